// Stand-in for Sendbird UIKit (the app's customised copy; not served here): the link options LinkOptionsBuilder makes, under the name its caller uses.
package chat.view;

/** How links in a message text react: the long-click listener and the colours of a clicked link (0 = unset). */
public final class JsonReader {
    public final LinkLongClickListener linkLongClickListener;
    public final int clickedLinkTextColor;
    public final int clickedLinkBackgroundColor;

    public JsonReader(LinkLongClickListener linkLongClickListener, int clickedLinkTextColor, int clickedLinkBackgroundColor) {
        this.linkLongClickListener = linkLongClickListener;
        this.clickedLinkTextColor = clickedLinkTextColor;
        this.clickedLinkBackgroundColor = clickedLinkBackgroundColor;
    }
}
