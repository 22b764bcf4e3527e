package app.network;

public final class PlainSubclass extends BaseComponent {
    public PlainSubclass() {
    }
}
