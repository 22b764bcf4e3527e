package app.chatmodel;

/**
 * A chat user as the chat UI shows it: id, nickname and profile image url.
 */
public interface UserItem {
    String getUserId();

    String getNickname();

    String getProfileUrl();
}
