/*
 * Packs many single-method callbacks into one class. Each constructor stores a kind number and the
 * object the callback works on, and each interface method casts target to the type that kind
 * expects. Methods shared by several kinds switch on kind and send every unmatched kind to their
 * default branch, so an instance must only be passed where its own kind is handled. The largest
 * branch posts a gzip-compressed JSON log batch over HTTP and turns the outcome into a status, a
 * wait time and a redirect. Kind 8 hands its icon lookups to a ChainDispatcher of kind 7, and
 * ChainDispatcher kind 4 builds a kind 6 instance here.
 */
package app.db;

import android.os.Bundle;
import android.util.Log;
import android.view.Display;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;

import com.ixtevo.opentv.model.Channel;
import com.ixtevo.opentv.model.ListOperation;
import com.ixtevo.opentv.view.imp.MainActivity;

import app.channels.ChannelFunctions;
import app.channels.ChannelLikesRepository;

import kotlin.jvm.internal.Intrinsics;

import player.ListenerRegistry;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import realtime.ConnectionManager;

import crashreports.CrashExecutors;
import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleOnErrorReturn;

/**
 * One class standing in for several small callbacks; {@link #kind} tells which one an instance is
 * and {@link #target} holds the object it was created for.
 */
public final class ActionDispatcher implements listeners.ListenerEvent, Continuation, OnFailureListener,
        keyboard.ImeActions.DoneListener, lifecycle.ChangeObserver, SingleOnSubscribe, Consumer,
        Function, playerutil.ListenerDispatcher.DispatchedEvent, playerutil.ValueFunction,
        decoding.DecodedBuffer.Releaser, video.FrameReleaseTimer.DisplayWatcher.Listener, eventlogging.EventLogger {
    /**
     * Set once by the chosen constructor and read by the switch statements below to pick a branch,
     * for example 13 for the upload backend and 11 for the channel list presenter.
     */
    public final int kind;
    /**
     * Stored as Object. Each branch casts it back to the type its constructor took, so an instance
     * used under the wrong kind ends in a ClassCastException.
     */
    public final Object target;

    /**
     * Kind 14: passes the controller's current state to one listener. The method does not check
     * kind, so the target must be a PlayerController.
     */
    @Override
    public void invoke(Object listener) {
        player.PlayerController controller = (player.PlayerController) this.target;
        ((ListenerRegistry.Listener) listener).onStateChanged(controller.currentState);
    }

    /**
     * Kinds 8, 9 and 10 return an Rx source or a value. Every other kind is treated as the upload
     * backend of kind 13 and returns an UploadResponse. Checked exceptions from the HTTP code are
     * caught at the end and rethrown unchanged without being declared.
     */
    @Override
    public Object apply(Object input) {
        try {
            int kind = this.kind;
            // Replaces a null icon resource or snapshot key, so the lookups below never receive
            // null.
            String empty = "";
            switch (kind) {
                // Kind 8: looks up the channel's icon URI. A failed lookup is replaced by what
                // EmptyUriFallback returns. ChainDispatcher kind 7 then pairs the URI with the
                // channel, giving a Single of ChannelAndIcon.
                case 8:
                    {
                        app.channels.ChannelDataRepository resolver = (app.channels.ChannelDataRepository) this.target;
                        Channel channel = (Channel) input;
                        Intrinsics.checkNotNullParameter(resolver, "this$0");
                        Intrinsics.checkNotNullParameter(channel, "channel");
                        app.data.StorageRepository iconResolver = resolver.storage;
                        String iconResource = channel.getIconResource();
                        Single lookup = iconResolver.getIconUri(iconResource != null ? iconResource : empty);
                        app.channels.EmptyUriFallback fallback = app.channels.EmptyUriFallback.instance;
                        Objects.requireNonNull(lookup);
                        // The value argument is null because the fallback function supplies the
                        // replacement instead of a fixed value.
                        SingleOnErrorReturn withFallback = new SingleOnErrorReturn<>(lookup, fallback, null);
                        ChainDispatcher toIcon = new ChainDispatcher(channel);
                        return new SingleMap<>(withFallback, toIcon);
                    }
                // Kind 9: builds a new ListOperation with the stored operation's type and the
                // incoming channel as its item. The stored operation itself is not changed.
                case 9:
                    {
                        ListOperation listOperation = (ListOperation) this.target;
                        Channel channel = (Channel) input;
                        Intrinsics.checkNotNullParameter(listOperation, "$listOperation");
                        Intrinsics.checkNotNullParameter(channel, "channel");
                        return new ListOperation<>(listOperation.getOperation(), channel);
                    }
                // Kind 10: treats the snapshot key as a channel key, looks the channel up, and
                // maps the found channel with ChannelFunctions.pinChannel.
                case 10:
                    {
                        ChannelLikesRepository resolver = (ChannelLikesRepository) this.target;
                        DataSnapshot link = (DataSnapshot) input;
                        Intrinsics.checkNotNullParameter(resolver, "this$0");
                        Intrinsics.checkNotNullParameter(link, "it");
                        String channelKey = link.getKey();
                        Single lookup = resolver.source.findChannel(channelKey != null ? channelKey : empty);
                        ChannelFunctions toResult = ChannelFunctions.pinChannel;
                        Objects.requireNonNull(lookup);
                        return new SingleMap<>(lookup, toResult);
                    }
                // Default branch, kind 13: one POST of a log batch. A 301, 302 or 307 returns the
                // Location URL. A 200 returns the parsed wait time, and any other code returns
                // just the code. Connection failures give 500, and encoding or I/O failures while
                // writing give 400.
                default:
                    {
                        transport.HttpUploadBackend backend = (transport.HttpUploadBackend) this.target;
                        transport.HttpUploadBackend.UploadRequest request = (transport.HttpUploadBackend.UploadRequest) input;
                        Objects.requireNonNull(backend);
                        logging.Logs.debug("CctTransportBackend", "Making request to: %s", request.url);
                        HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
                        // Opening the connection may take up to 30000 ms (30 s). Reading the
                        // response waits as long as the backend's readTimeout allows.
                        connection.setConnectTimeout(30000);
                        connection.setReadTimeout(backend.readTimeout);
                        connection.setDoOutput(true);
                        // Redirects are not followed, so a 3xx code reaches the check below and is
                        // returned with its Location header.
                        connection.setInstanceFollowRedirects(false);
                        connection.setRequestMethod("POST");
                        connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"));
                        // Declares the gzip compression applied to the body below. Accept-Encoding
                        // asks for a gzip reply, which is unzipped when the response is read.
                        connection.setRequestProperty("Content-Encoding", "gzip");
                        connection.setRequestProperty("Content-Type", "application/json");
                        connection.setRequestProperty("Accept-Encoding", "gzip");
                        String apiKey = request.apiKey;
                        // The key header is sent only when the request carries a key.
                        if (apiKey != null) {
                            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                        }
                        // Connection failures end up as a 500 response, encoding failures as a 400 response.
                        IOException connectError;
                        // Breaking out of connectFailed reaches the 500 return at the end, and
                        // breaking out of encodeFailed reaches the 400 return just before it.
                        // Breaking out of streamFailed closes the raw stream and rethrows
                        // streamError so the catches there sort it into one of the two.
                        connectFailed: {
                            Exception encodeError;
                            encodeFailed: {
                                OutputStream outputStream;
                                Throwable streamError;
                                streamFailed: {
                                    OutputStream stream;
                                    try {
                                        // getOutputStream opens the connection, so an unreachable
                                        // or unknown host fails here and takes the 500 path.
                                        outputStream = connection.getOutputStream();
                                        try {
                                            // If wrapping fails, the raw stream is still open; the
                                            // streamFailed handler closes it.
                                            stream = new GZIPOutputStream(outputStream);
                                        } catch (Throwable error) {
                                            streamError = error;
                                            break streamFailed;
                                        }
                                    } catch (ConnectException | UnknownHostException error) {
                                        connectError = error;
                                        break connectFailed;
                                    } catch (encoding.EncodingException | IOException error) {
                                        encodeError = error;
                                        break encodeFailed;
                                    }
                                    try {
                                        encoding.DataEncoder encoder = backend.encoder;
                                        uploadmodel.LogBatch batch = request.batch;
                                        // The JSON encoder writes the whole batch through this
                                        // writer into the gzip stream.
                                        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
                                        ((jsonencoding.JsonDataEncoder) encoder).encode(batch, writer);
                                    } catch (Throwable error) {
                                        // On an encoding failure the gzip stream is closed first.
                                        // A close failure is attached as suppressed, so the encode
                                        // error stays the one reported, and that error then
                                        // becomes streamError.
                                        try {
                                            stream.close();
                                        } catch (Throwable closeError) {
                                            try {
                                                error.addSuppressed(closeError);
                                            } catch (Throwable suppressError) {
                                                streamError = suppressError;
                                                break streamFailed;
                                            }
                                        }
                                        try {
                                            throw error;
                                        } catch (Throwable rethrown) {
                                            streamError = rethrown;
                                            break streamFailed;
                                        }
                                    }
                                    // Closing the gzip stream writes its trailer. Only after that
                                    // are the raw stream closed and the response code requested.
                                    try {
                                        stream.close();
                                    } catch (Throwable error) {
                                        streamError = error;
                                        break streamFailed;
                                    }
                                    // Errors while closing the raw stream are sorted like errors
                                    // from opening it: connection errors go to 500, others to 400.
                                    if (outputStream != null) {
                                        try {
                                            outputStream.close();
                                        } catch (ConnectException | UnknownHostException error) {
                                            connectError = error;
                                            break connectFailed;
                                        } catch (encoding.EncodingException | IOException error) {
                                            encodeError = error;
                                            break encodeFailed;
                                        }
                                    }
                                    // From here on, exceptions are not mapped to a status; they
                                    // leave through the catch at the end of apply.
                                    int responseCode = connection.getResponseCode();
                                    logging.Logs.info("CctTransportBackend", "Status Code: " + responseCode);
                                    logging.Logs.info("CctTransportBackend",
                                            "Content-Type: " + connection.getHeaderField("Content-Type"));
                                    logging.Logs.info("CctTransportBackend",
                                            "Content-Encoding: " + connection.getHeaderField("Content-Encoding"));
                                    // Example: 307 takes the Location branch below, 404 returns
                                    // (404, null, 0), and only 200 reads a body.
                                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                                        if (responseCode != 200) {
                                            return new transport.HttpUploadBackend.UploadResponse(responseCode, null, 0L);
                                        }
                                        transport.HttpUploadBackend.UploadResponse response;
                                        try (InputStream inputStream = connection.getInputStream()) {
                                            InputStream responseStream;
                                            // The reply is unzipped only when the server marks it
                                            // as gzip; otherwise the raw stream is parsed
                                            // directly.
                                            if ("gzip".equals(connection.getHeaderField("Content-Encoding"))) {
                                                responseStream = new GZIPInputStream(inputStream);
                                            } else {
                                                responseStream = inputStream;
                                            }
                                            try {
                                                // Only nextRequestWaitMillis is kept from the parsed
                                                // body; it becomes the response's wait time.
                                                long nextRequestWait = ((uploadmodel.UploadResult) uploadmodel.UploadResultParser
                                                        .parse(new BufferedReader(new InputStreamReader(responseStream)))).nextRequestWaitMillis;
                                                response = new transport.HttpUploadBackend.UploadResponse(responseCode, null, nextRequestWait);
                                            } catch (Throwable error) {
                                                // On a parse failure the response stream is closed,
                                                // with close errors added as suppressed, and the
                                                // parse error is rethrown. The try-with-resources
                                                // then closes the raw input stream as well.
                                                if (responseStream != null) {
                                                    try {
                                                        responseStream.close();
                                                    } catch (Throwable closeError) {
                                                        error.addSuppressed(closeError);
                                                    }
                                                }
                                                throw error;
                                            }
                                            if (responseStream != null) {
                                                responseStream.close();
                                            }
                                        }
                                        return response;
                                    }
                                    String headerField = connection.getHeaderField("Location");
                                    return new transport.HttpUploadBackend.UploadResponse(responseCode, new URL(headerField), 0L);
                                }
                                // Reached with streamError set. The raw stream is closed, then
                                // streamError is rethrown so the catches below can classify it. A
                                // Throwable of any other type passes both catches and leaves
                                // through the catch at the end of apply.
                                try {
                                    if (outputStream != null) {
                                        try {
                                            outputStream.close();
                                        } catch (Throwable closeError) {
                                            streamError.addSuppressed(closeError);
                                        }
                                    }
                                    throw streamError;
                                } catch (ConnectException | UnknownHostException error) {
                                    connectError = error;
                                    break connectFailed;
                                } catch (encoding.EncodingException | IOException error) {
                                    encodeError = error;
                                }
                            }
                            // An encoding or I/O failure before any response is reported as status
                            // 400, with no redirect and no wait.
                            logging.Logs.error("CctTransportBackend", "Couldn't encode request, returning with 400", encodeError);
                            return new transport.HttpUploadBackend.UploadResponse(400, null, 0L);
                        }
                        // A connection that could not be made is reported as status 500, with no
                        // redirect and no wait.
                        logging.Logs.error("CctTransportBackend", "Couldn't open connection, returning with 500", connectError);
                        return new transport.HttpUploadBackend.UploadResponse(500, null, 0L);
                    }
            }
        } catch (Throwable undeclared) {
            // Lets checked exceptions such as IOException leave apply, which cannot declare them.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Kind 18: forwards the event name and parameters unchanged to the proxy's logger.
     */
    @Override
    public void logEvent(String name, Bundle params) {
        ((analyticsbridge.AnalyticsProxy) target).logger.logEvent(name, params);
    }

    /**
     * Kind 3: the keyboard's done action submits the fragment's email link form.
     */
    @Override
    public void onDonePressed() {
        authui.EmailLinkFragment fragment = (authui.EmailLinkFragment) this.target;
        int screenId = authui.EmailLinkFragment.SCREEN_ID;
        fragment.submit();
    }

    /**
     * Kind 4: a FAILURE load result sets the fragment's error text view to an empty string. Any
     * other state leaves the view unchanged.
     */
    @Override
    public void onChanged(Object value) {
        authui.VerificationFragment fragment = (authui.VerificationFragment) this.target;
        authdata.LoadResult result = (authdata.LoadResult) value;
        int screenId = authui.VerificationFragment.SCREEN_ID;
        Objects.requireNonNull(fragment);
        if (result.state == authdata.LoadState.FAILURE) {
            fragment.errorText.setText("");
        }
    }

    /**
     * Kind 17: recomputes the refresh period from the display. Example: at 60 Hz, 1E09 / 60 is
     * cast to 16666666 ns, and the release offset is 80% of that: 16666666 * 80 / 100 = 13333332
     * ns.
     */
    public void onDisplayChanged(Display display) {
        video.FrameReleaseTimer timer = (video.FrameReleaseTimer) this.target;
        Objects.requireNonNull(timer);
        long offset;
        // With no display, the period and the offset are both set to the same large negative
        // constant, and a warning is logged.
        if (display != null) {
            // The assignment stores the period on the timer and then derives the offset from it.
            // Multiplying before dividing keeps the integer result precise.
            offset = (timer.refreshPeriodNs = (long) (1E09 / display.getRefreshRate())) * 80L / 100L;
        } else {
            Log.w("VideoFrameReleaseHelper", "Unable to query display refresh rate");
            offset = -9223372036854775807L;
            timer.refreshPeriodNs = -9223372036854775807L;
        }
        timer.releaseOffsetNs = offset;
    }

    /**
     * Kind 11 applies one channel list change. Every other kind treats target as an exception and
     * reports it to the DRM listener passed in as value (kind 15).
     */
    @Override
    public void accept(Object value) {
        switch (kind) {
            case 11:
                {
                    app.playback.ChannelListPresenter presenter = (app.playback.ChannelListPresenter) this.target;
                    ListOperation operation = (ListOperation) value;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    // hideLoading runs for every operation before the list changes, even when the
                    // operation changes nothing.
                    presenter.view.hideLoading();
                    Channel item = (Channel) operation.getItem();
                    int operationType = operation.getOperation();
                    int index = 0;
                    // DELETE: a linear search finds the first channel with the same key. If one is
                    // found, it is removed and the view is told its index. Example: keys [a, b, c]
                    // with item b give index 1, leaving [a, c].
                    if (operationType == ListOperation.DELETE) {
                        Iterator<Channel> iterator = presenter.channels.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                // The loop ends with index at the matching position, or at -1 when
                                // no key matches. A missing channel leaves the list unchanged.
                                index = -1;
                                break;
                            }
                            if (Intrinsics.areEqual(iterator.next().getKey(), item.getKey())) {
                                break;
                            }
                            index++;
                        }
                        if (index > -1) {
                            presenter.channels.remove(index);
                            presenter.view.notifyItemRemoved(index);
                        }
                        return;
                    }
                    // Only ADD and CHANGE are handled past this point. Any other operation type
                    // reaches the final return without touching the list.
                    if (operationType != ListOperation.ADD) {
                        // CHANGE: the same key search as DELETE. The match is replaced in place by
                        // the new item, so it keeps its position.
                        if (operationType == ListOperation.CHANGE) {
                            Iterator<Channel> iterator = presenter.channels.iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    index = -1;
                                    break;
                                }
                                if (Intrinsics.areEqual(iterator.next().getKey(), item.getKey())) {
                                    break;
                                }
                                index++;
                            }
                            if (index > -1) {
                                presenter.channels.set(index, item);
                                presenter.view.notifyItemChanged(index);
                            }
                            return;
                        }
                    } else if (!item.getHide()) {
                        presenter.channels.add(item);
                        presenter.view.notifyItemInserted(presenter.channels.size() - 1);
                    }
                    return;
                }
            default:
                {
                    // Kind 15: the exception stored at construction is handed to the listener
                    // passed in as value.
                    Exception error = (Exception) this.target;
                    ((drm.DrmEvents.Listener) value).onDrmError(error);
                    return;
                }
        }
    }

    /**
     * Kind 7: adapts the stored Task into an Rx Single. A completion listener is added on each
     * subscription, and TaskEmitterAdapter passes the Task's completion on to the emitter.
     */
    @Override
    public void subscribe(SingleEmitter emitter) {
        Task task = (Task) this.target;
        Intrinsics.checkNotNullParameter(task, "$this_toSingle");
        task.addOnCompleteListener(new app.firebase.TaskEmitterAdapter(emitter, 0));
    }

    /**
     * Kind 16: returns a decoded text buffer to its decoder's free pool. Under the decoder's lock
     * the buffer is cleared, stored at index freeOutputBufferCount, the count is raised by one,
     * and the decode thread is signalled.
     */
    @Override
    public void releaseBuffer(decoding.DecodedBuffer buffer) {
        decoding.BufferedDecoder owner = (textdecoder.TextDecoder) this.target;
        textdecoder.TextOutputBuffer outputBuffer = (textdecoder.TextOutputBuffer) buffer;
        synchronized (owner.lock) {
            outputBuffer.clear();
            owner.freeOutputBuffers[owner.freeOutputBufferCount++] = outputBuffer;
            owner.signalDecodeThread();
            return;
        }
    }

    /**
     * Task continuation for kinds 1 and 6. Every other kind is treated as the latch of kind 19.
     */
    @Override
    public Object then(Task task) {
        switch (kind) {
            case 1:
                {
                    authcore.AuthClient client = (authcore.AuthClient) this.target;
                    Set<String> providerIds = authcore.AuthClient.PROVIDER_IDS;
                    Objects.requireNonNull(client);
                    // getResult throws if the task failed. So signOut runs only after success, and
                    // a failure is passed on as the continuation's failure.
                    task.getResult();
                    client.authService.signOut();
                    return null;
                }
            case 6:
                {
                    authapi.SignInResult fallback = (authapi.SignInResult) this.target;
                    // Kind 6, built by ChainDispatcher kind 4 after linking a credential. A
                    // successful link returns the link's result; a failed one falls back to the
                    // sign-in result given to the constructor.
                    return task.isSuccessful() ? (authapi.SignInResult) task.getResult() : fallback;
                }
            default:
                {
                    CountDownLatch latch = (CountDownLatch) this.target;
                    ExecutorService executor = CrashExecutors.EXECUTOR;
                    // The latch is counted down whether the task succeeded or failed, which
                    // releases any thread waiting on it. The continuation's result is null.
                    latch.countDown();
                    return null;
                }
        }
    }

    /**
     * Kinds 2 and 5 publish the failure as a LoadResult on the handler's operation. Every other
     * kind (kind 20) sends the error message to the realtime listener.
     */
    @Override
    public void onFailure(Exception error) {
        switch (kind) {
            case 2:
                {
                    viewmodels.OperationViewModel viewModel = (signin.EmailSignInHandler) this.target;
                    authdata.LoadResult failure = authdata.LoadResult.forFailure(error);
                    viewModel.operation.setResult(failure);
                    return;
                }
            case 5:
                {
                    viewmodels.OperationViewModel viewModel = (recovery.PasswordRecoveryHandler) this.target;
                    authdata.LoadResult failure = authdata.LoadResult.forFailure(error);
                    viewModel.operation.setResult(failure);
                    return;
                }
            default:
                {
                    ConnectionManager.Listener listener = (ConnectionManager.Listener) this.target;
                    String message = error.getMessage();
                    // The listener must be a ScheduledListener. Its callback is notified through
                    // an ErrorNotifier run on the listener's own executor, not on the thread that
                    // reported the failure.
                    realtime.ScheduledListener scheduled = (realtime.ScheduledListener) listener;
                    ScheduledExecutorService executor = scheduled.executor;
                    session.Session.Callback callback = scheduled.callback;
                    executor.execute(new messaging.ErrorNotifier(callback, message));
                    return;
                }
        }
    }

    /**
     * Kind 7: the Task that subscribe adapts into a Single.
     */
    public ActionDispatcher(Task target) {
        kind = 7;
        this.target = target;
    }

    public ActionDispatcher(recovery.PasswordRecoveryHandler target) {
        kind = 5;
        this.target = target;
    }

    public ActionDispatcher(ListOperation target) {
        kind = 9;
        this.target = target;
    }

    public ActionDispatcher(MainActivity target) {
        kind = 12;
        this.target = target;
    }

    public ActionDispatcher(video.FrameReleaseTimer target) {
        kind = 17;
        this.target = target;
    }

    public ActionDispatcher(player.PlayerController target) {
        kind = 14;
        this.target = target;
    }

    public ActionDispatcher(ChannelLikesRepository target) {
        kind = 10;
        this.target = target;
    }

    public ActionDispatcher(app.channels.ChannelDataRepository target) {
        kind = 8;
        this.target = target;
    }

    /**
     * Kind 15: the exception that accept's default branch hands to DRM listeners.
     */
    public ActionDispatcher(Exception target) {
        kind = 15;
        this.target = target;
    }

    /**
     * Kind 19: the latch that then's default branch counts down.
     */
    public ActionDispatcher(CountDownLatch target) {
        kind = 19;
        this.target = target;
    }

    public ActionDispatcher(app.playback.ChannelListPresenter target) {
        kind = 11;
        this.target = target;
    }

    public ActionDispatcher(ConnectionManager.Listener target) {
        kind = 20;
        this.target = target;
    }

    public ActionDispatcher(authcore.AuthClient target) {
        kind = 1;
        this.target = target;
    }

    public ActionDispatcher(textdecoder.TextDecoder target) {
        kind = 16;
        this.target = target;
    }

    public ActionDispatcher(authapi.SignInResult target) {
        kind = 6;
        this.target = target;
    }

    public ActionDispatcher(signin.EmailSignInHandler target) {
        kind = 2;
        this.target = target;
    }

    public ActionDispatcher(analyticsbridge.AnalyticsProxy target) {
        kind = 18;
        this.target = target;
    }

    public ActionDispatcher(authui.EmailLinkFragment target) {
        kind = 3;
        this.target = target;
    }

    public ActionDispatcher(authui.VerificationFragment target) {
        kind = 4;
        this.target = target;
    }

    /**
     * Kind 13: handled by apply's default branch, which performs the upload.
     */
    public ActionDispatcher(transport.HttpUploadBackend target) {
        kind = 13;
        this.target = target;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast to T have no effect at run time, so the original Throwable
        // is thrown as it is. The return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
