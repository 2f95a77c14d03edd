/*
 * Base of the share models. The whole state is one Bundle, taken as a copy of the builder's Bundle
 * or read from a Parcel, and written back as a single Bundle.
 */
package com.facebook.share.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>Contains the properties common to all share models.</p>
 */
public abstract class ShareModel<P extends ShareModel, E extends ShareModel.ShareModelBuilder> implements Parcelable {
    public final Bundle params;

    public ShareModel(ShareModelBuilder<P, E> builder) {
        // The clone means later changes to the builder's params do not show in a model that has
        // already been built.
        this.params = (Bundle)builder.params.clone();
    }

    public ShareModel(Parcel in) {
        this.params = in.readBundle(ShareModelBuilder.class.getClassLoader());
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(this.params);
    }

    /** Base builder for share content models. */
    public abstract static class ShareModelBuilder<
            P extends ShareModel, E extends ShareModelBuilder> {
        public Bundle params = new Bundle();
    }
}
