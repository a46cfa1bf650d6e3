// Stand-in for a library base class that could not be identified (a property delegate holding a function): a plain holder.
package app.wrapper;

import kotlin.jvm.functions.Function1;

public abstract class BaseWrapper {
    public final Function1 value;

    public BaseWrapper(Function1 value) {
        this.value = value;
    }
}
