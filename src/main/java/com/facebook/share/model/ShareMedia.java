/*
 * Base of the media types, holding a params Bundle that a subclass's Parcel constructor reads
 * first.
 */
package com.facebook.share.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class ShareMedia implements Parcelable {
    
    public final Bundle params;

    public ShareMedia(Parcel in) {
        this.params = in.readBundle();
    }
}
