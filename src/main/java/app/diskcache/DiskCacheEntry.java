/*
 * Tracks one disk cache key: a length and a clean and dirty file per value, plus the current
 * editor and readable flag.
 */
package app.diskcache;

import com.google.android.gms.internal.ads.u7;

import java.io.File;

public final class DiskCacheEntry {

    public final DiskCache diskCache;
    public final String key;
    public final long[] lengths;
    public final File[] dirtyFiles;
    public final File[] cleanFiles;
    public u7 currentEditor;
    public boolean readable;

    public DiskCacheEntry(DiskCache diskCache, String key) {
        this.diskCache = diskCache;
        this.key = key;
        this.lengths = new long[diskCache.valueCount];
        this.cleanFiles = new File[diskCache.valueCount];
        this.dirtyFiles = new File[diskCache.valueCount];
        // Names follow key.i and key.i.tmp; truncateTo is the length of "key." so each pass cuts
        // back to it, e.g. key "a" with index 1 gives a.1 and a.1.tmp.
        var fileBuilder = new StringBuilder(key).append('.');
        int truncateTo = fileBuilder.length();
        for (int i = 0; i < diskCache.valueCount; i++) {
            fileBuilder.append(i);
            this.cleanFiles[i] = new File(diskCache.directory,
                    fileBuilder.toString());
            fileBuilder.append(".tmp");
            this.dirtyFiles[i] = new File(diskCache.directory,
                    fileBuilder.toString());
            fileBuilder.setLength(truncateTo);
        }
    }

    /**
     * Each length gets a leading space: {12, 0} gives " 12 0", and no values give an empty string.
     */
    public final String getLengths() {
        var result = new StringBuilder();
        for (long size : lengths) {
            result.append(' ').append(size);
        }
        return result.toString();
    }
}
