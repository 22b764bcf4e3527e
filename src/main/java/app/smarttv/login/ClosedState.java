/*
 * Stateless LoginEvent subtype with one shared INSTANCE, passing null to the LoginEvent
 * constructor.
 */
package app.smarttv.login;

public final class ClosedState extends LoginEvent {
    public static final ClosedState INSTANCE = new ClosedState();

    public ClosedState() {
        super(null);
    }

}
