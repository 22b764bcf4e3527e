/*
 * Holds fifteen text values for one entry: four name variants, two cover images, a logo,
 * identifiers, an order value and four flags. Each sits in a private field with a plain getter and
 * setter. Nothing is parsed, validated or derived, so a null from the source stays null.
 */
package kr.co.lanvetec.app.data.item;

public class LeagueItem {
    /**
     * coverApp and coverWeb are kept apart, and neither falls back to the other when unset.
     */
    private String coverApp;
    private String coverWeb;
    private String gameTypeId;
    /**
     * id and leagueId are two distinct fields that this class never copies between. Code that
     * matches entries must pick the right one.
     */
    private String id;
    /**
     * isHide, isMy, isRegular and isSelect are independent strings. Setting one leaves the others
     * as they were, so nothing here enforces that only one entry is selected.
     */
    private String isHide;
    private String isMy;
    private String isRegular;
    private String isSelect;
    private String leagueId;
    private String logo;
    /**
     * nameEn, nameShort and nameShortEn are stored on their own, and none falls back to name when
     * null.
     */
    private String name;
    private String nameEn;
    private String nameShort;
    private String nameShortEn;
    /**
     * orderNo is text, so sorting on it directly gives string order, in which "10" comes before
     * "9". Parse it to a number first for numeric order.
     */
    private String orderNo;

    public String getCoverApp() {
        return coverApp;
    }

    public String getCoverWeb() {
        return coverWeb;
    }

    public String getGameTypeId() {
        return gameTypeId;
    }

    public String getId() {
        return id;
    }

    public String getIsHide() {
        return isHide;
    }

    public String getIsMy() {
        return isMy;
    }

    public String getIsRegular() {
        return isRegular;
    }

    public String getIsSelect() {
        return isSelect;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getNameShort() {
        return nameShort;
    }

    public String getNameShortEn() {
        return nameShortEn;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setCoverApp(String coverApp) {
        this.coverApp = coverApp;
    }

    public void setCoverWeb(String coverWeb) {
        this.coverWeb = coverWeb;
    }

    public void setGameTypeId(String gameTypeId) {
        this.gameTypeId = gameTypeId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsHide(String isHide) {
        this.isHide = isHide;
    }

    public void setIsMy(String isMy) {
        this.isMy = isMy;
    }

    public void setIsRegular(String isRegular) {
        this.isRegular = isRegular;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setNameShort(String nameShort) {
        this.nameShort = nameShort;
    }

    public void setNameShortEn(String nameShortEn) {
        this.nameShortEn = nameShortEn;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
