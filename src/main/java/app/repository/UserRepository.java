package app.repository;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Users' public profiles: the signed-in user's is saved on sign-in, others' names and avatars are
 * read ("me" is the signed-in user).
 */
public interface UserRepository {
    Completable saveProfile();

    Single<String> getUserName(String userUid);

    Single<String> getUserAvatar(String userUid);
}
