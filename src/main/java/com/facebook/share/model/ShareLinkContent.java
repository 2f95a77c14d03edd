/*
 * Link share content that appends a title, a description, an image url and a quote after the
 * common fields that ShareContent parcels.
 */
package com.facebook.share.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Contains the media content and attributes specific to links.
 */
public final class ShareLinkContent extends ShareContent<ShareLinkContent, Object> {

    @Deprecated
    public final String contentTitle;

    @Deprecated
    public final String contentDescription;

    @Deprecated
    public final Uri imageUrl;

    public final String quote;

    public static final Creator<ShareLinkContent> CREATOR = new Creator<ShareLinkContent>() {
        @Override
        public ShareLinkContent createFromParcel(Parcel in) {
            return new ShareLinkContent(in);
        }

        @Override
        public ShareLinkContent[] newArray(int size) {
            return new ShareLinkContent[size];
        }
    };

    /**
     * Reads its own fields only after super(in) has consumed the common ones, and in the same
     * order writeToParcel writes them. Changing only one of the two orders would shift every later
     * field.
     */
    public ShareLinkContent(Parcel in) {
        super(in);
        this.contentTitle = in.readString();
        this.contentDescription = in.readString();
        // A null Uri written with writeParcelable reads back as null here.
        imageUrl = in.readParcelable(Uri.class.getClassLoader());
        this.quote = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The superclass fields are written first so that super(in) in the Parcel constructor reads
     * them back before this class's fields.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(contentTitle);
        out.writeString(contentDescription);
        out.writeParcelable(imageUrl, 0);
        out.writeString(quote);
    }
}
