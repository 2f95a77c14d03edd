// Plain stand-in for the Facebook SDK's Utility (SDK not in the build): its PermissionsLists type only.
package com.facebook.internal;

public final class j_2 {
    public static final class c_2 {
    }
}
