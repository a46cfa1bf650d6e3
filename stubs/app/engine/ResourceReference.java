// Stand-in for a Glide internal that the served jar keeps package-private: a plain holder with the members the code names.
package app.engine;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** A weak reference to an active resource. */
public final class ResourceReference extends WeakReference<Object> {
    public ResourceReference(Object resource, ReferenceQueue<Object> queue) {
        super(resource, queue);
    }
}
