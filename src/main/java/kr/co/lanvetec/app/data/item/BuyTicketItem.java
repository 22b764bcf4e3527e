/*
 * Describes one purchasable pass as thirty String fields with plain getters and setters and no
 * logic, so every value, including prices, percentages, durations and flags, is text that callers
 * parse or compare themselves. Unlike the account classes it carries no @SerializedName
 * annotations and is not Serializable; if Gson maps it, the field names as written are the
 * expected keys, so renaming a field changes the key.
 */
package kr.co.lanvetec.app.data.item;

/**
 * 구매 이용권 정보
 */

public class BuyTicketItem {
    /**
     * The adfree fields split one setting by Ch, Live and Vod and are stored independently;
     * nothing keeps them consistent with each other or with the matching watch fields.
     */
    private String adfreeCh;
    private String adfreeLive;
    private String adfreeVod;
    private String aos;
    /**
     * checkNoti, communityChat and communityReply are strings rather than booleans, so a yes or no
     * must be read from their text, and null means the value was never set.
     */
    private String checkNoti;
    private String communityChat;
    private String communityReply;
    private String country;
    /**
     * Display texts come in a plain and an En variant (description/descriptionEn, name/nameEn);
     * nothing falls back from one to the other, so a missing variant stays null.
     */
    private String description;
    private String descriptionEn;
    private String deviceMobile;
    /**
     * duration and unit are separate strings; reading a length needs both, and neither is parsed
     * here.
     */
    private String duration;
    /**
     * Two id/price pairs, googleProductId/googleProductPrice and iapId/iapPrice, sit beside the
     * generic price fields; nothing here ties them together, so changing one price does not update
     * the others.
     */
    private String googleProductId;
    private String googleProductPrice;
    private String iapId;
    private String iapPrice;
    private String id;
    private String keyName;
    private String name;
    private String nameEn;
    /**
     * percent, price, priceOrigin, priceTax and priceTotal are independent strings: no total is
     * computed, so priceTotal is not checked against price plus priceTax. Arithmetic needs
     * parsing, e.g. Integer.parseInt("1100") gives 1100, while null or text with commas throws
     * NumberFormatException.
     */
    private String percent;
    private String price;
    private String priceOrigin;
    private String priceTax;
    private String priceTotal;
    private String resolution;
    private String unit;
    private String watchCh;
    private String watchLive;
    private String watchVod;


    /**
     * Getters return the stored reference as is, so each returns null until its setter has run or
     * a deserializer has filled the field.
     */
    public String getAdfreeCh() {
        return adfreeCh;
    }

    public String getAdfreeLive() {
        return adfreeLive;
    }

    public String getAdfreeVod() {
        return adfreeVod;
    }

    public String getAos() {
        return aos;
    }

    public String getCheckNoti() {
        return checkNoti;
    }

    public String getCommunityChat() {
        return communityChat;
    }

    public String getCommunityReply() {
        return communityReply;
    }

    public String getCountry() {
        return country;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionEn() {
        return descriptionEn;
    }

    public String getDeviceMobile() {
        return deviceMobile;
    }

    public String getDuration() {
        return duration;
    }

    public String getGoogleProductId() {
        return googleProductId;
    }

    public String getGoogleProductPrice() {
        return googleProductPrice;
    }

    public String getIapId() {
        return iapId;
    }

    public String getIapPrice() {
        return iapPrice;
    }

    public String getId() {
        return id;
    }

    public String getKeyName() {
        return keyName;
    }

    public String getName() {
        return name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getPercent() {
        return percent;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceOrigin() {
        return priceOrigin;
    }

    public String getPriceTax() {
        return priceTax;
    }

    public String getPriceTotal() {
        return priceTotal;
    }

    public String getResolution() {
        return resolution;
    }

    public String getUnit() {
        return unit;
    }

    public String getWatchCh() {
        return watchCh;
    }

    public String getWatchLive() {
        return watchLive;
    }

    public String getWatchVod() {
        return watchVod;
    }


    /**
     * Setters accept any string, including null or empty, without validation.
     */
    public void setAdfreeCh(String adfreeCh) {
        this.adfreeCh = adfreeCh;
    }

    public void setAdfreeLive(String adfreeLive) {
        this.adfreeLive = adfreeLive;
    }

    public void setAdfreeVod(String adfreeVod) {
        this.adfreeVod = adfreeVod;
    }

    public void setAos(String aos) {
        this.aos = aos;
    }

    public void setCheckNoti(String checkNoti) {
        this.checkNoti = checkNoti;
    }

    public void setCommunityChat(String communityChat) {
        this.communityChat = communityChat;
    }

    public void setCommunityReply(String communityReply) {
        this.communityReply = communityReply;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionEn(String descriptionEn) {
        this.descriptionEn = descriptionEn;
    }

    public void setDeviceMobile(String deviceMobile) {
        this.deviceMobile = deviceMobile;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setGoogleProductId(String googleProductId) {
        this.googleProductId = googleProductId;
    }

    public void setGoogleProductPrice(String googleProductPrice) {
        this.googleProductPrice = googleProductPrice;
    }

    public void setIapId(String iapId) {
        this.iapId = iapId;
    }

    public void setIapPrice(String iapPrice) {
        this.iapPrice = iapPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceOrigin(String priceOrigin) {
        this.priceOrigin = priceOrigin;
    }

    public void setPriceTax(String priceTax) {
        this.priceTax = priceTax;
    }

    public void setPriceTotal(String priceTotal) {
        this.priceTotal = priceTotal;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setWatchCh(String watchCh) {
        this.watchCh = watchCh;
    }

    public void setWatchLive(String watchLive) {
        this.watchLive = watchLive;
    }

    public void setWatchVod(String watchVod) {
        this.watchVod = watchVod;
    }

}
