/*
 * Feeds a Firebase ads flag into ConfigRepository's shared cache and turns an SQLite event store
 * into a list of transport targets, while parse reads one report frame from JSON for any variant.
 */
package app.channels;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.JsonReader;

import com.google.firebase.database.DataSnapshot;

import crashreport.ReportJsonParser;
import eventstore.EventStore;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import priority.PriorityCodes;
import transportapi.PayloadEncoding;
import transportruntime.GeneratedTransportTarget;
import transportruntime.TransportTarget;

import java.util.ArrayList;

public final class TransportContextMapper implements Function, EventStore.DbFunction, ReportJsonParser.ObjectParser {
    public static final TransportContextMapper ADS_ENABLED = new TransportContextMapper(0);
    public static final TransportContextMapper TRANSPORT_CONTEXTS = new TransportContextMapper(1);
    /**
     * Both non-zero constants share the default branch, so they run the same query.
     */
    public static final TransportContextMapper TRANSPORT_CONTEXTS_ALT = new TransportContextMapper(2);
    // 0 reads the ads flag from a snapshot, any other value loads the transport contexts
    public final int variant;

    public TransportContextMapper(int variant) {
        this.variant = variant;
    }

    @Override
    public Object parse(JsonReader reader) {
        return ReportJsonParser.parseFrame(reader);
    }

    @Override
    public Object apply(Object input) {
        switch (variant) {
            case 0: {
                DataSnapshot dataSnapshot = (DataSnapshot) input;
                Intrinsics.checkNotNullParameter(dataSnapshot, "dataSnapshot");
                Boolean adsEnabled = (Boolean) dataSnapshot.getValue(new BooleanTypeToken());
                // Whatever was read is stored, including null for a missing flag, and a null here
                // makes isAdsEnabled fetch again on its next call.
                ConfigRepository.cachedAdsEnabled = adsEnabled;
                return adsEnabled;
            }
            default: {
                SQLiteDatabase database = (SQLiteDatabase) input;
                PayloadEncoding encoding = EventStore.PAYLOAD_ENCODING;
                // The join yields one row per event, and distinct collapses these to one row per
                // context that has events. The columns read are 1 (backend name), 2 (priority) and
                // 3 (extras); column 0 is not read.
                Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    ArrayList arrayList = new ArrayList();
                    while (cursor.moveToNext()) {
                        TransportTarget.Builder builder = TransportTarget.builder();
                        builder.setBackendName(cursor.getString(1));
                        builder.setPriority(PriorityCodes.fromValue(cursor.getInt(2)));
                        String string = cursor.getString(3);
                        // Extras are stored as Base64 text and decoded with default flags; a NULL
                        // column leaves extras null rather than an empty array.
                        byte[] extras = string == null ? null : Base64.decode(string, 0);
                        // The cast assumes TransportTarget.builder() returns the generated
                        // builder, whose extras field is set directly; any other builder type
                        // would throw ClassCastException.
                        GeneratedTransportTarget.Builder generatedBuilder = (GeneratedTransportTarget.Builder) builder;
                        generatedBuilder.extras = extras;
                        arrayList.add(generatedBuilder.build());
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        }
    }
}
