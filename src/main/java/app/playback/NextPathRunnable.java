package app.playback;

import com.ixtevo.opentv.model.ChannelPath;

import java.util.List;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * Posted 2 s after the stream ended or failed: the path that played is dropped and another of the
 * channel's paths, chosen at random as at the start, is played. With none left the player error
 * is shown.
 */
public final class NextPathRunnable implements Runnable {
    public final ChannelPresenter presenter;

    public NextPathRunnable(ChannelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        List<ChannelPath> paths = presenter.channelPaths;
        if (presenter.currentIndex < paths.size()) {
            paths.remove(presenter.currentIndex);
        }
        if (paths.isEmpty()) {
            presenter.view.showPlayerError();
            return;
        }
        presenter.currentIndex = RangesKt.random(new IntRange(0, paths.size() - 1), Random.Default);
        presenter.playPath(paths.get(presenter.currentIndex));
    }
}
