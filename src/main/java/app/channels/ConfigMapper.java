/*
 * Shared mapping objects whose one-argument apply depends on variant: variant 0 reads the Google
 * API key from a snapshot, and every other variant turns a Throwable into a SyncException for a
 * database open timeout. Regardless of variant, the two-argument apply pairs the ads flag with the
 * last complete-ad time, and parse reads one report frame from JSON.
 */
package app.channels;

import android.util.JsonReader;

import com.google.firebase.database.DataSnapshot;

import crashreport.ReportJsonParser;
import eventstore.EventStore;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import sync.SyncException;
import transportapi.PayloadEncoding;

public final class ConfigMapper implements Function, BiFunction, EventStore.DbFunction, ReportJsonParser.ObjectParser {
    public static final ConfigMapper GOOGLE_API_KEY = new ConfigMapper(0);
    /**
     * Variants 1, 2 and 3 all take the default branch, so these three constants behave the same in
     * the one-argument apply.
     */
    public static final ConfigMapper TIMEOUT_ERROR = new ConfigMapper(1);
    public static final ConfigMapper FRAME_ELEMENT = new ConfigMapper(3);
    public static final ConfigMapper ADS_AND_COMPLETE_AD_TIME = new ConfigMapper(2);
    // 0 reads the API key from a snapshot, any other value reports a database open timeout
    public final int variant;

    public ConfigMapper(int variant) {
        this.variant = variant;
    }

    @Override
    public Object parse(JsonReader reader) {
        return ReportJsonParser.parseFrame(reader);
    }

    @Override
    public Object apply(Object input) {
        switch (variant) {
            case 0:
                DataSnapshot dataSnapshot = (DataSnapshot) input;
                Intrinsics.checkNotNullParameter(dataSnapshot, "it");
                String apiKey = (String) dataSnapshot.getValue(new ApiKeyTypeToken());
                // A missing key yields an empty string instead of null.
                return apiKey == null ? "" : apiKey;
            default:
                Throwable timeout = (Throwable) input;
                PayloadEncoding encoding = EventStore.PAYLOAD_ENCODING;
                // Always throws, keeping the original throwable as the cause.
                throw new SyncException("Timed out while trying to open db.", timeout);
        }
    }

    @Override
    public Object apply(Object first, Object second) {
        // Both values are required: a null flag or a null time throws instead of producing a pair.
        Boolean adsEnabled = (Boolean) first;
        Long completeAdTime = (Long) second;
        Intrinsics.checkNotNullParameter(adsEnabled, "isAdsEnabled");
        Intrinsics.checkNotNullParameter(completeAdTime, "lastUserWatchedCompleAdTime");
        return new Pair<>(adsEnabled, completeAdTime);
    }
}
