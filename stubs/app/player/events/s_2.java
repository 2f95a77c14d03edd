// Plain stand-in for ExoPlayer's AnalyticsListener as LikesCallback names it (dead library branch of a merged app class; no job).
package app.player.events;

public interface s_2 {
    void m();

    void m0();

    final class a_2 {
    }
}
