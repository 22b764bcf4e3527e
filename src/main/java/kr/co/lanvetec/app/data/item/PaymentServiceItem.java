/*
 * Describes one purchasable product as plain String fields with getters and setters that store and
 * return values unchanged. Localized text comes in pairs, name with nameEn and description with
 * descriptionEn. Store product ids and prices for Google and iOS sit beside the local price
 * fields, and nothing here chooses between them. Prices, percent, duration and the open and close
 * times are all strings, with no parsing, validation or derivation in this class.
 * PaymentResultItem.getService() reaches it.
 */
package kr.co.lanvetec.app.data.item;

public class PaymentServiceItem  {

    private String adminId;

    /**
     * 가격 갱신 알림 기능 체크
     */
    private String checkNoti;

    /**
     * closeAt and openAt are stored as given text; nothing here checks that openAt comes before
     * closeAt or compares either with the current time.
     */
    private String closeAt;
    /**
     * 국가코드
     */
    private String country;
    private String createdAt;
    /**
     * description and descriptionEn are set separately, so one may be null while the other holds
     * text.
     */
    private String description;
    private String descriptionEn;
    /**
     * 기본 구독 기간
     */
    private String duration;
    /**
     * googleProductId with googleProductPrice and iosIapId with iosIapPrice are kept alongside
     * price but not linked to it; updating price leaves the store prices as they were.
     */
    private String googleProductId;
    private String googleProductPrice;
    private String id;
    private String iosIapId;
    private String iosIapPrice;
    private String name;
    private String nameEn;
    private String openAt;
    /**
     * percent, price, priceOrigin, priceTax and priceTotal are independent strings. Nothing here
     * computes priceTotal from price and priceTax or applies percent to priceOrigin, so their
     * consistency depends entirely on whoever sets them.
     */
    private String percent;
    private String price;
    private String priceOrigin;
    private String priceTax;
    private String priceTotal;
    /**
     * promotionId is only an identifier string; no promotion data is loaded through it here.
     */
    private String promotionId;
    /**
     * status and unit are free text; no set of allowed values is enforced by the setters.
     */
    private String status;
    private String unit;
    private String updatedAt;

    /**
     * The default constructor leaves every field null until its setter is called.
     */
    public PaymentServiceItem() {
    }

    public String getAdminId() {
        return this.adminId;
    }

    public String getCheckNoti() {
        return this.checkNoti;
    }

    public String getCloseAt() {
        return this.closeAt;
    }

    public String getCountry() {
        return this.country;
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public String getDescription() {
        return this.description;
    }

    public String getDescriptionEn() {
        return this.descriptionEn;
    }

    public String getDuration() {
        return this.duration;
    }

    public String getGoogleProductId() {
        return this.googleProductId;
    }

    public String getGoogleProductPrice() {
        return this.googleProductPrice;
    }

    public String getId() {
        return this.id;
    }

    public String getIosIapId() {
        return this.iosIapId;
    }

    public String getIosIapPrice() {
        return this.iosIapPrice;
    }

    public String getName() {
        return this.name;
    }

    public String getNameEn() {
        return this.nameEn;
    }

    public String getOpenAt() {
        return this.openAt;
    }

    public String getPercent() {
        return this.percent;
    }

    public String getPrice() {
        return this.price;
    }

    public String getPriceOrigin() {
        return this.priceOrigin;
    }

    public String getPriceTax() {
        return this.priceTax;
    }

    public String getPriceTotal() {
        return this.priceTotal;
    }

    public String getPromotionId() {
        return this.promotionId;
    }

    public String getStatus() {
        return this.status;
    }

    public String getUnit() {
        return this.unit;
    }

    public String getUpdatedAt() {
        return this.updatedAt;
    }

    public void setAdminId( String adminId ) {
        this.adminId = adminId;
    }

    public void setCheckNoti( String checkNoti ) {
        this.checkNoti = checkNoti;
    }

    public void setCloseAt( String closeAt ) {
        this.closeAt = closeAt;
    }

    public void setCountry( String country ) {
        this.country = country;
    }

    public void setCreatedAt( String createdAt ) {
        this.createdAt = createdAt;
    }

    public void setDescription( String description ) {
        this.description = description;
    }

    public void setDescriptionEn( String descriptionEn ) {
        this.descriptionEn = descriptionEn;
    }

    public void setDuration( String duration ) {
        this.duration = duration;
    }

    public void setGoogleProductId( String googleProductId ) {
        this.googleProductId = googleProductId;
    }

    public void setGoogleProductPrice( String googleProductPrice ) {
        this.googleProductPrice = googleProductPrice;
    }

    public void setId( String id ) {
        this.id = id;
    }

    public void setIosIapId( String iosIapId ) {
        this.iosIapId = iosIapId;
    }

    public void setIosIapPrice( String iosIapPrice ) {
        this.iosIapPrice = iosIapPrice;
    }

    public void setName( String name ) {
        this.name = name;
    }

    public void setNameEn( String nameEn ) {
        this.nameEn = nameEn;
    }

    public void setOpenAt( String openAt ) {
        this.openAt = openAt;
    }

    public void setPercent( String percent ) {
        this.percent = percent;
    }

    public void setPrice( String price ) {
        this.price = price;
    }

    public void setPriceOrigin( String priceOrigin ) {
        this.priceOrigin = priceOrigin;
    }

    public void setPriceTax( String priceTax ) {
        this.priceTax = priceTax;
    }

    public void setPriceTotal( String priceTotal ) {
        this.priceTotal = priceTotal;
    }

    public void setPromotionId( String promotionId ) {
        this.promotionId = promotionId;
    }

    public void setStatus( String status ) {
        this.status = status;
    }

    public void setUnit( String unit ) {
        this.unit = unit;
    }

    public void setUpdatedAt( String updatedAt ) {
        this.updatedAt = updatedAt;
    }
}
