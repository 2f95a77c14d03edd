/*
 * Immutable record of one locally indexed channel: a key, display name, icon resource name,
 * Chromecast flag and description. The constructor rejects null for every string field, so equals,
 * hashCode and toString can dereference them without checks. ChannelIndexMapper turns a record
 * into a Channel model, and ChannelRepository.search returns lists of these records from the local
 * database.
 */
package app.channels;

import app.hash.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelIndex {
    public final String channelKey;
    public final String channelName;
    public final String channelIconResource;
    public final boolean supportsChromecast;
    public final String channelDescription;

    public ChannelIndex(String channelKey, String channelName, String channelIconResource, boolean supportsChromecast, String channelDescription) {
        Intrinsics.checkNotNullParameter(channelKey, "channelKey");
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        Intrinsics.checkNotNullParameter(channelIconResource, "channelIconResource");
        Intrinsics.checkNotNullParameter(channelDescription, "channelDescription");
        this.channelKey = channelKey;
        this.channelName = channelName;
        this.channelIconResource = channelIconResource;
        this.supportsChromecast = supportsChromecast;
        this.channelDescription = channelDescription;
    }

    /**
     * Two records are equal only when all five fields match, which are the same fields hashCode
     * mixes, so equal records always hash alike.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelIndex)) {
            return false;
        }
        ChannelIndex channelIndex = (ChannelIndex) obj;
        if (!Intrinsics.areEqual(this.channelKey, channelIndex.channelKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelName, channelIndex.channelName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelIconResource, channelIndex.channelIconResource)) {
            return false;
        }
        if (this.supportsChromecast != channelIndex.supportsChromecast) {
            return false;
        }
        return Intrinsics.areEqual(this.channelDescription, channelIndex.channelDescription);
    }

    public int hashCode() {
        // Folds the fields in a fixed order: the key's hash times 31 goes to HashUtil.combine with
        // the name, and that result goes to combine with the icon.
        int hash = HashUtil.combine(this.channelIconResource, HashUtil.combine(this.channelName, this.channelKey.hashCode() * 31, 31), 31);
        boolean z = this.supportsChromecast;
        if (z) {
            z = true;
        }
        // The Chromecast flag adds 1 when true and 0 when false before the last multiply; for
        // example, a partial hash of 10 with the flag set gives (10 + 1) * 31 = 341, plus the
        // description's hash.
        return this.channelDescription.hashCode() + ((hash + (z ? 1 : 0)) * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("ChannelIndex(channelKey=");
        builder.append(this.channelKey);
        builder.append(", channelName=");
        builder.append(this.channelName);
        builder.append(", channelIconResource=");
        builder.append(this.channelIconResource);
        builder.append(", supportsChromecast=");
        builder.append(this.supportsChromecast);
        builder.append(", channelDescription=");
        builder.append(this.channelDescription);
        builder.append(')');
        return builder.toString();
    }
}
