package app.channels;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import app.firebase.FirebaseRx;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import logging.AppLog;
import io.reactivex.functions.Function;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class UserNameFetcher implements CompletableOnSubscribe, Function {
    public final String key;

    @Override
    public Object apply(Object value) {
        DataSnapshot result = (DataSnapshot) value;
        String name;
        // Only names that exist are cached, with a null value stored and returned as empty text. A
        // missing node returns the fallback name and is not cached, so it is fetched again next time.
        if (result.exists()) {
            name = result.getValue(new UserNameTypeToken());
            if (name == null) {
                name = "";
            }
            UserProfileRepository.nameCache.put(key, name);
        } else {
            name = "Desconocido";
        }

        return name;
    }

    // runs the transaction on a randomly picked counter shard of the channel
    @Override
    public void subscribe(CompletableEmitter emitter) {
        // The index picks one counter node under counters/<key>.
        int index = RangesKt.random(new IntRange(0, 10), Random.Default);
        AppLog.log("Random Index: " + index);
        DatabaseReference reference = FirebaseRx.getReference("counters/" + key + "/" + index);
        ViewCounterIncrement handler = new ViewCounterIncrement(emitter);
        reference.runTransaction(handler, true);
    }

    public UserNameFetcher(String key, int variant) {
        super();
        this.key = key;
    }
}
