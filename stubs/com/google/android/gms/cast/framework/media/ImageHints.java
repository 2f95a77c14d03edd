// Plain stand-in for Google Cast's ImageHints (not served): a type only.
package com.google.android.gms.cast.framework.media;

public class ImageHints {
}
