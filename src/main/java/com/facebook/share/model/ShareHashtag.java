/*
 * Parcelable holder of a single hashtag string. It is built from its builder's public field or
 * read back from a Parcel, where it takes one string slot.
 */
package com.facebook.share.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareHashtag implements Parcelable {
    public final String hashtag;

    public static final Creator<ShareHashtag> CREATOR = new Creator() {
        public ShareHashtag createFromParcel(Parcel source) {
            return new ShareHashtag(source);
        }

        public ShareHashtag[] newArray(int size) {
            return new ShareHashtag[size];
        }
    };

    public ShareHashtag(ShareHashtag.ShareHashtagBuilder builder) {
        this.hashtag = builder.hashtag;
    }

    public ShareHashtag(Parcel in) {
        this.hashtag = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the string, which the single readString in the Parcel constructor mirrors, so a
     * null hashtag comes back as null.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.hashtag);
    }

    /**
     * A mutable builder: set hashtag, then pass the builder to the constructor.
     */
    public static class ShareHashtagBuilder {

        public String hashtag;
    }
}
