/*
 * BaseWrapper subclass that passes its Function1 straight to the superclass.
 */
package app.wrapper;

import kotlin.jvm.functions.Function1;

public final class DefaultWrapper extends BaseWrapper {
    public DefaultWrapper(Function1 value) {
        super(value);
    }
}
