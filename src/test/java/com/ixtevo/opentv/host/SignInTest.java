/*
 * Drives sign-in and sign-out through MainActivity's toolbar menu under Robolectric, then checks
 * the stored profile, the menu items offered and the current Firebase user. Each test sets the
 * database and sign-in state through Host.data, builds the activity and calls Host.settle before
 * asserting. logIn plays both sides of the round trip: it captures the intent the login item
 * started, runs the picker screen with it, and hands the picker's result code back to
 * MainActivity.
 */
package com.ixtevo.opentv.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;

import app.ads.AdsHelper;

import com.firebase.ui.auth.ui.idp.AuthMethodPickerActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.ixtevo.opentv.data.Data;
import com.ixtevo.opentv.R;
import com.ixtevo.opentv.view.imp.LoginImage;
import com.ixtevo.opentv.view.imp.MainActivity;
import com.ixtevo.opentv.view.imp.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Log in and out from MainActivity's toolbar menu, on the sign-in stand-in. */
@RunWith(RobolectricTestRunner.class)
public final class SignInTest {
    /**
     * Toolbar menu of the MainActivity built by the latest logIn, kept so a test can check which
     * items it offers once the result is handled.
     */
    private Menu menu;

    /** Logs in from the menu with this account on the sign-in screen (null: backs out of it). */
    private void logIn(String account) {
        // Empty database and no signed-in account, so the menu starts out offering login.
        Host.data(Data.map(), null);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        menu = main.get().mBinding.toolbar.getMenu();
        menu.performIdentifierAction(R.id.login, 0);
        // The picker screen is built from this intent, and receiveResult later matches the result
        // to it.
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        main.pause();
        // The account rides along as the "user" extra; in the first test it is uid, name and image
        // URL joined by '|'.
        Activity screen = Robolectric.buildActivity(AuthMethodPickerActivity.class, new Intent(intent).putExtra("user", account)).setup().get();
        if (account != null) {
            screen.findViewById(R.id.googleButton).performClick();
        } else {
            screen.onBackPressed();
        }
        // Returns the picker's result code to main as the answer to its own start intent, with no
        // data.
        shadowOf(main.get()).receiveResult(intent, shadowOf(screen).getResultCode(), null);
        main.resume();
        Host.settle();
    }

    @Test
    public void logInSavesTheProfileAndOffersLogOut() {
        logIn("u7|Ana|http://i/ana.png");
        assertEquals(Data.map("name", "Ana", "image", "http://i/ana.png"), Data.value("users/u7/public"));
        assertNotNull(menu.findItem(R.id.app_logout));
    }

    @Test
    public void aCancelledLogInChangesNothing() {
        logIn(null);
        // Backing out leaves no user, nothing under users, and the login item still in the menu.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(Data.value("users"));
        assertNotNull(menu.findItem(R.id.login));
    }

    @Test
    public void logOutSignsOutAndRestartsTheApp() {
        // Starts already signed in as u7, so the menu offers logout from the outset.
        Host.data(Data.map(), "u7|Ana");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mBinding.toolbar.getMenu().performIdentifierAction(R.id.app_logout, 0);
        Host.settle();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSignInScreenShowsTheLoginImageFromStorage() {
        // Opens the picker directly with the intent AdsHelper builds, without going through
        // MainActivity.
        Activity screen = Robolectric.buildActivity(AuthMethodPickerActivity.class, AdsHelper.createLoginIntent()).setup().get();
        Host.settle();
        // A non-null controller on the LoginImage shows it was given an image to load once pending
        // work settled.
        assertNotNull(((LoginImage) screen.findViewById(R.id.loginImage)).getController());
    }
}
