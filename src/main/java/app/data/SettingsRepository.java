package app.data;

/**
 * Settings: remote config (ads enabled, API key) and the local "opentv" preferences.
 */
public interface SettingsRepository {
    /** Whether ads are enabled. */
    vh.q_2<Boolean> isAdsEnabled();

    vh.q_2<String> loadApiKey();

    /** Whether the user turned the ad message off. */
    vh.q_2<Boolean> isShowAdMessageDisabled();

    /** Turns the ad message off (true) or on. */
    vh.a_2 setShowAdMessageDisabled(boolean showAdMessageDisabled);

    /** Records that the user watched a complete ad now. */
    vh.a_2 markCompleteAdWatched();

    vh.q_2<Long> getUserWatchedCompleteAdTime();

    /** Clears the local channel index. */
    vh.a_2 clearLocalData();
}
