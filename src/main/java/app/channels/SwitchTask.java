package app.channels;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;

import com.google.firebase.database.DataSnapshot;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;

/**
 * One class serves several callbacks. Mode selects what apply does, but accept ignores mode and
 * always writes to the resolved URL cache.
 */
public final class SwitchTask implements Function, Consumer, d8.j_2.b_2 {
    // 0: channel position, 1: download url cache writer, 2: user image cache, other: event table cleanup
    public final int mode;
    public final String key;

    @Override
    public Object apply(Object value) {
        switch (this.mode) {
        case 0:
            return channelPosition(value);
        case 2:
            return cacheImage(value);
        default:
            return clearEvents(value);
        }
    }

    public final Void clearEvents(Object value) {
        SQLiteDatabase database = (SQLiteDatabase) value;
        v7.b_2 encoding = d8.j_2.w;
        // In this mode key holds SQL to execute, not a cache key. It runs before the cleanup
        // below.
        SQLiteStatement statement = database.compileStatement(this.key);
        statement.execute();
        // Every time this mode runs, it also deletes events that have 16 or more recorded
        // attempts.
        SQLiteStatement cleanup = database.compileStatement("DELETE FROM events WHERE num_attempts >= 16");
        cleanup.execute();
        return null;
    }

    // 1-based position of the channel among the children in reverse order, 0 when it is missing
    public final int channelPosition(Object value) {
        DataSnapshot snapshot = (DataSnapshot) value;
        Iterable<DataSnapshot> children = snapshot.getChildren();
        List reversed;
        // Collections with at most one child skip the reverse, because reversing cannot change
        // their order.
        if (children instanceof Collection && ((Collection) children).size() <= 1) {
            reversed = CollectionsKt.toList(children);
        } else {
            reversed = CollectionsKt.toMutableList(children);
            Collections.reverse(reversed);
        }

        int index = 0;
        Iterator iterator = reversed.iterator();

        int position;
        while (true) {
            if (iterator.hasNext()) {
                if (!Intrinsics.areEqual(((DataSnapshot) iterator.next()).getKey(), this.key)) {
                    ++index;
                    continue;
                }

                position = index;
                break;
            }

            // Example: children a, b, c are reversed to c, b, a. Key b is found at index 1 and the
            // method returns 2.
            position = -1;
            break;
        }

        return position + 1;
    }

    public final String cacheImage(Object value) {
        DataSnapshot result = (DataSnapshot) value;
        boolean exists = result.exists();
        String image = "";
        if (exists) {
            String storedImage = result.getValue(new UserImageTypeToken());
            Map<String, String> images = UserProfileRepository.imageCache;
            if (storedImage != null) {
                image = storedImage;
            }
            // An existing snapshot is cached under key even when it has no image, stored and
            // returned as empty text, so later lookups skip the server.
            images.put(this.key, image);
        }
        return image;
    }

    @Override
    public void accept(Object value) {
        Uri uri = (Uri) value;
        // Null URIs are never cached, so the next resolve for that path asks storage again.
        if (uri != null) {
            StorageUrlResolver.cache.put(this.key, uri);
        }
    }

    public SwitchTask(String key, int mode) {
        this.mode = mode;
        this.key = key;
    }
}
