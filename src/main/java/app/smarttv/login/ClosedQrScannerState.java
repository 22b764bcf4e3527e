/*
 * Stateless LoginIntent subtype with one shared INSTANCE, passing null to the LoginIntent
 * constructor.
 */
package app.smarttv.login;

public final class ClosedQrScannerState extends LoginIntent {
    public static final ClosedQrScannerState INSTANCE = new ClosedQrScannerState();

    public ClosedQrScannerState() {
        super(null);
    }

}
