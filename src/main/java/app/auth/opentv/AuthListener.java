/*
 * Bundles many unrelated callbacks into one class: each constructor stores one object in target
 * and fixes a tag, and whichever listener interface the caller invokes casts target to the type
 * that callback needs. Where several tags share one interface method (accept, apply, onFailure,
 * onAnalyticsReady), the tag picks the branch; the other methods ignore tag entirely. The
 * callbacks cover channel lookups from database snapshots, ad and channel-list presenters, sign-in
 * task results, security-provider installation, crash-report breadcrumb wiring, event-store cursor
 * grouping and caption buffer recycling. An instance must be built with the constructor matching
 * the method that will be called, because a mismatched target fails its cast at runtime.
 */
package app.auth.opentv;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.ixtevo.opentv.model.ListOperation;
import com.ixtevo.opentv.view.imp.MainActivity;

import account.AccountUser;
import account.SignInResult;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import analytics.EventConnector;

import app.channels.ChannelLikesRepository;
import app.channels.ConfigRepository;
import app.channels.DynamicLinkBuilder;
import app.channels.ViewsCountTypeToken;
import app.channels.ChannelKeyTypeToken;
import app.channels.UserNotLoggedInException;

import app.db.ActionDispatcher;

import app.player.events.AnalyticsCallbacks;

import app.playback.AdPlaybackPresenter;
import app.playback.ChannelListPresenter;
import app.playback.GooglePatchPresenter;

import app.user.IntegerMapper;

import authbase.AuthViewModelBase;
import authbase.SignInHandler;

import authflows.CredentialHandler;
import authflows.EmailLinkHandler;

import authmodel.Outcome;
import authmodel.SignInUser;

import authui.AuthActivityBase;

import breadcrumbs.BlockingEventLogger;
import breadcrumbs.BreadcrumbCollector;

import captions.CaptionDecoder;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.database.DataSnapshot;


import components.ComponentHolder;

import crashreport.AnalyticsBridge;
import crashreport.OriginListener;



import decoding.DecoderBuffer;

import deferred.DeferredValue;
import deferred.ValueProvider;

import eventlog.OriginEventLogger;

import eventstore.EventStore;

import io.reactivex.functions.Function;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;

import guard.Guard;

import io.reactivex.plugins.RxJavaPlugins;

import idp.IdpHandler;

import interop.HeldComponent;

import listeners.EventFlags;
import listeners.ListenerQueue;


import kotlin.jvm.internal.DefaultConstructorMarker;

import player.ListenerRegistry;
import player.SessionRecord;
import player.SessionState;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import scheduling.PendingWorkScheduler;

import com.google.android.gms.security.ProviderInstaller;

import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import sinks.BreadcrumbSink;

import io.reactivex.internal.operators.single.SingleResumeNext;
import io.reactivex.internal.operators.single.SingleMap;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Tasks;

import transport.PayloadEncoding;

import transportctx.TransportTarget;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

public final class AuthListener implements OnSuccessListener, Continuation, OnFailureListener, CompletableOnSubscribe, Function, BiConsumer, Consumer, SingleOnSubscribe, ActivityResultCallback<ActivityResult>, Guard.Section,
        EventStore.CursorFunction, ListenerQueue.Event, ListenerQueue.IterationDone, DecoderBuffer.Owner, DeferredValue.Handler {

    // Selects which callback body runs for this instance.
    public final int tag;
    /**
     * The object each callback acts on; its runtime type is set by the constructor, and methods
     * cast it without checking tag unless they switch on it.
     */
    public final Object target;

    @Override
    public void accept(Object object) {
        // Tags 14 and 15 forward session data to the listener. Every other tag is treated as 17
        // and still casts target to AnalyticsCallbacks.Entry, so an instance built by another
        // constructor fails there.
        switch (tag) {

            // Tag 9 is ChannelListPresenter's error consumer.
            case 9: {
                // onChannelListError does its own cast of target to ChannelListPresenter, so this
                // branch needs the tag-9 constructor.
                onChannelListError(object);
                return;
            }

            case 14: {
                // Only the record's status field is passed on, not the whole record, unlike tag
                // 15, which hands over the full SessionState.
                SessionRecord sessionRecord = (SessionRecord) target;
                ((ListenerRegistry.Listener) object).onStatusChanged(sessionRecord.status);
                return;
            }

            case 15: {
                SessionState sessionState = (SessionState) target;
                ((ListenerRegistry.Listener) object).onSessionState(sessionState);
                return;
            }

            default: {
                AnalyticsCallbacks.Entry entry = (AnalyticsCallbacks.Entry) this.target;
                ((AnalyticsCallbacks) object).handleEvent();
                return;
            }

        }

    }

    /**
     * Tag 6 turns a list operation into a channel lookup and tag 7 turns a views-count snapshot
     * into one; every other tag treats the argument as a Cursor and fills target as a Map, which
     * only the tag-13 constructor supplies.
     */
    @Override
    public Object apply(Object object) {
        // Used in place of a null key, so findChannel always receives a non-null argument.
        String fallbackKey = "";
        switch (tag) {

            case 6: {
                ChannelLikesRepository repository = (ChannelLikesRepository) target;
                ListOperation listOperation = (ListOperation) object;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(listOperation, "listOperation");

                DataSnapshot itemObj = (DataSnapshot) listOperation.getItem();
                // The channelKey child is read as a string through the type token and is null when
                // the child is absent.
                String key = itemObj.child("channelKey").getValue(new ChannelKeyTypeToken());

                Single channel = repository.source.findChannel(key != null ? key : fallbackKey);
                ActionDispatcher dispatcher = new ActionDispatcher(listOperation);
                Objects.requireNonNull(channel);
                // The found channel is passed through an ActionDispatcher that holds the list
                // operation, so the mapping step has access to that operation.
                SingleMap result = new SingleMap<>(channel, dispatcher);
                DynamicLinkBuilder linkBuilder = new DynamicLinkBuilder(key, 2);

                // If the mapped Single fails, the Single from DynamicLinkBuilder takes over; the
                // builder receives the raw key, which may be null, not the empty fallback used for
                // the lookup.
                return new SingleResumeNext<>(result, linkBuilder);

            }

            case 7: {
                ChannelLikesRepository repository = (ChannelLikesRepository) target;
                DataSnapshot snapshot = (DataSnapshot) object;

                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(snapshot, "it");
                // The value is read through ViewsCountTypeToken; the snapshot key names the channel.
                Integer num = snapshot.getValue(new ViewsCountTypeToken());

                // For this callback the snapshot's own key is the channel key, while its value is
                // the count.
                String keyStr = snapshot.getKey();

                Single channel = repository.source.findChannel(keyStr != null ? keyStr : fallbackKey);
                // num may be null when the snapshot holds no value; the mapper receives it as is
                // and is applied to the channel the lookup emits.
                IntegerMapper mapper = new IntegerMapper(num);
                Objects.requireNonNull(channel);

                return new SingleMap<>(channel, mapper);

            }

            default: {
                Map map = (Map) this.target;
                Cursor cursor = (Cursor) object;
                PayloadEncoding encoding = EventStore.encoding;
                // Reads every remaining row from the cursor's current position; column 0 is the
                // grouping id, and columns 1 and 2 build the entry. For rows (5,a,b), (5,c,d),
                // (7,e,f) the map ends as 5 holding two entries and 7 holding one.
                while (cursor.moveToNext()) {
                    long l = cursor.getLong(0);
                    Set set = (Set) map.get(l);
                    // The first row for an id creates its set and later rows with that id add to
                    // it; whether repeated rows collapse depends on EventStore.Entry equality.
                    if (set == null) {
                        set = new HashSet<>();
                        map.put(l, set);
                    }
                    set.add(new EventStore.Entry(cursor.getString(1), cursor.getString(2), null));
                }
                // The result is the mutated map held by the caller, so nothing is returned.
                return null;

            }

        }

    }


    @Override
    public void deliver(Object object, EventFlags flags) {

        // Needs the tag-16 constructor; each listener receives the registry itself as the source
        // plus the flags wrapped in an Events object.
        ListenerRegistry listenerRegistry = (ListenerRegistry) this.target;
        ((ListenerRegistry.Listener) object).onEvents(listenerRegistry, new ListenerRegistry.Events(flags));

    }

    @Override
    public void accept(Object object, Object object2) {

        // Receives the (value, error) pair of a Single, where one side is null; target must come
        // from the tag-8 constructor.
        AdPlaybackPresenter adPlaybackPresenter = (AdPlaybackPresenter) this.target;
        Boolean enabled = (Boolean) object;
        Throwable error = (Throwable) object2;

        Intrinsics.checkNotNullParameter(adPlaybackPresenter, "this$0");
        // A non-null error ends the callback with no action, and a false flag also loads nothing.
        if (error == null) {
            Intrinsics.checkNotNullExpressionValue(enabled, "enabled");
            if (enabled) {
                adPlaybackPresenter.adView.loadRewardedAd();
            }
        }

    }

    @Override
    public void onSuccess(Object object) {

        // Needs the tag-2 constructor; the sign-in result's user profile is copied into a
        // SignInUser under the emailLink provider.
        SignInHandler handler = (EmailLinkHandler) this.target;
        SignInResult currentUser = (SignInResult) object;

        Objects.requireNonNull(handler);
        AccountUser user = currentUser.getUser();
        String email = user.getEmail();
        String displayName = user.getDisplayName();
        Uri photoUri = user.getPhotoUri();

        SignInUser signInUser = new SignInUser("emailLink", email, null, displayName, photoUri, null);
        if (AuthConfig.supportedProviders.contains("emailLink") && TextUtils.isEmpty(null)) {
            throw new IllegalStateException("Token cannot be null when using a non-email provider.");
        }

        // The response carries only the user, with null or false for the other fields, and the raw
        // sign-in result is passed alongside it.
        handler.handleSuccess(new SignInResponse(signInUser, null, null, false, null, null), currentUser);

    }

    public void onChannelListError(Object object) {

        ChannelListPresenter channelListPresenter = (ChannelListPresenter) this.target;
        Throwable error = (Throwable) object;

        Intrinsics.checkNotNullParameter(channelListPresenter, "this$0");
        // The loading indicator is hidden first so it is cleared on every error path.
        channelListPresenter.view.hideLoading();

        // A not-logged-in error is shown as a login prompt and not reported; any other error shows
        // the generic error view and goes to the global RxJava error handler.
        if (error instanceof UserNotLoggedInException) {
            channelListPresenter.view.showLoginRequired();
        }
        else {
            channelListPresenter.view.showError();
            RxJavaPlugins.onError(error);
        }


    }

    @Override
    public void subscribe(SingleEmitter completionSource) {
        Context context = (Context) this.target;
        Intrinsics.checkNotNullParameter(context, "$context");

        try {
            // Needs the tag-10 constructor; on success the emitter always receives the same fixed
            // GooglePatchResult.
            ProviderInstaller.installIfNeeded(context);
            GooglePatchPresenter.GooglePatchResult result = new GooglePatchPresenter.GooglePatchResult(3, 0);
            ((SingleEmitter) completionSource).onSuccess(result);
        } catch (GooglePlayServicesRepairableException exception) {
            // tryOnError returns false when the emitter does not take the error. The error then goes
            // to RxJavaPlugins.onError instead of being dropped.
            if (((SingleEmitter) completionSource).tryOnError(exception)) { return; }

            RxJavaPlugins.onError(exception);
        } catch (GooglePlayServicesNotAvailableException exception) {
            // Handled the same way as the repairable case, so subscribers see either exception
            // type as an error.
            if (((SingleEmitter) completionSource).tryOnError(exception)) { return; }

            RxJavaPlugins.onError(exception);
        }

    }

    @Override
    public void onActivityResult(ActivityResult object) {
        // Needs the tag-11 constructor; only a successful result starts sign-in through the home
        // presenter.
        MainActivity mainActivity = (MainActivity) this.target;
        ActivityResult outcome = (ActivityResult) object;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");

        // Any result but RESULT_OK leaves the home screen unchanged.
        if (outcome.getResultCode() == Activity.RESULT_OK) {
            mainActivity.getHomePresenter().signIn();
        }
    }

    @Override
    public void onFailure(Exception exception) {

        // Tag 0 ends the sign-in activity, tag 3 publishes the failure to the credential view
        // model, and every other tag casts target to IdpHandler.
        switch (tag) {

            case 0: {
                AuthActivityBase kickoffActivity = (AuthActivityBase) this.target;
                int marker = AuthActivityBase.N;
                Objects.requireNonNull(kickoffActivity);
                // The error travels in the intent.
                kickoffActivity.finishWithResult(Activity.RESULT_CANCELED, SignInResponse.errorIntent(new SignInException(2, exception)));
                return;
            }

            case 3: {
                AuthViewModelBase credentialHandler = (CredentialHandler) this.target;
                Outcome failure = Outcome.failure(exception);
                // Storing a failure Outcome in the view model state is how observers of that state
                // learn of the error.
                credentialHandler.state.update(failure);
                return;
            }

            default: {
                AuthViewModelBase idpHandler = (IdpHandler) this.target;
                Outcome failure = Outcome.failure(exception);
                idpHandler.state.update(failure);
                return;
            }

        }

    }


    @Override
    public void onAnalyticsReady(ValueProvider provider) {

        // Tag 19 connects the analytics connector to crash-report breadcrumbs; every other tag
        // stores the provided component in the holder's current reference.
        switch (tag) {

            case 19: {
                AnalyticsBridge impl = (AnalyticsBridge) this.target;
                Objects.requireNonNull(impl);

                EventConnector listener = (EventConnector) provider.get();

                OriginEventLogger crashlyticsOriginAnalyticsEventLogger = new OriginEventLogger(listener);
                OriginListener connectorListener = new OriginListener();
                // Registration is tried under the "clx" origin first; a null handle means it was
                // refused, and "crash" is then tried as a second origin.
                EventConnector.Handle handle = listener.register("clx", connectorListener);

                if (handle == null) {
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
                    }

                    handle = listener.register("crash", connectorListener);

                    if (handle != null) {
                        Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
                    }
                }

                // A non-null handle means one of the two registrations succeeded; breadcrumb
                // events are then logged through a blocking logger with a 500 ms limit.
                if (handle != null) {
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Registered Firebase Analytics listener.", null);
                    }
                    BreadcrumbCollector breadcrumbHandler = new BreadcrumbCollector();
                    BlockingEventLogger breadcrumbSource = new BlockingEventLogger(crashlyticsOriginAnalyticsEventLogger, 500, TimeUnit.MILLISECONDS);
                    // Locking on impl makes copying the pending sinks and publishing the new
                    // collector and logger one step for any other code that locks impl; sinks
                    // queued before analytics was ready are registered with the collector.
                    synchronized (impl) {
                        for (BreadcrumbSink sink : impl.pendingSinks) {
                            breadcrumbHandler.register(sink);
                        }
                        // The connector listener and the bridge get the same collector and logger,
                        // so events arriving through either share one breadcrumb path.
                        connectorListener.breadcrumbHandler = breadcrumbHandler;
                        connectorListener.breadcrumbSource = breadcrumbSource;

                        impl.breadcrumbHandler = breadcrumbHandler;
                        impl.breadcrumbSource = breadcrumbSource;
                    }
                } else {
                    // Reached only when both the "clx" and "crash" registrations returned null.
                    Log.w("FirebaseCrashlytics", "Could not register Firebase Analytics listener; a listener is already registered.", null);
                }
                return;

            }

            default: {
                ((ComponentHolder) this.target).current.set((HeldComponent) provider.get());
                return;
            }

        }
    }

    @Override
    public Object run() {

        // Needs the tag-12 constructor; every active transport context from the store is scheduled
        // again with the argument 1, and null is returned.
        PendingWorkScheduler sessionManager = (PendingWorkScheduler) this.target;

        for (TransportTarget transportTarget : sessionManager.store.loadActiveContexts()) {
            sessionManager.scheduler.schedule(transportTarget, 1);
        }
        return null;

    }

    @Override
    public void subscribe(CompletableEmitter signal) {

        // Needs the tag-5 constructor; it records the current wall-clock time in milliseconds in
        // the "opentv" preferences.
        ConfigRepository configRepository = (ConfigRepository) this.target;
        Intrinsics.checkNotNullParameter(configRepository, "this$0");

        SharedPreferences sharedPreferences =
                configRepository.context.getSharedPreferences("opentv", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(\n                \"opentv\", Context.MODE_PRIVATE\n            )");

        // apply writes to disk asynchronously, so onComplete can fire before the write finishes,
        // though readers of the same preferences see the new value at once.
        sharedPreferences.edit().putLong("userWatchedCompleteAdTime", System.currentTimeMillis()).apply();
        ((CompletableEmitter) signal).onComplete();

    }

    @Override
    public void onSubscribed(DecoderBuffer buffer) {
        // Needs the tag-18 constructor; the buffer is returned to the decoder's pool of available
        // buffers.
        CaptionDecoder decoder = (CaptionDecoder) this.target;
        CaptionDecoder.OutputBuffer outputBuffer = (CaptionDecoder.OutputBuffer) buffer;
        Objects.requireNonNull(decoder);
        // Clearing flags and payload before pooling keeps a reused buffer from carrying a previous
        // caption's data.
        outputBuffer.flags = 0;
        outputBuffer.payload = null;
        decoder.availableBuffers.add(outputBuffer);

    }

    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        // The preceding task's value is ignored; the continuation yields a task completed with the
        // stored SignInResult, so later steps receive that result.
        return Tasks.forResult((SignInResult) this.target);
    }


    public AuthListener(
            SignInResult signInResult) {
        super();

        // Tag 1 is read by no switch; this instance is meant for then, which ignores tag.
        tag = 1;
        target = signInResult;
    }

    public AuthListener(
             EmailLinkHandler emailLinkHandler) {
        super();
        this.tag = 2;
        target = emailLinkHandler;
    }

    public AuthListener(
             CredentialHandler credentialHandler) {
        super();
        this.tag = 3;
        target = credentialHandler;
    }

    public AuthListener(
             IdpHandler idpHandler) {
        super();
        // Tag 4 is not matched by any case, so onFailure reaches this target through its default
        // branch.
        this.tag = 4;
        this.target = idpHandler;
    }

    public AuthListener(
             Context context) {
        super();
        this.tag = 10;
        target = context;
    }

    public AuthListener(
             PendingWorkScheduler workScheduler) {
        super();
        this.tag = 12;
        target = workScheduler;
    }

    public AuthListener(AuthActivityBase kickoffActivity) {
        super();
        this.tag = 0;
        target = kickoffActivity;
    }

    public AuthListener(
           MainActivity mainActivity) {
        super();
        this.tag = 11;
        target = mainActivity;
    }

    public AuthListener(
            CaptionDecoder captionDecoder) {
        super();
        this.tag = 18;
        target = captionDecoder;
    }

    public AuthListener(
             SessionState sessionReadModel) {
        super();
        // Tag 15 makes accept pass the whole session state to each listener.
        this.tag = 15;
        target = sessionReadModel;
    }

    public AuthListener(
             SessionRecord sessionRecord) {
        super();
        this.tag = 14;
        target = sessionRecord;
    }

    public AuthListener(
             ListenerRegistry listenerRegistry) {
        super();
        // Tag 16 is read by no switch; only deliver, which ignores tag, casts target to
        // ListenerRegistry.
        this.tag = 16;
        target = listenerRegistry;
    }

    public AuthListener(
             ConfigRepository configRepository) {
        super();
        this.tag = 5;
        target = configRepository;
    }

    public AuthListener(
             ChannelLikesRepository channelLikesRepository) {

        super();
        this.tag = 6;
        target = channelLikesRepository;

    }

    /**
     * The marker only gives this constructor a signature distinct from the tag-6 one and is never
     * read; it selects the views-count branch of apply.
     */
    public AuthListener(
            ChannelLikesRepository channelLikesRepository, DefaultConstructorMarker marker) {
        super();
        this.tag = 7;
        this.target = channelLikesRepository;
    }


    public AuthListener(AnalyticsCallbacks.Entry entry) {
        super();
        // Tag 17 matches no case, so accept handles it in its default branch.
        this.tag = 17;
        this.target = entry;
    }

    public AuthListener(Map map) {
        super();
        // Tag 13 matches no case in apply, so apply's default branch groups cursor rows into this
        // map.
        this.tag = 13;
        this.target = map;
    }

    public AuthListener(
             ComponentHolder componentHolder) {
        super();
        // Tag 20 falls to the default branch of onAnalyticsReady, which sets the holder's current
        // component.
        this.tag = 20;
        this.target = componentHolder;
    }

    public AuthListener(
             AdPlaybackPresenter adPlaybackPresenter) {
        super();
        this.tag = 8;
        this.target = adPlaybackPresenter;
    }

    public AuthListener(
             ChannelListPresenter channelListPresenter) {
        super();
        this.tag = 9;
        target = channelListPresenter;
    }

    public AuthListener(
            AnalyticsBridge analyticsBridge) {
        super();
        // Tag 19 selects the breadcrumb registration branch of onAnalyticsReady.
        this.tag = 19;
        this.target = analyticsBridge;
    }
}
