// Plain stand-in for ExoPlayer's HlsPlaylistTracker under its shrunk name (dead library branch of a merged app class; no job).
package p9;

public interface i_2 {
    interface a_2 {
    }
}
