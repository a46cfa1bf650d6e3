package app.fab;

import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Sizes and paddings of an extended fab in one of its states.
 */
public interface FabDimensions {

    int getWidth();

    int getHeight();

    int getPaddingStart();

    int getPaddingEnd();

    ViewGroup.LayoutParams getLayoutParams();

    /** A field of the extended fab that the library keeps to itself. */
    @SuppressWarnings("unchecked")
    static <T> T hidden(ExtendedFloatingActionButton fab, String name) {
        try {
            java.lang.reflect.Field field = ExtendedFloatingActionButton.class.getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(fab);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A method of the extended fab that the library keeps to its own package. */
    @SuppressWarnings("unchecked")
    static <T> T call(ExtendedFloatingActionButton fab, String name, Object... args) {
        Class<?>[] types = new Class<?>[args.length];
        for (int i = 0; i < args.length; i++) types[i] = args[i].getClass();
        try {
            java.lang.reflect.Method method = ExtendedFloatingActionButton.class.getDeclaredMethod(name, types);
            method.setAccessible(true);
            return (T) method.invoke(fab, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
