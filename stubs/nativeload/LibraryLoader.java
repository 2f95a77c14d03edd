// SoLoader's NativeLoaderDelegate as RuntimeChecks implements it: only loadLibrary.
package nativeload;

public interface LibraryLoader {
    boolean loadLibrary(String libraryName, int flags);
}
