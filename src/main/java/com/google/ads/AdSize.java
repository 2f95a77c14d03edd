/*
 * Deprecated ad size value that wraps a single size object built from a width and a height; the
 * preset constants cover fixed banner dimensions, and toString, equals and hashCode all delegate
 * to the wrapped object.
 */
package com.google.ads;

import androidx.annotation.RecentlyNonNull;

import ia.e_2;

@Deprecated
public final class AdSize {
    @RecentlyNonNull
    public static final AdSize SMART_BANNER = new AdSize(-1, -2, "mb");
    @RecentlyNonNull
    public static final AdSize BANNER = new AdSize(320, 50, "mb");
    @RecentlyNonNull
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250, "as");
    @RecentlyNonNull
    public static final AdSize FULL_BANNER = new AdSize(468, 60, "as");
    @RecentlyNonNull
    public static final AdSize LEADERBOARD = new AdSize(728, 90, "as");
    @RecentlyNonNull
    public static final AdSize WIDE_SKYSCRAPER = new AdSize(160, 600, "as");

    public final e_2 size;

    public AdSize(int width, int height, String formatString) {
        e_2 adSize = new e_2(width, height);
        this.size = adSize;
    }

    @Override
    @RecentlyNonNull
    public String toString() {
        return this.size.c;
    }

    public AdSize(@RecentlyNonNull e_2 adSize) {
        this.size = adSize;
    }

    @Override
    public boolean equals(@RecentlyNonNull Object object) {
        // instanceof is false for null, so equals(null) returns false before the cast.
        if (!(object instanceof AdSize)) {
            return false;
        }
        AdSize adSize = (AdSize) object;
        return this.size.equals(adSize.size);
    }

    /**
     * Derived from the wrapped size, like equals, so equal AdSize values share a hash code.
     */
    @Override
    public int hashCode() {
        return this.size.hashCode();
    }
}
