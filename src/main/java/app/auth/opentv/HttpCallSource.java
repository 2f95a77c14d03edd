/*
 * Adapts a blocking OkHttp call into an RxJava Completable source. Each subscription runs the
 * stored request once, on the subscribing thread. A 2xx answer completes the stream, and both a
 * non-2xx status and a transport IOException reach the emitter as errors.
 */
package app.auth.opentv;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

/**
 * Runs one HTTP request (a stream's activator) when subscribed: a successful answer completes,
 * anything else fails.
 */
public final class HttpCallSource implements CompletableOnSubscribe {
    public final OkHttpClient client;
    public final Request request;

    public HttpCallSource(OkHttpClient client, Request request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public void subscribe(CompletableEmitter emitter) {
        // execute() blocks until the answer arrives, and try-with-resources closes the response on
        // every path.
        try (Response response = client.newCall(request).execute()) {
            if (response.isSuccessful()) {
                emitter.onComplete();
            } else {
                emitter.onError(new IOException("HTTP " + response.code() + " from " + request.url()));
            }
        } catch (IOException e) {
            emitter.onError(e);
        }
    }
}
