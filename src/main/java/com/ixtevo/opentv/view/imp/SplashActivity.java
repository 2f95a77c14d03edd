/*
 * Shows the splash layout and hands patch-status loading to a GooglePatchPresenter built with a
 * ConfigRepository, passing this activity as its PatchView. Through the PatchView callbacks it can
 * move on to MainActivity, show a blocking error dialog, or show a Google Play services error
 * dialog for a given code. The presenter is created in onCreate and told to shut down in
 * onDestroy.
 */
package com.ixtevo.opentv.view.imp;

import android.content.Intent;
import android.os.Bundle;

import com.ixtevo.opentv.R;

import base.BaseActivity;

import androidx.appcompat.app.AlertDialog;

import app.channels.ConfigRepository;

import listeners.ErrorDialogListener;

import view.contract.SplashContract;

import app.playback.GooglePatchPresenter;

import com.google.android.gms.common.GoogleApiAvailability;

import app.views.PatchView;

public final class SplashActivity extends BaseActivity implements PatchView {
    public static final int DEFAULT_CODE;
    public SplashContract presenter;

    static {
        DEFAULT_CODE = 0;
    }

    @Override
    public void openMainActivity() {
        // finish() removes the splash from the back stack, so pressing back in MainActivity does
        // not return here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);
        GooglePatchPresenter splashPresenter = new GooglePatchPresenter(this, new ConfigRepository(this));
        this.presenter = splashPresenter;
        splashPresenter.loadPatchStatus(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is only assigned in onCreate, so this relies on onCreate having reached that
        // assignment.
        SplashContract splashPresenter = this.presenter;
        splashPresenter.onDestroy();
    }

    @Override
    public void showErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.appNotAvailable);
        builder.setTitle(R.string.error);
        // Not cancelable, so the dialog closes only through OK, whose listener receives this
        // activity.
        builder.setCancelable(false);
        builder.setPositiveButton(android.R.string.ok, new ErrorDialogListener(this)).show();
    }

    @Override
    public void showMessage(int code) {
        int versionCode = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
        // Lets Google Play services show its own dialog for the given error code, with 0 passed as
        // the request code.
        GoogleApiAvailability.getInstance().showErrorDialogFragment(this, code, 0);
    }
}
