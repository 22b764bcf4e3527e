/*
 * Stateless LoginIntent subtype with one shared INSTANCE, built through LoginIntent's no-argument
 * constructor.
 */
package app.smarttv.login;

public final class ErrorState extends LoginIntent {
    public static final ErrorState INSTANCE = new ErrorState();

    public ErrorState() {
        super();
    }

}
