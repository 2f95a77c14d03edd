/*
 * Runs one of three actions on its input, chosen by an int kind, and every branch uses the same
 * key string. Kind 0 runs key as SQL on a database. Kind 1 deletes a like under users/<key> in the
 * Firebase database and returns the write as a completable. Any other kind reads channels/<key>
 * once from the server and turns the snapshot into a channel through the shared parser.
 */
package app.db;

import io.reactivex.functions.Function;
import app.channels.ChannelSnapshotParser;
import kotlin.collections.CollectionsKt;
import app.firebase.FirebaseRx;
import logging.AppLog;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.Single;
import com.google.firebase.database.DataSnapshot;
import app.rx.RxSchedulers;
import app.sqlite.Database;
import com.google.android.gms.tasks.Task;

public final class ChannelLookup implements androidx.arch.core.util.Function, Function {

    public final int kind;
    public final String key;

    public ChannelLookup(String key, int kind) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            // Kind 0 needs a Database as input and returns null, because running the SQL gives
            // back no value.
            case 0: {
                ((Database) input).execSql(key);
                return null;
            }
            case 1: {
                // Removes the like keyed by the snapshot's first child.
                String userUid = key;
                DataSnapshot dataSnapshot = (DataSnapshot) input;
                // Writing null deletes the node at users/<key>/likes/<first child's key>. Kotlin's
                // first throws if the snapshot has no children.
                Task<Void> removal =
                        FirebaseRx.getReference(
                                "users/" + userUid + "/likes/"
                                        + CollectionsKt.first(dataSnapshot.getChildren()).getKey()
                        ).setValue(null);
                return FirebaseRx.taskToCompletable(removal);
            }
            default: {
                String channelKey = key;
                AppLog.log("No se encontro el canal en la BD local, se consulta el server, channelKey: " + channelKey);
                // Here key is a channel key and the input is not read. The one-shot read gets the
                // app's scheduler transform, then is flat-mapped through the parser, so the
                // returned Single emits what the parser's Single emits.
                Single channelTask =
                        RxSchedulers.applySchedulers(
                                FirebaseRx.observeSingleValue(
                                        FirebaseRx.getReference("channels/" + channelKey)
                                )
                        );
                return new SingleFlatMap<>(
                        channelTask,
                        ChannelSnapshotParser.instance
                );
            }
        }
    }
}
