/*
 * Holds one league entry: id, type, image URL and vodCount as Strings, plus a nested
 * HomeGameDescItem.
 */
package kr.co.lanvetec.app.data.item;

public class HomeLeagueItem {
    private String id;
    private String imgUrl;
    private String type;
    private HomeGameDescItem gameDesc;
    private String vodCount;

    /**
     * Returns the same nested object that was set, so edits made through it change this item. It
     * is null until setGameDesc runs.
     */
    public HomeGameDescItem getGameDesc() {
        return gameDesc;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getType() {
        return type;
    }

    public String getVodCount() {
        return vodCount;
    }

    public void setGameDesc(HomeGameDescItem gameDesc) {
        this.gameDesc = gameDesc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVodCount(String vodCount) {
        this.vodCount = vodCount;
    }
}
