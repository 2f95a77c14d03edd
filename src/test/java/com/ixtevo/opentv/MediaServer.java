package com.ixtevo.opentv;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The host's part of playback: an HTTP server on 127.0.0.1 that serves media made here, so that
 * the data's stream URLs (http://${host}/media/CHANNEL.m3u8 or .mp4) play. Robolectric has no
 * decoders; the player reads MPEG audio frames without one and, with no track it can decode, plays
 * on its own clock, which follows Robolectric's. So every stream is ten minutes of silent frames:
 * .mp4 serves them as one file, .m3u8 as HLS (two video qualities over 10-second segments). Any
 * other path answers 404.
 */
public final class MediaServer {
    /** MPEG-1 layer III, 32 kbit/s, 32 kHz, mono: 144 bytes, 36 ms. */
    private static final byte[] FRAME = {(byte) 0xFF, (byte) 0xFB, 0x18, (byte) 0xC4};
    private static final byte[] SEGMENT = frames(278);
    private static final byte[] STREAM = frames(16667);

    public final HttpServer server;
    /** Each request's path and User-Agent header, in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    /** Starts on a free port, which system property opentv.host then names for the data. */
    public static MediaServer start() throws IOException {
        MediaServer media = new MediaServer();
        System.setProperty("opentv.host", "127.0.0.1:" + media.server.getAddress().getPort());
        return media;
    }

    private MediaServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            requests.add(path + " " + exchange.getRequestHeaders().getFirst("User-Agent"));
            byte[] body = body(path);
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                } catch (IOException closedByPlayer) {
                    // The player stops reading when it has enough or seeks.
                }
            }
            exchange.close();
        });
        server.start();
    }

    /** Runs Robolectric's clock on; the player's real playback thread keeps up with it. */
    public static void advance(double seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private static byte[] body(String path) {
        if (path.matches("/media/[^/]+\\.mp4")) {
            return STREAM;
        }
        if (path.matches("/media/[^/]+/\\d+\\.mp3")) {
            return SEGMENT;
        }
        String name = path.replaceAll(".*/", "").replace(".m3u8", "");
        StringBuilder list = new StringBuilder("#EXTM3U\n");
        if (path.matches("/media/[^/]+\\.m3u8")) {
            for (String quality : new String[] {"640x360", "1280x720"}) {
                list.append("#EXT-X-STREAM-INF:BANDWIDTH=").append(quality.length() * 400000)
                        .append(",CODECS=\"avc1.42c01e,mp4a.40.34\",RESOLUTION=").append(quality).append('\n')
                        .append(name).append('/').append(quality).append(".m3u8\n");
            }
        } else if (path.matches("/media/[^/]+/[0-9x]+\\.m3u8")) {
            list.append("#EXT-X-TARGETDURATION:10\n");
            for (int i = 0; i < 60; i++) {
                list.append("#EXTINF:10.0,\n").append(i).append(".mp3\n");
            }
            list.append("#EXT-X-ENDLIST\n");
        } else {
            return null;
        }
        return list.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] frames(int count) {
        byte[] frames = new byte[count * 144];
        for (int i = 0; i < frames.length; i += 144) {
            System.arraycopy(FRAME, 0, frames, i, FRAME.length);
        }
        return frames;
    }
}
