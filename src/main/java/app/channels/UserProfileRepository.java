/*
 * Writes the signed-in user's public profile and reads any user's public name and avatar. Each
 * read is cached per argument in static maps. A read resolves "me" to the current user id and
 * fetches the value once from users/<id>/public, and UserNameFetcher or SwitchTask stores the
 * result.
 */
package app.channels;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import app.firebase.FirebaseRx;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import app.repository.UserRepository;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import io.reactivex.internal.operators.single.SingleMap;

public final class UserProfileRepository implements UserRepository {
    /**
     * Keyed by the argument passed to getUserName, so "me" and the matching uid are cached
     * separately.
     */
    public static final Map<String, String> nameCache = new LinkedHashMap<>();
    public static final Map<String, String> imageCache = new LinkedHashMap<>();

    @Override
    public Completable saveProfile() {
        String userUid = FirebaseRx.currentUserId();
        if (userUid == null) {
            // Without a signed-in user nothing is written and the Completable completes at once.
            return CompletableEmpty.INSTANCE;
        }
        Pair[] pairs = new Pair[2];
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        String name = user == null ? null : user.getDisplayName();
        pairs[0] = new Pair<>("name", name);
        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        // String.valueOf turns a missing photo URL into the text "null".
        String image = String.valueOf(currentUser != null ? currentUser.getPhotoUrl() : null);
        pairs[1] = new Pair<>("image", image);
        Map profile = MapsKt.mapOf(pairs);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("users/");
        stringBuilder.append(userUid);
        stringBuilder.append("/public");

        // setValue replaces the whole public node with these two fields.
        Task<Void> task = FirebaseRx.getReference(stringBuilder.toString()).setValue(profile);
        return FirebaseRx.taskToCompletable(task);
    }

    @Override 
    public Single<String> getUserAvatar(String userUid) {
        if (imageCache.containsKey(userUid)) {
            return Single.just(imageCache.get(userUid));
        } else {
            String userId = userUid;
            if (Intrinsics.areEqual(userUid, "me")) {
                userId = FirebaseRx.currentUserId();
            }

            StringBuilder path = new StringBuilder();
            path.append("users/");
            path.append(userId);
            path.append("/public/image");
            Single imageTask = FirebaseRx.observeSingleValue(FirebaseRx.getReference(path.toString()));
            // SwitchTask in mode 2 caches the image under the original argument when the node
            // exists; a missing node returns empty text and is not cached.
            return new SingleMap<>(imageTask, new SwitchTask(userUid, 2));
        }
    }

    @Override 
    public Single<String> getUserName(String userUid) {
        if (nameCache.containsKey(userUid)) {
            return Single.just(nameCache.get(userUid));
        } else {
            String userId = userUid;
            if (Intrinsics.areEqual(userUid, "me")) {
                userId = FirebaseRx.currentUserId();
            }

            StringBuilder path = new StringBuilder();
            path.append("users/");
            path.append(userId);
            path.append("/public/name");
            Single nameTask = FirebaseRx.observeSingleValue(FirebaseRx.getReference(path.toString()));
            // UserNameFetcher caches only names that exist and returns a fallback name for a
            // missing node, which is fetched again on the next call.
            return new SingleMap<>(nameTask, new UserNameFetcher(userUid, 1));
        }
    }
}
