/*
 * Keeps settings in the "opentv" shared preferences file, the local "OpenTv" Room database and the
 * Firebase "config" node. Preference reads happen when the method is called and are wrapped in
 * Single.just, so a subscriber sees the value as it was at call time. Writes go through
 * CompletableCreate and run on each subscription.
 */
package app.channels;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import app.auth.opentv.AuthListener;
import io.reactivex.internal.operators.completable.CompletableCreate;
import io.reactivex.internal.operators.completable.CompletablePeek;
import io.reactivex.internal.functions.Functions;
import app.firebase.FirebaseRx;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;
import io.reactivex.Single;
import app.data.SettingsRepository;
import androidx.room.Room;
import app.player.events.PreferenceSaveAction;

import com.ixtevo.opentv.data.impl.AppDatabase;

public final class ConfigRepository implements SettingsRepository {
    /**
     * Shared by all instances. It is filled by TransportContextMapper.ADS_ENABLED after a fetch,
     * and null means that no fetch has stored a value, or that the fetched flag was absent.
     */
    public static Boolean cachedAdsEnabled = null;
    public final Context context;

    public ConfigRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public Single<Boolean> isShowAdMessageDisabled() {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("opentv", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(\n            \"opentv\", Context.MODE_PRIVATE\n        )");
        // Defaults to false when the key was never written.
        return Single.just(Boolean.valueOf(sharedPreferences.getBoolean("showAdMessageDisabled", false)));
    }

    @Override
    @SuppressLint("ApplySharedPref")
    public Completable setShowAdMessageDisabled(boolean showAdMessageDisabled) {
        // Nothing is saved until the returned Completable is subscribed, and each subscription
        // saves again.
        return new CompletableCreate(new PreferenceSaveAction(this, showAdMessageDisabled));
    }

    @Override
    public Completable clearLocalData() {
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // Opens a separate database handle just for this deletion; the handle is built when the
        // method is called, not on subscription.
        AppDatabase database = Room.databaseBuilder(
                context, AppDatabase.class, "OpenTv").build();
        Completable deletion = database.channelIndexDao().deleteAll();
        DatabaseCloser closer = new DatabaseCloser(database);
        Consumer<Object> emptyConsumer = Functions.emptyConsumer();
        Action emptyAction = Functions.EMPTY_ACTION;
        // closes the database once the deletion completes or fails, or is disposed before either
        return new CompletablePeek(deletion, emptyConsumer, emptyConsumer, emptyAction, emptyAction, closer, closer);
    }

    @Override
    public Single<Long> getUserWatchedCompleteAdTime() {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("opentv", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(\n            \"opentv\", Context.MODE_PRIVATE\n        )");
        // Defaults to 0 when no completed ad was ever recorded.
        return Single.just(Long.valueOf(sharedPreferences.getLong("userWatchedCompleteAdTime", 0L)));
    }

    @Override
    public Completable markCompleteAdWatched() {
        return new CompletableCreate(new AuthListener(this));
    }

    @Override
    public Single<String> loadApiKey() {
        // Reads config/googleApiKey once, and GOOGLE_API_KEY turns a missing value into an empty
        // string.
        return FirebaseRx.observeSingleValue(FirebaseRx.getReference("config/googleApiKey")).map(ConfigMapper.GOOGLE_API_KEY);
    }

    @Override
    public Single<Boolean> isAdsEnabled() {
        // A cached value skips the network. Otherwise the flag is fetched from config/adsEnabled
        // and the mapper stores it, so later calls answer from memory unless the stored value was
        // null.
        Boolean adsEnabled = cachedAdsEnabled;
        if (adsEnabled == null) {
            return FirebaseRx.observeSingleValue(FirebaseRx.getReference("config/adsEnabled")).map(TransportContextMapper.ADS_ENABLED);
        }
        return Single.just(adsEnabled);
    }
}
