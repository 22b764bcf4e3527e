/*
 * Holds fourteen text values for one entry in private fields with plain getters and setters.
 * Nothing is converted or validated, so counts and flags arrive and leave as the strings that were
 * stored.
 */
package kr.co.lanvetec.app.data.item;

public class MykItem {
    private String favoriteName;
    /**
     * fkCount is text. Integer.parseInt turns "12" into 12 but throws NumberFormatException for
     * null or empty text, so check before parsing.
     */
    private String fkCount;
    /**
     * gameTypeId and gameTypeName are stored side by side. This class does no lookup, so they stay
     * consistent only if whoever sets them keeps them so.
     */
    private String gameTypeId;
    private String gameTypeName;
    private String id;
    /**
     * isPush, isRegular and isSeeXBtn are strings. An unset flag is null, which a comparison
     * written as flag.equals(...) would turn into a NullPointerException.
     */
    private String isPush;
    private String isRegular;
    private String isSeeXBtn;
    private String logo;
    private String name;
    private String nameEn;
    /**
     * nameShort and shortName are distinct fields, as are nameEn and shortNameEn. Reading one
     * never returns the other's value.
     */
    private String nameShort;
    private String shortName;
    private String shortNameEn;

    public String getFavoriteName() {
        return favoriteName;
    }

    public String getFkCount() {
        return fkCount;
    }

    public String getGameTypeId() {
        return gameTypeId;
    }

    public String getGameTypeName() {
        return gameTypeName;
    }

    public String getId() {
        return id;
    }

    public String getIsPush() {
        return isPush;
    }

    public String getIsRegular() {
        return isRegular;
    }

    public String getIsSeeXBtn() {
        return isSeeXBtn;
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

    public String getShortName() {
        return shortName;
    }

    public String getShortNameEn() {
        return shortNameEn;
    }

    public void setFavoriteName(String favoriteName) {
        this.favoriteName = favoriteName;
    }

    public void setFkCount(String fkCount) {
        this.fkCount = fkCount;
    }

    public void setGameTypeId(String gameTypeId) {
        this.gameTypeId = gameTypeId;
    }

    public void setGameTypeName(String gameTypeName) {
        this.gameTypeName = gameTypeName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsPush(String isPush) {
        this.isPush = isPush;
    }

    public void setIsRegular(String isRegular) {
        this.isRegular = isRegular;
    }

    public void setIsSeeXBtn(String isSeeXBtn) {
        this.isSeeXBtn = isSeeXBtn;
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

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setShortNameEn(String shortNameEn) {
        this.shortNameEn = shortNameEn;
    }
}
