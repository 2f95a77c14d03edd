package app.video

import player.ContentPlayer

/**
 * The fragment that shows a video: VideoPlaybackPresenter has it build its player.
 */
interface VideoView {
    var contentVideoPlayer: ContentPlayer

    fun createPlayer(): ContentPlayer

    fun pausePlaybackOnDetach()
}
