// Stand-in for a Glide internal that the served jar keeps package-private: a plain holder with the members the code names.
package app.engine;

import java.lang.ref.ReferenceQueue;
import java.util.HashSet;
import java.util.Set;

/** Resources in use, held weakly; a cleared reference is dropped. */
public final class ActiveResourceTracker {
    public final ReferenceQueue<Object> referenceQueue = new ReferenceQueue<>();
    public final Set<ResourceReference> active = new HashSet<>();

    /**
     * This stub only drops the reference. Glide's tracker also hands a cacheable resource to its
     * listener.
     */
    public synchronized void cleanupReference(ResourceReference reference) {
        active.remove(reference);
    }
}
