package app.singleton;

import java.io.Serializable;

public final class DefaultSingleton implements Serializable {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();
    /**
     * The version id is fixed so that serialized forms stay compatible.
     */
    private static final long serialVersionUID = 0L;

    // Deserialized copies resolve to the shared default instance.
    private final Object readResolve() {
        return kotlin.random.Random.Default;
    }
}
