package net.lanvetec.core.data.common.dto;

import android.os.Build;

/**
 * Header values the app sends to its backend.
 */
public final class SpotvNetworkConstants {
    private SpotvNetworkConstants() {
    }

    /** The codes the screens treat as system errors (as SmartTvLoginViewModel tests them). */
    public static final class ErrorCode {
        public static boolean isSystemError(int code) {
            return code == 401 || code == 403 || code == 418;
        }
    }

    /** "Bearer " followed by the id token. */
    public static String getAuthorizationHeaderValue(String idToken) {
        return "Bearer " + idToken;
    }

    /** "And_" with the Android release and the SDK level, e.g. "And_14(34)". */
    public static String getOsVersionHeaderValue() {
        return String.format("And_%s(%s)", Build.VERSION.RELEASE, Build.VERSION.SDK_INT);
    }
}
