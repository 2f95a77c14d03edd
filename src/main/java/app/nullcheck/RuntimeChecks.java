package app.nullcheck;

import android.util.Log;

import com.facebook.soloader.SoLoader;

import app.service.core.Resettable;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import nativeload.LibraryLoader;
import runtime.LateinitAccessException;
import strings.TripleConcat;
import text.Concat;

public class RuntimeChecks implements LibraryLoader, Resettable {
    public RuntimeChecks(int i) {}

    public static void checkNotNull(Object object) {
        if (object == null) {
            throw sanitizeStackTrace(new NullPointerException());
        }
    }

    public static void checkNotNullParameter(Object object, String s) {
        if (object == null) {
            throw sanitizeStackTrace(new NullPointerException(parameterNullMessage(s)));
        }
    }

    /**
     * Drops every frame up to and including the last frame of this class, so the trace starts at
     * the code that called the check. Example: frames [RuntimeChecks.a, RuntimeChecks.b, Caller.m]
     * give i = 1, and the trace keeps only Caller.m onward.
     */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable) {
        String name = RuntimeChecks.class.getName();
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        // Starts at -1 so that with no matching frame the copy starts at index 0 and the whole
        // trace is kept.
        int i = -1;
        // Does not stop at the first match, so helpers nested inside this class are stripped as
        // well.
        for (int i2 = 0; i2 < stackTrace.length; i2 += 1) {
            if (name.equals(stackTrace[i2].getClassName())) {
                i = i2;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, i + 1, stackTrace.length));
        return throwable;
    }

    /**
     * Example message: "lateinit property name has not been initialized".
     */
    public static void throwUninitializedProperty(String propertyName) {
        String message = TripleConcat.concat("lateinit property ", propertyName, " has not been initialized");
        
        throw sanitizeStackTrace(new LateinitAccessException(message));
    }

    @Override
    public boolean loadLibrary(String libraryName, int flags) {
        // Translate the delegate's flag bit into SoLoader's load flag.
        int loadFlags = ((flags & 1) != 0 ? 16 : 0) | 0;
        // The read lock is held while SoLoader.d is checked.
        ReentrantReadWriteLock lock = SoLoader.c;
        lock.readLock().lock();
        try {
            if (SoLoader.d == null) {
                // This vendor URL identifies the Android runtime.
                if ("http://www.android.com/".equals(System.getProperty("java.vendor.url"))) {
                    // On Android, SoLoader must have been initialized before loading.
                    lock.readLock().lock();
                    boolean initialized;
                    try {
                        initialized = SoLoader.d != null;
                    } finally {
                        lock.readLock().unlock();
                    }
                    if (!initialized) {
                        throw new RuntimeException("SoLoader.init() not yet called");
                    }
                } else {
                    // Outside Android, fall back to the system loader.
                    synchronized (SoLoader.class) {
                        // The class monitor makes the check and load one step. The method returns
                        // true only when System.loadLibrary was called.
                        boolean needsLoad = !SoLoader.h.contains(libraryName);
                        if (needsLoad) {
                            System.loadLibrary(libraryName);
                        }
                        return needsLoad;
                    }
                }
            }
        } finally {
            lock.readLock().unlock();
        }
        boolean loaderFlag = SoLoader.l;
        // Turns the plain name into the platform file name, e.g. "foo" becomes "libfoo.so" on
        // Android.
        String soName = System.mapLibraryName(libraryName);
        boolean loaded = false;
        boolean retry;
        do {
            try {
                loaded = SoLoader.d(soName, libraryName, null, loadFlags, null);
                retry = false;
            } catch (UnsatisfiedLinkError e) {
                // The counter is captured before the check. If it is unchanged afterwards, no
                // retry was granted and the original link error is rethrown.
                int version = SoLoader.e;
                SoLoader.c.writeLock().lock();
                try {
                    // Retry when the application's library source changed during the load.
                    if (SoLoader.g != null && SoLoader.g.c()) {
                        Log.w("SoLoader",
                                "sApplicationSoSource updated during load: " + soName + ", attempting load again.");
                        SoLoader.e++;
                        retry = true;
                    } else {
                        retry = false;
                    }
                } catch (IOException e2) {
                    // An IOException from the source check is turned into an unchecked exception,
                    // ending the load.
                    throw new RuntimeException(e2);
                } finally {
                    SoLoader.c.writeLock().unlock();
                }
                if (SoLoader.e == version) {
                    throw e;
                }
            }
        } while (retry);
        return loaded;
    }

    public static String concatString(String string1, Object param) {
        return string1 + param;
    }

    /**
     * Null-safe: two nulls are equal, and a null first argument equals only null.
     */
    public static boolean areEqual(Object o, Object o1) {
        return o == null ? o1 == null : o.equals(o1);
    }

    /**
     * Same check as checkNotNullMessage, but throws IllegalStateException with the message "<s>
     * must not be null".
     */
    public static void checkNotNullState(Object object, String s) {
        if (object == null) {
            throw sanitizeStackTrace(new IllegalStateException(Concat.concat(s, " must not be null")));
        }
    }

    public static void checkNotNullMessage(Object object, String s) {
        if (object == null) {
            throw sanitizeStackTrace(new NullPointerException(Concat.concat(s, " must not be null")));
        }
    }

    /**
     * Compares instead of subtracting, so the result cannot overflow:
     * compareInts(Integer.MIN_VALUE, 1) returns -1.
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
        // Index 4 relies on a fixed call depth below this method, through checkNotNullParameter.
        // Calling it through any other path names the wrong method.
        StackTraceElement caller = Thread.currentThread().getStackTrace()[4];
        String className = caller.getClassName();
        String methodName = caller.getMethodName();
        return "Parameter specified as non-null is null: method " + className + "." + methodName + ", parameter " + name;
    }

    @Override
    public void reset() {
    }
}
