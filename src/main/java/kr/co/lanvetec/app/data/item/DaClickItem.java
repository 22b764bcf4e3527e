/*
 * Holds a url and a tracking string as plain text with no validation; either is null until set, so
 * callers check each before use.
 */
package kr.co.lanvetec.app.data.item;

/**
 * DA 클릭 정보(URL, 트래킹)
 */

public class DaClickItem {
    private String tracking;
    private String url;

    public String getTracking() {
        return tracking;
    }

    public String getUrl() {
        return url;
    }


    public void setTracking(String tracking) {
        this.tracking = tracking;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
