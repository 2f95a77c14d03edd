package app.media

import android.media.AudioManager

/**
 * Audio focus changes of the session's playback: once the focus is lost for good, the session is
 * deactivated so that media buttons go to the app that took it.
 */
internal class AudioFocusListener(private val controller: MediaSessionController) :
    AudioManager.OnAudioFocusChangeListener {

    override fun onAudioFocusChange(focusChange: Int) {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            controller.releaseFocus()
        }
    }
}
