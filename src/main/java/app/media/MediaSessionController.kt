/*
 * Connects an Activity to a media session so that media buttons and transport commands reach a
 * MediaSessionListener, and publishes play or pause state back to the system. start() must run
 * first: it creates the session, attaches a controller to the window's decor view and to the
 * activity, and requests audio focus. onDestroy releases the session and gives back whichever
 * focus request or listener start stored. onResume and onPause flip resumed, which gates button
 * handling, while setPlayingState and releaseFocus switch the session's active flag.
 */
package app.media

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.session.MediaController
import android.media.session.MediaSession
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.KeyEvent
import logging.AppLog
import com.ixtevo.opentv.R

internal class MediaSessionController
        internal constructor(private val activity: Activity,
                             private val callback: MediaSessionListener,
                             private val title: String)
    : MediaSessionPresenter {

    private var mediaSession: MediaSessionCompat? = null

    private lateinit var audioManager: AudioManager

    // What start() asked audio focus with, given back in onDestroy.
    private var focusRequest: AudioFocusRequest? = null
    private var focusListener: AudioManager.OnAudioFocusChangeListener? = null

    // While false, onMediaButtonEvent still reports every button as consumed but neither toggles
    // playback nor logs it.
    internal var resumed = false

    private fun publishPlaybackState(state: Int) {
        // A playing state offers pause and any other state offers play, for example STATE_PAUSED
        // gives ACTION_PLAY combined with ACTION_PLAY_PAUSE below.
        val actions = run {
            when (state) {
                PlaybackStateCompat.STATE_PLAYING -> PlaybackStateCompat.ACTION_PAUSE
                else -> PlaybackStateCompat.ACTION_PLAY
            }
        }
        // Position is reported as unknown with speed zero; before start() the session is null and
        // nothing is published.
        mediaSession?.setPlaybackState(
            PlaybackStateCompat.Builder()
                .setActions(actions.or(PlaybackStateCompat.ACTION_PLAY_PAUSE))
                .setState(state, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 0.0F,
                    SystemClock.elapsedRealtime())
                .build())
    }

    override fun onDestroy() {
        mediaSession?.apply {
            isActive = false
            release()
        }
        // The audio focus is abandoned, so the listener no longer holds this controller.
        focusRequest?.let { audioManager.abandonAudioFocusRequest(it) }
        // Only one of focusRequest and focusListener is ever set by start(), so only the matching
        // abandon call runs, and audioManager is touched only after start() assigned it.
        @Suppress("DEPRECATION")
        focusListener?.let { audioManager.abandonAudioFocus(it) }
    }

    override fun start() {
        mediaSession = MediaSessionCompat(activity,
            "Fire Player", null, null)
            .also { session ->
                // set a title
                session.setMetadata(MediaMetadataCompat.Builder()
                    .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
                    .build())
                session.setMediaButtonReceiver(null)
                // set a button handler
                session.setCallback(object : MediaSessionCompat.Callback() {
                    override fun onMediaButtonEvent(
                        mediaButtonEvent: Intent?): Boolean {
                        // only process pressed buttons while resumed
                        if (!resumed) return true
                        // A null intent or a missing key extra yields null, and the event is then
                        // only reported as consumed.
                        val event = mediaButtonEvent
                            ?.getParcelableExtra<KeyEvent>(Intent.EXTRA_KEY_EVENT)
                        // react on key down only
                        if (event != null &&
                            event.action == KeyEvent.ACTION_DOWN) {
                            // Seven select, enter and play-pause style keys all toggle playback;
                            // any other key on key down is only logged.
                            when (event.keyCode) {
                                KeyEvent.KEYCODE_DPAD_CENTER,
                                KeyEvent.KEYCODE_ENTER,
                                KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE,
                                KeyEvent.KEYCODE_BUTTON_A,
                                KeyEvent.KEYCODE_NUMPAD_ENTER,
                                KeyEvent.KEYCODE_BUTTON_START,
                                KeyEvent.KEYCODE_BUTTON_SELECT ->
                                    callback.togglePlayback()
                            }
                            AppLog.log("KEY enter "
                                .plus(event.keyCode))
                        }
                        // treat event as consumed
                        return true
                    }

                    override fun onPlay() {
                        callback.resumePlayback()
                    }

                    override fun onStop() {
                        callback.pausePlayback()
                    }

                }, null)
            }

        // set up the media controller
        val controller = MediaControllerCompat(activity, mediaSession!!)
        // bind the media controller
        activity
            .window
            .decorView
            .setTag(
                R.id.media_controller_compat_view_tag,
                controller)
        // link the controller
        activity
            .setMediaController(
                MediaController(activity,
                    controller.sessionToken
                        .token as MediaSession.Token))

        // Assigned before any focus request is stored, which onDestroy depends on when it reads
        // audioManager.
        audioManager = activity
            .getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // request audio focus for playback
        val listener = AudioFocusListener(this)
        // API 26 and up use an AudioFocusRequest for media movie content that accepts delayed gain
        // and delivers changes on the main looper; the request result is not checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val request = AudioFocusRequest
                .Builder(
                    AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(AudioAttributes
                    .Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes
                        .CONTENT_TYPE_MOVIE)
                    .build())
                .setAcceptsDelayedFocusGain(true)
                .setOnAudioFocusChangeListener(
                    listener, Handler(Looper.getMainLooper()))
                .build()

            audioManager.requestAudioFocus(request)
            // Kept so onDestroy abandons the same request object.
            focusRequest = request
        } else {
            @Suppress("DEPRECATION")
            audioManager.requestAudioFocus(
                listener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
            // Kept so onDestroy abandons focus with the same listener.
            focusListener = listener
        }
    }

    override fun onResume() {
        resumed = true
    }

    override fun onPause() {
        resumed = false
    }

    override fun setPausedState() {
        publishPlaybackState(PlaybackStateCompat.STATE_PAUSED)
    }

    // The session is made active before the playing state is published.
    override fun setPlayingState() {
        mediaSession?.isActive = true
        publishPlaybackState(PlaybackStateCompat.STATE_PLAYING)
    }

    // Only deactivates the session; audio focus stays held until onDestroy.
    override fun releaseFocus() {
        mediaSession?.isActive = false
    }
}
