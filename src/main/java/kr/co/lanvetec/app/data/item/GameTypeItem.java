/*
 * Mutable holder for one game type that mixes String fields with three primitive booleans, and
 * whose accessors only read or overwrite fields with no checks.
 */
package kr.co.lanvetec.app.data.item;

public class GameTypeItem {
    private String logo;
    /**
     * orderNo stays a String while the flags are typed, so numeric ordering still needs parsing.
     */
    private String orderNo;
    private String nameEn;
    /**
     * Primitive booleans cannot be null, so an instance that was never given a value reports false
     * for isTeam, isUseSeasonName and isHide.
     */
    private boolean isTeam;
    private boolean isUseSeasonName;
    private String id;
    private String name;
    private boolean isHide;

    public String getId() {
        return id;
    }

    /**
     * Returns a real boolean, unlike the String flags in the other items here, so callers test it
     * directly.
     */
    public boolean getIsHide() {
        return isHide;
    }

    public boolean getIsTeam() {
        return isTeam;
    }

    public boolean getIsUseSeasonName() {
        return isUseSeasonName;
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

    public String getOrderNo() {
        return orderNo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsHide(boolean isHide) {
        this.isHide = isHide;
    }

    public void setIsTeam(boolean isTeam) {
        this.isTeam = isTeam;
    }

    public void setIsUseSeasonName(boolean isUseSeasonName) {
        this.isUseSeasonName = isUseSeasonName;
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

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
