/*
 * Holds thirteen text values for one entry, each in a private field. Its getter returns the value
 * as stored, and its setter stores the argument unchecked. Flags and the order value are strings,
 * so comparisons and sorting need care in the caller.
 */
package kr.co.lanvetec.app.data.item;

public class MyTeamResultItem {
    /**
     * destId and id are two separate identifiers, and neither is filled from the other.
     */
    private String destId;
    private String gameTypeName;
    private String id;
    /**
     * isPush and isRegular are strings, not booleans. An unset one is null, so compare against the
     * literal rather than calling equals on the field.
     */
    private String isPush;
    private String isRegular;
    private String logo;
    private String name;
    private String nameEn;
    /**
     * nameShort and shortName are separate fields with no link between them, as are nameEn and
     * shortNameEn. Setting one leaves its counterpart untouched.
     */
    private String nameShort;
    /**
     * orderNo sorts as text unless parsed: "2" comes after "10" in string order.
     */
    private String orderNo;
    private String shortName;
    private String shortNameEn;
    private String type;

    public String getDestId() {
        return destId;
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

    public String getOrderNo() {
        return orderNo;
    }

    public String getShortName() {
        return shortName;
    }

    public String getShortNameEn() {
        return shortNameEn;
    }

    public String getType() {
        return type;
    }

    public void setDestId(String destId) {
        this.destId = destId;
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

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setShortNameEn(String shortNameEn) {
        this.shortNameEn = shortNameEn;
    }

    public void setType(String type) {
        this.type = type;
    }
}
