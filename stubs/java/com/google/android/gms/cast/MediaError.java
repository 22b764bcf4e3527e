// Stand-in for the Google Cast SDK (not served here): an error the receiver reports for a media request (never sent here: there is no session).
package com.google.android.gms.cast;

public class MediaError {
    private final String type;
    private final String reason;
    private final Integer detailedErrorCode;

    public MediaError(String type, String reason, Integer detailedErrorCode) {
        this.type = type;
        this.reason = reason;
        this.detailedErrorCode = detailedErrorCode;
    }

    public String getType() {
        return type;
    }

    public String getReason() {
        return reason;
    }

    public Integer getDetailedErrorCode() {
        return detailedErrorCode;
    }
}
