/*
 * Mutable holder for one home entry with a type, visual type, title, logo, counts and target ids,
 * kept in nine String fields that start null. data is itself a String rather than a typed object,
 * so any structure inside it is left for callers to read, unlike HomeDataItem, which holds typed
 * children.
 */
package kr.co.lanvetec.app.data.item;

public class HomeItem {
    private String data;
    /**
     * totalCount and vodCount are text and independent, and nothing keeps them numeric or
     * consistent with each other.
     */
    private String totalCount;
    private String type;
    /**
     * destId and mainCategoryId are separate ids, so setting one leaves the other as it was.
     */
    private String destId;
    private String vodCount;
    private String mainCategoryId;
    private String visualType;
    private String title;
    private String logo;

    public String getData() {
        return data;
    }

    public String getDestId() {
        return destId;
    }

    public String getLogo() {
        return logo;
    }

    public String getMainCategoryId() {
        return mainCategoryId;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public String getType() {
        return type;
    }

    public String getVisualType() {
        return visualType;
    }

    public String getVodCount() {
        return vodCount;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDestId(String destId) {
        this.destId = destId;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMainCategoryId(String mainCategoryId) {
        this.mainCategoryId = mainCategoryId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVisualType(String visualType) {
        this.visualType = visualType;
    }

    public void setVodCount(String vodCount) {
        this.vodCount = vodCount;
    }
}
