/*
 * Base of the share content types. It reads and writes the fields common to all content in one
 * fixed order. Subclasses write their own fields after super.writeToParcel and read them after
 * super(in), so the two orders have to stay in step.
 */
package com.facebook.share.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Contains the properties common to all ShareContent types.
 */
public abstract class ShareContent<P extends ShareContent, E> implements Parcelable {

    public final Uri contentUrl;

    public final List<String> peopleIds;

    public final String placeId;

    public final String pageId;

    public final String ref;

    public final ShareHashtag shareHashtag;

    /**
     * Reads in exactly the order writeToParcel writes: url, people ids, place, page, ref, hashtag.
     */
    public ShareContent(Parcel in) {
        contentUrl = in.readParcelable(Uri.class.getClassLoader());

        List<String> peopleIds = new ArrayList<>();
        in.readStringList(peopleIds);
        // An empty list reads back as null, so content parceled with either an empty or a null
        // peopleIds list comes back with null. Any other list becomes unmodifiable.
        this.peopleIds = (peopleIds.size() == 0 ? null : Collections.unmodifiableList(peopleIds));

        placeId = in.readString();
        pageId = in.readString();
        ref = in.readString();

        // shareHashtag is never null after unparceling. A missing hashtag becomes a ShareHashtag
        // whose hashtag is null, and a present one is copied into a new instance.
        ShareHashtag.ShareHashtagBuilder shareHashtagBuilder = new ShareHashtag.ShareHashtagBuilder();
        ShareHashtag shareHashtag = in.readParcelable(ShareHashtag.class.getClassLoader());
        if (shareHashtag != null) {
            shareHashtagBuilder.hashtag = shareHashtag.hashtag;
        }
        this.shareHashtag = new ShareHashtag(shareHashtagBuilder);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(contentUrl, 0);
        dest.writeStringList(peopleIds);
        dest.writeString(placeId);
        dest.writeString(pageId);
        dest.writeString(ref);
        dest.writeParcelable(shareHashtag, 0);
    }
}
