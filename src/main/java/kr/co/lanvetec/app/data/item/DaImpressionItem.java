package kr.co.lanvetec.app.data.item;

/**
 * The image of a display ad or splash and the URL called once it has been shown.
 */
public class DaImpressionItem {
    private String id = "";
    private String imageUrl = "";
    private String imageSize = "";
    private String tracking = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageSize() {
        return imageSize;
    }

    public void setImageSize(String imageSize) {
        this.imageSize = imageSize;
    }

    public String getTracking() {
        return tracking;
    }

    public void setTracking(String tracking) {
        this.tracking = tracking;
    }

}
