/*
 * Open Graph share content that parcels an action model and a preview property name after the
 * common ShareContent fields. Reading rebuilds the action through a fresh builder, so the action
 * field is set even when the Parcel holds none.
 */
package com.facebook.share.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ShareOpenGraphContent extends ShareContent<ShareOpenGraphContent, Object> {
    public final ShareCameraEffectContent action;
    public final String previewPropertyName;

    public static final Parcelable.Creator<ShareOpenGraphContent> CREATOR = new Parcelable.Creator() {
        @Override
        public ShareOpenGraphContent createFromParcel(Parcel in) {
            return new ShareOpenGraphContent(in);
        }

        @Override
        public ShareOpenGraphContent[] newArray(int size) {
            return new ShareOpenGraphContent[size];
        }
    };

    public ShareOpenGraphContent(Parcel in) {
        super(in);

        // A null action in the Parcel leaves this builder's Bundle empty, giving an action with no
        // params rather than null.
        ShareCameraEffectContent.ShareCameraEffectContentBuilder actionBuilder = new ShareCameraEffectContent.ShareCameraEffectContentBuilder();
        ShareCameraEffectContent action = in.readParcelable(ShareCameraEffectContent.class.getClassLoader());
        if (action != null) {
            // Copies every entry of the parceled action's params, then sets og:type again to the
            // string read from that same Bundle.
            actionBuilder.params.putAll((Bundle) action.params.clone());
            actionBuilder.params.putString("og:type", action.params.getString("og:type"));
        }
        this.action = new ShareCameraEffectContent(actionBuilder);
        this.previewPropertyName = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes the common fields, then the action, then the preview name, matching the order the
     * Parcel constructor reads them.
     */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.action, 0);
        dest.writeString(this.previewPropertyName);
    }
}
