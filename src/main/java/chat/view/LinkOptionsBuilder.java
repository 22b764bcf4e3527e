/*
 * Collects a long-click listener and two clicked-link colour values through chained setters;
 * create then passes them to a new JsonReader.
 */
package chat.view;

public final class LinkOptionsBuilder {
    public LinkLongClickListener linkLongClickListener;
    /**
     * Both colour fields stay 0 unless their setters are called; create passes them on unchanged.
     */
    public int clickedLinkTextColor;
    public int clickedLinkBackgroundColor;

    public JsonReader create() {
        return new JsonReader(this.linkLongClickListener, this.clickedLinkTextColor, this.clickedLinkBackgroundColor);
    }

    public LinkOptionsBuilder setClickedLinkBackgroundColor(int colorId) {
        this.clickedLinkBackgroundColor = colorId;
        return this;
    }

    public LinkOptionsBuilder setClickedLinkTextColor(int colorId) {
        this.clickedLinkTextColor = colorId;
        return this;
    }

    /**
     * Returns the builder without keeping the argument, so create receives no click listener from
     * this call.
     */
    public LinkOptionsBuilder setOnLinkClickListener(LinkClickListener onLinkClickListener) {
        return this;
    }

    public LinkOptionsBuilder setOnLinkLongClickListener(LinkLongClickListener onLinkLongClickListener) {
        this.linkLongClickListener = onLinkLongClickListener;
        return this;
    }
}
