/*
 * Photo media that parcels a params Bundle, a bitmap, an image url, a user-generated flag and a
 * caption, and reads them back in that same order.
 */
package com.facebook.share.model;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class SharePhoto extends ShareMedia {
    public final Bitmap bitmap;
    public final Uri imageUrl;
    public final boolean userGenerated;
    public final String caption;

    public static final Parcelable.Creator<SharePhoto> CREATOR = new Parcelable.Creator<SharePhoto>() {
        public SharePhoto createFromParcel(Parcel in) {
            return new SharePhoto(in);
        }

        public SharePhoto[] newArray(int size) {
            return new SharePhoto[size];
        }
    };

    public SharePhoto(Parcel in) {
        super(in);
        // bitmap and imageUrl may each be null, because a null written by writeParcelable reads
        // back as null.
        this.bitmap = in.readParcelable(Bitmap.class.getClassLoader());
        this.imageUrl = in.readParcelable(Uri.class.getClassLoader());
        // The flag is one byte, 1 for true and 0 for false, and any non-zero byte reads back as
        // true.
        this.userGenerated = (in.readByte() != 0);
        this.caption = in.readString();
    }

    public void writeToParcel(Parcel out, int flags) {
        // The Bundle goes first because ShareMedia's Parcel constructor reads it before this class
        // reads its own fields.
        out.writeBundle(this.params);
        out.writeParcelable(bitmap, 0);
        out.writeParcelable(this.imageUrl, 0);
        out.writeByte((byte) (this.userGenerated ? 1 : 0));
        out.writeString(this.caption);
    }

    public int describeContents() {
        return 0;
    }
}
