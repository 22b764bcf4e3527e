/*
 * Final concrete subclass of BaseServiceComponent that adds nothing but a no-argument constructor.
 */
package app.network;

public final class PlainSubclass extends BaseServiceComponent {
    public PlainSubclass() {
    }
}
