// Plain stand-in for the Facebook SDK's AccessToken (SDK not in the build): a type only.
package com.facebook;

public final class a_2 {
}
