package player;

import a9.f_2;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;

import app.metadata.Metadata;
import app.metadata.VideoConfiguration;

import com.ixtevo.opentv.R;
import com.google.android.exoplayer2.source.dash.DashChunkSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;

import da.a0_2;
import da.c0_2;
import da.j_2;
import da.r_2;
import da.s_2;
import da.t_2;

import ea.f0_2;
import ea.o_2;
import ea.p_2;

import h8.d0_2;
import h8.e1_2;
import h8.f1_2;
import h8.g0_2;
import h8.g1_2;
import h8.h0_2;
import h8.h1_2;
import h8.i1_2;
import h8.l_2;
import h8.n_2;
import h8.o0_2;
import h8.q0_2;
import h8.r0_2;
import h8.s0_2;
import h8.t0_2;
import h8.u0_2;
import h8.v0_2;
import h8.x0_2;
import h8.x_2;

import app.channels.u_2;

import j9.b0_2;
import j9.j0_2;
import j9.l0_2;
import j9.m0_2;
import j9.n0_2;
import j9.y_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;

import logging.Logger;

import n8.g_2;

import o9.e_2;

import p9.i_2;

import pi.h_2;

import q1.q_2;

import app.db.z_2;

import util.VideoUrlResolver;

public final class ExoVideoPlayer extends ContentPlayer implements t0_2.e_2, f_2 {
    /**
     * SUBTITLE_MIME_TYPES is read by position in SUBTITLE_EXTENSIONS, so both lists must keep the
     * same length and order. ttml, dfxp and xml share one type, and so do ssa and ass.
     */
    public static final List<String> SUBTITLE_EXTENSIONS = t.d_2.j(new String[]{"srt", "vtt", "ttml", "dfxp", "xml", "ssa", "ass"});
    public static final List<String> SUBTITLE_MIME_TYPES = t.d_2.j(new String[]{"application/x-subrip", "text/vtt",
            "application/ttml+xml", "application/ttml+xml", "application/ttml+xml", "text/x-ssa", "text/x-ssa"});
    public final Context context;
    public VideoConfiguration videoConfig;
    public e1_2 player;
    public com.google.android.exoplayer2.ui.d_2 playerView;
    public Metadata trackMetadata;
    public ba.f_2 trackSelector;
    public List<PlayerListener> callbacks;
    public Integer previousState;
    public boolean retryOnError;
    public int audioTrackIndex;
    public int qualityTrackIndex;
    public int cameraTrackIndex;
    public int subtitleTrackIndex;

    /**
     * Track indices start at -1, meaning no renderer of that kind has been found. g() sets them on
     * the first ready state, and the dialog methods do nothing until then.
     */
    public ExoVideoPlayer(Context context, VideoConfiguration videoConfiguration) {
        this.context = context;
        this.videoConfig = videoConfiguration;
        this.callbacks = new ArrayList<>();
        this.qualityTrackIndex = -1;
        this.subtitleTrackIndex = -1;
        this.audioTrackIndex = -1;
        this.cameraTrackIndex = -1;
        this.trackMetadata = new Metadata();
        this.playerView = new com.google.android.exoplayer2.ui.d_2(context);
        com.google.android.exoplayer2.ui.d_2 playerView = this.playerView;
        if (playerView != null) {
            playerView.setShowBuffering(2);
        }
        com.google.android.exoplayer2.ui.d_2 playerView2 = this.playerView;
        if (playerView2 != null) {
            playerView2.setUseController(false);
        }
        // The builder receives the language of the first system locale. getLocales is used only
        // from SDK 24; older versions read the single locale field.
        String language = (Build.VERSION.SDK_INT >= 24 ? context.getResources().getConfiguration().getLocales().get(0) : context.getResources().getConfiguration().locale).getLanguage();
        ba.f_2.e_2 builder = new ba.f_2.e_2(context);
        if (language == null) {
            builder.b(new String[0]);
        } else {
            builder.b(new String[]{language});
        }
        builder.E = true;
        builder.w = true;
        ba.f_2.d_2 build = builder.e();
        this.trackSelector = new ba.f_2(context);
        ba.f_2 defaultTrackSelector = this.trackSelector;
        defaultTrackSelector.h(build);
        n_2 defaultRenderersFactory = new n_2(context);
        defaultRenderersFactory.b = 1;
        e1_2.b_2 builder2 = new e1_2.b_2(context, defaultRenderersFactory);
        ba.f_2 defaultTrackSelector2 = this.trackSelector;
        Objects.requireNonNull(defaultTrackSelector2);
        // Each assignment to builder2 is guarded by the check that s is still false, and s is set
        // true last. Any further builder setting must come before that.
        ea.a_2.d(!builder2.s);
        builder2.d = defaultTrackSelector2;
        da.n_2 defaultAllocator = new da.n_2(true, 65536);
        l_2 defaultLoadControl = new l_2(defaultAllocator, 50000, 50000, 2500, 5000, -1, false, 0, false);
        ea.a_2.d(!builder2.s);
        builder2.f = defaultLoadControl;
        ea.a_2.d(!builder2.s);
        builder2.s = true;
        e1_2 exoPlayer = new e1_2(builder2);
        this.player = exoPlayer;
        // The player starts with b(false), the same call pause() uses, so nothing plays until
        // play().
        exoPlayer.b(false);
        com.google.android.exoplayer2.ui.d_2 playerView3 = this.playerView;
        if (playerView3 != null) {
            playerView3.setPlayer(this.player);
        }
        e1_2 exoPlayer2 = this.player;
        if (exoPlayer2 != null) {
            exoPlayer2.u(this);
        }
    }

    @Override
    @SuppressLint("SwitchIntDef")
    public void prepareSource() {
        // Event 7 goes out before any setup, so listeners receive it even when setup later throws.
        notifyCallbacks(7, h_2.s);
        com.google.android.exoplayer2.ui.d_2 playerView = this.playerView;
        j0_2 subtitleSource = null;
        if (playerView != null) {
            SubtitleView subtitleView = playerView.getSubtitleView();
            if (subtitleView != null) {
                // When a subtitle view exists, videoConfig.subtitleStyle and its four colour and
                // edge fields must all be non-null. Otherwise requireNonNull throws before any
                // source is built.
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
                subtitleView.setStyle(new ca.b_2(foreground, background, 0, edge, edgeColorValue, null));
            }
        }
        VideoConfiguration.SubtitleStyle subtitleStyle5 = this.videoConfig.subtitleStyle;
        Integer textSizePreset = subtitleStyle5 == null ? null : subtitleStyle5.textSizePreset;
        // Content types: 0 DASH, 1 SmoothStreaming, 2 HLS, 3 RTSP, 4 progressive.
        int contentType = 3;
        // textSizePreset 1 to 4 selects fractional text size 0.05, 0.06, 0.07 or 0.09. Null or any
        // other value keeps the view's current size.
        if (textSizePreset == null || textSizePreset.intValue() != 1) {
            if (textSizePreset == null || textSizePreset.intValue() != 2) {
                if (textSizePreset == null || textSizePreset.intValue() != 3) {
                    if (textSizePreset != null && textSizePreset.intValue() == 4) {
                        com.google.android.exoplayer2.ui.d_2 playerView2 = this.playerView;
                        if (playerView2 != null) {
                            SubtitleView subtitleView4 = playerView2.getSubtitleView();
                            if (subtitleView4 != null) {
                                subtitleView4.setFractionalTextSize(0.09f);
                            }
                        }
                    }
                } else {
                    com.google.android.exoplayer2.ui.d_2 playerView3 = this.playerView;
                    if (playerView3 != null) {
                        SubtitleView subtitleView3 = playerView3.getSubtitleView();
                        if (subtitleView3 != null) {
                            subtitleView3.setFractionalTextSize(0.07f);
                        }
                    }
                }
            } else {
                com.google.android.exoplayer2.ui.d_2 playerView4 = this.playerView;
                if (playerView4 != null) {
                    SubtitleView subtitleView2 = playerView4.getSubtitleView();
                    if (subtitleView2 != null) {
                        subtitleView2.setFractionalTextSize(0.06f);
                    }
                }
            }
        } else {
            com.google.android.exoplayer2.ui.d_2 playerView5 = this.playerView;
            if (playerView5 != null) {
                SubtitleView subtitleView1 = playerView5.getSubtitleView();
                if (subtitleView1 != null) {
                    subtitleView1.setFractionalTextSize(0.05f);
                }
            }
        }
        Uri uri = this.videoConfig.uri;
        String scheme;
        boolean isHttp = uri != null && (scheme = uri.getScheme()) != null && bj.d_2.h(scheme, "http", false, 2);
        // When isHttp is false, the address goes through VideoUrlResolver and is read by
        // LocalDataSourceFactory instead of the HTTP factory.
        Uri parse = isHttp ? this.videoConfig.uri : Uri.parse(VideoUrlResolver.resolve(this.context, this.videoConfig.uri));
        j_2.a_2 dataSourceFactory;
        if (isHttp) {
            s_2.b_2 factory = new s_2.b_2();
            dataSourceFactory = factory;
            factory.c = 10000;
            factory.d = 10000;
            factory.e = true;
            Map<String, String> map = this.videoConfig.headers;
            // Configured headers replace all request properties. A null or empty map leaves the
            // factory's own properties in place.
            if (!(map == null || map.isEmpty())) {
                Map<String, String> map2 = this.videoConfig.headers;
                Objects.requireNonNull(map2);
                a0_2 requestProperties = factory.a;
                // The property map is cleared and refilled while holding its monitor, in one
                // block.
                synchronized (requestProperties) {
                    requestProperties.b = null;
                    requestProperties.a.clear();
                    requestProperties.a.putAll(map2);
                }
            }
        } else {
            dataSourceFactory = new LocalDataSourceFactory(parse);
        }
        g_2 extractorsFactory = new g_2();
        synchronized (extractorsFactory) {
            extractorsFactory.a = 9;
        }
        String uriString;
        // HLS detection reads the resolved URI in parse, while the rtsp, DASH, SmoothStreaming and
        // progressive checks below read videoConfig.uri. The two can disagree when
        // VideoUrlResolver rewrites the address.
        boolean isHls = parse != null && (uriString = parse.toString()) != null && bj.d_2.c(uriString, "m3u8", false);
        if (!isHls) {
            Uri configUri = this.videoConfig.uri;
            Objects.requireNonNull(configUri);
            int sdkInt = f0_2.a;
            String uriScheme = configUri.getScheme();
            // rtsp URIs skip the path checks and keep contentType 3.
            if (uriScheme == null || !r.a_2.a("rtsp", uriScheme)) {
                String path = configUri.getPath();
                if (path == null) {
                    contentType = 4;
                } else {
                    // Examples: "/vod/show.mpd" gives 0, "/live/index.m3u8" gives 2, and a path
                    // that f0_2.i does not match gives 4. A null path also gives 4.
                    String lowerPath = r.a_2.c(path);
                    if (lowerPath.endsWith(".mpd")) {
                        contentType = 0;
                    } else if (lowerPath.endsWith(".m3u8")) {
                        contentType = 2;
                    } else {
                        Matcher matcher = f0_2.i.matcher(lowerPath);
                        if (!matcher.matches()) {
                            contentType = 4;
                        } else {
                            // For paths matching f0_2.i, group 2 picks DASH or HLS by its format=
                            // text. A missing group or any other text means SmoothStreaming.
                            String group = matcher.group(2);
                            if (group == null) {
                                contentType = 1;
                            } else if (group.contains("format=mpd-time-csf")) {
                                contentType = 0;
                            } else if (group.contains("format=m3u8-aapl")) {
                                contentType = 2;
                            } else {
                                contentType = 1;
                            }
                        }
                    }
                }
            }
        } else if (this.retryOnError) {
            this.retryOnError = false;
            contentType = 4;
        } else {
            contentType = 2;
        }
        j9.a_2 mediaSource;
        switch (contentType) {
            case 0: {
                DashMediaSource.Factory factory = new DashMediaSource.Factory(dataSourceFactory);
                Objects.requireNonNull(parse);
                g0_2 mediaItem = g0_2.b(parse);
                Objects.requireNonNull(mediaItem.b);
                n9.d_2 manifestParser = new n9.d_2();
                List streamKeys;
                // Stream keys on the media item take precedence over the factory's. The parser is
                // wrapped in a filter only when the chosen list is non-empty.
                if (mediaItem.b.e.isEmpty()) {
                    streamKeys = factory.h;
                } else {
                    streamKeys = mediaItem.b.e;
                }
                da.f0_2.a_2 filteredParser = !streamKeys.isEmpty() ? new i9.b_2<>(manifestParser, streamKeys) : manifestParser;
                g0_2.g_2 playbackProperties = mediaItem.b;
                Object tag = playbackProperties.h;
                boolean needsStreamKeys = playbackProperties.e.isEmpty() && !streamKeys.isEmpty();
                // -9223372036854775807L (Long.MIN_VALUE + 1) marks an unset time. The target
                // offset is copied only when the item has none and the factory has one.
                boolean needsTargetOffset = mediaItem.c.a == -9223372036854775807L && factory.f != -9223372036854775807L;
                // The media item is rebuilt only when keys or an offset must be added. Otherwise
                // the parsed item is reused as is.
                if (needsStreamKeys || needsTargetOffset) {
                    g0_2.c_2 builder = mediaItem.a();
                    if (needsStreamKeys) {
                        builder.b(streamKeys);
                    }
                    if (needsTargetOffset) {
                        builder.w = factory.f;
                    }
                    mediaItem = builder.a();
                }
                j_2.a_2 manifestDataSourceFactory = factory.b;
                DashChunkSource.Factory chunkSourceFactory = factory.a;
                j9.g_2 compositeLoaderFactory = factory.d;
                m8.j_2 drmSessionManager = ((m8.d_2) factory.c).b(mediaItem);
                c0_2 loadErrorHandlingPolicy = factory.e;
                long fallbackTargetLiveOffsetMs = factory.g;
                mediaSource = new DashMediaSource(mediaItem, null, manifestDataSourceFactory, filteredParser, chunkSourceFactory,
                        compositeLoaderFactory, drmSessionManager, loadErrorHandlingPolicy, fallbackTargetLiveOffsetMs, null);
                break;
            }
            case 1: {
                SsMediaSource.Factory factory = new SsMediaSource.Factory(dataSourceFactory);
                Objects.requireNonNull(parse);
                g0_2 mediaItem = g0_2.b(parse);
                Objects.requireNonNull(mediaItem.b);
                q9.b_2 manifestParser = new q9.b_2();
                List streamKeys;
                if (!mediaItem.b.e.isEmpty()) {
                    streamKeys = mediaItem.b.e;
                } else {
                    streamKeys = factory.g;
                }
                da.f0_2.a_2 filteredParser = !streamKeys.isEmpty() ? new i9.b_2<>(manifestParser, streamKeys) : manifestParser;
                g0_2.g_2 playbackProperties = mediaItem.b;
                Object tag = playbackProperties.h;
                if (playbackProperties.e.isEmpty() && !streamKeys.isEmpty()) {
                    g0_2.c_2 builder = mediaItem.a();
                    builder.b(streamKeys);
                    mediaItem = builder.a();
                }
                j_2.a_2 manifestDataSourceFactory = factory.b;
                SsChunkSource.Factory chunkSourceFactory = factory.a;
                j9.g_2 compositeLoaderFactory = factory.c;
                m8.j_2 drmSessionManager = ((m8.d_2) factory.d).b(mediaItem);
                c0_2 loadErrorHandlingPolicy = factory.e;
                long livePresentationDelayMs = factory.f;
                mediaSource = new SsMediaSource(mediaItem, null, manifestDataSourceFactory, filteredParser, chunkSourceFactory,
                        compositeLoaderFactory, drmSessionManager, loadErrorHandlingPolicy, livePresentationDelayMs, null);
                break;
            }
            case 2: {
                HlsMediaSource.Factory factory = new HlsMediaSource.Factory(dataSourceFactory);
                Objects.requireNonNull(parse);
                g0_2 mediaItem = g0_2.b(parse);
                Objects.requireNonNull(mediaItem.b);
                p9.h_2 playlistParserFactory = factory.c;
                List<i9.c_2> streamKeys;
                if (mediaItem.b.e.isEmpty()) {
                    streamKeys = factory.i;
                } else {
                    streamKeys = mediaItem.b.e;
                }
                if (!streamKeys.isEmpty()) {
                    playlistParserFactory = new p9.c_2(playlistParserFactory, streamKeys);
                }
                g0_2.g_2 playbackProperties = mediaItem.b;
                Object tag = playbackProperties.h;
                if (playbackProperties.e.isEmpty() && !streamKeys.isEmpty()) {
                    g0_2.c_2 builder = mediaItem.a();
                    builder.b(streamKeys);
                    mediaItem = builder.a();
                }
                e_2 hlsDataSourceFactory = factory.a;
                o9.f_2 extractorFactory = factory.b;
                j9.g_2 compositeLoaderFactory = factory.e;
                m8.j_2 drmSessionManager = ((m8.d_2) factory.f).b(mediaItem);
                c0_2 loadErrorHandlingPolicy = factory.g;
                i_2.a_2 playlistTrackerFactory = factory.d;
                e_2 trackerDataSourceFactory = factory.a;
                Objects.requireNonNull((u_2) playlistTrackerFactory);
                p9.b_2 playlistTracker = new p9.b_2(trackerDataSourceFactory, loadErrorHandlingPolicy, playlistParserFactory);
                long elapsedRealTimeOffsetMs = factory.j;
                int metadataType = factory.h;
                mediaSource = new HlsMediaSource(mediaItem, hlsDataSourceFactory, extractorFactory, compositeLoaderFactory,
                        drmSessionManager, loadErrorHandlingPolicy, playlistTracker, elapsedRealTimeOffsetMs, false, metadataType, false, null);
                break;
            }
            case 4: {
                z_2 progressiveExtractorFactory = new z_2(extractorsFactory);
                m8.d_2 drmSessionManagerProvider = new m8.d_2();
                t_2 loadErrorHandlingPolicy = new t_2();
                Objects.requireNonNull(parse);
                g0_2 mediaItem = g0_2.b(parse);
                Objects.requireNonNull(mediaItem.b);
                Object tag = mediaItem.b.h;
                m8.j_2 drmSessionManager = drmSessionManagerProvider.b(mediaItem);
                mediaSource = new b0_2(mediaItem, dataSourceFactory, progressiveExtractorFactory, drmSessionManager,
                        loadErrorHandlingPolicy, 1048576, null);
                break;
            }
            default:
                mediaSource = null;
                break;
        }
        Uri subtitleUri = this.videoConfig.subtitleUri;
        // A subtitle is attached only when subtitleUri is set, is not Uri.EMPTY, and its resolved
        // path names an existing file.
        File file = (subtitleUri == null || Objects.equals(subtitleUri, Uri.EMPTY)) ? null : new File(VideoUrlResolver.resolve(this.context, this.videoConfig.subtitleUri));
        if (file != null && file.exists()) {
            String name = file.getName();
            String extension = bj.d_2.i(name, '.', "");
            Locale locale = Locale.getDefault();
            String lowerCase = extension.toLowerCase(locale);
            int extensionIndex = 0;
            // extensionIndex ends as the position of the lower-cased extension in
            // SUBTITLE_EXTENSIONS, or -1 when none matches. Example: "VTT" becomes "vtt", index 1,
            // which maps to text/vtt.
            Iterator<String> it = SUBTITLE_EXTENSIONS.iterator();
            while (true) {
                if (!it.hasNext()) {
                    extensionIndex = -1;
                    break;
                } else if (Objects.equals(it.next(), lowerCase)) {
                    break;
                } else {
                    extensionIndex++;
                }
            }
            String mimeType = SUBTITLE_MIME_TYPES.get(extensionIndex);
            Context dataSourceContext = this.context;
            String userAgent = null;
            Map<String, String> headers = this.videoConfig.headers;
            // A header map without User-Agent yields "", and a null map leaves null. Both fall
            // through to the default built below.
            if (headers != null) {
                String header = headers.get("User-Agent");
                userAgent = header != null ? header : "";
            }
            if (userAgent == null || bj.d_2.f(userAgent)) {
                Context appContext = this.context;
                int sdkInt = f0_2.a;
                String versionName = "?";
                try {
                    String packageName = appContext.getPackageName();
                    versionName = appContext.getPackageManager().getPackageInfo(packageName, 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                }
                String release = Build.VERSION.RELEASE;
                // Example: versionName "3.1" on Android 11 gives "FirePlayer/3.1 (Linux;Android
                // 11) ExoPlayerLib/2.15.0". A failed package lookup leaves "?" as the version.
                userAgent = "FirePlayer" + "/" + versionName + " (Linux;Android " + release + ") " + "ExoPlayerLib/2.15.0";
            }
            r_2 subtitleDataSourceFactory = new r_2(dataSourceContext, userAgent);
            t_2 loadErrorHandlingPolicy = new t_2();
            Uri fromFile = Uri.fromFile(file);
            String label = this.context.getString(R.string.localFile);
            g0_2.h_2 subtitle = new g0_2.h_2(fromFile, mimeType, null, 2, 128, label);
            subtitleSource = new j0_2(null, subtitle, subtitleDataSourceFactory, -9223372036854775807L, loadErrorHandlingPolicy, true, null, null);
        }
        // Both paths start maskingPlaybackState at 2. The masking block below may replace it with
        // the current state or with 4.
        int maskingPlaybackState;
        // The main source goes first and the subtitle source second in the merged y_2. mediaSource
        // must be non-null at this point.
        if (subtitleSource != null) {
            Object placeholderMediaItem = y_2.K;
            maskingPlaybackState = 2;
            j9.s_2[] mediaSources = new j9.s_2[2];
            Objects.requireNonNull(mediaSource);
            mediaSources[0] = mediaSource;
            mediaSources[1] = subtitleSource;
            mediaSource = new y_2(mediaSources);
        } else {
            maskingPlaybackState = 2;
        }
        e1_2 exoPlayer = this.player;
        if (exoPlayer != null) {
            Objects.requireNonNull(mediaSource);
            exoPlayer.k0();
            x_2 playerImpl = exoPlayer.d;
            Objects.requireNonNull(playerImpl);
            List sources = Collections.singletonList(mediaSource);
            playerImpl.d0();
            playerImpl.N();
            playerImpl.w++;
            if (!playerImpl.l.isEmpty()) {
                playerImpl.k0(0, playerImpl.l.size());
            }
            ArrayList holders = new ArrayList<>();
            for (int index = 0; index < sources.size(); index++) {
                j9.s_2 source = (j9.s_2) sources.get(index);
                boolean useLazyPreparation = playerImpl.m;
                o0_2.c_2 holder = new o0_2.c_2(source, useLazyPreparation);
                holders.add(holder);
                List<x_2.a_2> holderSnapshots = playerImpl.l;
                Object uid = holder.b;
                j9.n_2.a_2 sourceTimeline = holder.a.F;
                holderSnapshots.add(index + 0, new x_2.a_2(uid, sourceTimeline));
            }
            j9.g0_2 shuffleOrder = playerImpl.A = playerImpl.A.d(0, holders.size());
            List<x_2.a_2> holderSnapshots = playerImpl.l;
            x0_2 timeline = new x0_2(holderSnapshots, shuffleOrder);
            if (!timeline.q() && -1 >= timeline.e) {
                throw new d0_2(timeline, -1, -9223372036854775807L);
            }
            int firstWindowIndex = timeline.a(playerImpl.v);
            r0_2 playbackInfo = playerImpl.h0(playerImpl.D, timeline, playerImpl.e0(timeline, firstWindowIndex, -9223372036854775807L));
            int playbackState = playbackInfo.e;
            // When there is no first window (-1) or the current state is 1, the masked state
            // copies the current one. Otherwise it stays 2, or becomes 4 when the timeline is
            // empty or the window index falls outside it.
            if (firstWindowIndex != -1 && playbackState != 1) {
                if (timeline.q() || firstWindowIndex >= timeline.e) {
                    maskingPlaybackState = 4;
                }
            } else {
                maskingPlaybackState = playbackState;
            }
            r0_2 maskedPlaybackInfo = playbackInfo.f(maskingPlaybackState);
            h8.z_2 internalPlayer = playerImpl.h;
            long startPositionUs = h8.h_2.b(-9223372036854775807L);
            j9.g0_2 currentShuffleOrder = playerImpl.A;
            ((ea.a0_2.b_2) internalPlayer.y.g(17, new h8.z_2.a_2(holders, currentShuffleOrder, firstWindowIndex, startPositionUs, null))).b();
            playerImpl.o0(maskedPlaybackInfo, 0, 1, false,
                    !playerImpl.D.b.a.equals(maskedPlaybackInfo.b.a) && !playerImpl.D.a.q(), 4,
                    playerImpl.c0(maskedPlaybackInfo), -1);
        }
        e1_2 exoPlayer2 = this.player;
        if (exoPlayer2 != null) {
            exoPlayer2.S();
        }
    }

    @Override
    public void setFullscreen(boolean fullscreen) {
        int eventType;
        if (fullscreen) {
            com.google.android.exoplayer2.ui.d_2 playerView = this.playerView;
            if (playerView != null) {
                // Resize mode 4 must match the check in isFullscreen. Event 11 reports entering
                // fullscreen and event 12 leaving it.
                playerView.setResizeMode(4);
            }
            eventType = 11;
        } else {
            com.google.android.exoplayer2.ui.d_2 playerView2 = this.playerView;
            if (playerView2 != null) {
                playerView2.setResizeMode(0);
            }
            eventType = 12;
        }
        notifyCallbacks(eventType, h_2.s);
    }

    @Override
    public void seekTo(long time) {
        e1_2 exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.h(exoPlayer.F(), time);
        }
    }

    @Override
    public void F(a9.a_2 metadata) {
        // Only f9.l_2 frames with id TIT2 (title) or TP1 (artist) are read. A later frame with the
        // same id overwrites an earlier one, and an empty array yields an empty Metadata.
        Metadata trackInfo = new Metadata();
        int length = metadata.s.length;
        if (length > 0) {
            int index = 0;
            while (true) {
                int next = index + 1;
                a9.a_2.b_2 entry = metadata.s[index];
                if (entry instanceof f9.l_2) {
                    f9.l_2 frame = (f9.l_2) entry;
                    if (Objects.equals(frame.s, "TIT2")) {
                        trackInfo.title = frame.t;
                    } else if (Objects.equals(frame.s, "TP1")) {
                        trackInfo.artist = frame.t;
                    }
                }
                if (next >= length) {
                    break;
                }
                index = next;
            }
        }
        // Listeners get event 10 only when the parsed metadata differs from the last stored value.
        // The new value is stored after they are notified.
        if (!Objects.equals(trackInfo, this.trackMetadata)) {
            notifyCallbacks(10, t.d_2.i(new PlayerListener.PlayerCommand(6, trackInfo)));
            this.trackMetadata = trackInfo;
        }
    }

    @Override
    public void showQualityDialog() {
        int rendererIndex = this.qualityTrackIndex;
        if (rendererIndex > -1) {
            String string = this.context.getString(R.string.qualityDialogTitle);
            showTrackSelectionDialog(rendererIndex, string, false);
        }
    }

    @Override
    public void showAudioDialog() {
        int rendererIndex = this.audioTrackIndex;
        if (rendererIndex > -1) {
            String string = this.context.getString(R.string.audioDialogTitle);
            showTrackSelectionDialog(rendererIndex, string, false);
        }
    }

    @Override
    public void showCameraDialog() {
        int rendererIndex = this.cameraTrackIndex;
        if (rendererIndex > -1) {
            String string = this.context.getString(R.string.cameraDialogTitle);
            showTrackSelectionDialog(rendererIndex, string, false);
        }
    }

    // Uses the AppCompat dialog builder when it can be created, the platform builder otherwise.
    public final void showTrackSelectionDialog(int rendererIndex, String title, boolean includeDisableOption) {
        Context dialogContext = this.context;
        ba.f_2 defaultTrackSelector = this.trackSelector;
        Objects.requireNonNull(defaultTrackSelector);
        TrackSelectionDialogBuilder builder = new TrackSelectionDialogBuilder(dialogContext, title, defaultTrackSelector, rendererIndex);
        builder.f = includeDisableOption;
        Dialog dialog = null;
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            Class<androidx.appcompat.app.AlertDialog.Builder> builderClass = androidx.appcompat.app.AlertDialog.Builder.class;
            Class[] parameterTypes = new Class[2];
            parameterTypes[0] = Context.class;
            Class<Integer> intClass = int.class;
            parameterTypes[1] = intClass;
            // ClassNotFoundException leaves dialog null and falls back to the platform builder.
            // Any other reflection failure is rethrown as IllegalStateException.
            Object dialogBuilder = builderClass.getConstructor(parameterTypes).newInstance(dialogContext, 0);
            View inflate = LayoutInflater.from((Context) builderClass.getMethod("getContext").invoke(dialogBuilder))
                    .inflate(R.layout.exo_track_selection_dialog, null);
            // OK applies the selection through the listener from builder.a. Cancel has no listener
            // and only closes the dialog.
            DialogInterface.OnClickListener buildListener = builder.a(inflate);
            builderClass.getMethod("setTitle", CharSequence.class).invoke(dialogBuilder, title);
            builderClass.getMethod("setView", View.class).invoke(dialogBuilder, inflate);
            builderClass.getMethod("setPositiveButton", intClass, DialogInterface.OnClickListener.class)
                    .invoke(dialogBuilder, android.R.string.ok, buildListener);
            builderClass.getMethod("setNegativeButton", intClass, DialogInterface.OnClickListener.class)
                    .invoke(dialogBuilder, android.R.string.cancel, null);
            dialog = (Dialog) builderClass.getMethod("create").invoke(dialogBuilder);
        } catch (ClassNotFoundException e) {
        } catch (Exception e2) {
            throw new IllegalStateException(e2);
        }
        if (dialog == null) {
            Context builderContext = builder.a;
            AlertDialog.Builder builder2 = new AlertDialog.Builder(builderContext, 0);
            View inflate2 = LayoutInflater.from(builder2.getContext()).inflate(R.layout.exo_track_selection_dialog, null);
            DialogInterface.OnClickListener buildListener2 = builder.a(inflate2);
            dialog = builder2.setTitle(builder.b).setView(inflate2).setPositiveButton(android.R.string.ok, buildListener2)
                    .setNegativeButton(android.R.string.cancel, null).create();
        }
        dialog.show();
    }

    @Override
    public void g(boolean playWhenReady, int playbackState) {
        Logger.info("ExoPlayer: PlayWhenReady-> " + playWhenReady + ", playbackState-> " + playbackState + ", previousState-> " + this.previousState);
        Integer newState;
        if (playbackState == 3) {
            // The renderer scan runs only on the first state 3 while ready is false. The indices
            // it records drive the dialog methods. When several renderers share a type, the last
            // one scanned wins.
            if (!ready) {
                ready = true;
                ba.j_2 mappingTrackSelector = this.trackSelector;
                ba.j_2.a_2 mappedTrackInfo = mappingTrackSelector == null ? null : mappingTrackSelector.c;
                int rendererCount = mappedTrackInfo == null ? 0 : mappedTrackInfo.a;
                if (rendererCount > 0) {
                    int index = 0;
                    while (true) {
                        int next = index + 1;
                        e1_2 exoPlayer = this.player;
                        Integer rendererType;
                        if (exoPlayer == null) {
                            rendererType = null;
                        } else {
                            exoPlayer.k0();
                            rendererType = exoPlayer.d.d[index].w();
                        }
                        // Renderer type 2 feeds the quality index, 3 subtitles, 1 audio and 6
                        // camera.
                        if (rendererType != null && rendererType.intValue() == 2) {
                            m0_2 trackGroups;
                            int groupCount;
                            if (mappedTrackInfo != null && (trackGroups = mappedTrackInfo.c[index]) != null) {
                                groupCount = trackGroups.s;
                            } else {
                                groupCount = 0;
                            }
                            // Quality selection is offered when the video renderer has more than
                            // one group, or one group with more than one track. One group of 3
                            // tracks is offered; one group of 1 track is not.
                            if (groupCount > 1) {
                                this.hasQualityTrack = true;
                                this.qualityTrackIndex = index;
                            } else if (groupCount > 0) {
                                m0_2 videoGroups;
                                l0_2 firstGroup;
                                int trackCount;
                                if (mappedTrackInfo != null && (videoGroups = mappedTrackInfo.c[index]) != null
                                        && (firstGroup = videoGroups.t[0]) != null) {
                                    trackCount = firstGroup.s;
                                } else {
                                    trackCount = 0;
                                }
                                if (trackCount > 1) {
                                    this.hasQualityTrack = true;
                                    this.qualityTrackIndex = index;
                                }
                            }
                        } else if (rendererType != null && rendererType.intValue() == 3) {
                            m0_2 trackGroups;
                            int groupCount;
                            if (mappedTrackInfo != null && (trackGroups = mappedTrackInfo.c[index]) != null) {
                                groupCount = trackGroups.s;
                            } else {
                                groupCount = 0;
                            }
                            if (groupCount > 0) {
                                this.hasSubtitleTrack = true;
                                this.subtitleTrackIndex = index;
                            }
                        } else if (rendererType != null && rendererType.intValue() == 1) {
                            m0_2 trackGroups;
                            int groupCount;
                            if (mappedTrackInfo != null && (trackGroups = mappedTrackInfo.c[index]) != null) {
                                groupCount = trackGroups.s;
                            } else {
                                groupCount = 0;
                            }
                            // Audio selection needs more than one group, while subtitles and
                            // camera need only one.
                            if (groupCount > 1) {
                                this.hasAudioTrack = true;
                                this.audioTrackIndex = index;
                            }
                        } else if (rendererType != null && rendererType.intValue() == 6) {
                            m0_2 trackGroups;
                            int groupCount;
                            if (mappedTrackInfo != null && (trackGroups = mappedTrackInfo.c[index]) != null) {
                                groupCount = trackGroups.s;
                            } else {
                                groupCount = 0;
                            }
                            if (groupCount > 0) {
                                this.hasCameraTrack = true;
                                this.cameraTrackIndex = index;
                            }
                        }
                        if (next >= rendererCount) {
                            break;
                        }
                        index = next;
                    }
                }
                Long startPosition = this.videoConfig.startPositionMs;
                long startPositionMs = startPosition == null ? 0L : startPosition;
                // Example: with a duration of 600000 ms the limit is 570000, so a start of 120000
                // seeks and 580000 does not. getDuration returns -1 when the duration is unknown,
                // which makes the limit -30001, so nothing seeks. A null or 0 start also stays at
                // the beginning.
                if (startPositionMs > 0L && startPositionMs < getDuration() - 30000) {
                    h8.f_2 basePlayer = this.player;
                    if (basePlayer != null) {
                        basePlayer.Y(startPositionMs);
                    }
                }
                // The first ready state sends event 5 and returns without touching previousState,
                // so the next ready callback can still send event 2 or 3.
                notifyCallbacks(5, h_2.s);
                return;
            }
            // On later ready states, event 2 is sent while playWhenReady is true unless
            // previousState is already 2. Every ready callback with playWhenReady false sends
            // event 3 again, with no such check.
            if (playWhenReady) {
                Integer previous = this.previousState;
                if (previous == null || previous.intValue() != 2) {
                    notifyCallbacks(2, h_2.s);
                    newState = 2;
                    this.previousState = newState;
                    return;
                }
            }
            if (playWhenReady) {
                return;
            }
            notifyCallbacks(3, h_2.s);
            newState = 3;
        } else {
            // Apart from 3, only state 4 is acted on. Event 1 is sent once, and again only after
            // previousState has changed. All other states are ignored.
            if (playbackState != 4) {
                return;
            }
            Integer previous = this.previousState;
            if (previous != null && previous.intValue() == 1) {
                return;
            }
            notifyCallbacks(1, h_2.s);
            newState = 1;
        }
        this.previousState = newState;
    }

    @Override
    public void release() {
        e1_2 exoPlayer = this.player;
        if (exoPlayer != null) {
            exoPlayer.k0();
            // The AudioTrack in exoPlayer.s is released here only when f0_2.a is below 21.
            if (f0_2.a < 21) {
                AudioTrack audioTrack = exoPlayer.s;
                if (audioTrack != null) {
                    audioTrack.release();
                    exoPlayer.s = null;
                }
            }
            exoPlayer.m.a(false);
            f1_2 streamVolumeManager = exoPlayer.o;
            f1_2.c_2 volumeReceiver = streamVolumeManager.e;
            if (volumeReceiver != null) {
                try {
                    streamVolumeManager.a.unregisterReceiver(volumeReceiver);
                } catch (RuntimeException e) {
                    p_2.c("StreamVolumeManager", "Error unregistering stream volume receiver", e);
                }
                streamVolumeManager.e = null;
            }
            h1_2 wakeLockManager = exoPlayer.p;
            wakeLockManager.d = false;
            wakeLockManager.a();
            i1_2 wifiLockManager = exoPlayer.q;
            wifiLockManager.d = false;
            wifiLockManager.a();
            h8.e_2 audioFocusManager = exoPlayer.n;
            audioFocusManager.c = null;
            audioFocusManager.a();
            x_2 playerImpl = exoPlayer.d;
            Objects.requireNonNull(playerImpl);
            String hexString = Integer.toHexString(System.identityHashCode(playerImpl));
            String deviceDescription = f0_2.e;
            HashSet<String> registeredModules = h8.a0_2.a;
            String registeredModulesString;
            synchronized (h8.a0_2.class) {
                registeredModulesString = h8.a0_2.b;
            }
            Log.i("ExoPlayerImpl", "Release " + hexString + " [" + "ExoPlayerLib/2.15.0" + "] [" + deviceDescription + "] [" + registeredModulesString + "]");
            h8.z_2 internalPlayer = playerImpl.h;
            boolean released;
            synchronized (internalPlayer) {
                if (!internalPlayer.Q && internalPlayer.z.isAlive()) {
                    internalPlayer.y.c(7);
                    long remainingMs = internalPlayer.M;
                    synchronized (internalPlayer) {
                        long deadlineMs = internalPlayer.H.a() + remainingMs;
                        boolean wasInterrupted = false;
                        // The wait is bounded by internalPlayer.M from the moment of the request.
                        // The remaining time is recomputed from the fixed deadline after every
                        // wake, so early wakeups and interrupts never lengthen the total wait.
                        while (!internalPlayer.Q && remainingMs > 0L) {
                            try {
                                internalPlayer.H.d();
                                internalPlayer.wait(remainingMs);
                            } catch (InterruptedException e) {
                                wasInterrupted = true;
                            }
                            remainingMs = deadlineMs - internalPlayer.H.a();
                        }
                        // An interrupt during the wait does not cut it short. It is remembered and
                        // set again afterwards, so the caller still sees it.
                        if (wasInterrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                    released = internalPlayer.Q;
                } else {
                    released = true;
                }
            }
            // If the internal player has not confirmed within the time limit, listeners are sent
            // event 11 with u_2.t before they are torn down.
            if (!released) {
                o_2 listeners = playerImpl.i;
                listeners.b(11, u_2.t);
                listeners.a();
            }
            playerImpl.i.c();
            playerImpl.f.h(null);
            i8.r_2 analyticsCollector = playerImpl.o;
            if (analyticsCollector != null) {
                playerImpl.q.b(analyticsCollector);
            }
            r0_2 idleInfo = playerImpl.D.f(1);
            playerImpl.D = idleInfo;
            r0_2 loadingInfo = idleInfo.a(idleInfo.b);
            playerImpl.D = loadingInfo;
            loadingInfo.q = loadingInfo.s;
            playerImpl.D.r = 0L;
            i8.r_2 collector = exoPlayer.l;
            i8.s_2.a_2 eventTime = collector.l0();
            collector.w.put(1036, eventTime);
            i8.l_2 releaseEvent = new i8.l_2(eventTime, 0);
            collector.w.put(1036, eventTime);
            o_2 collectorListeners = collector.x;
            collectorListeners.b(1036, releaseEvent);
            collectorListeners.a();
            ea.l_2 handler = collector.z;
            ea.a_2.e(handler);
            handler.i(new q_2(collector));
            exoPlayer.f0();
            Surface surface = exoPlayer.u;
            if (surface != null) {
                surface.release();
                exoPlayer.u = null;
            }
            if (exoPlayer.J) {
                Objects.requireNonNull(null);
                throw null;
            }
            exoPlayer.G = Collections.emptyList();
        }
        // player is null from here on. The other methods then do nothing or return 0, and
        // getDuration returns 0. Event 8 is sent after the clearing.
        this.player = null;
        notifyCallbacks(8, h_2.s);
    }

    @Override
    public long getBufferedPosition() {
        e1_2 exoPlayer = this.player;
        long position;
        if (exoPlayer == null) {
            position = 0L;
        } else {
            exoPlayer.k0();
            x_2 playerImpl = exoPlayer.d;
            if (playerImpl.c()) {
                r0_2 playbackInfo = playerImpl.D;
                position = playbackInfo.k.equals(playbackInfo.b) ? h8.h_2.c(playerImpl.D.q) : playerImpl.A();
            } else {
                position = playerImpl.E();
            }
        }
        return position;
    }

    @Override
    public long getDuration() {
        h8.f_2 basePlayer = this.player;
        boolean hasDuration;
        // This returns -1 when V() holds or A() is the unset-time value, and 0 when there is no
        // player. Callers comparing against it, as g() does, must allow for both.
        if (!(basePlayer != null && basePlayer.V())) {
            e1_2 exoPlayer = this.player;
            hasDuration = !(exoPlayer != null && exoPlayer.A() == -9223372036854775807L);
        } else {
            hasDuration = false;
        }
        if (!hasDuration) {
            return -1L;
        }
        e1_2 exoPlayer2 = this.player;
        return exoPlayer2 == null ? 0L : exoPlayer2.A();
    }

    @Override
    public void A(List list) {
        v0_2.b(this, list);
    }

    @Override
    public void C(q0_2 error) {
        Logger.info("ExoPlayer: Error: " + error.getMessage());
        // Retries the stream as a progressive source.
        if (error.getCause() instanceof n0_2) {
            // prepareSource reads retryOnError, so the flag must be set before the call.
            this.retryOnError = true;
            prepareSource();
            return;
        }
        // Errors whose cause is not an n0_2 go to listeners as event 6 with the message, the
        // mapped type and the error itself. This cast requires error to be an h8.o_2.
        int type = ((h8.o_2) error).u;
        // Error type mapping: u 0 gives 1, 1 gives 2, 2 gives 3, 3 gives 4, and any other value
        // gives 3.
        int errorType = type != 0 ? type != 1 ? type != 2 && type == 3 ? 4 : 3 : 2 : 1;
        notifyCallbacks(6, t.d_2.j(new PlayerListener.PlayerCommand[]{new PlayerListener.PlayerCommand(1, error.getMessage()),
                new PlayerListener.PlayerCommand(2, errorType), new PlayerListener.PlayerCommand(7, error)}));
    }

    @Override
    public void setVideoConfig(VideoConfiguration videoConfiguration) {
        this.videoConfig = videoConfiguration;
    }

    @Override
    public void I(int state) {
        v0_2.m(this, state);
    }

    @Override
    public void J(boolean enabled, int reason) {
        v0_2.k(this, enabled, reason);
    }

    @Override
    public void K(t0_2.b_2 commands) {
        v0_2.a(this, commands);
    }

    @Override
    public void N(q0_2 error) {
        v0_2.p(this, error);
    }

    @Override
    public void showSubtitleDialog() {
        int rendererIndex = this.subtitleTrackIndex;
        if (rendererIndex > -1) {
            String string = this.context.getString(R.string.subtitlesDialogTitle);
            // Subtitles are the only dialog that offers to disable the renderer.
            showTrackSelectionDialog(rendererIndex, string, true);
        }
    }

    /**
     * Listeners run in registration order on the calling thread. Adding or removing one from
     * inside onPlayerEvent makes the ArrayList iterator throw ConcurrentModificationException.
     */
    public final void notifyCallbacks(int eventType, List<PlayerListener.PlayerCommand> commands) {
        for (PlayerListener playerListener : this.callbacks) {
            playerListener.onPlayerEvent(this, eventType, commands);
        }
    }

    @Override
    public void Q(t0_2.f_2 oldPosition, t0_2.f_2 newPosition, int reason) {
        v0_2.q(this, oldPosition, newPosition, reason);
    }

    @Override
    public void V(l8.a_2 deviceInfo) {
        v0_2.c(this, deviceInfo);
    }

    @Override
    public void W(boolean enabled) {
        v0_2.t(this, enabled);
    }

    @Override
    public void X(t0_2 eventPlayer, t0_2.d_2 events) {
        v0_2.e(this, eventPlayer, events);
    }

    @Override
    public void Y(int width, int height) {
        v0_2.v(this, width, height);
    }

    @Override
    public void a() {
        v0_2.r(this);
    }

    @Override
    public void b() {
        u0_2.o(this);
    }

    @Override
    public void b0(g0_2 mediaItem, int reason) {
        v0_2.h(this, mediaItem, reason);
    }

    @Override
    public void c(boolean enabled) {
        v0_2.u(this, enabled);
    }

    @Override
    public void d(fa.r_2 videoSize) {
        v0_2.y(this, videoSize);
    }

    @Override
    public void d0(g1_2 timeline, int reason) {
        v0_2.w(this, timeline, reason);
    }

    @Override
    public void e(int value) {
        v0_2.n(this, value);
    }

    @Override
    public void addCallback(PlayerListener videoCallBack) {
        // A listener equal to one already registered is ignored, so each listener is notified once
        // per event.
        if (!this.callbacks.contains(videoCallBack)) {
            this.callbacks.add(videoCallBack);
        }
    }

    @Override
    public void h(s0_2 playbackParameters) {
        v0_2.l(this, playbackParameters);
    }

    @Override
    public void j0(int volume, boolean muted) {
        v0_2.d(this, volume, muted);
    }

    @Override
    public void k0(boolean enabled) {
        v0_2.g(this, enabled);
    }

    @Override
    public void l(boolean enabled) {
        u0_2.d(this, enabled);
    }

    @Override
    public void m(int reason) {
        u0_2.l(this, reason);
    }

    @Override
    public boolean isFullscreen() {
        com.google.android.exoplayer2.ui.d_2 playerView = this.playerView;
        return playerView != null && playerView.getResizeMode() == 4;
    }

    @Override
    public String getName() {
        return "ExoPlayer";
    }

    @Override
    public void p(h0_2 mediaMetadata) {
        v0_2.i(this, mediaMetadata);
    }

    @Override
    public long getCurrentPosition() {
        e1_2 exoPlayer = this.player;
        return exoPlayer == null ? 0L : exoPlayer.N();
    }

    @Override
    public void r(m0_2 trackGroups, ba.l_2 trackSelections) {
        v0_2.x(this, trackGroups, trackSelections);
    }

    @Override
    public View getView() {
        com.google.android.exoplayer2.ui.d_2 playerView = this.playerView;
        Objects.requireNonNull(playerView);
        return playerView;
    }

    @Override
    public void t(int width, int height, int unappliedRotationDegrees, float pixelAspectRatio) {
        // Event 9 carries height as command 3 and width as command 4. Rotation and pixel aspect
        // ratio are not passed on.
        notifyCallbacks(9, t.d_2.j(new PlayerListener.PlayerCommand[]{new PlayerListener.PlayerCommand(3, height),
                new PlayerListener.PlayerCommand(4, width)}));
    }

    @Override
    public void u(List list) {
        u0_2.q(this, list);
    }

    @Override
    public void v(int value) {
        v0_2.s(this, value);
    }

    @Override
    public void w(boolean enabled) {
        v0_2.f(this, enabled);
    }

    @Override
    public boolean isPlaying() {
        e1_2 exoPlayer;
        e1_2 exoPlayer2 = this.player;
        // This is true only when j() holds and O() is 3, the ready value handled in g().
        return exoPlayer2 != null && exoPlayer2.j() && (exoPlayer = this.player) != null && exoPlayer.O() == 3;
    }

    @Override
    public void pause() {
        e1_2 exoPlayer = this.player;
        // This changes state only when j() is true, so repeated pause calls do nothing.
        if (exoPlayer != null && exoPlayer.j()) {
            e1_2 exoPlayer2 = this.player;
            if (exoPlayer2 != null) {
                exoPlayer2.b(false);
            }
        }
    }

    @Override
    public void play() {
        e1_2 exoPlayer = this.player;
        // This changes state only when j() is false, so repeated play calls do nothing.
        if (exoPlayer != null && !exoPlayer.j()) {
            e1_2 exoPlayer2 = this.player;
            if (exoPlayer2 != null) {
                exoPlayer2.b(true);
            }
        }
    }
}
