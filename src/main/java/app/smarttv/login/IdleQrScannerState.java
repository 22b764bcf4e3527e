/*
 * Stateless LoginIntent subtype with one shared INSTANCE, passing null to the LoginIntent
 * constructor.
 */
package app.smarttv.login;

public final class IdleQrScannerState extends LoginIntent {
    public static final IdleQrScannerState INSTANCE = new IdleQrScannerState();

    public IdleQrScannerState() {
        super(null);
    }

}
