package repository;

/**
 * Users' public profiles: the signed-in user's is saved on sign-in, others' names and avatars are
 * read ("me" is the signed-in user).
 */
public interface UserRepository {
    vh.a_2 saveProfile();

    vh.q_2<String> getUserName(String userUid);

    vh.q_2<String> getUserAvatar(String userUid);
}
