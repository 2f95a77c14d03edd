package app.metadata;

import android.graphics.Color;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

/**
 * What the video player plays and how: the stream address with its request headers, a
 * side-loaded subtitle and its style, and where to start. It travels to VideoFragment in its
 * arguments.
 */
public final class VideoConfiguration implements Parcelable {
    public Uri uri;
    public Map<String, String> headers;
    public String title;
    public Settings settings;
    public Uri subtitleUri;
    /** The player applies it to its subtitle view, so it must be set with its four colours. */
    public SubtitleStyle subtitleStyle = new SubtitleStyle();
    public Long startPositionMs;

    public static final class Settings {
    }

    /**
     * Colours and edge of the subtitles (as CaptionStyleCompat takes them, white on black by
     * default) and a text size preset 1 to 4, or null for the view's own size.
     */
    public static final class SubtitleStyle {
        public Integer foregroundColor = Color.WHITE;
        public Integer backgroundColor = Color.BLACK;
        public Integer edgeType = 0;
        public Integer edgeColor = Color.WHITE;
        public Integer textSizePreset;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SubtitleStyle style = subtitleStyle;
        dest.writeArray(new Object[]{uri, headers, title, settings != null, subtitleUri, startPositionMs,
                style == null ? null : new Object[]{style.foregroundColor, style.backgroundColor, style.edgeType, style.edgeColor, style.textSizePreset}});
    }

    @SuppressWarnings("unchecked")
    public static final Creator<VideoConfiguration> CREATOR = new Creator<VideoConfiguration>() {
        @Override
        public VideoConfiguration createFromParcel(Parcel source) {
            Object[] values = source.readArray(VideoConfiguration.class.getClassLoader());
            VideoConfiguration configuration = new VideoConfiguration();
            configuration.uri = (Uri) values[0];
            configuration.headers = (Map<String, String>) values[1];
            configuration.title = (String) values[2];
            configuration.settings = (Boolean) values[3] ? new Settings() : null;
            configuration.subtitleUri = (Uri) values[4];
            configuration.startPositionMs = (Long) values[5];
            Object[] style = (Object[]) values[6];
            configuration.subtitleStyle = style == null ? null : new SubtitleStyle();
            if (style != null) {
                configuration.subtitleStyle.foregroundColor = (Integer) style[0];
                configuration.subtitleStyle.backgroundColor = (Integer) style[1];
                configuration.subtitleStyle.edgeType = (Integer) style[2];
                configuration.subtitleStyle.edgeColor = (Integer) style[3];
                configuration.subtitleStyle.textSizePreset = (Integer) style[4];
            }
            return configuration;
        }

        @Override
        public VideoConfiguration[] newArray(int size) {
            return new VideoConfiguration[size];
        }
    };
}
