/*
 * Runs the rewarded-ad step before a channel plays, then plays the channel on the local player or
 * sends it to a cast device. playChannel stores the channel and checks the ads setting. The ad
 * callbacks onAdFailedToLoad, onAdDismissed, onAdFailedToShow and onInvitationDeclined can each
 * lead to playCurrentChannel, which reads the stored channel and the casting flag. The
 * waitingForAd and rewardEarned flags carry state from one callback to the next. Each Rx
 * subscription's disposable goes into disposables, which onDestroy passes to
 * RxSchedulers.disposeAll before it destroys the stream repository.
 */
package app.playback;

import app.auth.opentv.AuthListener;
import app.casting.CastInfoCombiner;
import app.data.SettingsRepository;
import app.data.StorageRepository;
import app.data.StreamRepository;
import app.db.ChainDispatcher;
import io.reactivex.disposables.Disposable;
import app.hash.HashUtil;
import logging.AppLog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.single.SingleOnErrorReturn;
import io.reactivex.CompletableObserver;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import app.rx.RxSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.views.AdPlayerView;

import com.ixtevo.opentv.model.Channel;

import java.util.ArrayList;
import java.util.List;

import view.contract.AdContract;
import io.reactivex.functions.BiConsumer;

public final class AdPlaybackPresenter implements AdContract {
    /**
     * Set only through setCasting. When it is true and the stored channel supports Chromecast,
     * playCurrentChannel casts instead of opening the local player.
     */
    public boolean casting;
    public boolean rewardEarned;
    /**
     * The channel that playCurrentChannel acts on, replaced by each playChannel call. It must be
     * non-null and have a non-null key by the time playback runs, or Intrinsics.checkNotNull
     * throws.
     */
    public Channel channel;
    /**
     * This class only ever clears this flag. While it is true, the next onAdLoaded shows the ad
     * and the next onAdFailedToLoad plays the channel.
     */
    public boolean waitingForAd;
    /**
     * Set to 2 by onAdLoaded and to 3 by onAdFailedToLoad, whether or not a channel is waiting.
     */
    public int adState;
    public final AdPlayerView adView;
    public final StreamRepository streamRepository;
    public final StorageRepository imageProvider;
    public final SettingsRepository adRepository;
    /**
     * Collects the disposables of every subscription this presenter makes, including those inside
     * the anonymous observers, so that onDestroy can end them all.
     */
    public List<Disposable> disposables;

    /**
     * Value that playCurrentChannel builds from a stream URL, an icon URL and a channel name, then
     * hands to the view's castVideo. equals compares all three fields and accepts nulls through
     * Intrinsics.areEqual.
     */
    public static final class ChromecastInfo {
        public final String url;
        public final String urlIcon;
        public final String name;

        public ChromecastInfo(String url, String urlIcon, String name) {
            this.url = url;
            this.urlIcon = urlIcon;
            this.name = name;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ChromecastInfo)) {
                return false;
            }
            ChromecastInfo chromecastInfo = (ChromecastInfo) other;
            if (!Intrinsics.areEqual(this.url, chromecastInfo.url) || !Intrinsics.areEqual(this.urlIcon, chromecastInfo.urlIcon) || !Intrinsics.areEqual(this.name, chromecastInfo.name)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The result is name's hash added to a value that HashUtil.combine derives from
            // urlIcon and url's hash times 31. name and url are dereferenced here, so hashing
            // needs both to be non-null, although equals accepts nulls.
            return this.name.hashCode() + HashUtil.combine(this.urlIcon, this.url.hashCode() * 31, 31);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("ChromecastInfo(url=");
            builder.append(this.url);
            builder.append(", urlIcon=");
            builder.append(this.urlIcon);
            builder.append(", name=");
            builder.append(this.name);
            builder.append(')');
            return builder.toString();
        }
    }

    public AdPlaybackPresenter(AdPlayerView adPlayerView, StreamRepository streamRepository, StorageRepository imageProvider, SettingsRepository adRepository) {
        Intrinsics.checkNotNullParameter(adPlayerView, "adPlayerView");
        this.adView = adPlayerView;
        this.streamRepository = streamRepository;
        this.imageProvider = imageProvider;
        this.adRepository = adRepository;
        this.disposables = new ArrayList<>();
    }

    @Override
    public void onDestroy() {
        RxSchedulers.disposeAll(this.disposables);
        this.streamRepository.destroy();
    }

    @Override
    public void start() {
        // Subscribes to the ads-enabled setting with an AuthListener bound to this presenter as
        // the callback. The disposable is kept so that onDestroy can end the subscription.
        this.disposables.add(RxSchedulers.applySchedulers(this.adRepository.isAdsEnabled()).subscribe((BiConsumer) new AuthListener(this)));
    }

    @Override
    public void onAdFailedToLoad() {
        // If a channel waits for the ad, it plays here and waitingForAd is cleared so the failure is
        // handled only once.
        this.adState = 3;
        // When no channel is waiting, the failure only updates adState and nothing plays.
        if (this.waitingForAd) {
            AppLog.info("Play despues de error de Ad");
            this.adView.hideLoading();
            playCurrentChannel();
            // A new rewarded ad is requested right after playback starts, just as onAdFailedToShow
            // and onAdDismissed do.
            this.adView.loadRewardedAd();
            this.waitingForAd = false;
        }
    }

    @Override
    public void onAdLoaded() {
        AppLog.info("Anuncio Cargado");
        this.adState = 2;
        // waitingForAd is cleared once the ad shows, so a later onAdFailedToLoad() does not also start the
        // channel through that path.
        if (this.waitingForAd) {
            this.adView.hideLoading();
            this.adView.showAd();
            this.waitingForAd = false;
        }
    }

    @Override
    public void playChannel(Channel newChannel) {
        // The channel is stored before the ads check so that whichever callback later reaches
        // playCurrentChannel plays this channel. A second call made before the first one finishes
        // replaces it.
        this.channel = newChannel;
        this.disposables.add(RxSchedulers.applySchedulers(this.adRepository.isAdsEnabled()).subscribe((BiConsumer) new ChainDispatcher(this)));
    }

    @Override
    public void onAdDismissed() {
        // rewardEarned is set by onRewardEarned. In that case the channel plays directly, without asking
        // whether the ad may be skipped.
        if (this.rewardEarned) {
            playCurrentChannel();
        } else {
            // If the setting is true, the channel plays straight away. If it is false, only the
            // invitation dialog is shown, and nothing plays from this callback.
            RxSchedulers.applySchedulers(this.adRepository.isShowAdMessageDisabled()).subscribe(new SingleObserver() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    Intrinsics.checkNotNullParameter(disposable, "d");
                    AdPlaybackPresenter.this.disposables.add(disposable);
                }

                @Override
                public void onError(Throwable error) {
                    Intrinsics.checkNotNullParameter(error, "e");
                    // On error the setting is only logged: no channel plays and no dialog appears.
                    AppLog.error(error);
                }

                @Override
                public void onSuccess(Object obj) {
                    if ((Boolean) obj) {
                        AdPlaybackPresenter.this.playCurrentChannel();
                    } else {
                        AdPlaybackPresenter.this.adView.showInvitationDialog();
                    }
                }
            });
        }
        // Runs on both branches, right after the subscription is made, and not from its callback.
        this.adView.loadRewardedAd();
    }

    @Override
    public void setCasting(boolean casting) {
        this.casting = casting;
    }

    @Override
    public void onInvitationDeclined(boolean dontAskAgain) {
        // Only a "don't ask again" choice writes setShowAdMessageDisabled(true), the same setting
        // that onAdDismissed reads before it decides whether to show the dialog.
        if (dontAskAgain) {
            this.adRepository.setShowAdMessageDisabled(true).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletableObserver() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    Intrinsics.checkNotNullParameter(disposable, "d");
                    AdPlaybackPresenter.this.disposables.add(disposable);
                }

                @Override
                public void onError(Throwable error) {
                    Intrinsics.checkNotNullParameter(error, "e");
                    AppLog.error(error);
                }

                @Override
                public void onComplete() {
                }
            });
        }
        // Playback does not wait for setShowAdMessageDisabled to complete. That call only logs its errors.
        playCurrentChannel();
    }

    @Override
    public void onAdFailedToShow() {
        // Plays at once without checking rewardEarned or waitingForAd, then requests the next
        // rewarded ad.
        playCurrentChannel();
        this.adView.loadRewardedAd();
    }

    @Override
    public void onRewardEarned() {
        // Makes the next onAdDismissed() play without the skip check. playCurrentChannel clears the flag
        // again.
        this.rewardEarned = true;
        // The watched mark is written on the io scheduler and observed on the main thread. Errors
        // are only logged, and completion only logs "closed".
        this.adRepository.markCompleteAdWatched().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable disposable) {
                Intrinsics.checkNotNullParameter(disposable, "d");
                AdPlaybackPresenter.this.disposables.add(disposable);
            }

            @Override
            public void onError(Throwable error) {
                Intrinsics.checkNotNullParameter(error, "e");
                AppLog.error(error);
            }

            @Override
            public void onComplete() {
                AppLog.info("closed");
            }
        });
    }

    public final void playCurrentChannel() {
        // Cleared first so every path, local or cast, ends the pending state set by onRewardEarned.
        this.rewardEarned = false;
        // Casting needs all three conditions: the casting flag, a stored channel and Chromecast
        // support on that channel. If any is missing, control falls through to the local player
        // below.
        if (this.casting) {
            Channel channel = this.channel;
            if (channel != null && channel.getChromecastSupported()) {
                this.adView.showLoading();
                Channel keyChannel = this.channel;
                String key = keyChannel == null ? null : keyChannel.getKey();
                // Throws when the channel has no key, before any stream request is built.
                Intrinsics.checkNotNull(key);
                Single streamUrl = RxSchedulers.applySchedulers(this.streamRepository.getStreamUrl(key));
                Channel iconChannel = this.channel;
                String iconResource = iconChannel == null ? null : iconChannel.getIconResource();
                // A channel without an icon resource asks the image provider for the icon of "".
                Single iconUri = RxSchedulers.applySchedulers(this.imageProvider.getIconUri(iconResource == null ? "" : iconResource));
                // Stream URL and icon are combined into a ChromecastInfo; a failed icon lookup yields Uri.EMPTY.
                RxSchedulers.applySchedulers(Single.zip(streamUrl, new SingleOnErrorReturn<>(iconUri, AssetJsonAdapter.PRIMARY, null), new CastInfoCombiner(this))).subscribe(new SingleObserver() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        Intrinsics.checkNotNullParameter(disposable, "d");
                        AdPlaybackPresenter.this.disposables.add(disposable);
                    }

                    @Override
                    public void onError(Throwable error) {
                        Intrinsics.checkNotNullParameter(error, "e");
                        // Because icon errors are replaced before the zip, this mostly catches
                        // stream URL failures. The spinner is hidden and nothing plays.
                        AdPlaybackPresenter.this.adView.hideLoading();
                        AppLog.error(error);
                    }

                    @Override
                    public void onSuccess(Object obj) {
                        ChromecastInfo chromecastInfo = (ChromecastInfo) obj;
                        Intrinsics.checkNotNullParameter(chromecastInfo, "t");
                        AdPlaybackPresenter.this.adView.hideLoading();
                        // The arguments go in the order url, name, urlIcon, which differs from the
                        // constructor's order url, urlIcon, name.
                        AdPlaybackPresenter.this.adView.castVideo(chromecastInfo.url, chromecastInfo.name, chromecastInfo.urlIcon);
                    }
                });
                // Returning here keeps the local player from also opening while the cast request
                // is pending.
                return;
            }
        }
        // Local path. For example, with casting true but getChromecastSupported() false, the
        // view's showPlayer receives the channel key.
        String key = null;
        Channel current = this.channel;
        if (current != null) {
            key = current.getKey();
        }
        Intrinsics.checkNotNull(key);
        this.adView.showPlayer(key);
    }
}
