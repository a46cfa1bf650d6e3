/*
 * Exposes one shared, initially empty, untyped static HashMap.
 */
package app.registry;

import java.util.HashMap;

public abstract class Registry {

    public static final HashMap map = new HashMap<>(0);
}
