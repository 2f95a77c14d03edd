/*
 * Hosts a single video stream in a fragment and ties the player, its on-screen controls and a
 * media session to the fragment lifecycle. onCreate reads the VideoConfiguration from the
 * arguments, onCreateView inflates the container, and onViewCreated starts a
 * VideoPlaybackPresenter and a MediaSessionController. createPlayer needs both the configuration
 * and the container, so it can only run after those steps. Player events go to every entry in
 * playerListeners and then drive the media session state, while control events go to
 * playbackListeners. Pause and resume reach the presenters only outside picture-in-picture, and
 * the shared playing flag decides whether the player may keep running after event 2.
 */
package app.video

import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.media.MediaSessionController
import app.media.MediaSessionListener
import app.media.MediaSessionPresenter
import app.metadata.VideoConfiguration
import app.player.ui.PlaybackControlView
import app.player.ui.BaseController
import app.player.ui.BaseController.ControlListener
import app.player.ui.PlaybackPresenter
import app.player.ui.PlayerControls
import com.ixtevo.opentv.R
import logging.AppLog
import player.ContentPlayer
import player.ExoVideoPlayer
import player.PlayerListener

class VideoFragment : Fragment(), VideoView, MediaSessionListener, PlayerListener, ControlListener
{
    // Shared by every instance.
    companion object
    {
        // Set on resume and cleared on pause outside picture-in-picture; because it lives in the
        // companion, one fragment's pause also changes how any other instance reacts to player
        // event 2.
        var playing = false
    }

    // Each fragment's own, set in its onCreate.
    lateinit var mVideoConfiguration: VideoConfiguration
    override lateinit var contentVideoPlayer: ContentPlayer
    lateinit var mMainContainer: ViewGroup
    lateinit var playbackControl: BaseController
    lateinit var mMediaSessionPresenter: MediaSessionPresenter
    lateinit var mControlView: PlaybackControlView

    // Filled only by player event 9 and stays null until the player reports it.
    var aspectWidth: Int? = null
    var aspectHeight: Int? = null

    var videoPresenter: VideoPresenter? = null

    // Listeners added here receive every player event before this fragment reacts to it.
    val playerListeners = ArrayList<PlayerListener>()
    val playbackListeners = ArrayList<ControlListener>()

    // Builds the player and its controls, registers this fragment as a listener on both, and
    // attaches the player view to the container.
    override fun createPlayer(): ContentPlayer
    {
        contentVideoPlayer = ExoVideoPlayer(requireContext(), mVideoConfiguration)
        playbackControl = PlaybackPresenter()
        contentVideoPlayer.setVideoConfig(mVideoConfiguration)

        mControlView = PlayerControls(requireContext(), playbackControl, activity!!.layoutInflater, mMainContainer)
        mControlView.addListener(this)
        mControlView.setPlayer(contentVideoPlayer)
        // Controls start expanded when the landscape resource flag is true, and
        // onConfigurationChanged applies the same rule again.
        mControlView.setExpanded(requireActivity().resources.getBoolean(R.bool.isLandscape))
        contentVideoPlayer.addListener(this)
        mMainContainer.addView(contentVideoPlayer.view)
        // A missing argument reads as false here, so the controls are then created and wired but
        // never added to the screen.
        if (arguments?.getBoolean("mostrarControles") == true)
        {
            mMainContainer.addView(mControlView.view)
        }
        return contentVideoPlayer
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // This argument is required: a missing or null value makes the !! throw during creation.
        mVideoConfiguration = arguments?.getParcelable<VideoConfiguration>("videoVastt")!!
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        videoPresenter?.stop()
        // mControlView and mMediaSessionPresenter are lateinit, so createPlayer and onViewCreated
        // must have run before the view is torn down.
        mControlView.reset()
        mMediaSessionPresenter.onDestroy()
    }

    override fun onPause()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            // The check is true both in picture-in-picture and when there is no activity (null !=
            // false), so only the superclass runs and the presenters are left untouched.
            if (activity?.isInPictureInPictureMode != false)
            {
                super.onPause()
                return
            }
        }
        playing = false
        videoPresenter?.onPause()
        mMediaSessionPresenter.onPause()
        super.onPause()
    }

    override fun onResume()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            if (activity?.isInPictureInPictureMode != false)
            {
                super.onResume()
                return
            }
        }
        playing = true
        videoPresenter?.onResume()
        mMediaSessionPresenter.onResume()
        super.onResume()
    }

    override fun onStop()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            // Only on devices with the picture-in-picture feature is a still-playing video paused
            // through the presenter when the fragment stops.
            val isPipEnabled = activity?.packageManager?.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) == true
            if (isPipEnabled && contentVideoPlayer.isPlaying)
            {
                videoPresenter?.onPause()
            }
        }
        super.onStop()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean)
    {
        // Hides the controls while in the small window and shows them again on return.
        mControlView.view.visibility = if (isInPictureInPictureMode) View.GONE else View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        videoPresenter =  VideoPlaybackPresenter(this, mVideoConfiguration)
        videoPresenter!!.start()
        // A null title falls back to the fixed label Stream.
        mMediaSessionPresenter = MediaSessionController(requireActivity(), this, mVideoConfiguration.title ?: "Stream")
        mMediaSessionPresenter.start()
    }

    override fun onPlaybackEvent(nativeEvent: Int, params: List<ControlListener.ContentItem>)
    {
        for(listener in playbackListeners)
        {
            listener.onPlaybackEvent(nativeEvent, params)
        }
    }

    // This and the other playback commands below do nothing unless the fragment is resumed.
    override fun pausePlayback()
    {
        if (isResumed)
        {
            contentVideoPlayer.pause()
        }
    }

    override fun pausePlaybackOnDetach()
    {
        if (isResumed)
        {
            contentVideoPlayer.pause()
        }
    }

    override fun togglePlayback()
    {
        if (isResumed)
        {
            if (contentVideoPlayer.isPlaying)
            {
                contentVideoPlayer.pause()
            } else
            {
                contentVideoPlayer.play()
            }
        }
    }

    override fun resumePlayback()
    {
        if (isResumed)
        {
            contentVideoPlayer.play()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration)
    {
        super.onConfigurationChanged(newConfig)
        mControlView.setExpanded(requireActivity().resources.getBoolean(R.bool.isLandscape))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                               savedInstanceState: Bundle?
    ): View
    {
        mMainContainer = inflater.inflate(R.layout.video_fragment, container, false) as ViewGroup
        return mMainContainer
    }

    override fun onPlayerEvent(player: ContentPlayer, nativeEvent: Int, params: List<PlayerListener.PlayerCommand>)
    {
        for(listener in playerListeners)
        {
            listener.onPlayerEvent(player, nativeEvent, params)
        }

        // Listeners are notified first, then the fragment updates its own state for the event
        // numbers it handles; any other number is only logged.
        when (nativeEvent)
        {
            2 ->
            {
                mMediaSessionPresenter.setPlayingState();
                // After marking the session as playing, the player is paused again if the fragment
                // is not resumed or the shared flag is false, e.g. an event 2 arriving while the
                // fragment is paused.
                if (!isResumed || !playing) contentVideoPlayer.pause()
            }

            // Aspect ratio reported by the player, 16:9 by default
            9 ->
            {
                // Each dimension is looked up by its own param type; a missing param or a non-Int
                // value gives the default, e.g. only a type 4 value of 4 yields 4:9.
                aspectWidth = params.firstOrNull {it.type == 4}?.value as? Int ?: 16
                aspectHeight = params.firstOrNull {it.type == 3}?.value as? Int ?: 9
            }

            6 -> mMediaSessionPresenter.releaseFocus()
            3 ->
            {
                // Event 3 reports a pause only once the player has stopped playing.
                if (!contentVideoPlayer.isPlaying)
                {
                    mMediaSessionPresenter.setPausedState()
                }
            }
        }
        // Every event is logged with the player name and number, e.g. Player-> name, Event -> 9.
        AppLog.log("View: " + StringBuilder("Player-> ").append(player.name).append(", Event -> ").append(nativeEvent))
    }
}
