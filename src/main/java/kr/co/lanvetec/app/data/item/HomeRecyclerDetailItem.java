/*
 * Holds one entry's text values and two nested objects, each in a private field reached through a
 * plain getter and setter pair. Nothing is computed, checked or converted: a setter stores exactly
 * what it is given, null included, and the matching getter hands back that same value or
 * reference. Flags, counts and times are all kept as strings, so any parsing, comparison or
 * fallback between related fields is left to the caller. Each field is null until something
 * assigns it.
 */
package kr.co.lanvetec.app.data.item;

public class HomeRecyclerDetailItem {
    /**
     * awayLogo, awayName and awayNameShort are independent of one another. The short name is never
     * derived from the full one, so an unset awayNameShort stays null instead of falling back. The
     * home fields below behave the same way.
     */
    private String awayLogo;
    private String awayName;
    private String awayNameShort;
    private String bannerId;
    private String beginDate;
    private String category;
    /**
     * Apart from gameDesc, this is the only field not typed as String; it holds a nested object by
     * reference.
     */
    private HomeDataItem data;
    private String destId;
    /**
     * duration is text, so a caller needing a number must parse it. Integer.parseInt throws
     * NumberFormatException for null or for text such as "1:30".
     */
    private String duration;
    private HomeGameDescItem gameDesc;
    private String gameId;
    /**
     * hitCount is text too: "1,200" would fail Integer.parseInt, while "1200" gives 1200.
     */
    private String hitCount;
    private String homeLogo;
    private String homeName;
    private String homeNameShort;
    private String id;
    /**
     * Three image addresses are kept apart in imgUrl, imgUrlApp and imgUrlWeb. None is filled from
     * another, so choosing one, or falling back when one is null, is the reader's job.
     */
    private String imgUrl;
    private String imgUrlApp;
    private String imgUrlWeb;
    /**
     * The is-prefixed fields here and below are text, not booleans, so testing one means comparing
     * strings. Because an unset flag is null, calling equals on the field throws
     * NullPointerException. Calling equals on the expected literal, with the field as the
     * argument, returns false instead.
     */
    private String isBig;
    private String isBypass;
    private String isFree;
    private String isMonopoly;
    private String isNmFree;
    private String isShowTitle;
    private String language;
    private String leagueLogo;
    private String leagueName;
    /**
     * link and linkType are set separately. Nothing in this class keeps them consistent, so one
     * can be filled while the other is null.
     */
    private String link;
    private String linkType;
    private String logo;
    /**
     * programStart and programEnd are unparsed strings. This class never checks that either is a
     * valid time or that the start comes before the end.
     */
    private String programEnd;
    private String programName;
    private String programStart;
    private String programType;
    private String roundName;
    private String seasonName;
    private String status;
    private String title;
    private String type;
    /**
     * vodCount, like hitCount, must be parsed before any arithmetic.
     */
    private String vodCount;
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

    public String getBannerId() {
        return bannerId;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getCategory() {
        return category;
    }

    /**
     * Returns the stored nested object itself, not a copy. Changes made through the returned
     * reference show up for every later caller of getData.
     */
    public HomeDataItem getData() {
        return data;
    }

    public String getDestId() {
        return destId;
    }

    public String getDuration() {
        return duration;
    }

    /**
     * Shares in the same way as getData: the returned HomeGameDescItem is the stored instance.
     */
    public HomeGameDescItem getGameDesc() {
        return gameDesc;
    }

    public String getGameId() {
        return gameId;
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

    public String getIsBig() {
        return isBig;
    }

    public String getIsBypass() {
        return isBypass;
    }

    public String getIsFree() {
        return isFree;
    }

    public String getIsMonopoly() {
        return isMonopoly;
    }

    public String getIsNmFree() {
        return isNmFree;
    }

    public String getIsShowTitle() {
        return isShowTitle;
    }

    public String getLanguage() {
        return language;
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

    public String getLogo() {
        return logo;
    }

    public String getProgramEnd() {
        return programEnd;
    }

    public String getProgramName() {
        return programName;
    }

    public String getProgramStart() {
        return programStart;
    }

    public String getProgramType() {
        return programType;
    }

    public String getRoundName() {
        return roundName;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getVodCount() {
        return vodCount;
    }

    public String getVtype() {
        return vtype;
    }

    public String getVtypeId() {
        return vtypeId;
    }

    /**
     * Setters from here on assign without validation. Passing null clears a field, and calling a
     * setter twice keeps only the second value.
     */
    public void setAwayLogo(String awayLogo) {
        this.awayLogo = awayLogo;
    }

    public void setAwayName(String awayName) {
        this.awayName = awayName;
    }

    public void setAwayNameShort(String awayNameShort) {
        this.awayNameShort = awayNameShort;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Stores the caller's reference as is, so the caller and this item keep sharing one
     * HomeDataItem instance afterwards.
     */
    public void setData(HomeDataItem data) {
        this.data = data;
    }

    public void setDestId(String destId) {
        this.destId = destId;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setGameDesc(HomeGameDescItem gameDesc) {
        this.gameDesc = gameDesc;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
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

    public void setIsBig(String isBig) {
        this.isBig = isBig;
    }

    public void setIsBypass(String isBypass) {
        this.isBypass = isBypass;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public void setIsMonopoly(String isMonopoly) {
        this.isMonopoly = isMonopoly;
    }

    public void setIsNmFree(String isNmFree) {
        this.isNmFree = isNmFree;
    }

    public void setIsShowTitle(String isShowTitle) {
        this.isShowTitle = isShowTitle;
    }

    public void setLanguage(String language) {
        this.language = language;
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

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setProgramEnd(String programEnd) {
        this.programEnd = programEnd;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public void setProgramStart(String programStart) {
        this.programStart = programStart;
    }

    public void setProgramType(String programType) {
        this.programType = programType;
    }

    public void setRoundName(String roundName) {
        this.roundName = roundName;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVodCount(String vodCount) {
        this.vodCount = vodCount;
    }

    public void setVtype(String vtype) {
        this.vtype = vtype;
    }

    public void setVtypeId(String vtypeId) {
        this.vtypeId = vtypeId;
    }
}
