// Stand-in for Google Play services' WorkSource helper under an obfuscated name (its fields are private in the served jar): the WorkSource methods that blame work on an app, found once, null where the platform lacks them.
package x1;

import android.os.WorkSource;

import java.lang.reflect.Method;

public final class WorkSourceHelper {
    public static final Method addUidWithNameMethod = find(int.class, String.class);
    public static final Method addUidMethod = find(int.class);

    private static Method find(Class<?>... types) {
        try {
            return WorkSource.class.getMethod("add", types);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
