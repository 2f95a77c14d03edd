/*
 * Three gender values whose ordinals are 0, 1 and 2 in declared order.
 */
package com.google.ads;

import androidx.annotation.RecentlyNonNull;

public enum Gender {
    @RecentlyNonNull
    UNKNOWN,
    @RecentlyNonNull
    MALE,
    @RecentlyNonNull
    FEMALE
}
