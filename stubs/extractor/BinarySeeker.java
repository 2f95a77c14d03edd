// Plain stand-in for ExoPlayer's BinarySearchSeeker (dead library branch of a merged app class; no job).
package extractor;

public final class BinarySeeker {
    public interface TimeConverter {
        long toTargetTime(long timeUs);
    }
}
