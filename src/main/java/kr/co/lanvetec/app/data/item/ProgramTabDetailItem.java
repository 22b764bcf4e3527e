/*
 * Holds one entry of a program tab's detail list as a mutable bean. Every field is a private
 * String except gameDesc, which is a nested GameDescItem, and each field has a plain getter and
 * setter that store and return the reference unchanged. No method checks, trims or converts a
 * value. An unset field therefore reads back as null, and number-like values such as hitCount,
 * duration and orderNo stay text that the caller must parse. Instances share no state, and the
 * setters may be called in any order.
 */
package kr.co.lanvetec.app.data.item;

public class ProgramTabDetailItem {

    /**
     * The away and home fields form mirrored triples of logo, name and short name; each is set on
     * its own, so one side can be filled while the other stays null.
     */
    private String awayLogo;
    private String awayName;
    private String awayNameShort;
    /**
     * Stored exactly as received; no method parses or checks the date text.
     */
    private String beginDate;
    private String category;
    private String duration;
    /**
     * The only field that is not a String: the getter hands back the same GameDescItem instance
     * that was set, so edits made through it change this item too, and it is null until
     * setGameDesc runs.
     */
    private GameDescItem gameDesc;
    /**
     * Kept as text, so numeric use needs parsing; Integer.parseInt throws NumberFormatException on
     * null or on non-digit text such as a count written with separators.
     */
    private String hitCount;
    private String homeLogo;
    private String homeName;
    private String homeNameShort;
    private String iconType;
    private String id;
    /**
     * There are three independent image URLs, and no getter falls back from one to another, so if
     * imgUrlApp is null the caller must pick imgUrl or imgUrlWeb itself.
     */
    private String imgUrl;
    private String imgUrlApp;
    private String imgUrlWeb;
    /**
     * A String rather than a boolean: whatever text was set is returned as is, and an unset field
     * is null, so calling equals on the getter's result throws NullPointerException.
     */
    private String isFree;
    private String leagueId;
    private String leagueLogo;
    private String leagueName;
    /**
     * link and linkType are set separately, and nothing here keeps them consistent with each
     * other.
     */
    private String link;
    private String linkType;
    /**
     * Sorting by this String compares character by character, so "10" sorts before "9"; parse it
     * to a number to get numeric order.
     */
    private String orderNo;
    private String originalContentId;
    private String originalContentName;
    private String poster;
    private String roundName;
    private String seasonName;
    private String title;
    /**
     * type, vtype and vtypeId are unrelated Strings as far as this class goes; no method derives
     * one from another.
     */
    private String type;
    private String videoId;
    private String vtype;
    private String vtypeId;

    public String getAwayLogo() {
        return awayLogo;
    }

    public String getAwayName() {
        return awayName;
    }

    public String getAwayNameShort() {
        return awayNameShort;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getCategory() {
        return category;
    }

    public String getDuration() {
        return duration;
    }

    public GameDescItem getGameDesc() {
        return gameDesc;
    }

    public String getHitCount() {
        return hitCount;
    }

    public String getHomeLogo() {
        return homeLogo;
    }

    public String getHomeName() {
        return homeName;
    }

    public String getHomeNameShort() {
        return homeNameShort;
    }

    public String getIconType() {
        return iconType;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getImgUrlApp() {
        return imgUrlApp;
    }

    public String getImgUrlWeb() {
        return imgUrlWeb;
    }

    public String getIsFree() {
        return isFree;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public String getLeagueLogo() {
        return leagueLogo;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getLink() {
        return link;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOriginalContentId() {
        return originalContentId;
    }

    public String getOriginalContentName() {
        return originalContentName;
    }

    public String getPoster() {
        return poster;
    }

    public String getRoundName() {
        return roundName;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVtype() {
        return vtype;
    }

    public String getVtypeId() {
        return vtypeId;
    }

    public void setAwayLogo(String awayLogo) {
        this.awayLogo = awayLogo;
    }

    public void setAwayName(String awayName) {
        this.awayName = awayName;
    }

    public void setAwayNameShort(String awayNameShort) {
        this.awayNameShort = awayNameShort;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setGameDesc(GameDescItem gameDesc) {
        this.gameDesc = gameDesc;
    }

    public void setHitCount(String hitCount) {
        this.hitCount = hitCount;
    }

    public void setHomeLogo(String homeLogo) {
        this.homeLogo = homeLogo;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public void setHomeNameShort(String homeNameShort) {
        this.homeNameShort = homeNameShort;
    }

    public void setIconType(String iconType) {
        this.iconType = iconType;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public void setLeagueLogo(String leagueLogo) {
        this.leagueLogo = leagueLogo;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOriginalContentId(String originalContentId) {
        this.originalContentId = originalContentId;
    }

    public void setOriginalContentName(String originalContentName) {
        this.originalContentName = originalContentName;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setRoundName(String roundName) {
        this.roundName = roundName;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVtype(String vtype) {
        this.vtype = vtype;
    }

    public void setVtypeId(String vtypeId) {
        this.vtypeId = vtypeId;
    }
}
