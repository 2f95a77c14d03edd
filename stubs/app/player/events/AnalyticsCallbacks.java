// ExoPlayer's AnalyticsListener as the player events and the merged app classes call it (callbacks without arguments, so not the served interface); Entry is a type only.
package app.player.events;

public interface AnalyticsCallbacks {
    void A();
    void B();
    void C();
    void F();
    void H();
    void I();
    void J();
    void M();
    void N();
    void O();
    void P();
    void Q();
    void R();
    void S();
    void T();
    void U();
    void V();
    void W();
    void X();
    void Z();
    void a();
    void a0();
    void b();
    void b0();
    void c();
    void c0();
    void d0();
    void e();
    void e0();
    void f0();
    void g();
    void g0();
    void h0();
    void i();
    void i0();
    void l();
    void l0();
    void n();
    void n0();
    void o0();
    void p();
    void p0();
    void s();
    void t();
    void u();
    void y();
    void z();

    void onEvents();

    void onMediaItemTransition();

    void onMetadata();

    void onEnabled();

    void onDecoderEnabled();

    void handleEvent();

    final class Entry {
    }
}
