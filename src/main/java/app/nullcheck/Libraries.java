/*
 * Throws an IllegalArgumentException whose message names the given library as unknown.
 */
package app.nullcheck;

import kotlin.jvm.internal.Intrinsics;

public class Libraries {
    public static void throwUnknownLibrary(String sLibraryName) {
        throw new IllegalArgumentException(Intrinsics.stringPlus("Unknown library: ", sLibraryName));
    }
}
