/*
 * Provides null and state checks that throw with a stack trace trimmed to the caller, small
 * comparison and string helpers, and native library loading through SoLoader. Each check builds
 * its exception, passes it through sanitizeStackTrace so frames of this class are dropped, then
 * throws it. The int constructor ignores its argument and reset does nothing.
 */
package app.nullcheck;

import android.util.Log;

import com.facebook.soloader.SoLoader;

import app.service.core.Resettable;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import nativeload.LibraryLoader;
import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.internal.Intrinsics;

public class RuntimeChecks implements LibraryLoader, Resettable {
    public RuntimeChecks(int i) {}

    public static void checkNotNull(Object object) {
        if (object == null) {
            throw sanitizeStackTrace(new NullPointerException());
        }
    }

    public static void checkNotNullParameter(Object object, String s) {
        if (object == null) {
            // The message names the method that received the null, taken from the stack by
            // parameterNullMessage.
            throw sanitizeStackTrace(new NullPointerException(parameterNullMessage(s)));
        }
    }

    /**
     * Drops every frame up to and including the last frame of this class, so the trace starts at
     * the code that called the check. Example: frames [RuntimeChecks.a, RuntimeChecks.b, Caller.m]
     * give lastIndex = 1, and the trace keeps only Caller.m onward.
     */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable) {
        String name = RuntimeChecks.class.getName();
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int lastIndex = -1;
        for (int i = 0; i < stackTrace.length; i += 1) {
            if (name.equals(stackTrace[i].getClassName())) {
                lastIndex = i;
            }
        }
        // With no frame of this class, lastIndex stays -1 and the whole trace is kept; if the last
        // frame belongs to this class, the trace becomes empty.
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex + 1, stackTrace.length));
        return throwable;
    }

    public static void throwUninitializedProperty(String propertyName) {
        // For a property named token the message reads "lateinit property token has not been
        // initialized".
        String message = "lateinit property " + propertyName + " has not been initialized";
        
        throw sanitizeStackTrace(new UninitializedPropertyAccessException(message));
    }

    @Override
    public boolean loadLibrary(String libraryName, int flags) {
        // Translate the delegate's flag bit into SoLoader's load flag.
        int loadFlags = ((flags & 1) != 0 ? 16 : 0) | 0;
        return SoLoader.loadLibrary(libraryName, loadFlags);
    }

    public static String concatString(String string1, Object param) {
        return string1 + param;
    }

    public static boolean areEqual(Object o, Object o1) {
        // Two nulls compare equal, and a null against a non-null value is unequal; otherwise the
        // first object's equals decides.
        return o == null ? o1 == null : o.equals(o1);
    }

    public static void checkNotNullState(Object object, String s) {
        if (object == null) {
            // Same message as checkNotNullMessage, but thrown as IllegalStateException instead of
            // NullPointerException.
            throw sanitizeStackTrace(new IllegalStateException(Intrinsics.stringPlus(s, " must not be null")));
        }
    }

    public static void checkNotNullMessage(Object object, String s) {
        if (object == null) {
            throw sanitizeStackTrace(new NullPointerException(Intrinsics.stringPlus(s, " must not be null")));
        }
    }

    /**
     * Returns -1, 0 or 1 without subtraction, so extreme values such as Integer.MIN_VALUE and
     * Integer.MAX_VALUE cannot overflow.
     */
    public static int compareInts(int a, int b) {
        if (a < b) {
            return -1;
        } else if (a == b) {
            return 0;
        } else {
            return 1;
        }
    }

    public static String parameterNullMessage(String name) {
        // Index 4 is a fixed depth counted from this call through checkNotNullParameter, so
        // calling this from a different depth names a different frame.
        StackTraceElement caller = Thread.currentThread().getStackTrace()[4];
        String className = caller.getClassName();
        String methodName = caller.getMethodName();
        return "Parameter specified as non-null is null: method " + className + "." + methodName + ", parameter " + name;
    }

    @Override
    public void reset() {
    }
}
