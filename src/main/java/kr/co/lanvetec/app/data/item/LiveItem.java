/*
 * A mutable holder of one stream's fields, with a getter and setter for each and no logic. No
 * field has a default, so every getter returns null until its setter runs, and callers must check
 * for null before comparing text.
 */
package kr.co.lanvetec.app.data.item;

/**
 * One live stream of a game, as listed under a schedule entry's "lives".
 */
public class LiveItem {
    private String id;
    private String type;
    /**
     * gameDesc is the one nested object; the setter stores the reference it is given and the
     * getter returns that same object, so changes made through it show up here too.
     */
    private GameDescItem gameDesc;
    /**
     * gameId is stored separately from gameDesc; nothing here keeps the two consistent.
     */
    private String gameId;
    private String status;
    private String title;
    private String imgUrl;
    /**
     * The is-prefixed flags are Strings, not booleans; whatever text is set is stored as is, and
     * nothing here maps it to true or false.
     */
    private String isBig;
    private String isBypass;
    private String isFree;
    private String isMonopoly;
    private String language;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public GameDescItem getGameDesc() {
        return gameDesc;
    }

    public void setGameDesc(GameDescItem gameDesc) {
        this.gameDesc = gameDesc;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getIsBig() {
        return isBig;
    }

    public void setIsBig(String isBig) {
        this.isBig = isBig;
    }

    public String getIsBypass() {
        return isBypass;
    }

    public void setIsBypass(String isBypass) {
        this.isBypass = isBypass;
    }

    public String getIsFree() {
        return isFree;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public String getIsMonopoly() {
        return isMonopoly;
    }

    public void setIsMonopoly(String isMonopoly) {
        this.isMonopoly = isMonopoly;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
