package com.ixtevo.opentv.view.imp;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.view.SimpleDraweeView;

import app.di.InstanceFactory;

import io.reactivex.disposables.Disposable;

import app.di.ServiceLocator;

import io.reactivex.SingleObserver;

import app.data.StorageRepository;

import app.rx.RxSchedulers;

/**
 * The repository is looked up in onAttach(), not in the constructor, so getStorageRepository returns
 * null until onAttach() has run.
 */
public final class LoginImage extends SimpleDraweeView {
    public Disposable disposable;
    public StorageRepository storageRepository;

    public LoginImage(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    public final StorageRepository getStorageRepository() {
        return this.storageRepository;
    }

    // Loads the login image and keeps the subscription so it can be disposed later.
    @Override
    public void onAttach() {
        super.onAttach();
        this.storageRepository = ServiceLocator.get(new InstanceFactory(1));
        RxSchedulers.applySchedulers(getStorageRepository().getIconUri("recursos/login_image.webp")).subscribe(new SingleObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                // Only the latest handle is kept. If onAttach() runs again, onDetach() disposes just the newest
                // subscription.
                LoginImage.this.disposable = d;
            }

            @Override
            public void onSuccess(Object o) {
                // Assumes the result is a Uri; any other type throws ClassCastException here.
                Uri uri = (Uri) o;
                LoginImage.this.setImageURI(uri.toString());
            }

            @Override
            public void onError(Throwable e) {
                // Errors are ignored; the image simply stays empty.
            }
        });
    }

    // Disposes the pending image subscription, if any.
    @Override
    public void onDetach() {
        super.onDetach();
        Disposable handle = this.disposable;
        // Null when onDetach() runs before any subscription has started.
        if (handle != null) {
            RxSchedulers.dispose(handle);
        }
    }

    public final void setStorageRepository(StorageRepository storageRepository) {
        this.storageRepository = storageRepository;
    }
}
