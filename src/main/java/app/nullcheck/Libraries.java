package app.nullcheck;

import text.Concat;

public class Libraries {
    /**
     * Always throws, so callers never get a normal return.
     */
    public static void throwUnknownLibrary(String sLibraryName) {
        throw new IllegalArgumentException(Concat.concat("Unknown library: ", sLibraryName));
    }
}
