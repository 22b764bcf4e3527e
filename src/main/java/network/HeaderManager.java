package network;

/**
 * The app-wide headers (Authorization after login or logout, ...), shared by the requests that
 * need them.
 */
public final class HeaderManager extends HeaderHolder {
    public static final HeaderManager INSTANCE = new HeaderManager();

    private HeaderManager() {
    }
}
