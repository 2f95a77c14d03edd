// Plain stand-in for FirebaseUI's Resource (dead library branch of a merged app class; no job).
package authdata;

public final class LoadResult<T> {
    public LoadState state;

    public static <T> LoadResult<T> forFailure(Exception error) {
        return new LoadResult<>();
    }
}
