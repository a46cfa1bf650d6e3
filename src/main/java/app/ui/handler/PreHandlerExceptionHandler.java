/*
 * Coroutine context element registered under the exception-handler key. Its
 * handleUncaughtException, on API 26 and 27 only, forwards an exception to the thread pre-handler
 * obtained by reflection. The hidden static Thread method is looked up once, and the Method (or
 * null when it is absent or unusable) is cached in _preHandler for later calls to reuse. On other
 * API levels the call does nothing.
 */
package app.ui.handler;

import android.os.Build;

import app.coroutine.context.AbstractContextElement;
import kotlin.coroutines.CoroutineContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * 异常处理
 * <p>
 * 在 Android 8.0 和 8.1（API 26、27）上把异常交给线程的未捕获异常预处理器
 */
public final class PreHandlerExceptionHandler extends AbstractContextElement implements CoroutineContext.Element {
    public PreHandlerExceptionHandler() {
        super(CoroutineExceptionHandler.Key);
    }

    /**
     * Holding this marks the lookup as not yet done; afterwards the field holds a Method or null.
     */
    private volatile Object _preHandler = this;

    public final void handleUncaughtException(Throwable exception) throws IllegalAccessException, InvocationTargetException {
        if (26 <= Build.VERSION.SDK_INT && 28 > Build.VERSION.SDK_INT) {
            Object it = this._preHandler;
            Method preHandlerMethod;
            if (it != PreHandlerExceptionHandler.this) {
                preHandlerMethod = (Method) it;
            } else {
                // 只在第一次查找，结果（可能为 null）缓存到 _preHandler
                Method method;
                lookup:
                {
                    try {
                        method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    } catch (Throwable ignored) {
                        method = null;
                        break lookup;
                    }
                    if (method != null) {
                        int modifiers = method.getModifiers();
                        // Only a public static method is kept, since it is invoked with a null
                        // receiver.
                        if (Modifier.isPublic(modifiers) && Modifier.isStatic(modifiers)) {
                            break lookup;
                        }
                    }
                    method = null;
                }
                // Null is cached too, so a failed lookup is never retried and later calls pass
                // nothing on.
                this._preHandler = method;
                preHandlerMethod = method;
            }
            Object handlerObject;
            if (preHandlerMethod != null) {
                // IllegalAccessException and InvocationTargetException from invoke propagate to
                // the caller.
                handlerObject = preHandlerMethod.invoke(null, new Object[0]);
            } else {
                handlerObject = null;
            }
            // A result that is not an UncaughtExceptionHandler is treated the same as having no
            // handler.
            if (handlerObject instanceof Thread.UncaughtExceptionHandler) {
                it = handlerObject;
            } else {
                it = null;
            }
            Thread.UncaughtExceptionHandler handler = (Thread.UncaughtExceptionHandler) it;
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
