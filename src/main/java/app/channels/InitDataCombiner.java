package app.channels;

import app.playback.ChannelPresenter;

import com.ixtevo.opentv.model.ChannelPath;

import io.reactivex.functions.Function3;

import java.util.List;

/**
 * Combines the channel's name, the API key and the channel's stream paths into the player
 * screen's InitData.
 */
public final class InitDataCombiner implements Function3<String, String, List<ChannelPath>, ChannelPresenter.InitData> {
    public static final InitDataCombiner INSTANCE = new InitDataCombiner();

    @Override
    public ChannelPresenter.InitData apply(String channelName, String googleApiKey, List<ChannelPath> channelPaths) {
        return new ChannelPresenter.InitData(channelName, googleApiKey, channelPaths);
    }
}
