/*
 * Holds one service entry as twenty-one String fields with plain getters and setters and no other
 * logic. No field has an annotation, so a Gson-style mapper would match keys to these exact field
 * names. Every value, numeric or not, is kept as text that callers convert themselves. Nothing is
 * validated, and an unset field is null.
 */
package kr.co.lanvetec.app.data.item;

public class UserServiceItem {
    /**
     * Amounts are kept as strings, so comparing or summing them needs parsing first; a null or
     * non-numeric value fails only at that later conversion.
     */
    private String actualPayAmount;
    /**
     * Dates are raw strings that are not parsed here, so ordering beginDate against endDate
     * depends on whatever format the source uses.
     */
    private String beginDate;
    private String description;
    private String duration;
    private String endDate;
    /**
     * Two store prices are kept side by side; neither is derived from price or from the other.
     */
    private String googleProductPrice;
    private String id;
    private String iosIapPrice;
    /**
     * A flag held as text rather than boolean, so a check must compare the string itself, and null
     * is a third possible state.
     */
    private String isCanceled;
    private String name;
    private String nameEn;
    private String payType;
    /**
     * percent is also text, and no code here ties it to price or priceOrigin.
     */
    private String percent;
    private String price;
    private String priceOrigin;
    private String priceTax;
    private String priceTotal;
    /**
     * serviceId and id are independent strings, and nothing here links them.
     */
    private String serviceId;
    private String status;
    private String type;
    private String unit;

    public String getActualPayAmount() {
        return actualPayAmount;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getDescription() {
        return description;
    }

    public String getDuration() {
        return duration;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getGoogleProductPrice() {
        return googleProductPrice;
    }

    public String getId() {
        return id;
    }

    public String getIosIapPrice() {
        return iosIapPrice;
    }

    public String getIsCanceled() {
        return isCanceled;
    }

    public String getName() {
        return name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getPayType() {
        return payType;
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

    public String getServiceId() {
        return serviceId;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }

    public void setActualPayAmount(String actualPayAmount) {
        this.actualPayAmount = actualPayAmount;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setGoogleProductPrice(String googleProductPrice) {
        this.googleProductPrice = googleProductPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIosIapPrice(String iosIapPrice) {
        this.iosIapPrice = iosIapPrice;
    }

    public void setIsCanceled(String isCanceled) {
        this.isCanceled = isCanceled;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setPayType(String payType) {
        this.payType = payType;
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

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
