package app.channels;

import android.util.JsonReader;

import com.google.firebase.database.DataSnapshot;

import crashreport.ReportJsonParser;
import eventstore.EventStore;
import functions.Combiner;
import functions.Mapper;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import sync.SyncException;
import transportapi.PayloadEncoding;

public final class ConfigMapper implements Mapper, Combiner, EventStore.DbFunction, ReportJsonParser.ObjectParser {
    public static final ConfigMapper GOOGLE_API_KEY = new ConfigMapper(0);
    public static final ConfigMapper TIMEOUT_ERROR = new ConfigMapper(1);
    public static final ConfigMapper FRAME_ELEMENT = new ConfigMapper(3);
    public static final ConfigMapper ADS_AND_COMPLETE_AD_TIME = new ConfigMapper(2);
    // 0 reads the API key from a snapshot, any other value reports a database open timeout
    public final int variant;

    public ConfigMapper(int i) {
        variant = i;
    }

    @Override
    public Object parse(JsonReader reader) {
        return ReportJsonParser.parseFrame(reader);
    }

    @Override
    public Object apply(Object obj) {
        switch (variant) {
            case 0:
                DataSnapshot dataSnapshot = (DataSnapshot) obj;
                Intrinsics.checkNotNullParameter(dataSnapshot, "it");
                String str = (String) dataSnapshot.getValue(new ApiKeyTypeToken());
                // A missing key becomes an empty string, never null.
                return str == null ? "" : str;
            default:
                Throwable th = (Throwable) obj;
                PayloadEncoding encoding = EventStore.PAYLOAD_ENCODING;
                // Always throws, keeping the original timeout as the cause.
                throw new SyncException("Timed out while trying to open db.", th);
        }
    }

    @Override
    public Object combine(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        Long l = (Long) obj2;
        Intrinsics.checkNotNullParameter(bool, "isAdsEnabled");
        Intrinsics.checkNotNullParameter(l, "lastUserWatchedCompleAdTime");
        return new Pair<>(bool, l);
    }
}
