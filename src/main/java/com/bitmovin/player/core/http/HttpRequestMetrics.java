/*
 * Mutable record of one HTTP request. The caller fixes type, URI and start time at construction,
 * then fills in resolved URI, response code, byte count, end time and outcome as the request
 * proceeds.
 */
package com.bitmovin.player.core.http;

import com.bitmovin.player.api.network.HttpRequestType;

public class HttpRequestMetrics {

    private String uri;
    private HttpRequestType requestType;
    private String resolvedUri;
    private int responseCode;
    private long startTimeMs;
    private long endTimeMs;
    private long bytesTransferred;
    private boolean success;

    public void setResolvedUri(String resolvedUri) {
        this.resolvedUri = resolvedUri;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setEndTimeMs(long endTimeMs) {
        this.endTimeMs = endTimeMs;
    }

    /**
     * Only meaningful after setEndTimeMs. For example, a start of 1000 and an end of 1250 give
     * 250, while an unset end gives a negative value.
     */
    public long getDurationMs() {
        return endTimeMs - startTimeMs;
    }

    public long getBytesTransferred() {
        return bytesTransferred;
    }

    /**
     * Adds to the running total, so repeated reads sum up: 100 then 50 gives 150.
     */
    public void addBytesTransferred(int concatBytesTransferred) {
        this.bytesTransferred += concatBytesTransferred;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public HttpRequestMetrics(HttpRequestType type, String uri, long startTimeMs) {
        this.requestType = type;
        this.uri = uri;
        this.startTimeMs = startTimeMs;
        // Starts as successful, and only a setSuccess(false) call marks it failed.
        this.success = true;
    }

    public String getResolvedUri() {
        return resolvedUri;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public HttpRequestType getRequestType() {
        return requestType;
    }

    public String getUri() {
        return uri;
    }

    public boolean isSuccess() {
        return success;
    }
}
