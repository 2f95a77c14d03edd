// Plain stand-in for ExoPlayer's Function (dead library branch of a merged app class; no job).
package playerutil;

public interface ValueFunction {
    Object apply(Object value);
}
