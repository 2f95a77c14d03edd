// Plain stand-in for Google Cast's MediaError: why a cast device could not play a media item (the app reads nothing of it).
package com.google.android.gms.cast;

public final class MediaError {
}
