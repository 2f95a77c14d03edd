/*
 * Either replays an analytics notification on a listener or acts as a Completable source that
 * writes one boolean to shared preferences. The constructor chosen fixes the role: one stores the
 * caller's kind, the ConfigRepository one fixes kind 4. t holds the eventTime or the repository
 * and u the flag. Each method casts t back to the type its role expects.
 */
package app.player.events;

import android.content.Context;
import android.content.SharedPreferences;

import app.channels.ConfigRepository;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

/**
 * s picks the role: 0 to 3 choose listener calls in a(), 4 marks the preferences writer used by
 * subscribe().
 */
public final class PreferenceSaveAction implements ea.o_2.a_2, CompletableOnSubscribe {
    public final int s;
    public final Object t;
    public final boolean u;

    @Override
    public void a(Object listener) {
        // Kind 0 calls n then A, 1 calls h0 and 2 calls B. Kind 3, kind 4 and any other value
        // reach the default and call y(). On a kind-4 object t holds a ConfigRepository, so the
        // default's cast throws ClassCastException.
        switch (s) {
            case 0: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.t;
                AnalyticsCallbacks analyticsListener = (AnalyticsCallbacks) listener;
                analyticsListener.n();
                analyticsListener.A();
                return;
            }
            case 1: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.t;
                ((AnalyticsCallbacks) listener).h0();
                return;
            }
            case 2: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.t;
                ((AnalyticsCallbacks) listener).B();
                return;
            }
            default: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.t;
                ((AnalyticsCallbacks) listener).y();
                return;
            }
        }
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        // Expects the two-argument constructor. The eventTime constructor leaves an EventTime in
        // t, and this cast would throw.
        ConfigRepository configRepository = (ConfigRepository) this.t;
        boolean disabled = this.u;
        // Opens the "opentv" preferences file in private mode. commit() then writes synchronously
        // on whatever thread subscribes.
        SharedPreferences sharedPreferences = configRepository.context.getSharedPreferences("opentv", Context.MODE_PRIVATE);
        // The emitter completes after commit() returns, whatever its boolean result.
        sharedPreferences.edit().putBoolean("showAdMessageDisabled", disabled).commit();
        ((CompletableEmitter) emitter).onComplete();
    }

    public PreferenceSaveAction(ConfigRepository configRepository, boolean disabled) {
        // Kind 4 stores a ConfigRepository in t, which only subscribe() casts back.
        s = 4;
        this.t = configRepository;
        this.u = disabled;
    }

    /**
     * The kind is stored unchecked. Any value other than 0 to 2 behaves as the default branch in
     * a().
     */
    public PreferenceSaveAction(AnalyticsListener.EventTime eventTime, boolean flag, int kind) {
        s = kind;
        this.t = eventTime;
        this.u = flag;
    }
}
