/*
 * Runs a startup check and routes the view by its outcome. Two Singles are zipped: one from
 * AuthListener, whose errors ResultMapper turns into a GooglePatchResult, and one that emits true
 * through TrueSupplier once settings.clearLocalData completes, with ChannelFunctions.errorToTrue
 * as its error fallback. PatchResultCombiner merges the two values, a success is held back three
 * seconds, and the observer maps the result code to a message, an error dialog or the main
 * activity. The only state kept is the subscription handle that onDestroy disposes.
 */
package app.playback;

import android.content.Context;

import app.rx.RxSchedulers;

import logging.AppLog;

import io.reactivex.internal.operators.single.SingleResumeNext;

import app.channels.ChannelFunctions;

import app.data.SettingsRepository;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import view.contract.SplashContract;

import app.auth.opentv.AuthListener;

import app.views.PatchView;

import app.db.PatchResultCombiner;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.completable.CompletableToSingle;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleDelay;
import io.reactivex.schedulers.Schedulers;

public final class GooglePatchPresenter implements SplashContract {

    public final PatchView view;
    public final SettingsRepository settings;

    /**
     * Holds the handle from the latest loadPatchStatus call; onDestroy disposes only this one.
     */
    public Disposable subscription;

    public GooglePatchPresenter(PatchView view, SettingsRepository settings) {
        this.view = view;
        this.settings = settings;
    }

    @Override
    public void onDestroy() {
        RxSchedulers.dispose(subscription);
    }

    public void loadPatchStatus(Context context) {
        AuthListener listener = new AuthListener(context);
        SingleCreate install = new SingleCreate<>(listener);
        ResultMapper errorMapper = ResultMapper.INSTANCE;
        // Any error from the AuthListener source is replaced by the Single that ResultMapper
        // returns, so this side emits a GooglePatchResult instead of failing.
        SingleResumeNext installResult = new SingleResumeNext<>(install, errorMapper);

        Completable flag = settings.clearLocalData();
        TrueSupplier trueSupplier = TrueSupplier.INSTANCE;
        Objects.requireNonNull(flag);
        // CompletableToSingle emits the supplier's Boolean.TRUE when flag completes; the null
        // fixed value is not used because a supplier is given.
        CompletableToSingle flagResult = new CompletableToSingle<>(flag, trueSupplier, null);
        ChannelFunctions fallback = ChannelFunctions.errorToTrue;
        Single patch = Single.zip(RxSchedulers.applySchedulers(new SingleResumeNext<>(flagResult, fallback)), installResult,
                PatchResultCombiner.INSTANCE);
        // El resultado se entrega con 3 segundos de demora
        TimeUnit unit = TimeUnit.SECONDS;
        Scheduler scheduler = Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // With delayError false, a success waits three seconds on the computation scheduler, but
        // an error is forwarded without that wait.
        RxSchedulers.applySchedulers(new SingleDelay<>(patch, 3L, unit, scheduler, false))
                .subscribe(new SingleObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        subscription = d;
                    }

                    @Override
                    public void onSuccess(Object o) {
                        GooglePatchResult t = (GooglePatchResult) o;
                        // Result 1 passes the error code to showMessage, 2 opens the error dialog,
                        // 3 opens the main activity; any other code leaves the view unchanged.
                        switch (t.result) {
                            case 1:
                                view.showMessage(t.error);
                                break;
                            case 2:
                                view.showErrorDialog();
                                break;
                            case 3:
                                view.openMainActivity();
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached only by errors that neither recovery step turned into a value;
                        // they are just logged.
                        AppLog.error(e);
                    }
                });
    }

    /**
     * Outcome of the check: result selects the branch in loadPatchStatus, and error is read there
     * only when result is 1.
     */
    public static final class GooglePatchResult {
        public final int result;
        public final int error;

        public GooglePatchResult(int result, int error) {
            this.result = result;
            this.error = error;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof GooglePatchResult)) return false;

            GooglePatchResult that = (GooglePatchResult) o;

            if (result != that.result) return false;
            return error == that.error;
        }

        @Override
        public int hashCode() {
            // Example: result 1 with error 2 hashes to 31 * 1 + 2 = 33.
            int resultHash = result;
            return 31 * resultHash + error;
        }

        @Override
        public String toString() {
            return new StringBuilder("GooglePatchResult(result=").append(this.result)
                    .append(", error=").append(this.error).append(')').toString();
        }
    }
}
