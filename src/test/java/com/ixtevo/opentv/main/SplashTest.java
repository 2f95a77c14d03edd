/*
 * Tests the splash screen's Play services patch check from the error mapping up to what the screen
 * does next. ResultMapper turns an error into a GooglePatchResult, AuthListener produces one
 * directly, and SplashActivity either starts MainActivity or shows a dialog, depending on the mode
 * passed to Start.playServices. splash builds the activity and steps it in looper and real time
 * until it is finishing, a dialog is up, or 80 rounds pass.
 */
package com.ixtevo.opentv.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.auth.opentv.AuthListener;
import app.playback.GooglePatchPresenter.GooglePatchResult;
import app.playback.ResultMapper;

import com.ixtevo.opentv.R;
import com.ixtevo.opentv.Start;
import com.ixtevo.opentv.view.imp.MainActivity;
import com.ixtevo.opentv.view.imp.SplashActivity;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import io.reactivex.internal.operators.single.SingleCreate;

/** The splash's Play services patch check, with the device's Play services as the harness sets them. */
@RunWith(RobolectricTestRunner.class)
public final class SplashTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void patchResults() throws Exception {
        // A repairable error keeps its code (Play services' own message), any other failure is
        // "not required" (the app-not-available dialog), an installed patch is success.
        assertEquals(new GooglePatchResult(1, 2), mapped(new GooglePlayServicesRepairableException(2, "old", null)));
        // A non-repairable Play services error and an unrelated exception map to the same result.
        assertEquals(new GooglePatchResult(2, 0), mapped(new GooglePlayServicesNotAvailableException(9)));
        assertEquals(new GooglePatchResult(2, 0), mapped(new IllegalStateException()));
        Start.playServices(app, "ok");
        // With Play services set to "ok", SingleCreate runs AuthListener as the source of a Single
        // and blockingGet waits for its one value.
        assertEquals(new GooglePatchResult(3, 0), Single.wrap(new SingleCreate<>(new AuthListener(app))).blockingGet());
    }

    @Test
    public void patchedHandsOverToMain() throws Exception {
        Start.playServices(app, "ok");
        Intent next = splash();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void outdatedShowsPlayServicesMessage() throws Exception {
        Start.playServices(app, "update");
        splash();
        // The dialog text here is the update message from Play services itself, not an app string.
        assertTrue(text(ShadowDialog.getLatestDialog(), android.R.id.message).contains("update Google Play services"));
    }

    @Test
    public void invalidShowsNotAvailable() throws Exception {
        Start.playServices(app, "invalid");
        splash();
        assertEquals(app.getString(R.string.appNotAvailable), text(ShadowDialog.getLatestDialog(), android.R.id.message));
    }

    private static Object mapped(Throwable error) {
        // apply returns the source as a plain Object; the cast and Single.wrap let blockingGet
        // read its value.
        return Single.wrap((SingleSource<?>) ResultMapper.INSTANCE.apply(error)).blockingGet();
    }

    /** Runs the splash until its outcome (its 3 s delay runs in real time): the next activity, if any. */
    private static Intent splash() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Ends as soon as the splash is finishing or any dialog has appeared; 80 rounds of 100 ms
        // allow up to 8 s.
        for (int i = 0; i < 80 && !splash.isFinishing() && ShadowDialog.getLatestDialog() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        // Null when a dialog ended the wait and no activity was started.
        return shadowOf(splash).getNextStartedActivity();
    }

    private static String text(Dialog dialog, int id) {
        // Fails here with a clear message, rather than with a NullPointerException, when no dialog
        // was shown.
        assertNotNull(dialog);
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
