// Stand-in for the ads SDK's own disk LRU cache (not served): a plain holder with the two fields DiskCacheEntry reads.
package app.diskcache;

import java.io.File;

public class DiskCache {
    public final File directory;
    public final int valueCount;

    public DiskCache(File directory, int valueCount) {
        this.directory = directory;
        this.valueCount = valueCount;
    }
}
