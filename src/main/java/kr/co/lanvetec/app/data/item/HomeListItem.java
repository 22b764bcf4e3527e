/*
 * Mutable holder for one entry of a HomeDataItem list, with 26 String fields for link data, three
 * image URLs, video type, counts, and home, away, league, season and round details. Every field
 * starts null. Getters and setters are plain, with no checks, derivation or coupling, so any
 * subset of fields may be set and readers must handle null for each one. equals and hashCode are
 * not overridden, so entries with the same id are still distinct objects.
 */
package kr.co.lanvetec.app.data.item;

public class HomeListItem {
    private String type;
    /**
     * link and linkType are set separately, and nothing checks one against the other.
     */
    private String link;
    private String id;
    /**
     * imgUrl, imgUrlApp and imgUrlWeb are independent, and there is no fallback between them: a
     * null imgUrlApp is not filled in from imgUrl.
     */
    private String imgUrl;
    private String imgUrlApp;
    private String imgUrlWeb;
    private String vtype;
    private String title;
    /**
     * Team data here is limited to names, short names and logos; unlike HomeGameDescItem there are
     * no team ids or scores.
     */
    private String homeName;
    /**
     * hitCount is text, so numeric ranking needs parsing; as Strings, "1000" sorts before "999".
     */
    private String hitCount;
    /**
     * duration is stored as given and never parsed, so its format is up to callers.
     */
    private String duration;
    private String linkType;
    private String leagueLogo;
    private String leagueName;
    /**
     * size is a String, not a number, so any arithmetic on it needs parsing first.
     */
    private String size;
    private String category;
    private String homeNameShort;
    private String awayLogo;
    private String awayName;
    private String homeLogo;
    /**
     * vtypeId and vtype are stored separately and never kept in step.
     */
    private String vtypeId;
    private String awayNameShort;
    /**
     * beginDate is raw text, so date comparison and formatting happen outside this class.
     */
    private String beginDate;
    private String seasonName;
    private String roundName;
    /**
     * isFree is a String flag, so checks compare text and must allow for null.
     */
    private String isFree;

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

    public String getRoundName() {
        return roundName;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public String getSize() {
        return size;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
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

    public void setRoundName(String roundName) {
        this.roundName = roundName;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVtype(String vtype) {
        this.vtype = vtype;
    }

    /**
     * Like every setter here, this stores the argument as given, so passing null clears the field.
     */
    public void setVtypeId(String vtypeId) {
        this.vtypeId = vtypeId;
    }
}
