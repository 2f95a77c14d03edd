/*
 * Finds the JVM's sun.misc.Unsafe instance by scanning Unsafe's declared fields reflectively. It
 * also exposes that lookup as a PrivilegedExceptionAction, which can be run through
 * AccessController.doPrivileged.
 */
package app.core;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccessAction implements PrivilegedExceptionAction {
    public static final Unsafe getUnsafe() throws Exception {
        for (Field field : Unsafe.class.getDeclaredFields()) {
            field.setAccessible(true);
            // The first field whose value is an Unsafe is returned. If none matches the method
            // returns null, and reflection errors propagate to the caller.
            Object value = field.get(null);
            if (Unsafe.class.isInstance(value)) {
                return (Unsafe) Unsafe.class.cast(value);
            }
        }
        return null;
    }

    @Override
    public final Object run() throws Exception {
        return getUnsafe();
    }
}
