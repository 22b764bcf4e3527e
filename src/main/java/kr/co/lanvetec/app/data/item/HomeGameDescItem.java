/*
 * Mutable holder for a game description nested inside HomeDataItem and HomeLeagueItem. It carries
 * the same game fields as GameDescItem except orderNo, and adds hitCount, vtype, vtypeId, imgUrl,
 * duration and isFree. The two classes share no supertype, so moving data between them means
 * copying field by field. All 33 fields are Strings that start null. Setters store values without
 * checks, and no method reads or changes another field.
 */
package kr.co.lanvetec.app.data.item;

public class HomeGameDescItem {
    /**
     * Raw text that is never parsed here, so date handling and comparison are left to callers.
     */
    private String beginDate;
    private String leagueId;
    private String leagueName;
    /**
     * hitCount is text, so summing or ranking needs parsing; as Strings, "100" sorts before "99".
     */
    private String hitCount;
    private String seasonName;
    private String roundId;
    /**
     * Both scores are Strings, as in GameDescItem, and a null or non-numeric score passes through
     * unchanged.
     */
    private String awayScore;
    private String homeName;
    private String id;
    private String typeId;
    private String typeName;
    private String seasonId;
    /**
     * type, typeId and typeName are independent fields, and setting one leaves the others as they
     * were.
     */
    private String type;
    /**
     * vtype and vtypeId are set separately and never kept in step with each other.
     */
    private String vtype;
    private String imgUrl;
    private String homeScore;
    /**
     * leagueNameFull and leagueName are separate, and neither is derived from the other.
     */
    private String leagueNameFull;
    private String homeNameShort;
    /**
     * duration is stored as given and never parsed, so its unit and format are settled by callers.
     */
    private String duration;
    private String leagueLogo;
    private String awayNameShort;
    /**
     * gameState is an unchecked String, so any allowed set of states is enforced outside this
     * class.
     */
    private String gameState;
    /**
     * categoryId and category are stored separately with nothing keeping them consistent.
     */
    private String categoryId;
    private String homeLogo;
    private String homeId;
    private String awayLogo;
    private String awayName;
    private String awayId;
    private String roundName;
    private String category;
    private String title;
    /**
     * isFree is a String flag, so callers compare text and must handle null when it is unset.
     */
    private String isFree;
    private String vtypeId;

    public String getBeginDate() {
        return beginDate;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getHitCount() {
        return hitCount;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public String getRoundId() {
        return roundId;
    }

    public String getAwayScore() {
        return awayScore;
    }

    public String getHomeName() {
        return homeName;
    }

    public String getId() {
        return id;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public String getType() {
        return type;
    }

    public String getVtype() {
        return vtype;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getHomeScore() {
        return homeScore;
    }

    public String getLeagueNameFull() {
        return leagueNameFull;
    }

    public String getHomeNameShort() {
        return homeNameShort;
    }

    public String getDuration() {
        return duration;
    }

    public String getLeagueLogo() {
        return leagueLogo;
    }

    public String getAwayNameShort() {
        return awayNameShort;
    }

    public String getGameState() {
        return gameState;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getHomeLogo() {
        return homeLogo;
    }

    public String getHomeId() {
        return homeId;
    }

    public String getAwayLogo() {
        return awayLogo;
    }

    public String getAwayName() {
        return awayName;
    }

    public String getAwayId() {
        return awayId;
    }

    public String getRoundName() {
        return roundName;
    }

    public String getCategory() {
        return category;
    }

    public String getTitle() {
        return title;
    }

    public String getIsFree() {
        return isFree;
    }

    public String getVtypeId() {
        return vtypeId;
    }

    /**
     * Each setter overwrites unconditionally, so passing null clears a previously set value.
     */
    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public void setHitCount(String hitCount) {
        this.hitCount = hitCount;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public void setRoundId(String roundId) {
        this.roundId = roundId;
    }

    public void setAwayScore(String awayScore) {
        this.awayScore = awayScore;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVtype(String vtype) {
        this.vtype = vtype;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setHomeScore(String homeScore) {
        this.homeScore = homeScore;
    }

    public void setLeagueNameFull(String leagueNameFull) {
        this.leagueNameFull = leagueNameFull;
    }

    public void setHomeNameShort(String homeNameShort) {
        this.homeNameShort = homeNameShort;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setLeagueLogo(String leagueLogo) {
        this.leagueLogo = leagueLogo;
    }

    public void setAwayNameShort(String awayNameShort) {
        this.awayNameShort = awayNameShort;
    }

    public void setGameState(String gameState) {
        this.gameState = gameState;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setHomeLogo(String homeLogo) {
        this.homeLogo = homeLogo;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public void setAwayLogo(String awayLogo) {
        this.awayLogo = awayLogo;
    }

    public void setAwayName(String awayName) {
        this.awayName = awayName;
    }

    public void setAwayId(String awayId) {
        this.awayId = awayId;
    }

    public void setRoundName(String roundName) {
        this.roundName = roundName;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public void setVtypeId(String vtypeId) {
        this.vtypeId = vtypeId;
    }
}
