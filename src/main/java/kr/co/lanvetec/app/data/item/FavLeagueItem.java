/*
 * Mutable holder for one league record, made of thirteen String fields that are each read and
 * written only through their own getter and setter. There is no constructor beyond the implicit
 * one, so every field is null until it is set. No setter checks or transforms its argument, and no
 * method touches another field, so the fields can be filled in any order. The class does not
 * override equals or hashCode, so two instances with the same id are still distinct to
 * collections.
 */
package kr.co.lanvetec.app.data.item;

public class FavLeagueItem {
    private String id;
    /**
     * Flag-like values such as this one, isHide and isMy are Strings rather than booleans, so
     * callers must compare text and allow for null.
     */
    private String isRegular;
    private String gameTypeId;
    private String isHide;
    private String coverApp;
    private String nameEn;
    /**
     * Held as text, so ordering by it with String comparison is lexicographic: "10" sorts before
     * "9" unless the value is parsed first.
     */
    private String orderNo;
    private String logo;
    private String nameShortEn;
    private String coverWeb;
    private String name;
    private String isMy;
    private String nameShort;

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
