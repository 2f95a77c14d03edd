/*
 * A share model whose entire state is the params Bundle it inherits. It is built either from its
 * builder, whose Bundle is copied, or from a Parcel through CREATOR.
 */
package com.facebook.share.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ShareCameraEffectContent extends ShareModel<ShareCameraEffectContent, ShareCameraEffectContent.ShareCameraEffectContentBuilder> {

    /**
     * Each parceled instance is rebuilt through the Parcel constructor, which reads back the
     * single Bundle that writeToParcel wrote.
     */
    public static final Parcelable.Creator<ShareCameraEffectContent> CREATOR = new Parcelable.Creator<ShareCameraEffectContent>() {
        public ShareCameraEffectContent createFromParcel(Parcel in) {
            return new ShareCameraEffectContent(in);
        }

        public ShareCameraEffectContent[] newArray(int size) {
            return new ShareCameraEffectContent[size];
        }
    };

    public ShareCameraEffectContent(ShareCameraEffectContentBuilder builder) {
        super(builder);
    }

    public ShareCameraEffectContent(Parcel in) {
        super(in);
    }

    /**
     * Adds nothing to the base builder, so callers fill params directly before constructing the
     * content.
     */
    public static final class ShareCameraEffectContentBuilder extends ShareModelBuilder<ShareCameraEffectContent, ShareCameraEffectContent.ShareCameraEffectContentBuilder> {

        public ShareCameraEffectContentBuilder() {
        }

    }
}
