/*
 * Holds one schedule page entry: String fields for teams, league, season, round, title and media,
 * a GameDescItem, an int hitCount, and separate lists of LiveItem and VodItem. The accessors store
 * and return values unchanged, with no checks or copying. It repeats the five fields of
 * ScheduleDetailItem and many of ProgramTabDetailItem, yet nothing in these classes converts
 * between them, so the caller fills one from another field by field.
 */
package kr.co.lanvetec.app.data.item;

import java.util.ArrayList;

public class ScheduleDetailPageItem {
    /**
     * The away and home triples mirror each other and are set independently, so either side may be
     * partly null.
     */
    private String awayLogo;
    private String awayName;
    private String awayNameShort;
    /**
     * Raw date text; nothing here parses it or checks its format.
     */
    private String beginDate;
    private String category;
    private String duration;
    private GameDescItem gameDesc;
    /**
     * Unlike the String hitCount in ProgramTabDetailItem, this is an int. An unset count reads as
     * 0 and cannot be told apart from a real zero, and the field holds values only up to
     * Integer.MAX_VALUE.
     */
    private int hitCount;
    private String homeLogo;
    private String homeName;
    private String homeNameShort;
    private String id;
    /**
     * There is only one image URL here, where ProgramTabDetailItem carries three, so code copying
     * data across must choose which source to use.
     */
    private String imgUrl;
    /**
     * A text flag, returned exactly as set and null when absent.
     */
    private String isFree;
    private String leagueLogo;
    private String leagueName;
    /**
     * The setter keeps the passed ArrayList by reference, so later changes to that list show up
     * here; the field is null, not empty, until it is set.
     */
    private ArrayList<LiveItem> liveList;
    private String roundName;
    private String seasonName;
    private String title;
    private String type;
    /**
     * Follows the same reference rule as liveList; the two lists are independent, and nothing
     * keeps their sizes or order related.
     */
    private ArrayList<VodItem> vodList;
    /**
     * vtype and vtypeId are plain Strings, and no link between them is enforced.
     */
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

    public int getHitCount() {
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

    public String getIsFree() {
        return isFree;
    }

    public String getLeagueLogo() {
        return leagueLogo;
    }

    public String getLeagueName() {
        return leagueName;
    }

    public ArrayList<LiveItem> getLiveList() {
        return liveList;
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

    public ArrayList<VodItem> getVodList() {
        return vodList;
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

    public void setHitCount(int hitCount) {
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

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public void setLeagueLogo(String leagueLogo) {
        this.leagueLogo = leagueLogo;
    }

    public void setLeagueName(String leagueName) {
        this.leagueName = leagueName;
    }

    public void setLiveList(ArrayList<LiveItem> liveList) {
        this.liveList = liveList;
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

    public void setVodList(ArrayList<VodItem> vodList) {
        this.vodList = vodList;
    }

    public void setVtype(String vtype) {
        this.vtype = vtype;
    }

    public void setVtypeId(String vtypeId) {
        this.vtypeId = vtypeId;
    }
}
