/*
 * Wraps a SimpleExoPlayer and a PlayerView behind the ContentPlayer interface: it turns a
 * VideoConfiguration into a media source and passes player callbacks to PlayerListener objects as
 * numbered events. The constructor builds the track selector, the player and the view.
 * prepareSource must then run: it picks a data source and a source type from the URI, attaches an
 * optional local subtitle file and prepares the player, and play() starts playback.
 * Player.Listener callbacks come back to this same object. The first ready state records which
 * renderers offer selectable tracks for the dialog methods, and an unrecognised-format error calls
 * prepareSource again for one progressive retry. After release() the player is null and the
 * position getters return 0.
 */
package player;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import app.metadata.Metadata;
import app.metadata.VideoConfiguration;

import com.google.android.exoplayer2.BasePlayer;
import com.ixtevo.opentv.R;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.DefaultTsPayloadReaderFactory;
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MergingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.SingleSampleMediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.UnrecognizedInputFormatException;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.CaptionStyleCompat;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoSize;


import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.text.StringsKt;

import logging.AppLog;

import util.VideoUrlResolver;

public final class ExoVideoPlayer extends ContentPlayer implements Player.Listener {
    /**
     * Parallel to SUBTITLE_MIME_TYPES: an extension's index here picks the MIME type at the same
     * index, so both lists must keep the same length and order. Example: "dfxp" sits at index 3
     * and picks application/ttml+xml, as do "ttml" and "xml".
     */
    public static final List<String> SUBTITLE_EXTENSIONS = Arrays.asList(new String[]{"srt", "vtt", "ttml", "dfxp", "xml", "ssa", "ass"});
    public static final List<String> SUBTITLE_MIME_TYPES = Arrays.asList(new String[]{"application/x-subrip", "text/vtt",
            "application/ttml+xml", "application/ttml+xml", "application/ttml+xml", "text/x-ssa", "text/x-ssa"});
    public final Context context;
    /**
     * Read on every prepareSource call and on the first ready state, so a configuration replaced
     * through setVideoConfig only affects the next preparation.
     */
    public VideoConfiguration videoConfig;
    public SimpleExoPlayer player;
    public PlayerView playerView;
    /**
     * Holds the last title and artist pair sent to listeners. onMetadata compares each newly built
     * Metadata with it, so the same metadata is not sent twice in a row.
     */
    public Metadata trackMetadata;
    public DefaultTrackSelector trackSelector;
    public List<PlayerListener> listeners;
    /**
     * Holds the last state reported by onPlayerStateChanged: 2 after a play event, 3 after a pause
     * event, 1 after an ended event. It stays null until the first of these, so the first play or
     * ended event is never treated as a repeat.
     */
    public Integer previousState;
    /**
     * Set to true by onPlayerError just before its retry, which makes prepareSource read an m3u8
     * address as a progressive stream. Nothing in this class sets it back to false, so each
     * instance retries at most once.
     */
    public boolean retryOnError;
    /**
     * These four hold renderer indices, not track indices. Each is the last renderer of its type
     * that passed the selectable-track test in onPlayerStateChanged.
     */
    public int audioTrackIndex;
    public int qualityTrackIndex;
    public int cameraTrackIndex;
    public int subtitleTrackIndex;

    /**
     * Track indices start at -1, meaning no renderer of that kind has been found.
     * onPlayerStateChanged sets them on the first ready state, and the dialog methods do nothing
     * until then.
     */
    public ExoVideoPlayer(Context context, VideoConfiguration videoConfiguration) {
        this.context = context;
        this.videoConfig = videoConfiguration;
        this.listeners = new ArrayList<>();
        this.qualityTrackIndex = -1;
        this.subtitleTrackIndex = -1;
        this.audioTrackIndex = -1;
        this.cameraTrackIndex = -1;
        this.trackMetadata = new Metadata();
        this.playerView = new PlayerView(context);
        PlayerView playerView = this.playerView;
        if (playerView != null) {
            playerView.setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS);
        }
        PlayerView playerView2 = this.playerView;
        if (playerView2 != null) {
            playerView2.setUseController(false);
        }
        // The language of the device's first locale (API 24 and up) or of its single legacy locale
        // becomes the preferred subtitle language. For example, a French device gives "fr".
        String language = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? context.getResources().getConfiguration().getLocales().get(0) : context.getResources().getConfiguration().locale).getLanguage();
        DefaultTrackSelector.Parameters.Builder builder = new DefaultTrackSelector.Parameters.Builder(context);
        if (language == null) {
            builder.setPreferredTextLanguages(new String[0]);
        } else {
            builder.setPreferredTextLanguages(new String[]{language});
        }
        // With these two flags the selector still picks a track when none fits the device's
        // reported decoder capabilities or the video constraints, instead of selecting nothing.
        builder.setExceedRendererCapabilitiesIfNecessary(true);
        builder.setExceedVideoConstraintsIfNecessary(true);
        DefaultTrackSelector.Parameters parameters = builder.build();
        this.trackSelector = new DefaultTrackSelector(context);
        DefaultTrackSelector defaultTrackSelector = this.trackSelector;
        defaultTrackSelector.setParameters(parameters);
        DefaultRenderersFactory defaultRenderersFactory = new DefaultRenderersFactory(context);
        // EXTENSION_RENDERER_MODE_ON adds any extension decoders bundled with the app next to the
        // built-in renderers, and the built-in ones stay first in priority.
        defaultRenderersFactory.setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON);
        SimpleExoPlayer.Builder playerBuilder = new SimpleExoPlayer.Builder(context, defaultRenderersFactory);
        DefaultTrackSelector defaultTrackSelector2 = this.trackSelector;
        Objects.requireNonNull(defaultTrackSelector2);
        // The player must use this same selector, because onPlayerStateChanged reads
        // getCurrentMappedTrackInfo from it to find the player's renderers.
        playerBuilder.setTrackSelector(defaultTrackSelector2);
        // The allocator trims its memory when the player resets (true) and hands out buffers of
        // the library's default segment size.
        DefaultAllocator defaultAllocator = new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE);
        // Buffers 50 s ahead, starts after 2.5 s, and after a rebuffer once 5 s are loaded.
        playerBuilder.setLoadControl(new DefaultLoadControl.Builder().setAllocator(defaultAllocator)
                .setBufferDurationsMs(DefaultLoadControl.DEFAULT_MIN_BUFFER_MS, DefaultLoadControl.DEFAULT_MAX_BUFFER_MS,
                        DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS).build());
        SimpleExoPlayer exoPlayer = playerBuilder.build();
        this.player = exoPlayer;
        // The player starts with setPlayWhenReady(false), the same call pause() uses, so nothing plays until
        // play().
        exoPlayer.setPlayWhenReady(false);
        PlayerView playerView3 = this.playerView;
        if (playerView3 != null) {
            playerView3.setPlayer(this.player);
        }
        SimpleExoPlayer exoPlayer2 = this.player;
        if (exoPlayer2 != null) {
            // Registering this object sends the player's state, error, metadata and video-size
            // callbacks to the overriding methods below.
            exoPlayer2.addListener(this);
        }
    }

    @Override
    @SuppressLint("SwitchIntDef")
    public void prepareSource() {
        // Event 7 tells listeners that a preparation has started. It is also sent when
        // onPlayerError calls this method for its retry.
        notifyListeners(7, Collections.emptyList());
        PlayerView playerView = this.playerView;
        MediaSource subtitleSource = null;
        if (playerView != null) {
            SubtitleView subtitleView = playerView.getSubtitleView();
            if (subtitleView != null) {
                // The subtitle style and each of its four fields must be set whenever the view has
                // a SubtitleView. A missing value makes requireNonNull throw NullPointerException
                // before any source is built.
                VideoConfiguration.SubtitleStyle subtitleStyle = this.videoConfig.subtitleStyle;
                Integer foregroundColor = subtitleStyle == null ? null : subtitleStyle.foregroundColor;
                Objects.requireNonNull(foregroundColor);
                int foreground = foregroundColor;
                VideoConfiguration.SubtitleStyle subtitleStyle2 = this.videoConfig.subtitleStyle;
                Integer backgroundColor = subtitleStyle2 == null ? null : subtitleStyle2.backgroundColor;
                Objects.requireNonNull(backgroundColor);
                int background = backgroundColor;
                VideoConfiguration.SubtitleStyle subtitleStyle3 = this.videoConfig.subtitleStyle;
                Integer edgeType = subtitleStyle3 == null ? null : subtitleStyle3.edgeType;
                Objects.requireNonNull(edgeType);
                int edge = edgeType;
                VideoConfiguration.SubtitleStyle subtitleStyle4 = this.videoConfig.subtitleStyle;
                Integer edgeColor = subtitleStyle4 == null ? null : subtitleStyle4.edgeColor;
                Objects.requireNonNull(edgeColor);
                int edgeColorValue = edgeColor;
                // The arguments are foreground colour, background colour, window colour, edge
                // type, edge colour and typeface. Window colour 0 is fully transparent, and a null
                // typeface keeps the default font.
                subtitleView.setStyle(new CaptionStyleCompat(foreground, background, 0, edge, edgeColorValue, null));
            }
        }
        VideoConfiguration.SubtitleStyle subtitleStyle5 = this.videoConfig.subtitleStyle;
        Integer textSizePreset = subtitleStyle5 == null ? null : subtitleStyle5.textSizePreset;
        // Content types: 0 DASH, 1 SmoothStreaming, 2 HLS, 3 RTSP, 4 progressive.
        int contentType = C.CONTENT_TYPE_RTSP;
        // Text size presets map to fractions of the view height: 1 gives 0.05, 2 gives 0.06, 3
        // gives 0.07 and 4 gives 0.09. A null preset or any other value leaves the SubtitleView's
        // current size unchanged.
        if (textSizePreset == null || textSizePreset.intValue() != 1) {
            if (textSizePreset == null || textSizePreset.intValue() != 2) {
                if (textSizePreset == null || textSizePreset.intValue() != 3) {
                    if (textSizePreset != null && textSizePreset.intValue() == 4) {
                        PlayerView playerView2 = this.playerView;
                        if (playerView2 != null) {
                            SubtitleView subtitleView4 = playerView2.getSubtitleView();
                            if (subtitleView4 != null) {
                                subtitleView4.setFractionalTextSize(0.09f);
                            }
                        }
                    }
                } else {
                    PlayerView playerView3 = this.playerView;
                    if (playerView3 != null) {
                        SubtitleView subtitleView3 = playerView3.getSubtitleView();
                        if (subtitleView3 != null) {
                            subtitleView3.setFractionalTextSize(0.07f);
                        }
                    }
                }
            } else {
                PlayerView playerView4 = this.playerView;
                if (playerView4 != null) {
                    SubtitleView subtitleView2 = playerView4.getSubtitleView();
                    if (subtitleView2 != null) {
                        subtitleView2.setFractionalTextSize(0.06f);
                    }
                }
            }
        } else {
            PlayerView playerView5 = this.playerView;
            if (playerView5 != null) {
                SubtitleView subtitleView1 = playerView5.getSubtitleView();
                if (subtitleView1 != null) {
                    subtitleView1.setFractionalTextSize(0.05f);
                }
            }
        }
        Uri uri = this.videoConfig.uri;
        String scheme;
        // The prefix test accepts both "http" and "https". Any other scheme, such as content or
        // file, or a null URI counts as local.
        boolean isHttp = uri != null && (scheme = uri.getScheme()) != null && scheme.startsWith("http");
        // Local addresses go through VideoUrlResolver and are parsed again. HTTP addresses are
        // used as given.
        Uri resolvedUri = isHttp ? this.videoConfig.uri : Uri.parse(VideoUrlResolver.resolve(this.context, this.videoConfig.uri));
        DataSource.Factory dataSourceFactory;
        if (isHttp) {
            DefaultHttpDataSource.Factory factory = new DefaultHttpDataSource.Factory();
            dataSourceFactory = factory;
            // Connecting and reading each give up after 10 s. Cross-protocol redirects let an http
            // address redirect to https and the reverse.
            factory.setConnectTimeoutMs(10000);
            factory.setReadTimeoutMs(10000);
            factory.setAllowCrossProtocolRedirects(true);
            Map<String, String> map = this.videoConfig.headers;
            if (!(map == null || map.isEmpty())) {
                Map<String, String> map2 = this.videoConfig.headers;
                Objects.requireNonNull(map2);
                // The configured headers go on every request made through this factory, so
                // manifest and segment requests carry them too.
                factory.setDefaultRequestProperties(map2);
            }
        } else {
            // Non-HTTP reads go through LocalDataSourceFactory, which gets the resolved address.
            dataSourceFactory = new LocalDataSourceFactory(resolvedUri);
        }
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        // These flags only matter for MPEG-TS streams, which go through the progressive path.
        // Non-IDR keyframes count as sync samples, and access units are found even without
        // delimiters.
        extractorsFactory.setTsExtractorFlags(DefaultTsPayloadReaderFactory.FLAG_ALLOW_NON_IDR_KEYFRAMES
                | DefaultTsPayloadReaderFactory.FLAG_DETECT_ACCESS_UNITS);
        String uriString;
        // HLS detection reads resolvedUri, while the rtsp, DASH, SmoothStreaming and
        // progressive inference below reads videoConfig.uri. The two can disagree when
        // VideoUrlResolver rewrites the address.
        boolean isHls = resolvedUri != null && (uriString = resolvedUri.toString()) != null && uriString.contains("m3u8");
        if (!isHls) {
            Uri configUri = this.videoConfig.uri;
            Objects.requireNonNull(configUri);
            // inferContentType decides from the scheme and the path ending: an rtsp scheme gives
            // RTSP, a path ending in .mpd gives DASH, and an unknown ending gives the progressive
            // type.
            contentType = Util.inferContentType(configUri);
        } else if (this.retryOnError) {
            // On the retry after an unrecognised format, an m3u8 address is read as a progressive
            // stream instead of HLS.
            contentType = C.CONTENT_TYPE_OTHER;
        } else {
            contentType = C.CONTENT_TYPE_HLS;
        }
        MediaSource mediaSource;
        // Each case builds its source from resolvedUri with the shared data source factory. Only
        // the progressive case also takes the extractors factory configured for transport streams.
        switch (contentType) {
            case C.CONTENT_TYPE_DASH: {
                DashMediaSource.Factory factory = new DashMediaSource.Factory(dataSourceFactory);
                Objects.requireNonNull(resolvedUri);
                mediaSource = factory.createMediaSource(MediaItem.fromUri(resolvedUri));
                break;
            }
            case C.CONTENT_TYPE_SS: {
                SsMediaSource.Factory factory = new SsMediaSource.Factory(dataSourceFactory);
                Objects.requireNonNull(resolvedUri);
                mediaSource = factory.createMediaSource(MediaItem.fromUri(resolvedUri));
                break;
            }
            case C.CONTENT_TYPE_HLS: {
                HlsMediaSource.Factory factory = new HlsMediaSource.Factory(dataSourceFactory);
                Objects.requireNonNull(resolvedUri);
                mediaSource = factory.createMediaSource(MediaItem.fromUri(resolvedUri));
                break;
            }
            // rtsp has no source of its own here: it is read as a progressive stream, and a failure
            // to read it reaches onPlayerError as any other.
            case C.CONTENT_TYPE_RTSP:
            case C.CONTENT_TYPE_OTHER: {
                ProgressiveMediaSource.Factory factory = new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory);
                Objects.requireNonNull(resolvedUri);
                mediaSource = factory.createMediaSource(MediaItem.fromUri(resolvedUri));
                break;
            }
            default:
                mediaSource = null;
                break;
        }
        Uri subtitleUri = this.videoConfig.subtitleUri;
        // A null or Uri.EMPTY subtitle address means no subtitle. Otherwise the resolver's result
        // is used as a file path, and the subtitle is attached only if that file exists.
        File file = (subtitleUri == null || Objects.equals(subtitleUri, Uri.EMPTY)) ? null : new File(VideoUrlResolver.resolve(this.context, this.videoConfig.subtitleUri));
        if (file != null && file.exists()) {
            String name = file.getName();
            // Takes the text after the last dot, so "movie.en.SRT" gives "SRT". A name with no dot
            // gives "", which matches no entry.
            String extension = StringsKt.substringAfterLast(name, '.', "");
            Locale locale = Locale.getDefault();
            String lowerCaseExtension = extension.toLowerCase(locale);
            int extensionIndex = 0;
            // extensionIndex ends as the position of the lower-cased extension in
            // SUBTITLE_EXTENSIONS, or -1 when none matches. Example: "VTT" becomes "vtt", index 1,
            // which maps to text/vtt. No match leaves the type unknown, a track the player skips.
            Iterator<String> it = SUBTITLE_EXTENSIONS.iterator();
            while (true) {
                if (!it.hasNext()) {
                    extensionIndex = -1;
                    break;
                } else if (Objects.equals(it.next(), lowerCaseExtension)) {
                    break;
                } else {
                    extensionIndex++;
                }
            }
            String mimeType = extensionIndex == -1 ? null : SUBTITLE_MIME_TYPES.get(extensionIndex);
            Context dataSourceContext = this.context;
            String userAgent = null;
            Map<String, String> headers = this.videoConfig.headers;
            // If a headers map is present but has no User-Agent entry, this gives "". The blank
            // check below then treats it the same as having no headers.
            if (headers != null) {
                String header = headers.get("User-Agent");
                userAgent = header != null ? header : "";
            }
            if (userAgent == null || StringsKt.isBlank(userAgent)) {
                // For example "FirePlayer/3.1 (Linux;Android 11) ExoPlayerLib/2.19.1".
                userAgent = Util.getUserAgent(this.context, "FirePlayer");
            }
            // This subtitle factory receives only the user agent. The other configured headers are
            // not passed to it, and it reads the file through the file address built below.
            DefaultDataSourceFactory subtitleDataSourceFactory = new DefaultDataSourceFactory(dataSourceContext, userAgent);
            DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
            Uri subtitleFileUri = Uri.fromFile(file);
            String label = this.context.getString(R.string.localFile);
            // SELECTION_FLAG_FORCED marks the track as one the selector may enable by itself. No
            // language is set, and the label from resources is the name the track dialog shows.
            MediaItem.Subtitle subtitle = new MediaItem.Subtitle(subtitleFileUri, mimeType, null, C.SELECTION_FLAG_FORCED, C.ROLE_FLAG_SUBTITLE, label);
            // Unknown duration; a subtitle that fails to load ends its track instead of the playback.
            subtitleSource = new SingleSampleMediaSource.Factory(subtitleDataSourceFactory).setLoadErrorHandlingPolicy(loadErrorHandlingPolicy)
                    .setTreatLoadErrorsAsEndOfStream(true).createMediaSource(subtitle, C.TIME_UNSET);
        }
        // The main source goes first and the subtitle source second in the merged source.
        // mediaSource must be non-null at this point.
        if (subtitleSource != null) {
            MediaSource[] mediaSources = new MediaSource[2];
            Objects.requireNonNull(mediaSource);
            mediaSources[0] = mediaSource;
            mediaSources[1] = subtitleSource;
            // MergingMediaSource plays its sources side by side, so the subtitle track joins the
            // main stream's tracks. The merged source takes on the main source's timeline.
            mediaSource = new MergingMediaSource(mediaSources);
        }
        SimpleExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            Objects.requireNonNull(mediaSource);
            // setMediaSource replaces any earlier source, so the retry from onPlayerError swaps in
            // the progressive source. prepare then starts loading, and playback still waits for
            // play().
            exoPlayer.setMediaSource(mediaSource);
        }
        SimpleExoPlayer exoPlayer2 = this.player;
        if (exoPlayer2 != null) {
            exoPlayer2.prepare();
        }
    }

    @Override
    public void setFullscreen(boolean fullscreen) {
        int eventType;
        // ZOOM fills the view and crops the picture, while FIT letterboxes it. isFullscreen reads
        // the resize mode back, so no separate flag is kept. Event 11 (on) or 12 (off) is sent
        // even when the mode does not change.
        if (fullscreen) {
            PlayerView playerView = this.playerView;
            if (playerView != null) {
                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
            }
            eventType = 11;
        } else {
            PlayerView playerView2 = this.playerView;
            if (playerView2 != null) {
                playerView2.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            }
            eventType = 12;
        }
        notifyListeners(eventType, Collections.emptyList());
    }

    @Override
    public void seekTo(long time) {
        SimpleExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            // The time is in milliseconds within the current media item. A merged subtitle source
            // is still part of that single item.
            exoPlayer.seekTo(exoPlayer.getCurrentMediaItemIndex(), time);
        }
    }

    @Override
    public void onMetadata(com.google.android.exoplayer2.metadata.Metadata metadata) {
        // Only ID3 text frames with id TIT2 (title) or TP1 (artist) are read. A later frame with the
        // same id overwrites an earlier one, and an empty array yields an empty Metadata.
        Metadata trackInfo = new Metadata();
        int length = metadata.length();
        // The loop visits indices 0 to length-1 and is guarded by the length check, so an empty
        // metadata array skips it.
        if (length > 0) {
            int index = 0;
            while (true) {
                int next = index + 1;
                com.google.android.exoplayer2.metadata.Metadata.Entry entry = metadata.get(index);
                if (entry instanceof TextInformationFrame) {
                    TextInformationFrame frame = (TextInformationFrame) entry;
                    if (Objects.equals(frame.id, "TIT2")) {
                        trackInfo.setTitle(frame.value);
                    } else if (Objects.equals(frame.id, "TP1")) {
                        trackInfo.setArtist(frame.value);
                    }
                }
                if (next >= length) {
                    break;
                }
                index = next;
            }
        }
        // The comparison uses Metadata.equals. Only a change sends event 10, with command 6
        // carrying the new metadata, and the new value is stored after listeners are notified.
        if (!Objects.equals(trackInfo, this.trackMetadata)) {
            notifyListeners(10, Collections.singletonList(new PlayerListener.PlayerCommand(6, trackInfo)));
            this.trackMetadata = trackInfo;
        }
    }

    @Override
    public void showQualityDialog() {
        int rendererIndex = this.qualityTrackIndex;
        // The dialog appears only after the first ready state has found a video renderer with more
        // than one group or track. Before that, the index is still -1 and the call does nothing.
        if (rendererIndex > -1) {
            String title = this.context.getString(R.string.qualityDialogTitle);
            showTrackSelectionDialog(rendererIndex, title, false);
        }
    }

    @Override
    public void showAudioDialog() {
        int rendererIndex = this.audioTrackIndex;
        if (rendererIndex > -1) {
            String title = this.context.getString(R.string.audioDialogTitle);
            // The disable option is off for the audio, quality and camera dialogs. Only the
            // subtitle dialog offers it, so only subtitles can be switched off.
            showTrackSelectionDialog(rendererIndex, title, false);
        }
    }

    @Override
    public void showCameraDialog() {
        int rendererIndex = this.cameraTrackIndex;
        if (rendererIndex > -1) {
            String title = this.context.getString(R.string.cameraDialogTitle);
            // Does nothing unless the first ready state found a camera-motion renderer with at
            // least one track group.
            showTrackSelectionDialog(rendererIndex, title, false);
        }
    }

    // The dialog lists the tracks of the renderer's type and applies the choice to the player.
    // TrackSelectionDialogBuilder uses the AppCompat dialog when it can, the platform one
    // otherwise.
    public final void showTrackSelectionDialog(int rendererIndex, String title, boolean includeDisableOption) {
        Context dialogContext = this.context;
        SimpleExoPlayer exoPlayer = this.player;
        Objects.requireNonNull(exoPlayer);
        // getRendererType turns the renderer index into a track type, and the builder lists every
        // renderer of that type. A non-null player is required, so this must not run after
        // release().
        TrackSelectionDialogBuilder builder = new TrackSelectionDialogBuilder(dialogContext, title, exoPlayer, exoPlayer.getRendererType(rendererIndex));
        builder.setShowDisableOption(includeDisableOption);
        Dialog dialog = builder.build();
        dialog.show();
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Every callback is logged, including buffering and idle changes that produce no event.
        AppLog.info("ExoPlayer: PlayWhenReady-> " + playWhenReady + ", playbackState-> " + playbackState + ", previousState-> " + this.previousState);
        Integer newState;
        if (playbackState == Player.STATE_READY) {
            // The renderer scan, start seek and event 5 happen only on the first ready state.
            // Nothing in this class resets ready.
            if (!ready) {
                ready = true;
                MappingTrackSelector mappingTrackSelector = this.trackSelector;
                MappingTrackSelector.MappedTrackInfo mappedTrackInfo = mappingTrackSelector == null ? null : mappingTrackSelector.getCurrentMappedTrackInfo();
                // With no mapped track info the count is 0, so the scan is skipped and every index
                // stays -1.
                int rendererCount = mappedTrackInfo == null ? 0 : mappedTrackInfo.getRendererCount();
                if (rendererCount > 0) {
                    int index = 0;
                    while (true) {
                        int next = index + 1;
                        SimpleExoPlayer exoPlayer = this.player;
                        Integer rendererType;
                        if (exoPlayer == null) {
                            rendererType = null;
                        } else {
                            rendererType = exoPlayer.getRendererType(index);
                        }
                        if (rendererType != null && rendererType.intValue() == C.TRACK_TYPE_VIDEO) {
                            TrackGroupArray trackGroups;
                            int groupCount;
                            if (mappedTrackInfo != null && (trackGroups = mappedTrackInfo.getTrackGroups(index)) != null) {
                                groupCount = trackGroups.length;
                            } else {
                                groupCount = 0;
                            }
                            // A video renderer counts as selectable with two or more groups, or
                            // with one group holding two or more tracks. For example, an adaptive
                            // stream with three renditions in one group enables the quality
                            // dialog, while a single-track file does not.
                            if (groupCount > 1) {
                                this.hasQualityTrack = true;
                                this.qualityTrackIndex = index;
                            } else if (groupCount > 0) {
                                TrackGroupArray videoGroups;
                                TrackGroup firstGroup;
                                int trackCount;
                                if (mappedTrackInfo != null && (videoGroups = mappedTrackInfo.getTrackGroups(index)) != null
                                        && (firstGroup = videoGroups.get(0)) != null) {
                                    trackCount = firstGroup.length;
                                } else {
                                    trackCount = 0;
                                }
                                if (trackCount > 1) {
                                    this.hasQualityTrack = true;
                                    this.qualityTrackIndex = index;
                                }
                            }
                        } else if (rendererType != null && rendererType.intValue() == C.TRACK_TYPE_TEXT) {
                            TrackGroupArray trackGroups;
                            int groupCount;
                            if (mappedTrackInfo != null && (trackGroups = mappedTrackInfo.getTrackGroups(index)) != null) {
                                groupCount = trackGroups.length;
                            } else {
                                groupCount = 0;
                            }
                            // Any text group, embedded or the merged local file, enables the
                            // subtitle dialog.
                            if (groupCount > 0) {
                                this.hasSubtitleTrack = true;
                                this.subtitleTrackIndex = index;
                            }
                        } else if (rendererType != null && rendererType.intValue() == C.TRACK_TYPE_AUDIO) {
                            TrackGroupArray trackGroups;
                            int groupCount;
                            if (mappedTrackInfo != null && (trackGroups = mappedTrackInfo.getTrackGroups(index)) != null) {
                                groupCount = trackGroups.length;
                            } else {
                                groupCount = 0;
                            }
                            // Audio needs at least two groups, such as two languages. One group
                            // with several bitrates is not enough.
                            if (groupCount > 1) {
                                this.hasAudioTrack = true;
                                this.audioTrackIndex = index;
                            }
                        } else if (rendererType != null && rendererType.intValue() == C.TRACK_TYPE_CAMERA_MOTION) {
                            TrackGroupArray trackGroups;
                            int groupCount;
                            if (mappedTrackInfo != null && (trackGroups = mappedTrackInfo.getTrackGroups(index)) != null) {
                                groupCount = trackGroups.length;
                            } else {
                                groupCount = 0;
                            }
                            if (groupCount > 0) {
                                this.hasCameraTrack = true;
                                this.cameraTrackIndex = index;
                            }
                        }
                        // If several renderers share a type, the last one that passes its test
                        // replaces the earlier index.
                        if (next >= rendererCount) {
                            break;
                        }
                        index = next;
                    }
                }
                Long startPosition = this.videoConfig.startPositionMs;
                long startPositionMs = startPosition == null ? 0L : startPosition;
                // Seeks only if the saved position is more than 30 s before the end. With start
                // 120000 and duration 600000, 120000 < 570000, so it seeks. With start 580000 it
                // does not, and playback starts at 0. For a live stream or unknown duration the
                // duration is -1, so the limit is -30001 and it never seeks.
                if (startPositionMs > 0L && startPositionMs < getDuration() - 30000) {
                    BasePlayer basePlayer = this.player;
                    if (basePlayer != null) {
                        basePlayer.seekTo(startPositionMs);
                    }
                }
                // Event 5 marks the first ready state. The method returns without touching
                // previousState, so the next ready callback with playWhenReady still reports a
                // play event.
                notifyListeners(5, Collections.emptyList());
                return;
            }
            if (playWhenReady) {
                Integer previous = this.previousState;
                // Play (event 2) is sent once per stretch of playing. Further ready callbacks
                // while previousState is 2 send nothing.
                if (previous == null || previous.intValue() != 2) {
                    notifyListeners(2, Collections.emptyList());
                    newState = 2;
                    this.previousState = newState;
                    return;
                }
            }
            if (playWhenReady) {
                return;
            }
            // Pause (event 3) is sent on every ready callback without playWhenReady, even when
            // previousState is already 3.
            notifyListeners(3, Collections.emptyList());
            newState = 3;
        } else {
            if (playbackState != Player.STATE_ENDED) {
                return;
            }
            Integer previous = this.previousState;
            // Ended (event 1) is sent once. A repeated ended callback is ignored until another
            // state has been recorded.
            if (previous != null && previous.intValue() == 1) {
                return;
            }
            notifyListeners(1, Collections.emptyList());
            newState = 1;
        }
        this.previousState = newState;
    }

    @Override
    public void release() {
        SimpleExoPlayer exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.release();
        }
        // With the player null, the position getters and getDuration return 0, and play, pause and
        // seekTo do nothing. Event 8 follows the release.
        this.player = null;
        notifyListeners(8, Collections.emptyList());
    }

    @Override
    public long getBufferedPosition() {
        SimpleExoPlayer exoPlayer = this.player;
        long position;
        if (exoPlayer == null) {
            position = 0L;
        } else {
            position = exoPlayer.getBufferedPosition();
        }
        return position;
    }

    @Override
    public long getDuration() {
        BasePlayer basePlayer = this.player;
        boolean hasDuration;
        // This returns -1 when V() holds or A() is the unset-time value, and 0 when there is no
        // player. Callers comparing against it, as onPlayerStateChanged does, must allow for both.
        if (!(basePlayer != null && basePlayer.isCurrentMediaItemLive())) {
            SimpleExoPlayer exoPlayer = this.player;
            hasDuration = !(exoPlayer != null && exoPlayer.getDuration() == C.TIME_UNSET);
        } else {
            hasDuration = false;
        }
        if (!hasDuration) {
            return -1L;
        }
        SimpleExoPlayer exoPlayer2 = this.player;
        return exoPlayer2 == null ? 0L : exoPlayer2.getDuration();
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        AppLog.info("ExoPlayer: Error: " + error.getMessage());
        // Retries the stream once as a progressive source; a second failure goes to listeners.
        if (error.getCause() instanceof UnrecognizedInputFormatException && !this.retryOnError) {
            this.retryOnError = true;
            prepareSource();
            return;
        }
        // Other errors go to listeners as event 6 with the message, the mapped type and the error
        // itself. The player reports every error as an ExoPlaybackException.
        int type = ((ExoPlaybackException) error).type;
        // Error type mapping: a source error gives 1, a renderer error 2, an unexpected one 3, a
        // remote one 4, and any other type gives 3.
        int errorType = type != ExoPlaybackException.TYPE_SOURCE ? type != ExoPlaybackException.TYPE_RENDERER ? type != ExoPlaybackException.TYPE_UNEXPECTED && type == ExoPlaybackException.TYPE_REMOTE ? 4 : 3 : 2 : 1;
        // Command 1 carries the message, which may be null, command 2 the mapped type and command
        // 7 the exception itself.
        notifyListeners(6, Arrays.asList(new PlayerListener.PlayerCommand[]{new PlayerListener.PlayerCommand(1, error.getMessage()),
                new PlayerListener.PlayerCommand(2, errorType), new PlayerListener.PlayerCommand(7, error)}));
    }

    @Override
    public void setVideoConfig(VideoConfiguration videoConfiguration) {
        // Does not prepare the player again. The new configuration applies on the next
        // prepareSource call and the next first-ready handling.
        this.videoConfig = videoConfiguration;
    }

    @Override
    public void showSubtitleDialog() {
        int rendererIndex = this.subtitleTrackIndex;
        if (rendererIndex > -1) {
            String title = this.context.getString(R.string.subtitlesDialogTitle);
            showTrackSelectionDialog(rendererIndex, title, true);
        }
    }

    public final void notifyListeners(int eventType, List<PlayerListener.PlayerCommand> commands) {
        // Listeners are called one after another in the order they were added, on the caller's
        // thread. Adding a listener from inside onPlayerEvent changes the list during this
        // for-each and throws ConcurrentModificationException.
        for (PlayerListener playerListener : this.listeners) {
            playerListener.onPlayerEvent(this, eventType, commands);
        }
    }

    @Override
    public void addListener(PlayerListener listener) {
        // contains uses equals, so a listener equal to one already registered is not added again
        // and is not notified twice.
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    @Override
    public boolean isFullscreen() {
        PlayerView playerView = this.playerView;
        return playerView != null && playerView.getResizeMode() == AspectRatioFrameLayout.RESIZE_MODE_ZOOM;
    }

    @Override
    public String getName() {
        return "ExoPlayer";
    }

    @Override
    public long getCurrentPosition() {
        SimpleExoPlayer exoPlayer = this.player;
        return exoPlayer == null ? 0L : exoPlayer.getCurrentPosition();
    }

    @Override
    public View getView() {
        PlayerView playerView = this.playerView;
        // Throws NullPointerException if playerView is null.
        Objects.requireNonNull(playerView);
        return playerView;
    }

    @Override
    public void onVideoSizeChanged(VideoSize videoSize) {
        // Event 9 carries the new height as command 3 and the width as command 4, both in pixels.
        notifyListeners(9, Arrays.asList(new PlayerListener.PlayerCommand[]{new PlayerListener.PlayerCommand(3, videoSize.height),
                new PlayerListener.PlayerCommand(4, videoSize.width)}));
    }

    @Override
    public boolean isPlaying() {
        SimpleExoPlayer exoPlayer;
        SimpleExoPlayer exoPlayer2 = this.player;
        // This is true only when j() holds and O() is 3, the ready value handled in
        // onPlayerStateChanged.
        return exoPlayer2 != null && exoPlayer2.getPlayWhenReady() && (exoPlayer = this.player) != null && exoPlayer.getPlaybackState() == Player.STATE_READY;
    }

    @Override
    public void pause() {
        SimpleExoPlayer exoPlayer = this.player;
        // Flips playWhenReady only when it is set. If the player is then in the ready state,
        // onPlayerStateChanged sends event 3.
        if (exoPlayer != null && exoPlayer.getPlayWhenReady()) {
            SimpleExoPlayer exoPlayer2 = this.player;
            if (exoPlayer2 != null) {
                exoPlayer2.setPlayWhenReady(false);
            }
        }
    }

    @Override
    public void play() {
        SimpleExoPlayer exoPlayer = this.player;
        // Flips playWhenReady only when it is not set. Once the player reports ready,
        // onPlayerStateChanged sends event 2, unless the last reported state was already 2.
        if (exoPlayer != null && !exoPlayer.getPlayWhenReady()) {
            SimpleExoPlayer exoPlayer2 = this.player;
            if (exoPlayer2 != null) {
                exoPlayer2.setPlayWhenReady(true);
            }
        }
    }
}
