/*
 * Bundles many unrelated deferred actions for ad and measurement components into one Runnable,
 * chosen by the integer kind that each constructor fixes. Each constructor puts its two arguments
 * into the untyped first and second slots. run() switches on kind, casts the slots back and
 * performs that action, such as completing a target from a future, initializing measurement and
 * reconciling consent, starting a script engine, initializing mediation adapters, or resolving a
 * setting for a waiting thread. Instances hold no other state, so a task can be posted to any
 * handler or executor, but kinds that check or require a particular thread depend on where it
 * runs.
 */
package app.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.aa_2;
import com.google.android.gms.internal.ads.aj_2;
import com.google.android.gms.internal.ads.al;
import com.google.android.gms.internal.ads.b2_2;
import com.google.android.gms.internal.ads.bk;
import com.google.android.gms.internal.ads.cf_2;
import com.google.android.gms.internal.ads.ch_2;
import com.google.android.gms.internal.ads.ia_2;
import com.google.android.gms.internal.ads.ja_2;
import com.google.android.gms.internal.ads.kc_2;
import com.google.android.gms.internal.ads.km;
import com.google.android.gms.internal.ads.kq;
import com.google.android.gms.internal.ads.le_2;
import com.google.android.gms.internal.ads.lf_2;
import com.google.android.gms.internal.ads.mc_2;
import com.google.android.gms.internal.ads.mf_2;
import com.google.android.gms.internal.ads.op;
import com.google.android.gms.internal.ads.pp;
import com.google.android.gms.internal.ads.rk;
import com.google.android.gms.internal.ads.ta_2;
import com.google.android.gms.internal.ads.ty;
import com.google.android.gms.internal.ads.wf_2;
import com.google.android.gms.internal.ads.x6_2;
import com.google.android.gms.internal.ads.y1_2;
import com.google.android.gms.internal.ads.y9_2;
import com.google.android.gms.internal.ads.zf;
import com.google.android.gms.internal.ads.zzbuc;

import app.service.core.AdapterEntry;
import app.service.core.AdapterException;
import app.service.core.CacheEventSink;
import app.service.core.ChannelPayload;
import app.service.core.ConfigFlag;
import app.service.core.ConfigFlags;
import app.service.core.ConfigRegistry;
import app.service.core.DelegateHolder;
import com.google.android.exoplayer2.extractor.SeekMap;
import app.service.core.EngineEventHandler;
import app.service.core.EngineLoadCallback;
import app.service.core.EngineParams;
import app.service.core.EngineTimeoutTask;
import app.service.core.EventPayload;
import app.service.core.EventReceiver;
import app.service.core.EventSink;
import app.service.core.FailureAwareFuture;
import app.service.core.FetchResult;
import app.service.core.MessageHandlerAdapter;
import app.service.core.StaticConfig;
import app.service.core.WebViewClientHandle;

import app.core.MainThreadUtil;

import com.google.android.gms.common.wrappers.InstantApps;
import completion.ListenerHolder;
import com.google.android.gms.tasks.Task;
import flags.ConsentFeature;
import flags.RemoteConfigFeature;
import flags.StartupParams;
import holders.MutableRef;
import jobs.HtmlPageLoader;
import jobs.SessionStartTask;
import listeners.ValueListener;
import loaders.SourceLoader;
import logging.AdLog;
import markers.ChannelMarker;
import markers.ReplyMarker;
import overlay.OverlayLauncher;
import results.ErrorInfo;
import runtime.AdsRuntime;
import scripts.ScriptPageLoader;
import wrappers.ObjectHandle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import measurement.AppMetadata;
import measurement.ConditionalProperty;
import measurement.ConfigParam;
import measurement.ConsentManager;
import measurement.ConsentState;
import measurement.CoreComponent;
import measurement.DelayedTask;
import measurement.EventRecord;
import measurement.InitConfig;
import measurement.LifecycleTracker;
import measurement.LogChannel;
import measurement.MeasurementFlags;
import measurement.PendingStateTracker;
import measurement.PropertyValue;
import measurement.ServiceConnector;
import measurement.SettingsComponent;
import measurement.WorkerComponent;

/**
 * Every field is final, so an instance never changes after construction, and the worker-component
 * kind can re-post this same object.
 */
public final class DispatchTask implements Runnable {
    // Selects which of the bundled tasks run() performs.
    public final int kind;
    /**
     * first and second hold the two constructor arguments, but which argument goes in which slot
     * differs between constructors. run() and toString() cast each slot back to the type its
     * kind's constructor stored, so swapping the slots in a constructor requires the same swap in
     * the matching case.
     */
    public final Object first;
    public final Object second;

    /**
     * Kind 15: when run, target is completed from future; see the case for how success and the
     * failure types are routed.
     */
    public DispatchTask (Future future, op target) {
        kind = 15;
        second = future;
        first = target;
    }

    // Hands the finished result to the registered listener, if there is one.
    private final void deliverResult() {
        // The null check and the onComplete call both happen while the holder's lock is held, so
        // code that takes the same lock cannot swap the listener between them. Task.getResult
        // throws if the task has not completed successfully, so this path expects a task that
        // already succeeded.
        synchronized (((ListenerHolder)this.first).lock) {
            if (((ListenerHolder)this.first).listener != null) {
                ((ListenerHolder)this.first).listener.onComplete(((Task)this.second).getResult());
            }
            return;
        }
    }

    /**
     * Kind 21: the AtomicReference is both the slot that receives the resolved value and the
     * monitor that run() notifies.
     */
    public DispatchTask (ConsentManager manager, AtomicReference atomicReference) {
        kind = 21;
        second = atomicReference;
        first = manager;
    }

    /**
     * Kind 5: the fetcher checks and scans the view on whichever thread runs this task.
     */
    public DispatchTask (final b2_2 fetcher, final View view) {
        this.kind = 5;
        this.first = fetcher;
        this.second = view;
    }

    public DispatchTask (final ch_2 channel, String string) {
        this.kind = 2;
        this.second = channel;
        this.first = string;
    }

    public DispatchTask (final ch_2 channel, String message, ChannelMarker marker) {
        this.kind = 4;
        this.first = channel;
        this.second = message;
    }

    /**
     * Kind 1: the slots are reversed here, with the loader in second and the seek map in first.
     */
    public DispatchTask (final com.google.android.gms.internal.ads.k_2 loader, final SeekMap source) {
        this.kind = 1;
        this.second = loader;
        this.first = source;
    }

    public DispatchTask (final ch_2 channel, String message, ReplyMarker marker) {
        this.kind = 16;
        this.second = channel;
        this.first = message;
    }

    /**
     * Kind 9: the zzbuc value and the overlay parcel are passed to the overlay launcher when run.
     */
    public DispatchTask (final zzbuc zzbuc, final AdOverlayInfoParcel adOverlayInfoParcel) {
        this.kind = 9;
        this.first = zzbuc;
        this.second = adOverlayInfoParcel;
    }

    /**
     * Kind 19: run() reads both slots twice, first to build components and then, cast again, for
     * consent and app-id reconciliation.
     */
    public DispatchTask (final com.google.android.gms.measurement.internal.l_2 service, final InitConfig config) {
        this.kind = 19;
        this.first = service;
        this.second = config;
    }

    /**
     * Kind 23: the runnable is queued on the connector and the queue is flushed when run.
     */
    public DispatchTask (final ServiceConnector connector, final Runnable runnable) {
        this.kind = 23;
        this.second = connector;
        this.first = runnable;
    }

    /**
     * Kind 20: the bundle must carry a non-empty "name" and supplies the app id, origin,
     * timestamps, trigger and expiry fields read in run().
     */
    public DispatchTask (final ConsentManager manager, Bundle bundle) {
        this.kind = 20;
        this.first = manager;
        this.second = bundle;
    }

    @Override
    public final void run() {
        // matched doubles as a plain false default: conditions written as "? true : matched" give
        // false when their first test fails, and cases 1, 5 and 11 set or read it for their own
        // tests.
        boolean matched = false;
        // defaultMode is the mode stored in case 1 when the unknown-length test fails; 7 is stored
        // otherwise.
        int defaultMode = 1;
        switch (kind) {
            // Kind 24, built from a ListenerHolder and a Task, and any kind not listed below end
            // here and deliver the task's result.
            default: {
                this.deliverResult();
                return;
            }
            case 1: {
                com.google.android.gms.internal.ads.k_2 loader = (com.google.android.gms.internal.ads.k_2)second;
                SeekMap source = (SeekMap)first;
                // The source seek map is used as is only when loader.G is null. Otherwise it is
                // replaced by an unseekable map whose duration is Long.MIN_VALUE + 1, ExoPlayer's
                // marker for an unset time, with start position 0. The duration stored next is
                // still read from the original source.
                loader.N = loader.G == null ? source : new SeekMap.Unseekable(-9223372036854775807L, 0L);
                loader.O = source.getDurationUs();
                // matched is true only when U is -1 and the source duration is unset. For example,
                // U = -1 with a duration of 5000000 leaves matched false and Q = 1, while U = -1
                // with an unset duration gives Q = 7.
                if (loader.U == -1L && source.getDurationUs() == -9223372036854775807L) {
                    matched = true;
                }
                loader.P = matched;
                loader.Q = true == matched ? 7 : defaultMode;
                // Duration, seekability and the new flag are passed to loader.x before the
                // conditional m() call, which runs only while K is false.
                loader.x.f(loader.O, source.isSeekable(), loader.P);
                if (!loader.K) {
                    loader.m();
                }
                return;
            }
            case 19: {
                com.google.android.gms.measurement.internal.l_2 service = (com.google.android.gms.measurement.internal.l_2)first;
                InitConfig config = (InitConfig)second;
                service.e().g();
                Objects.requireNonNull((com.google.android.gms.measurement.internal.l_2)service.y.owner);
                // Components are created, initialized and stored in this order: core, app id,
                // event, service. D and z are then prepared and the lifecycle tracker is set
                // before the app-id component is started.
                CoreComponent core = new CoreComponent(service);
                core.initialize();
                service.N = core;
                com.google.android.gms.measurement.internal.e_2 appIdComponent = new com.google.android.gms.measurement.internal.e_2(service, config.appDetails);
                appIdComponent.i();
                service.O = appIdComponent;
                com.google.android.gms.measurement.internal.g_2 eventComponent = new com.google.android.gms.measurement.internal.g_2(service);
                eventComponent.i();
                service.L = eventComponent;
                com.google.android.gms.measurement.internal.p_2 serviceComponent = new com.google.android.gms.measurement.internal.p_2(service);
                serviceComponent.i();
                service.M = serviceComponent;
                service.D.m();
                service.z.m();
                service.P = new LifecycleTracker(service);
                com.google.android.gms.measurement.internal.e_2 registered = service.O;
                // t_3 is set only after k() and the counter increment succeed, so k() runs at most
                // once on each component object.
                if (registered.t_3) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                registered.k();
                ((com.google.android.gms.measurement.internal.l_2)registered.s).Y.incrementAndGet();
                registered.t_3 = true;
                LogChannel infoLog = service.A().D;
                service.y.getVersion();
                infoLog.logWithArg("App measurement initialized, version", 42004L);
                service.A().D.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String appId = appIdComponent.l();
                // The debug-mode hints are logged only when t is empty, and which hint depends on
                // I(appId). String.valueOf turns a null app id into "null", so only an empty id
                // produces the hint without an id.
                if (TextUtils.isEmpty(service.t)) {
                    if (service.r().I(appId)) {
                        service.A().D.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    }
                    else {
                        LogChannel debugLog = service.A().D;
                        String appIdText = String.valueOf(appId);
                        debugLog.log(appIdText.length() != 0
                                ? "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                                .concat(appIdText)
                                : new String("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "));
                    }
                }
                service.A().E.log("Debug-level message logging enabled");
                if (service.X != service.Y.get()) {
                    service.A().x.logWithArgs("Not all components initialized", service.X, service.Y.get());
                }
                // Q marks the service as initialized before consent and app-id reconciliation
                // start.
                service.Q = true;
                // owner is the same object as service, read again from the slot for the second
                // phase.
                com.google.android.gms.measurement.internal.l_2 owner = (com.google.android.gms.measurement.internal.l_2)first;
                StartupParams startupParams = ((InitConfig)second).startupParams;
                owner.e().g();
                ConsentState storedConsent = owner.o().r();
                com.google.android.gms.measurement.internal.j_2 prefsComponent = owner.o();
                Object prefsOwner = prefsComponent.s;
                prefsComponent.g();
                SharedPreferences preferences = prefsComponent.n();
                // consentSource is the source recorded with any newly chosen consent. It stays 100
                // unless a branch below picks -10 or 30. storedSource also defaults to 100 when no
                // value has been saved.
                int consentSource = 100;
                int storedSource = preferences.getInt("consent_source", 100);
                SettingsComponent settings = owner.y;
                Object settingsOwner = settings.owner;
                Boolean adStorage = settings.getBooleanSetting("google_analytics_default_allow_ad_storage");
                SettingsComponent analyticsSettings = owner.y;
                Object analyticsSettingsOwner = analyticsSettings.owner;
                Boolean analyticsStorage = analyticsSettings.getBooleanSetting("google_analytics_default_allow_analytics_storage");
                ConsentState newConsent;
                // Consent from the two default settings is used only when at least one of them is
                // present and o().q(-10) accepts source -10. For example, ad storage true,
                // analytics unset and q(-10) true give ConsentState(true, null) with source -10.
                // When both are unset, the first branch is always taken.
                if (adStorage == null && analyticsStorage == null || !owner.o().q(-10)) {
                    // When an app id is present and the stored source is 0, 10, 30 or 40, consent
                    // is reset to UNSET under source -10 and nothing is taken from the startup
                    // parameters.
                    if (!TextUtils.isEmpty(owner.a().m())
                            && (storedSource == 0 || storedSource == 30 || storedSource == 10 || storedSource == 30 || storedSource == 30 || storedSource == 40)) {
                        owner.q().setConsent(ConsentState.UNSET, -10, owner.Z);
                        newConsent = null;
                    }
                    else {
                        ConsentFeature.INSTANCE.get().check();
                        // Startup consent is read only when startupParams and its consent string
                        // exist, q(30) accepts source 30, and either CONSENT_OVERRIDE is off or
                        // there is no app id. A parsed value equal to UNSET is discarded.
                        if ((!owner.y.isEnabled(null, MeasurementFlags.CONSENT_OVERRIDE) || TextUtils.isEmpty(owner.a().m())) && startupParams != null && startupParams.consent != null
                                && owner.o().q(30)) {
                            newConsent = ConsentState.parse(startupParams.consent);
                            if (!newConsent.equals(ConsentState.UNSET)) {
                                consentSource = 30;
                            }
                            else {
                                newConsent = null;
                            }
                        }
                        else {
                            newConsent = null;
                        }
                    }
                }
                else {
                    newConsent = new ConsentState(adStorage, analyticsStorage);
                    consentSource = -10;
                }
                // A newly chosen consent is saved with its source and replaces the stored value.
                // applyConsent runs either way, so the stored consent is applied even when nothing
                // new was chosen.
                if (newConsent != null) {
                    owner.q().setConsent(newConsent, consentSource, owner.Z);
                    storedConsent = newConsent;
                }
                owner.q().applyConsent(storedConsent);
                // First open is persisted only while w holds 0: it is then set to owner.Z, so
                // later runs find a non-zero value and skip this.
                if (owner.o().w.a() == 0L) {
                    owner.A().F.logWithArg("Persisting first open", owner.Z);
                    owner.o().w.b(owner.Z);
                }
                PendingStateTracker tracker = owner.q().pendingTracker;
                // The pending state M is cleared only when the tracker is both active and ready.
                if (tracker.isActive() && tracker.isReady()) {
                    tracker.owner.o().M.b(null);
                }
                // When j() is false nothing is uploaded. If h() holds, the missing permissions and
                // component registrations are logged before the final disabled message.
                if (!owner.j()) {
                    if (owner.h()) {
                        if (!owner.r().F("android.permission.INTERNET")) {
                            owner.A().x.log("App is missing INTERNET permission");
                        }
                        if (!owner.r().F("android.permission.ACCESS_NETWORK_STATE")) {
                            owner.A().x.log("App is missing ACCESS_NETWORK_STATE permission");
                        }
                        // Receiver and service registration checks are skipped for instant apps,
                        // as detected by InstantApps, and when the settings skip service checks.
                        if (!InstantApps.isInstantApp(owner.s) && !owner.y.isServiceCheckSkipped()) {
                            if (!com.google.android.gms.measurement.internal.r_2.Y(owner.s)) {
                                owner.A().x.log("AppMeasurementReceiver not registered/enabled");
                            }
                            if (!com.google.android.gms.measurement.internal.r_2.E(owner.s)) {
                                owner.A().x.log("AppMeasurementService not registered/enabled");
                            }
                        }
                        owner.A().x.log("Uploading is not possible. App measurement disabled");
                    }
                }
                else {
                    // The labeled block is left early when both app ids are empty, so nothing is
                    // compared or stored. Otherwise the current ids are always written back, after
                    // an optional reset.
                    checkAppIds: {
                        if (TextUtils.isEmpty(owner.a().m())) {
                            com.google.android.gms.measurement.internal.e_2 appInfo = owner.a();
                            appInfo.h();
                            if (TextUtils.isEmpty(appInfo.D)) {
                                break checkAppIds;
                            }
                        }
                        com.google.android.gms.measurement.internal.r_2 utils = owner.r();
                        String gmpAppId = owner.a().m();
                        com.google.android.gms.measurement.internal.j_2 storedPrefs = owner.o();
                        storedPrefs.g();
                        String storedGmpAppId = storedPrefs.n().getString("gmp_app_id", null);
                        com.google.android.gms.measurement.internal.e_2 appInfo = owner.a();
                        appInfo.h();
                        String admobAppId = appInfo.D;
                        com.google.android.gms.measurement.internal.j_2 admobPrefs = owner.o();
                        admobPrefs.g();
                        // When utils.o returns true for the current and stored ids, every stored
                        // preference is cleared. The p() value is read before clear() and written
                        // back afterwards, so it is the only setting that survives.
                        if (utils.o(gmpAppId, storedGmpAppId, admobAppId, admobPrefs.n().getString("admob_app_id", null))) {
                            owner.A().D.log("Rechecking which service to use due to a GMP App Id change");
                            com.google.android.gms.measurement.internal.j_2 resetPrefs = owner.o();
                            resetPrefs.g();
                            Boolean collectionEnabled = resetPrefs.p();
                            SharedPreferences.Editor editor = resetPrefs.n().edit();
                            editor.clear();
                            editor.apply();
                            if (collectionEnabled != null) {
                                resetPrefs.o(collectionEnabled);
                            }
                            // After the wipe, t() and M are reset, first open is persisted again
                            // with owner.Z, and y is cleared, all before the new ids are stored
                            // below.
                            owner.t().k();
                            owner.M.m();
                            owner.M.k();
                            owner.o().w.b(owner.Z);
                            owner.o().y.b(null);
                        }
                        com.google.android.gms.measurement.internal.j_2 gmpPrefs = owner.o();
                        String currentGmpAppId = owner.a().m();
                        gmpPrefs.g();
                        SharedPreferences.Editor editor = gmpPrefs.n().edit();
                        editor.putString("gmp_app_id", currentGmpAppId);
                        editor.apply();
                        com.google.android.gms.measurement.internal.j_2 admobStore = owner.o();
                        com.google.android.gms.measurement.internal.e_2 currentInfo = owner.a();
                        currentInfo.h();
                        String currentAdmobAppId = currentInfo.D;
                        admobStore.g();
                        SharedPreferences.Editor admobEditor = admobStore.n().edit();
                        admobEditor.putString("admob_app_id", currentAdmobAppId);
                        admobEditor.apply();
                    }
                    // y is cleared when the stored consent does not allow storage, and this
                    // happens before y's value is copied into the consent manager's cached id.
                    if (!owner.o().r().isStorageAllowed()) {
                        owner.o().y.b(null);
                    }
                    ConsentManager consentManager = owner.q();
                    String cachedId = owner.o().y.a();
                    consentManager.cachedIdRef.set(cachedId);
                    RemoteConfigFeature.check();
                    // The remote-config class is probed by name through the app's class loader.
                    // Only ClassNotFoundException is handled, and in that case a non-empty L is
                    // logged and cleared.
                    if (owner.y.isEnabled(null, MeasurementFlags.REMOTE_CONFIG_CHECK)) {
                        com.google.android.gms.measurement.internal.n_2 classOwner = owner.r();
                        try {
                            ((com.google.android.gms.measurement.internal.l_2)classOwner.s).s.getClassLoader()
                                    .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                        }
                        catch (ClassNotFoundException ex) {
                            if (!TextUtils.isEmpty(owner.o().L.a())) {
                                owner.A().A.log("Remote config removed with active feature rollouts");
                                owner.o().L.b(null);
                            }
                        }
                    }
                    // With neither app id set, F is set and the method returns before collection
                    // setup and session start.
                    if (TextUtils.isEmpty(owner.a().m())) {
                        com.google.android.gms.measurement.internal.e_2 appInfo = owner.a();
                        appInfo.h();
                        if (TextUtils.isEmpty(appInfo.D)) {
                            owner.o().F.b(true);
                            return;
                        }
                    }
                    boolean enabled = owner.h();
                    SharedPreferences deferredPrefs = owner.o().u;
                    // The deferred-collection flag is written as the inverse of h() only when the
                    // key is absent and no collection setting exists. A null preferences object
                    // counts as an absent key. For example, h() true stores false.
                    if ((deferredPrefs == null ? true : !deferredPrefs.contains("deferred_analytics_collection")) && !owner.y.hasCollectionSetting()) {
                        owner.o().s(!enabled);
                    }
                    if (enabled) {
                        owner.q().resumeSession();
                    }
                    owner.p().v.a();
                    owner.x().x(new AtomicReference<>());
                    // g() and h() run on the service client before its metadata is built, and the
                    // session-start task receives that metadata together with the stored bundle O.
                    com.google.android.gms.measurement.internal.p_2 serviceClient = owner.x();
                    Bundle bundle = owner.o().O.a();
                    serviceClient.g();
                    serviceClient.h();
                    AppMetadata metadata = serviceClient.t(false);
                    serviceClient.r(new SessionStartTask(serviceClient, metadata, bundle));
                }
                // F is set on every path that reaches here, including the path where j() was
                // false.
                owner.o().F.b(true);
                return;
            }
            case 18: {
                ((WorkerComponent)second).ensureReady();
                // On the main thread the same task is re-posted through the worker's scheduler and
                // nothing else happens now. The body below runs only off the main thread.
                if (MainThreadUtil.isMainThread()) {
                    ((WorkerComponent)second).getScheduler().post(this);
                }
                else {
                    // scheduledAt is reset to 0 before execute(), so when one scheduling produces
                    // two runs only the first executes. A task whose scheduledAt is already 0 is
                    // skipped.
                    boolean pending = ((DelayedTask)first).scheduledAt != 0L ? true : matched;
                    ((DelayedTask)first).scheduledAt = 0L;
                    if (pending) {
                        ((DelayedTask)first).execute();
                    }
                }
                return;
            }
            case 3:
            case 4:
                break;
            case 2: {
                int configValue = StaticConfig.value;
                return;
            }
            case 23: {
                ((ServiceConnector)second).ensureReady();
                // checkOnThread() runs before the list is touched, the list is created on first
                // use, and the task is added before flushPending() so the flush includes it.
                ServiceConnector connector = (ServiceConnector)second;
                Runnable task = (Runnable)first;
                connector.getScheduler().checkOnThread();
                if (connector.pendingTasks == null) {
                    connector.pendingTasks = new ArrayList<>();
                }
                connector.pendingTasks.add(task);
                ((ServiceConnector)second).flushPending();
                return;
            }
            case 5: {
                b2_2 fetcher = (b2_2)first;
                final View view = (View)second;
                Objects.requireNonNull(fetcher);
                try {
                    // A new collector is built for each run from eight of the fetcher's fields.
                    final y1_2 collector = new y1_2(fetcher.x, fetcher.y, fetcher.z, fetcher.A, fetcher.B, fetcher.C, fetcher.D, fetcher.G);
                    final Context context = AdsRuntime.instance.contextHolder.getContext();
                    // A view is skipped when its tag, under the resource id named by the
                    // CONTENT_TAG_ID flag, equals fetcher.E. Without a context, or with an empty
                    // E, this check is not made.
                    if (context != null && !TextUtils.isEmpty(fetcher.E)) {
                        final Resources resources = context.getResources();
                        final ConfigFlag<String> tagFlag = ConfigFlags.CONTENT_TAG_ID;
                        String tag = (String)view.getTag(resources.getIdentifier(ConfigRegistry.instance.reader.get(tagFlag), "id", context.getPackageName()));
                        if (tag != null && tag.equals(fetcher.E)) {
                            return;
                        }
                    }
                    final FetchResult result = fetcher.a(view, collector);
                    collector.b();
                    // Nothing is queued when both counts are zero, or when the secondary count and
                    // collector.k are both zero. For example, primary 4, secondary 0 and k 2 go on
                    // to the duplicate check, while secondary 1 skips that check and is queued.
                    if (result.primaryCount == 0 && result.secondaryCount == 0) {
                        return;
                    }
                    int secondaryCount = result.secondaryCount;
                    if (secondaryCount == 0 && collector.k == 0) {
                        return;
                    }
                    if (secondaryCount == 0) {
                        com.google.android.gms.internal.ads.i0_2 queue = fetcher.v;
                        // The duplicate check holds queue.v and relies on the collector's
                        // equals(); a match returns without queuing.
                        synchronized (queue.v) {
                            if (((List)queue.t).contains(collector)) {
                                matched = true;
                            }
                            if (matched) {
                                return;
                            }
                        }
                    }
                    fetcher.v.l(collector);
                }
                catch (Exception ex) {
                    // Any exception during the fetch is logged and reported under the
                    // ContentFetchTask.fetchContent tag, and the task ends without rethrowing.
                    AdLog.logError("Exception in fetchContentOnUIThread", ex);
                    le_2 adsState = AdsRuntime.instance.adsState;
                    mc_2.c(adsState.e, adsState.f).a(ex, "ContentFetchTask.fetchContent");
                }
                return;
            }
            case 6: {
                x6_2 source = (x6_2)second;
                ((ValueListener)first).accept(source.g);
                return;
            }
            case 7: {
                aa_2 factory = (aa_2)second;
                EngineLoadCallback callback = (EngineLoadCallback)first;
                Objects.requireNonNull(factory);
                y9_2 engine;
                try {
                    // If the engine cannot be created, the Throwable is logged and reported, the
                    // callback gets onLoadFailed(), and no handlers are registered.
                    Context context = factory.b;
                    EngineParams params = factory.d;
                    engine = new y9_2(context, params);
                }
                catch (Throwable t) {
                    AdLog.logError("Error creating webview.", t);
                    le_2 adsState = AdsRuntime.instance.adsState;
                    mc_2.c(adsState.e, adsState.f).a(t, "SdkJavascriptFactory.loadJavascriptEngine");
                    callback.onLoadFailed();
                    return;
                }
                wf_2 listener = new wf_2(factory, callback, engine);
                WebViewClientHandle client = engine.s.O0();
                // The load listener is attached to the engine's client through a DelegateHolder
                // before any content is loaded below.
                DelegateHolder holder = new DelegateHolder(listener);
                ((mf_2)client).z = holder;
                EngineEventHandler loadedHandler = new EngineEventHandler(factory, callback, engine);
                engine.s.O("/jsLoaded", new MessageHandlerAdapter(engine, loadedHandler));
                // reloadRef starts out holding 5 and is then set to reloadHandler, so the ref
                // passed into that handler ends up pointing at the handler itself.
                MutableRef reloadRef = new MutableRef<>(5);
                EngineEventHandler reloadHandler = new EngineEventHandler(factory, engine, reloadRef);
                reloadRef.value = reloadHandler;
                engine.s.O("/requestReload", new MessageHandlerAdapter(engine, reloadHandler));
                // The source string chooses the loader, and the .js test comes first. A name
                // ending in .js is wrapped in a minimal page with a script tag, so "sdk.js"
                // becomes <script src="sdk.js">. A string starting with <html> is loaded as
                // markup, and anything else goes to SourceLoader.
                if (factory.c.endsWith(".js")) {
                    String html = String.format("<!DOCTYPE html><html><head><script src=\"%s\"></script></head><body></body></html>",
                            factory.c);
                    y9_2.a(new ScriptPageLoader(engine, html));
                }
                else if (factory.c.startsWith("<html>")) {
                    String source = factory.c;
                    y9_2.a(new HtmlPageLoader(engine, source));
                }
                else {
                    String source = factory.c;
                    y9_2.a(new SourceLoader(engine, source));
                }
                // A timeout task built from the same factory, callback and engine is posted with a
                // delay of 60000 ms, one minute after loading starts.
                com.google.android.gms.ads.internal.util.o_2.i.postDelayed(new EngineTimeoutTask(factory, callback, engine, 1), 60000L);
                return;
            }
            case 8: {
                // The error is converted by kq.a and passed to the delegate's I. A RemoteException
                // from that call is only logged.
                try {
                    ((ta_2)((DelegateHolder)first).delegate).I(kq.a((ErrorInfo)second));
                }
                catch (RemoteException ex2) {
                    AdLog.logRemoteFailure("#007 Could not call remote method.", ex2);
                }
                return;
            }
            case 9: {
                final OverlayLauncher launcher = AdsRuntime.instance.overlayLauncher;
                // The parcel is launched with zzbuc's a field as the first argument and true as
                // the third.
                OverlayLauncher.launch(((zzbuc)first).a, (AdOverlayInfoParcel)second, true);
                return;
            }
            case 10: {
                EventSink sink = (CacheEventSink)second;
                Map params = (Map)first;
                int cacheFlag = cf_2.N;
                // The params map is passed unchanged as the onGcacheInfoEvent event.
                sink.dispatchEvent("onGcacheInfoEvent", params);
                return;
            }
            case 11: {
                final zf zf = (zf)second;
                final Runnable runnable = (Runnable)first;
                Objects.requireNonNull(zf);
                // checkMainThread throws when this kind runs off the main thread, before any
                // config is read.
                Preconditions.checkMainThread("Adapters must be initialized on the main thread.");
                final Map<String, ja_2> adapterConfigs = ((com.google.android.gms.ads.internal.util.n_2)AdsRuntime.instance.adsState.f()).n().c;
                // With no adapter configs nothing runs, not even onReady.
                if (!adapterConfigs.isEmpty()) {
                    // onReady runs first. If it throws, a warning is logged and adapter
                    // initialization is abandoned for this run.
                    if (runnable != null) {
                        try {
                            runnable.run();
                        }
                        catch (Throwable error) {
                            AdLog.logWarning("Could not initialize rewarded ads.", error);
                            return;
                        }
                    }
                    // Adapters are initialized only when zf.u.b holds a value.
                    if (zf.u.b.get() != null ? true : matched) {
                        HashMap hashMap = new HashMap<>();
                        // Builds a map from adapter name to class names across every config. A
                        // name listed with a null class still gets an entry with an empty list.
                        // For example, (names [A], class X) and (names [A, B], class null) give A
                        // -> [X] and B -> [].
                        Iterator<ja_2> iterator = adapterConfigs.values().iterator();
                        while (iterator.hasNext()) {
                            for (ia_2 adapterInfo : iterator.next().a) {
                                String adapterClass = adapterInfo.g;
                                for (String adapterName : adapterInfo.a) {
                                    if (!hashMap.containsKey(adapterName)) {
                                        hashMap.put(adapterName, new ArrayList<>());
                                    }
                                    if (adapterClass != null) {
                                        ((Collection)hashMap.get(adapterName)).add(adapterClass);
                                    }
                                }
                            }
                        }
                        // One empty JSON object is shared by every lookup below.
                        final JSONObject jsonObject = new JSONObject();
                        for (Map.Entry entry : (Set<Map.Entry>)hashMap.entrySet()) {
                            final String adapterName = (String)entry.getKey();
                            try {
                                final AdapterEntry adapterEntry = zf.v.a(adapterName, jsonObject);
                                // Null entries and adapters whose a() is true are skipped without
                                // logging.
                                if (adapterEntry != null) {
                                    final al adapter = (al)adapterEntry.adapter;
                                    if (!adapter.a()) {
                                        boolean initialized;
                                        try {
                                            initialized = adapter.a.a0();
                                        }
                                        catch (Throwable error) {
                                            // Failures from a0() and p1() are wrapped in
                                            // AdapterException, so the catch below logs them for
                                            // that name and the loop moves on to the next adapter.
                                            throw new AdapterException(error);
                                        }
                                        if (initialized) {
                                            aj_2 adapterCallback = (aj_2)adapterEntry.callback;
                                            List value = (List)entry.getValue();
                                            Context context = zf.s;
                                            try {
                                                adapter.a.p1(new ObjectHandle<>(context), adapterCallback, value);
                                            }
                                            catch (Throwable error) {
                                                throw new AdapterException(error);
                                            }
                                            final String name = String.valueOf(adapterName);
                                            AdLog.logInfo(name.length() != 0
                                                    ? "Initialized rewarded video mediation adapter ".concat(name)
                                                    : new String("Initialized rewarded video mediation adapter "));
                                        }
                                    }
                                }
                            }
                            catch (AdapterException adapterException) {
                                int length = String.valueOf(adapterName).length();
                                // 56 is the length of the fixed text around the name: the
                                // 55-character prefix with its opening quote, plus the closing
                                // quote. The builder is therefore sized exactly.
                                AdLog.logWarning(new StringBuilder(length + 56).append("Failed to initialize rewarded video mediation adapter \"").append(adapterName).append("\"").toString(), adapterException);
                            }
                        }
                    }
                }
                return;
            }
            case 12: {
                ((lf_2)second).d0("AFMA_updateActiveView", (JSONObject)first);
                return;
            }
            case 13: {
                // The payload is forwarded to the EventReceiver reached through the listener's v
                // field, then d, then v.
                wf_2 listener = (wf_2)second;
                EventPayload payload = (EventPayload)first;
                ((EventReceiver)((bk)listener.v).d.v).receive(payload);
                return;
            }
            case 14: {
                // The payload is handed to b0 on the e field of the holder's v.
                kc_2 holder = (kc_2)second;
                EventPayload payload = (EventPayload)first;
                ((rk)holder.v).e.b0(payload);
                return;
            }
            case 15: {
                Future future = (Future)second;
                Throwable failure;
                op target;
                // A FailureAwareFuture that already reports a failure goes straight to n(failure)
                // without calling pp.n. Every other future goes through pp.n, and its outcome is
                // routed.
                if (!(future instanceof FailureAwareFuture) || (failure = ((FailureAwareFuture)future).getFailure()) == null) {
                    // value is assigned only when pp.n returns normally. Each failure path calls n
                    // and returns, so a single run never calls both k and n.
                    Object value;
                    try {
                        value = pp.n((Future)second);
                    }
                    catch (ExecutionException ex3) {
                        // An ExecutionException is unwrapped so n receives its cause.
                        // RuntimeException and Error are passed through as they are.
                        target = (op)first;
                        failure = ex3.getCause();
                        target.n(failure);
                        return;
                    }
                    catch (RuntimeException ex3) {
                        failure = ex3;
                        target = (op)first;
                        target.n(failure);
                        return;
                    }
                    catch (Error ex3) {
                        failure = ex3;
                        target = (op)first;
                        target.n(failure);
                        return;
                    }
                    ((op)first).k(value);
                    return;
                }
                target = (op)first;
                target.n(failure);
                return;
            }
            case 16: {
                int configValue = StaticConfig.value;
                return;
            }
            case 17: {
                // If put is interrupted, the thread's interrupt flag is set again so code further
                // up the stack can still observe the interruption.
                try {
                    ((ty)first).t.put((com.google.android.gms.internal.ads.n_2)second);
                }
                catch (InterruptedException ex) {
                    Thread.currentThread().interrupt();
                }
                return;
            }
            case 20: {
                ConsentManager manager = (ConsentManager)first;
                Bundle bundle = (Bundle)second;
                // The manager's thread and readiness checks run first. The bundle must be non-null
                // and carry a non-empty name, or an exception escapes run().
                manager.checkOnThread();
                manager.ensureReady();
                Objects.requireNonNull(bundle, "null reference");
                Preconditions.checkNotEmpty(bundle.getString("name"));
                if (((com.google.android.gms.measurement.internal.l_2)manager.owner).h()) {
                    // EMPTY_ORIGIN decides whether the cleared property gets an empty-string or a
                    // null origin. Either way the property has a null value and time 0.
                    PropertyValue property = ((com.google.android.gms.measurement.internal.l_2)manager.owner).y.isEnabled(null, MeasurementFlags.EMPTY_ORIGIN)
                            ? new PropertyValue(bundle.getString("name"), 0L, null, "")
                            : new PropertyValue(bundle.getString("name"), 0L, null, null);
                    EventRecord expiredEvent;
                    try {
                        // If K rejects the expired-event arguments with IllegalArgumentException,
                        // the task returns and the property is not cleared.
                        expiredEvent = ((com.google.android.gms.measurement.internal.l_2)manager.owner).r()
                                .K(bundle.getString("app_id"), bundle.getString("expired_event_name"),
                                bundle.getBundle("expired_event_params"), bundle.getString("origin"),
                                bundle.getLong("creation_timestamp"), true, false);
                    }
                    catch (IllegalArgumentException ex) {
                        return;
                    }
                    ConditionalProperty conditionalProperty = new ConditionalProperty(bundle.getString("app_id"), bundle.getString("origin"), property,
                            bundle.getLong("creation_timestamp"), bundle.getBoolean("active"),
                            bundle.getString("trigger_event_name"), null, bundle.getLong("trigger_timeout"), null,
                            bundle.getLong("time_to_live"), expiredEvent);
                    ((com.google.android.gms.measurement.internal.l_2)manager.owner).x().w(conditionalProperty);
                }
                else {
                    ((com.google.android.gms.measurement.internal.l_2)manager.owner).A().F
                            .log("Conditional property not cleared since app measurement is disabled");
                }
                return;
            }
            case 21: {
                // The whole resolution runs inside the reference's monitor, and notify() sits in
                // finally, so a thread waiting on the reference is woken even when resolution
                // throws.
                synchronized ((AtomicReference)second) {
                    try {
                        AtomicReference result = (AtomicReference)second;
                        ConsentManager manager = (ConsentManager)first;
                        SettingsComponent settings = ((com.google.android.gms.measurement.internal.l_2)manager.owner).y;
                        String appId = ((com.google.android.gms.measurement.internal.l_2)manager.owner).a().l();
                        ConfigParam param = MeasurementFlags.DOUBLE_SETTING;
                        Objects.requireNonNull(settings);
                        double doubleValue;
                        resolveValue: {
                            // An app-specific override is tried first. A null app id, an empty
                            // override, or one that Double.parseDouble rejects falls back to
                            // param.resolve(null). For example, an override of "0.25" resolves
                            // 0.25, while "abc" takes the default.
                            if (appId != null) {
                                String override = settings.overrides.lookup(appId, param.key);
                                if (!TextUtils.isEmpty(override)) {
                                    try {
                                        doubleValue = (Double)param.resolve(Double.parseDouble(override));
                                        break resolveValue;
                                    }
                                    catch (NumberFormatException ex) {
                                        // An unparsable override falls back to the default value.
                                    }
                                }
                            }
                            doubleValue = (Double)param.resolve(null);
                        }
                        result.set(doubleValue);
                    }
                    finally {
                        ((AtomicReference)second).notify();
                    }
                    return;
                }
            }
            case 22: {
                com.google.android.gms.measurement.internal.p_2 serviceClient = (com.google.android.gms.measurement.internal.p_2)first;
                com.google.android.gms.measurement.internal.d_2 remote = serviceClient.v;
                // Without a remote service the metadata is not sent, and only the failure is
                // logged.
                if (remote == null) {
                    ((com.google.android.gms.measurement.internal.l_2)serviceClient.s).A().x
                            .log("Failed to send measurementEnabled to service");
                }
                else {
                    try {
                        // q() runs only after M1 returns normally. A RemoteException skips q() and
                        // is logged.
                        Objects.requireNonNull((AppMetadata)second, "null reference");
                        remote.M1((AppMetadata)second);
                        ((com.google.android.gms.measurement.internal.p_2)first).q();
                    }
                    catch (RemoteException ex) {
                        ((com.google.android.gms.measurement.internal.l_2)((com.google.android.gms.measurement.internal.p_2)first).s)
                                .A().x.logWithArg("Failed to send measurementEnabled to the service", ex);
                    }
                }
                return;
            }
        }
    }

    @Override
    public String toString() {
        // Only kind 15 has its own string form; every other kind uses Object.toString().
        switch (kind) {
            default: {
                return super.toString();
            }
            case 15: {
                // A kc_2 built from this class's simple name and 5 gets a new km node holding the
                // target, linked after its current v. The helper's string is then returned.
                final kc_2 helper = new kc_2(DispatchTask.class.getSimpleName(), 5);
                final op target = (op)first;
                final km node = new km();
                ((km)helper.v).b = node;
                helper.v = node;
                node.a = target;
                return helper.toString();
            }
        }
    }

    /**
     * Kind 24 has no case of its own in run(), so it reaches deliverResult through default.
     */
    public DispatchTask(ListenerHolder holder, Task result) {
        kind = 24;
        first = holder;
        second = result;
    }

    /**
     * Kind 7: the factory goes in second and the callback in first. The callback gets
     * onLoadFailed() if the engine cannot be created.
     */
    public DispatchTask(aa_2 factory, EngineLoadCallback callback) {
        kind = 7;
        second = factory;
        first = callback;
    }

    /**
     * Kind 14: the payload goes in first and the holder in second.
     */
    public DispatchTask(kc_2 holder, EventPayload payload) {
        kind = 14;
        second = holder;
        first = payload;
    }

    public DispatchTask(lf_2 view, JSONObject update) {
        kind = 12;
        second = view;
        first = update;
    }

    /**
     * Kind 13: the payload goes in first and the listener in second.
     */
    public DispatchTask(wf_2 listener, EventPayload payload) {
        kind = 13;
        second = listener;
        first = payload;
    }

    /**
     * Kind 11: onReady may be null, in which case adapter setup goes ahead without running it.
     */
    public DispatchTask(zf initializer, Runnable onReady) {
        kind = 11;
        second = initializer;
        first = onReady;
    }

    public DispatchTask(ch_2 channel, ChannelPayload payload) {
        kind = 3;
        first = channel;
        second = payload;
    }

    /**
     * Kind 17: the request is put into queueOwner.t when run.
     */
    public DispatchTask(ty queueOwner, com.google.android.gms.internal.ads.n_2 request) {
        kind = 17;
        first = queueOwner;
        second = request;
    }

    /**
     * Kind 22: the metadata is sent through the client's remote service v when one exists.
     */
    public DispatchTask(com.google.android.gms.measurement.internal.p_2 serviceClient, AppMetadata metadata) {
        kind = 22;
        first = serviceClient;
        second = metadata;
    }

    /**
     * Kind 10: the sink goes in second and the params map in first.
     */
    public DispatchTask(CacheEventSink sink, Map params) {
        kind = 10;
        second = sink;
        first = params;
    }

    /**
     * Kind 8: the error is converted and passed to the holder's delegate.
     */
    public DispatchTask(DelegateHolder holder, ErrorInfo error) {
        kind = 8;
        first = holder;
        second = error;
    }

    /**
     * Kind 18: the task may be re-posted from the main thread before it runs, so both references
     * must stay usable until it runs off the main thread.
     */
    public DispatchTask(DelayedTask task, WorkerComponent worker) {
        kind = 18;
        first = task;
        second = worker;
    }
}
