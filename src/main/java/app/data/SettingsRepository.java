package app.data;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Settings: remote config (ads enabled, API key) and the local "opentv" preferences.
 */
public interface SettingsRepository {
    /** Whether ads are enabled. */
    Single<Boolean> isAdsEnabled();

    Single<String> loadApiKey();

    /** Whether the user turned the ad message off. */
    Single<Boolean> isShowAdMessageDisabled();

    /** Turns the ad message off (true) or on. */
    Completable setShowAdMessageDisabled(boolean showAdMessageDisabled);

    /** Records that the user watched a complete ad now. */
    Completable markCompleteAdWatched();

    Single<Long> getUserWatchedCompleteAdTime();

    /** Clears the local channel index. */
    Completable clearLocalData();
}
