/*
 * Multi-role helper whose int type and three untyped Object fields are filled differently by each
 * constructor. Each method casts the fields to what its matching constructor stored, so calling a
 * method on an instance built for another role fails with ClassCastException. The roles include an
 * app set ID provider that serves requests on a single worker thread and runs a daily expiry
 * check, image type sniffing and bitmap decoding from a rewindable stream or file descriptor, and
 * drawable transcoding. Further roles are a set of parallel sorted lists and size lookups for an
 * extended floating action button.
 */
package app.appset;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.ViewGroup;

import androidx.core.util.Pools.Pool;

import app.engine.LoadListener;
import app.engine.LoadStarter;
import app.fab.FabDimensions;
import app.fab.FabDimensionsProvider;
import app.runner.IdFetchTask;

import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.load.resource.transcode.GifDrawableBytesTranscoder;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import utils.AppHelper;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AppSetIdManager implements AppSetIdClient, FabDimensions, ResourceTranscoder {

    public static AppSetIdManager instance;

    /**
     * Only decodeBitmap and getImageType branch on this value; every other method relies on
     * whichever constructor filled the fields.
     */
    public final int type;

    /**
     * What these three fields hold depends on the constructor; see each constructor for the layout
     * it uses.
     */
    public Object source;
    public Object extra;
    public Object handle;

    public AppSetIdManager(int type) {
        this.type = type;
    }

    /**
     * Records the current time as the last-used time, from which TaskRunner kind 0 computes the
     * expiry. commit() writes synchronously and returns false on failure, which is logged and
     * turned into an AppSetException.
     */
    public static final void storeLastUsedTime(Context context) throws AppSetException {
        SharedPreferences prefs = getPrefs(context);
        long currentTimeMillis = System.currentTimeMillis();
        String packageName;
        String tag = "AppSet";
        String message;
        if (!prefs.edit().putLong("app_set_id_last_used_time", currentTimeMillis).commit()) {
            packageName = String.valueOf(context.getPackageName());
            message = "Failed to store app set ID last used time for App ";
            // The package name is appended only when it is non-empty. String.valueOf turns a null
            // name into the text null.
            message = packageName.length() != 0 ? ("Failed to store app set ID last used time for App ".concat(packageName)) : (new String(message));
            Log.e(tag, message);
            throw new AppSetException("Failed to store the app set ID last used time.");
        }
    }

    /**
     * Mode 0 is MODE_PRIVATE. TaskRunner opens the same file name directly, so the two must stay
     * in step.
     */
    public static final SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    /**
     * App set ID role: source holds the Context, extra the scheduler, and handle the single worker
     * thread that serves getAppSetIdInfo.
     */
    public AppSetIdManager(Context context) {
        this.type = 0;
        ScheduledExecutorService scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
        this.extra = scheduledExecutorService;
        this.handle = Executors.newSingleThreadExecutor();
        // The context must be stored before scheduling, because the first expiry check runs
        // immediately (initial delay 0) on the scheduler thread and reads source.
        this.source = context;
        // checks once a day whether the stored ID has expired
        scheduledExecutorService.scheduleAtFixedRate(new TaskRunner(0, this), 0, 86400L, TimeUnit.SECONDS);
    }

    @Override
    public Task getAppSetIdInfo() {
        // The fetch runs on the single-thread executor in handle, so fetches run one at a time.
        // The task returned is the one belonging to the source handed to IdFetchTask.
        TaskCompletionSource taskSource = new TaskCompletionSource();
        IdFetchTask fetchTask = new IdFetchTask(this, taskSource, 1, false);
        ((ExecutorService)this.handle).execute(fetchTask);
        return taskSource.getTask();
    }

    /**
     * Type 8 reads from the InputStreamRewinder in source. Every other type is assumed to hold a
     * ParcelFileDescriptorRewinder in handle. Rewinding first lets data already read by header
     * sniffing be decoded again from the start.
     */
    public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
        switch (this.type) {
            case 8:
                InputStream stream = ((InputStreamRewinder)this.source).rewindAndGet();
                return BitmapFactory.decodeStream(stream, (Rect)null, options);
            default:
                ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder)this.handle;
                FileDescriptor descriptor = rewinder.rewindAndGet().getFileDescriptor();
                return BitmapFactory.decodeFileDescriptor(descriptor, (Rect)null, options);
        }
    }

    @Override
    public Resource transcode(Resource resource, Options options) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable)drawable).getBitmap();
            BitmapPool bitmapStore = (BitmapPool) this.source;
            BitmapResource bitmapResource = BitmapResource.obtain(bitmap, bitmapStore);
            return ((ResourceTranscoder) this.extra).transcode(bitmapResource, options);
        } else {
            return drawable instanceof GifDrawable ? ((GifDrawableBytesTranscoder) this.handle).transcode(resource, options) : null;
        }
    }

    /**
     * Type 8 delegates to Glide's ImageHeaderParserUtils with the rewound stream. Other types try
     * each parser in list order and return the first result that is not UNKNOWN. They return
     * UNKNOWN when no parser recognises the data or the list is empty.
     */
    public ImageHeaderParser.ImageType getImageType() throws IOException {
        switch (this.type) {
            case 8:
                return ImageHeaderParserUtils.getType((ArrayList) this.handle, ((InputStreamRewinder)this.source).rewindAndGet(), (ArrayPool) this.extra);
            default:
                ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder)this.handle;
                ArrayPool bufferPool = (ArrayPool) this.source;
                ArrayList parsers = (ArrayList) this.extra;
                int size = parsers.size();
                for (int index = 0; index < size; index++) {
                    ImageHeaderParser parser = (ImageHeaderParser) parsers.get(index);
                    RecyclableBufferedInputStream stream = null;
                    ImageHeaderParser.ImageType imageType;
                    try {
                        // Each parser gets its own buffered stream over the rewound descriptor.
                        // The descriptor is rewound again after every attempt, on success or
                        // failure, so the next parser and any later decode start from the
                        // beginning.
                        stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), bufferPool);
                        imageType = parser.getType(stream);
                    } catch (Throwable e) {
                        if (stream != null) {
                            try {
                                stream.close();
                            } catch (IOException ignored) {
                            }
                        }
                        rewinder.rewindAndGet();
                        throw e;
                    }
                    try {
                        stream.close();
                    } catch (IOException ignored) {
                    }
                    rewinder.rewindAndGet();
                    if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                        return imageType;
                    }
                }

                return ImageHeaderParser.ImageType.UNKNOWN;
        }
    }

    /**
     * Keeps three parallel lists ordered by key1 then key2: names in source, key1 values in handle
     * and key2 values in extra, as set up by the no-argument constructor. The entry goes before
     * the first entry with a larger key1, or an equal key1 and larger key2, so exact ties land
     * after existing entries. Example: with (1,5) and (2,3) and a new (1,7), index 0 fails since
     * 7<5 is false, and index 1 matches since 1<2, so the entry goes at 1. A NaN key never matches
     * and is appended.
     */
    public void insertSorted(String name, double key1, double key2) {

        ArrayList<String> names = (ArrayList<String>) this.source;

        ArrayList<Double> key1List = (ArrayList<Double>) this.handle;

        ArrayList<Double> key2List = (ArrayList<Double>) this.extra;

        int i = 0;
        // Only the size of names bounds the loop, so all three lists must always have the same
        // length.
        for (; i < names.size(); i++) {
            double k1 = key1List.get(i);
            double k2 = key2List.get(i);

            boolean insertHere = key1 < k1 || (k1 == key1 && key2 < k2);

            if (insertHere) {
                break;
            }
        }

        names.add(i, name);
        key1List.add(i, key1);
        key2List.add(i, key2);
    }

    /**
     * Reads the button's private originalHeight by reflection. A value of -1 (MATCH_PARENT) defers
     * to the FabDimensions in source. A value of 0 or -2 (WRAP_CONTENT) uses the measured height
     * of the provider's button. Any other value is returned as is.
     */
    @Override
    public final int getHeight() {
        int height = (int) AppHelper.hidden(ExtendedFloatingActionButton.class, this.handle, "originalHeight");
        if(height == -1) {
            height = ((FabDimensions)this.source).getHeight();
        } else if(height == 0 || height == -2) {
            height = ((FabDimensionsProvider)this.extra).fab.getMeasuredHeight();
        }

        return height;
    }

    /**
     * Builds layout params from the stored original size, mapping 0 to WRAP_CONTENT (-2) in each
     * dimension independently.
     */
    @Override
    public final ViewGroup.LayoutParams getLayoutParams() {
        ExtendedFloatingActionButton button = (ExtendedFloatingActionButton)this.handle;
        int width = (int) AppHelper.hidden(ExtendedFloatingActionButton.class, button, "originalWidth");
        if(width == 0) {
            width = -2;
        }

        int height = (int) AppHelper.hidden(ExtendedFloatingActionButton.class, button, "originalHeight");
        if(height == 0) {
            height = -2;
        }

        return new ViewGroup.LayoutParams(width, height);
    }

    @Override
    public final int getPaddingEnd() {
        return (int) AppHelper.hidden(ExtendedFloatingActionButton.class, this.handle, "extendedPaddingEnd");
    }

    @Override
    public final int getPaddingStart() {
        return (int) AppHelper.hidden(ExtendedFloatingActionButton.class, this.handle, "extendedPaddingStart");
    }

    /**
     * Same rules as getHeight, except the 0 and -2 cases ask the provider's getWidth rather than a
     * measured size.
     */
    @Override
    public final int getWidth() {
        int width = (int) AppHelper.hidden(ExtendedFloatingActionButton.class, this.handle, "originalWidth");
        if(width == -1) {
            width = ((FabDimensions)this.source).getWidth();
        } else if(width == 0 || width == -2) {
            width = ((FabDimensionsProvider)this.extra).getWidth();
        }

        return width;
    }

    /**
     * Generic constructor in which the caller chooses the type and what each field means, as the
     * transcode role requires.
     */
    public AppSetIdManager(Object obj, Object extra, int type, Object handle) {
        this.type = type;
        this.source = obj;
        this.extra = extra;
        this.handle = handle;
    }

    /**
     * Type 11 sets up the three empty parallel lists used by insertSorted.
     */
    public AppSetIdManager() {
        this.type = 11;
        this.source = new ArrayList();
        this.extra = new ArrayList();
        this.handle = new ArrayList();
    }

    /**
     * Type 8 layout: source holds an InputStreamRewinder over the stream, extra the array pool,
     * and handle the parser list.
     */
    public AppSetIdManager(InputStream stream, ArrayList parsers, ArrayPool bufferPool) {
        this.type = 8;
        AppHelper.checkNotNull(bufferPool, "Argument must not be null");
        this.extra = bufferPool;
        AppHelper.checkNotNull(parsers, "Argument must not be null");
        this.handle = parsers;
        this.source = new InputStreamRewinder(stream, bufferPool);
    }

    /**
     * Type 9 stores the same inputs in other fields: source the pool, extra the parsers, and
     * handle a ParcelFileDescriptorRewinder. getImageType's default branch reads this layout.
     */
    public AppSetIdManager(ParcelFileDescriptor descriptor, ArrayList parsers, ArrayPool bufferPool) {
        this.type = 9;
        AppHelper.checkNotNull(bufferPool, "Argument must not be null");
        this.source = bufferPool;
        AppHelper.checkNotNull(parsers, "Argument must not be null");
        this.extra = parsers;
        this.handle = new ParcelFileDescriptorRewinder(descriptor);
    }

    /**
     * Type 1 layout: handle holds the button whose hidden size fields are read, source the
     * fallback for MATCH_PARENT, and extra the provider used for wrap-content sizes.
     */
    public AppSetIdManager(ExtendedFloatingActionButton button, FabDimensions sizeSource, FabDimensionsProvider sizeBase) {
        this.type = 1;
        this.handle = button;
        this.source = sizeSource;
        this.extra = sizeBase;
    }

    /**
     * Type 2 layout: source holds the context, extra its package name, and handle a value taken
     * from the version info.
     */
    public AppSetIdManager(Context context, VersionInfoParcel versionInfo) {
        this.type = 2;
        this.source = context;
        String packageName = context.getPackageName();
        this.extra = packageName;
        this.handle = versionInfo.c;
    }

    /**
     * Type 6 layout: handle holds the starter, extra the pool, and source the listener.
     */
    public AppSetIdManager(LoadStarter starter, Pool pool, LoadListener listener) {
        this.type = 6;
        this.handle = starter;
        this.extra = pool;
        this.source = listener;
    }
}
