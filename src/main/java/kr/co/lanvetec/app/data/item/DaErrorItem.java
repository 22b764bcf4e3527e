package kr.co.lanvetec.app.data.item;

/**
 * The URL called when a display ad or splash image fails to load.
 */
public class DaErrorItem {
    private String url = "";

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
