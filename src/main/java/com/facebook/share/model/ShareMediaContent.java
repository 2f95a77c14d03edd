/*
 * Restores this share model from a parcel: CREATOR calls the Parcel constructor, which lets
 * ShareModel read back the params bundle that the inherited writeToParcel wrote.
 */
package com.facebook.share.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable share model that carries only the params bundle inherited from ShareModel.
 */
public final class ShareMediaContent extends ShareModel<ShareMediaContent, ShareModel.ShareModelBuilder> {

    public static final Parcelable.Creator<ShareMediaContent> CREATOR = new Parcelable.Creator() {
        public ShareMediaContent createFromParcel(Parcel in) {
            return new ShareMediaContent(in);
        }

        public ShareMediaContent[] newArray(int size) {
            return new ShareMediaContent[size];
        }
    };

    /**
     * No fields of its own are read, which matches the inherited writeToParcel writing only the
     * bundle.
     */
    public ShareMediaContent(Parcel in) {
        super(in);
    }
}
