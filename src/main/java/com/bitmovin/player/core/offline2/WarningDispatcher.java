/*
 * Routes a source warning code and message to one of two static reporters, chosen by the kind
 * fixed at construction.
 */
package com.bitmovin.player.core.offline2;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.core.offline4.OfflineDrmUtils;
import com.bitmovin.player.core.util2.WarningReporter;

public final class WarningDispatcher implements WarningReporter {
    public final int kind;

    public WarningDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // com.bitmovin.player.core.util2.WarningReporter
    public final void report(SourceWarningCode sourceWarningCode, String message) {
        switch (this.kind) {
            // Kind 0 goes to LicenseVerifier; any other value, negatives included, goes to
            // OfflineDrmUtils.
            case 0:
                LicenseVerifier.reportSourceWarning(sourceWarningCode, message);
                return;
            default:
                OfflineDrmUtils.reportSourceWarning(sourceWarningCode, message);
                return;
        }
    }
}
