package app.casting;

import android.net.Uri;

import app.playback.AdPlaybackPresenter;

import io.reactivex.functions.BiFunction;

/**
 * Joins the chromecast URL and the icon of AdPlaybackPresenter's channel, with the channel's name,
 * into what the presenter sends to the cast device.
 */
public final class CastInfoCombiner implements BiFunction<String, Uri, AdPlaybackPresenter.ChromecastInfo> {
    public final AdPlaybackPresenter presenter;

    public CastInfoCombiner(AdPlaybackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public AdPlaybackPresenter.ChromecastInfo apply(String url, Uri icon) {
        return new AdPlaybackPresenter.ChromecastInfo(url, icon.toString(), this.presenter.channel.getName());
    }
}
