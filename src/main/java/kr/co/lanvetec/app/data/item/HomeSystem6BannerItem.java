/*
 * Holds six text values for one entry, three of them image addresses, each behind a plain getter
 * and setter with no validation.
 */
package kr.co.lanvetec.app.data.item;

public class HomeSystem6BannerItem {
    /**
     * imgUrl, imgUrlApp and imgUrlWeb are stored separately. No getter substitutes one for another
     * when it is null.
     */
    private String imgUrl;
    private String imgUrlApp;
    private String imgUrlWeb;
    private String lineType;
    /**
     * link and lineType are independent strings, and nothing ties one to the other.
     */
    private String link;
    private String title;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getImgUrlApp() {
        return imgUrlApp;
    }

    public String getImgUrlWeb() {
        return imgUrlWeb;
    }

    public String getLineType() {
        return lineType;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setImgUrlApp(String imgUrlApp) {
        this.imgUrlApp = imgUrlApp;
    }

    public void setImgUrlWeb(String imgUrlWeb) {
        this.imgUrlWeb = imgUrlWeb;
    }

    public void setLineType(String lineType) {
        this.lineType = lineType;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
