/*
 * Holds one video entry as nineteen String fields with getters and setters only. It has the same
 * fields as VodItem plus leagueNameFull. It keeps hitCount as a String where VodItem uses an int,
 * so converting between the two types needs a parse one way and a format the other way. With no
 * annotations, a Gson-style mapper would bind keys to these field names.
 */
package kr.co.lanvetec.app.data.item;

public class VodMainSceneItem {

    private String awayName;
    private String awayNameShort;
    /**
     * beginDate and duration are unparsed strings, in whatever format the source supplies.
     */
    private String beginDate;
    private String category;
    private String duration;
    /**
     * hitCount is text and null when unset. Counting or sorting by it needs integer parsing, which
     * fails on null or non-digit text. For example, compared as text, "120" sorts before "90".
     */
    private String hitCount;
    private String homeName;
    private String homeNameShort;
    private String id;
    private String imgUrl;
    /**
     * isFree is a String flag, so null is possible alongside the values callers test for.
     */
    private String isFree;
    /**
     * leagueName and leagueNameFull are independent; nothing derives one from the other, so each
     * must be set on its own.
     */
    private String leagueName;
    private String leagueNameFull;
    private String roundName;
    private String seasonName;
    private String title;
    private String type;
    /**
     * vtype and vtypeId are separate strings, with no link enforced between them.
     */
    private String vtype;
    private String vtypeId;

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

    public String getIsFree() {
        return isFree;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public String getLeagueNameFull() {
        return leagueNameFull;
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

    public String getVtype() {
        return vtype;
    }

    public String getVtypeId() {
        return vtypeId;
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

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public void setLeagueNameFull(String leagueNameFull) {
        this.leagueNameFull = leagueNameFull;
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

    public void setVtype(String vtype) {
        this.vtype = vtype;
    }

    public void setVtypeId(String vtypeId) {
        this.vtypeId = vtypeId;
    }
}
