// Plain stand-in for Google Cast's MediaInfo and its builder: a media item to play on a cast device (its URL and metadata; stream type, content type and duration are not kept).
package com.google.android.gms.cast;

public final class MediaInfo {
    public static final int STREAM_TYPE_BUFFERED = 1;
    public static final int STREAM_TYPE_LIVE = 2;
    private final String contentId;
    private MediaMetadata metadata;

    MediaInfo(String contentId) {
        this.contentId = contentId;
    }

    public String getContentId() {
        return contentId;
    }

    public MediaMetadata getMetadata() {
        return metadata;
    }

    public static final class Builder {
        private final MediaInfo mediaInfo;

        public Builder(String contentId) {
            mediaInfo = new MediaInfo(contentId);
        }

        public Builder setStreamType(int streamType) {
            return this;
        }

        public Builder setContentType(String contentType) {
            return this;
        }

        public Builder setMetadata(MediaMetadata metadata) {
            mediaInfo.metadata = metadata;
            return this;
        }

        public Builder setStreamDuration(long duration) {
            return this;
        }

        public MediaInfo build() {
            return mediaInfo;
        }
    }
}
