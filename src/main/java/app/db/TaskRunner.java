/*
 * Packs many small callbacks into one class. Each public constructor fixes an int kind plus two
 * untyped fields, and each interface method casts those fields to the types its kind expects.
 * subscribe connects a one-shot Firebase query to an Rx SingleEmitter. onSuccess forwards a task
 * result to a session or handler, and invoke fires analytics callbacks. apply either binds a
 * QueryArgs statement and hands it to a function, or loads a batch of stored events with their
 * metadata for one delivery context. Calling a method meant for another kind fails with
 * ClassCastException.
 */
package app.db;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.firebase.database.Query;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Set;

import androidx.arch.core.util.Function;
import app.auth.opentv.AuthListener;
import app.auth.AuthRequest;
import app.callbacks.CallbackHandler;
import app.callbacks.EventRowCollector;
import app.delivery.DeliveryHandler;
import app.events.EventStore;
import app.events.SimpleStoredEvent;
import app.events.StoredEvent;
import app.firebase.SingleValueAdapter;
import app.handlers.ResultHandler;
import app.listenerset.ListenerGroup;
import app.payload.PayloadEncoding;
import app.player.events.AnalyticsCallbacks;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleEmitter;
import kotlin.jvm.internal.Ref;
import app.results.Result;
import app.results.ResultSource;
import app.sqlite.Database;
import app.sqlite.Program;
import com.google.android.gms.tasks.OnSuccessListener;
import app.transport.DeliveryContext;
import app.transport.EventData;
import app.user.UserSession;

public final class TaskRunner implements Function,
        OnSuccessListener,
        SingleOnSubscribe,
        EventStore.Step,
        ListenerGroup.Event {

    /**
     * The constructors set 1 for session, 2 for callback handler, 3 for delivery handler, 4 for
     * query, 5 for event store, 6 for metadata and 7 for decoder counters.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunner(AnalyticsListener.EventTime eventTime, Metadata metadata) {
        this(6, eventTime, metadata);
    }

    public TaskRunner(AnalyticsListener.EventTime eventTime, DecoderCounters counters) {
        this(7, eventTime, counters);
    }

    /**
     * This kind 4 pair is what subscribe reads: the ref receives the listener created there.
     */
    public TaskRunner(Ref.ObjectRef valueEventListener, Query query) {
        this(4, valueEventListener, query);
    }

    public TaskRunner(CallbackHandler handler, ResultSource sinkOne) {
        this(2, handler, sinkOne);
    }

    public TaskRunner(DeliveryHandler handler, ResultSource sinkTwo) {
        this(3, handler, sinkTwo);
    }

    public TaskRunner(UserSession session, AuthRequest request) {
        this(1, session, request);
    }

    public TaskRunner(EventStore store, DeliveryContext context) {
        this(5, store, context);
    }

    private TaskRunner(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The adapter is put into the ref before it is registered, so the ref already holds it when
     * the query calls back.
     */
    @Override
    public void subscribe(SingleEmitter sink) {
        Ref.ObjectRef valueEventListener = (Ref.ObjectRef) first;
        Query query = (Query) second;
        SingleValueAdapter listener = new SingleValueAdapter(sink);
        valueEventListener.element = listener;
        query.addListenerForSingleValueEvent(listener);
    }

    @Override
    public void onSuccess(Object result) {
        // Kinds 2 and 3 ignore result. Any kind other than 1 and 2 casts first to DeliveryHandler.
        switch (this.kind) {
            case 1:
                ((UserSession) first).handleResult((AuthRequest) second, (Result) result);
                break;
            case 2: {
                ResultHandler handler = (CallbackHandler) first;
                handler.handle((ResultSource) second);
                break;
            }
            default: {
                ResultHandler handler = (DeliveryHandler) first;
                handler.handle((ResultSource) second);
                break;
            }
        }
    }

    /**
     * Kind 6 only reports metadata. Every other kind, 7 included, calls onEnabled and then
     * onDecoderEnabled.
     */
    @Override
    public void invoke(Object o) {
        switch (this.kind) {
            case 6:
                ((AnalyticsCallbacks) o).onMetadata();
                break;
            default: {
                AnalyticsCallbacks listener = (AnalyticsCallbacks) o;
                listener.onEnabled();
                listener.onDecoderEnabled();
                break;
            }
        }
    }

    @Override
    public Object apply(Object o) {
        int i;
        switch (this.kind) {
            case 0: {
                DelegatingOpenHelper.QueryArgs argSet = (DelegatingOpenHelper.QueryArgs) this.first;
                Function sink = (Function) this.second;
                Database transactionDb = (Database) o;
                Program stmt = transactionDb.compile(argSet.name);
                // Binds arguments in list order to 1-based SQL positions. For example, args [5L,
                // null, "a"] bind 5 to position 1, null to 2 and "a" to 3. A value of any other
                // type, such as an Integer, binds nothing at its position.
                for (i = 0; i < argSet.args.size(); ++i) {
                    int index = i + 1;
                    Object src = argSet.args.get(i);
                    if (src == null) {
                        stmt.bindNull(index);
                    } else if (src instanceof Long) {
                        stmt.bindLong(index, ((Long) src).longValue());
                    } else if (src instanceof Double) {
                        stmt.bindDouble(index, ((Double) src).doubleValue());
                    } else if (src instanceof String) {
                        stmt.bindString(index, (String) src);
                    } else if (src instanceof byte[]) {
                        stmt.bindBlob(index, (byte[]) src);
                    }
                }

                // The sink decides how the bound statement runs, for example as an insert or as an
                // update.
                return sink.apply(stmt);
            }
            default: {
                EventStore instance = (EventStore) this.first;
                DeliveryContext argContext = (DeliveryContext) this.second;
                SQLiteDatabase database = (SQLiteDatabase) o;
                PayloadEncoding encoding = EventStore.ENCODING;
                ArrayList events = new ArrayList<>();
                // If there is no stored context id, no event rows are read and the list stays
                // empty.
                Long contextId = instance.findContextId(database, argContext);
                if (contextId != null) {
                    // Reads at most the configured batch size of event rows for this context, and
                    // the collector adds each row to events.
                    EventStore.withCursor(database.query("events",
                            new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding",
                                    "payload", "code", "inline"}, "context_id = ?", new String[]{contextId.toString()},
                            null, null, null, String.valueOf(instance.config.getBatchSize())),
                            new EventRowCollector(instance, events, argContext));
                }

                HashMap metadata = new HashMap<>();
                // Builds a comma-separated id list: ids 4, 7 and 9 give event_id IN (4,7,9). With
                // no events it becomes event_id IN ().
                StringBuilder selection = new StringBuilder("event_id IN (");
                for (i = 0; i < events.size(); i++) {
                    selection.append(((StoredEvent) events.get(i)).getId());
                    if (i < events.size() - 1) {
                        selection.append(',');
                    }
                }
                selection.append(')');
                // The listener fills metadata with one set of name/value entries per event id.
                EventStore.withCursor(database.query("event_metadata", new String[]{"event_id", "name", "value"},
                        selection.toString(), null, null, null, null), new AuthListener(metadata));

                // Each event that has metadata is replaced in place by a copy carrying those
                // entries, with the same id and context. Events without metadata are left as they
                // are, and list order does not change.
                ListIterator iterator = events.listIterator();
                while (iterator.hasNext()) {
                    StoredEvent event = (StoredEvent) iterator.next();
                    if (!metadata.containsKey(event.getId())) {
                        continue;
                    }
                    EventData.Builder eventBuilder = event.getEvent().toBuilder();
                    for (EventStore.Metadata entry : (Set<EventStore.Metadata>) metadata.get(event.getId())) {
                        eventBuilder.addMetadata(entry.key, entry.value);
                    }
                    long eventId = event.getId();
                    DeliveryContext eventContext = event.getContext();
                    EventData eventData = eventBuilder.build();
                    iterator.set(new SimpleStoredEvent(eventId, eventContext, eventData));
                }

                return events;
            }
        }
    }
}
