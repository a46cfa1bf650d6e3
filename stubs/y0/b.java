// Stand-in for the Google Mobile Ads SDK (not served by any registry): initialisation completes, no ad is ever loaded.
// The SDK's background executors.
package y0;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class b {
    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = Executors.newSingleThreadExecutor();
}
