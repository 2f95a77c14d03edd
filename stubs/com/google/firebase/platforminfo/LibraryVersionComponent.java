// Plain stand-in for firebase-common's LibraryVersionComponent (firebase-common is not in the build) (dead library branch of a merged app class; no job).
package com.google.firebase.platforminfo;

public final class LibraryVersionComponent {
    public interface VersionExtractor<T> {
        String extract(T context);
    }
}
