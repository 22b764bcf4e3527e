package listener;

/** Receives the display-ad tracking URLs (impression, click, error) of the player's ad banner. */
public interface DaListener {
    void connectServerDa(String url);
}
