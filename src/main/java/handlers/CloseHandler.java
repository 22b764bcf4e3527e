package handlers;

/** The handler type a Poll call takes (com.sendbird.android.Poll); the call's task reports through no method of it. */
public interface CloseHandler {
}
