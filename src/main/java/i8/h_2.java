package i8;

import android.content.SharedPreferences;

import app.channels.ConfigRepository;

/**
 * s picks the role: 0 to 3 choose listener calls in a(), 4 marks the preferences writer used by
 * j().
 */
public final class h_2 implements ea.o_2.a_2, vh.d_2 {
    public final int s;
    public final Object t;
    public final boolean u;

    @Override
    public void a(Object listener) {
        switch (s) {
            case 0: {
                s_2.a_2 eventTime = (s_2.a_2) this.t;
                s_2 analyticsListener = (s_2) listener;
                analyticsListener.n();
                analyticsListener.A();
                return;
            }
            case 1: {
                s_2.a_2 eventTime = (s_2.a_2) this.t;
                ((s_2) listener).h0();
                return;
            }
            case 2: {
                s_2.a_2 eventTime = (s_2.a_2) this.t;
                ((s_2) listener).B();
                return;
            }
            default: {
                s_2.a_2 eventTime = (s_2.a_2) this.t;
                ((s_2) listener).y();
                return;
            }
        }
    }

    @Override
    public void j(vh.b_2 emitter) {
        ConfigRepository configRepository = (ConfigRepository) this.t;
        boolean disabled = this.u;
        SharedPreferences sharedPreferences = configRepository.context.getSharedPreferences("opentv", 0);
        // The emitter completes after commit() returns, whatever its boolean result; mode 0 is
        // Context.MODE_PRIVATE.
        sharedPreferences.edit().putBoolean("showAdMessageDisabled", disabled).commit();
        ((ei.a_2.a_3) emitter).a();
    }

    public h_2(ConfigRepository configRepository, boolean disabled) {
        // Kind 4 stores a ConfigRepository in t, which only j() casts back.
        s = 4;
        this.t = configRepository;
        this.u = disabled;
    }

    public h_2(s_2.a_2 eventTime, boolean flag, int kind) {
        s = kind;
        this.t = eventTime;
        this.u = flag;
    }
}
