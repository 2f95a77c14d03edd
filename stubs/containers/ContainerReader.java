// Plain stand-in for ExoPlayer's ExtractorsFactory (dead library branch of a merged app class; no job).
package containers;

public final class ContainerReader {
    public interface Factory {
        Object create();
    }
}
