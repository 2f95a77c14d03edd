/*
 * Packs one deferred action into a Runnable. Each constructor stores its argument in target and
 * fixes an integer kind. run() switches on kind, casts target back to the matching type and
 * performs that action. Most kinds make one call on the target. Kind 2 drains a request queue over
 * Messenger IPC, kind 8 loops until interrupted while reporting queued entries, and the rest post
 * work, send notifications or log. Both fields are final, so an instance stays bound to one action
 * for its whole life.
 */
package ads.overlay;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;

import com.google.android.gms.cast.framework.media.widget.CastSeekBar;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.bk;
import com.google.android.gms.internal.ads.ch_2;
import com.google.android.gms.internal.ads.ek;
import com.google.android.gms.internal.ads.f7_2;
import com.google.android.gms.internal.ads.ih_2;
import com.google.android.gms.internal.ads.l7_2;
import com.google.android.gms.internal.ads.n5_2;
import com.google.android.gms.internal.ads.om;
import com.google.android.gms.internal.ads.sk;
import com.google.android.gms.internal.ads.t8_2;
import com.google.android.gms.internal.ads.ue_2;
import com.google.android.gms.internal.ads.ve_2;
import com.google.android.gms.internal.ads.z6_2;
import com.google.firebase.messaging.FirebaseMessaging;

import app.service.core.au;
import app.service.core.bj_2;
import app.service.core.co;
import app.service.core.cv;
import app.service.core.do_;
import app.service.core.h60;
import app.service.core.m3_2;
import app.service.core.m80;
import app.service.core.rx;
import app.service.core.yh_2;
import app.service.core.zc0;
import app.service.core.ze_2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import rg.b0_2;

import uc.v4_2;
import uc.z4_2;

/**
 * Runnable that performs one of several actions on its target, selected by {@link #kind}.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(); it is set by whichever constructor was used and never changes.
     * The constructors use the values 0, 1, 2 and 4 to 26; 26 has no case of its own and reaches
     * the default branch.
     */
    public final int kind;
    /**
     * Holds the constructor's argument as an Object; run() casts it back to the type that kind
     * implies.
     */
    public final Object target;

    public DispatchRunnable(IObjectWrapper runnable) {
        this.kind = 12;
        this.target = runnable;
    }

    public DispatchRunnable(com.google.android.gms.ads.internal.overlay.b_2 target) {
        this.kind = 0;
        this.target = target;
    }

    public DispatchRunnable(CastSeekBar target) {
        this.kind = 1;
        this.target = target;
    }

    public DispatchRunnable(z6_2 listener) {
        this.kind = 7;
        this.target = listener;
    }

    public DispatchRunnable(f7_2 target) {
        this.kind = 8;
        this.target = target;
    }

    public DispatchRunnable(ch_2 target) {
        this.kind = 5;
        this.target = target;
    }

    public DispatchRunnable(ch_2 target, i0.e_2 listener) {
        this.kind = 6;
        this.target = target;
    }

    public DispatchRunnable(ch_2 target, i0.f_2 listener) {
        this.kind = 22;
        this.target = target;
    }

    public DispatchRunnable(ih_2 target) {
        this.kind = 15;
        this.target = target;
    }

    public DispatchRunnable(bk target) {
        this.kind = 19;
        this.target = target;
    }

    public DispatchRunnable(ek target) {
        this.kind = 20;
        this.target = target;
    }

    public DispatchRunnable(sk target) {
        this.kind = 21;
        this.target = target;
    }

    public DispatchRunnable(FirebaseMessaging target) {
        this.kind = 25;
        this.target = target;
    }

    public DispatchRunnable(yh_2 target) {
        this.kind = 13;
        this.target = target;
    }

    public DispatchRunnable(bj_2 target) {
        this.kind = 9;
        this.target = target;
    }

    public DispatchRunnable(co target) {
        this.kind = 10;
        this.target = target;
    }

    public DispatchRunnable(do_ target) {
        this.kind = 11;
        this.target = target;
    }

    public DispatchRunnable(cv target) {
        this.kind = 14;
        this.target = target;
    }

    public DispatchRunnable(h60 target) {
        this.kind = 16;
        this.target = target;
    }

    public DispatchRunnable(m80 target) {
        this.kind = 17;
        this.target = target;
    }

    public DispatchRunnable(zc0 target) {
        this.kind = 18;
        this.target = target;
    }

    public DispatchRunnable(Runnable target) {
        this.kind = 4;
        this.target = target;
    }

    public DispatchRunnable(lb.i_2 target) {
        this.kind = 2;
        this.target = target;
    }

    /**
     * Kind 26 is the only kind that run() handles in its default branch.
     */
    public DispatchRunnable(b0_2.a_2 target) {
        this.kind = 26;
        this.target = target;
    }

    public DispatchRunnable(v4_2 target) {
        this.kind = 23;
        this.target = target;
    }

    public DispatchRunnable(z4_2 target) {
        this.kind = 24;
        this.target = target;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                ((com.google.android.gms.ads.internal.overlay.b_2) this.target).y6();
                return;
            case 1:
                ((CastSeekBar) this.target).sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
                return;
            case 2: {
                lb.i_2 target = (lb.i_2) this.target;
                // Drains the queue one request per pass. Each pass takes the lock, checks the
                // state and moves a request from v into w, then sends outside the lock so the IPC
                // call never runs while the lock is held. The loop ends only when s is not 2 or
                // the queue is empty.
                while (true) {
                    lb.n_2 poll;
                    synchronized (target) {
                        // Any state other than 2 stops sending, and the remaining requests stay in
                        // v.
                        if (target.s != 2) {
                            return;
                        }
                        // With nothing left to send, c() runs under the same lock before
                        // returning.
                        if (target.v.isEmpty()) {
                            target.c();
                            return;
                        }
                        poll = target.v.poll();
                        // The key is poll.a, the same value that is sent below as message.arg1.
                        target.w.put(poll.a, poll);
                        // Arms a 30-second timeout task for this request on x.b. It is scheduled
                        // before the send, so it exists even if the send then fails.
                        target.x.b.schedule(new h_2(target, poll), 30L, TimeUnit.SECONDS);
                    }
                    if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
                        String requestText = String.valueOf(poll);
                        // The capacity is the request text plus 8, the length of "Sending ".
                        StringBuilder builder = new StringBuilder(requestText.length()
                                + 8);
                        builder.append("Sending ");
                        builder.append(requestText);
                        Log.d("MessengerIpcClient", builder.toString());
                    }
                    Context context = target.x.a;
                    Messenger messenger = target.t;
                    Message message = Message.obtain();
                    // what carries the request's c value, arg1 its id, and replyTo the client's
                    // own messenger t.
                    message.what = poll.c;
                    message.arg1 = poll.a;
                    message.replyTo = messenger;
                    Bundle data = new Bundle();
                    // The outer bundle wraps the request payload d together with the oneWay flag
                    // and this app's package name.
                    data.putBoolean("oneWay", poll.d());
                    data.putString("pkg", context.getPackageName());
                    data.putBundle("data", poll.d);
                    message.setData(data);
                    try {
                        lb.l_2 u = target.u;
                        Messenger messenger2 = u.a;
                        // Prefers messenger a, then falls back to the messenger s held by b. With
                        // neither set, the IllegalStateException propagates out of run(), because
                        // only RemoteException is caught.
                        if (messenger2 != null) {
                            messenger2.send(message);
                        } else {
                            lb.d_2 fallback = u.b;
                            if (fallback != null) {
                                Messenger messenger3 = fallback.s;
                                Objects.requireNonNull(messenger3);
                                messenger3.send(message);
                                continue;
                            } else {
                                throw new IllegalStateException("Both messengers are null");
                            }
                        }
                    } catch (RemoteException e) {
                        // A failed send reports code 2 with the exception message. The loop then
                        // starts its next pass, where the state check decides whether sending goes
                        // on.
                        target.a(2, e.getMessage());
                    }
                }
            }
            case 4: {
                Runnable runnable = (Runnable) this.target;
                // Resets the current thread to THREAD_PRIORITY_DEFAULT before running, so the
                // wrapped task does not inherit a raised or lowered priority from that thread.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_DEFAULT);
                runnable.run();
                return;
            }
            case 5: {
                int i = m3_2.a;
                return;
            }
            case 6:
                break;
            case 7:
                // Notifies only when the listener s.s exists, calling B(1). A RemoteException is
                // logged, not thrown.
                if (((z6_2) this.target).s.s != null) {
                    try {
                        ((z6_2) this.target).s.s.B(1);
                        return;
                    } catch (RemoteException e2) {
                        c0.g_2.w("Could not notify onAdFailedToLoad event.", e2);
                        return;
                    }
                } else {
                    return;
                }
            case 8: {
                f7_2 reporter = (f7_2) this.target;
                Objects.requireNonNull(reporter);
                // Runs until the thread is interrupted. take() blocks while queue a is empty, and
                // an InterruptedException is the only way out of the loop.
                while (true) {
                    try {
                        l7_2 entry = reporter.a.take();
                        ze_2 report = entry.b();
                        // Entries whose report has a null or empty s are dropped without being
                        // sent.
                        if (!TextUtils.isEmpty(report.s)) {
                            LinkedHashMap<String, String> baseParams = reporter.b;
                            Map<String, String> map;
                            // entry.b is read while holding entry.c's lock.
                            synchronized (entry.c) {
                                na.m_2.B.g.a();
                                map = entry.b;
                            }
                            // Passes the base parameters and the entry's map to a(...), whose
                            // result goes with the report to b(...).
                            reporter.b(reporter.a(baseParams, map), report);
                        }
                    } catch (InterruptedException e3) {
                        c0.g_2.w("CsiReporter:reporter interrupted", e3);
                        return;
                    }
                }
            }
            case 9:
                ((bj_2) this.target).h();
                return;
            case 10: {
                // H may be null, and then nothing happens.
                ue_2 listener = ((co) this.target).H;
                if (listener != null) {
                    ve_2 controller = (ve_2) listener;
                    // w.b() runs on the current thread, while the pa.h_2 task is posted to o_2.i
                    // to run later.
                    controller.w.b();
                    com.google.android.gms.ads.internal.util.o_2.i.post(new pa.h_2(controller));
                    return;
                }
                return;
            }
            case 11:
                ((do_) this.target).j();
                return;
            case 12: {
                IObjectWrapper wrapper = (IObjectWrapper) this.target;
                // Passes the wrapper itself to X, not its unwrapped object.
                na.m_2.B.v.X(wrapper);
                return;
            }
            case 13:
                ((au) ((yh_2) this.target).t).d.a();
                return;
            case 14: {
                cv adLoader = (cv) this.target;
                t8_2 callback = adLoader.n.d;
                if (callback != null) {
                    try {
                        final n5_2 adData = adLoader.p.a();
                        final Context loaderContext = adLoader.i;
                        callback.F1(adData, ObjectWrapper.wrap(loaderContext));
                        return;
                    } catch (RemoteException e4) {
                        c0.g_2.t("RemoteException when notifyAdLoad is called", e4);
                        return;
                    }
                } else {
                    return;
                }
            }
            case 15: {
                ih_2 holder = (ih_2) this.target;
                // The spacer view is created once: full width and 0 high.
                if (holder.x == null) {
                    Context holderContext = holder.u.getContext();
                    holder.x = new View(holderContext);
                    holder.x.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 0));
                }
                // The spacer is added only when u is not already its parent, so running this kind
                // again does not add it a second time.
                if (holder.u != holder.x.getParent()) {
                    holder.u.addView(holder.x);
                    return;
                }
                return;
            }
            case 16: {
                h60 target3 = (h60) this.target;
                // Does no work itself; it hands a pa.a_2 task built from the same target to
                // executor c.
                target3.c.execute(new pa.a_2(target3));
                return;
            }
            case 17:
                ((m80) this.target).a();
                return;
            case 18:
                ((zc0) this.target).b();
                return;
            case 19:
                ((rx) ((bk) this.target).d.v).b0(om.h(6, null, null));
                return;
            case 20:
                ((ek) this.target).z6(5);
                return;
            case 21:
                ((sk) this.target).d.b0(om.h(6, null, null));
                return;
            case 22: {
                int i2 = m3_2.a;
                return;
            }
            case 23: {
                v4_2 state = (v4_2) this.target;
                // Copies B into w on the same object.
                state.w = state.B;
                return;
            }
            case 24: {
                // Builds an explicit ComponentName for AppMeasurementService from the context held
                // by the client, then passes it with the client to p_2.o.
                com.google.android.gms.measurement.internal.p_2 client = ((z4_2) this.target).u;
                Context context = ((com.google.android.gms.measurement.internal.l_2) client.s).s;
                Objects.requireNonNull((com.google.android.gms.measurement.internal.l_2) ((z4_2) this.target).u.s);
                com.google.android.gms.measurement.internal.p_2.o(client,
                        new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
            }
            case 25: {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                // g() runs only when g.b() returns true; otherwise nothing happens.
                if (firebaseMessaging.g.b()) {
                    firebaseMessaging.g();
                    return;
                }
                return;
            }
            default: {
                b0_2.a_2 request = (b0_2.a_2) this.target;
                String action = request.a.getAction();
                // 61 is the combined length of the two fixed pieces: 41 for the prefix and 20 for
                // the suffix. String.valueOf makes a null action count as the 4 characters of
                // "null".
                StringBuilder builder = new StringBuilder(String.valueOf(action).length()
                        + 61);
                builder.append("Service took too long to process intent: ");
                builder.append(action);
                builder.append(" App may get closed.");
                Log.w("FirebaseMessaging", builder.toString());
                // a() is called only after the warning has been logged.
                request.a();
                return;
            }
        }
    }
}
