/*
 * Holds one payment-history record as plain String fields, each with a getter that returns the
 * field and a setter that replaces it with no checks. Nothing is derived or validated here:
 * amounts, day counts, timestamps and identifiers are all kept as text, so any parsing or
 * formatting is left to whoever fills or reads the object. It starts empty through the no-argument
 * constructor and is filled by setters. PaymentResultItem carries it beside the pg, service and
 * subscription records.
 */
package kr.co.lanvetec.app.data.item;

public class PaymentItem  {

    private String adminId;
    private String canceledAt;
    /**
     * 국가코드
     */
    private String country;
    /**
     * Timestamps are unparsed strings, so any comparison or date arithmetic on createdAt,
     * updatedAt or canceledAt needs their text parsed first.
     */
    private String createdAt;
    private String id;
    /**
     * oldSubId and subId are separate fields, and setting one leaves the other unchanged.
     */
    private String oldSubId;
    private String payPath;
    private String pgId;
    /**
     * realDays and serviceDays are distinct text fields; nothing here relates one to the other or
     * turns either into a number.
     */
    private String realDays;
    /**
     * The price fields are independent strings: nothing here computes resultPrice from totalPrice
     * and refundPrice or checks that they agree, so their consistency depends on whoever sets
     * them.
     */
    private String refundPrice;
    private String resultPrice;
    private String serviceDays;

    private String serviceId;
    /**
     * 결제 이력 상태.
     */
    private String status;
    private String subId;
    private String totalPrice;
    private String unit;
    private String updatedAt;
    private String userId;

    /**
     * The constructor sets nothing, so each getter returns null until its setter has been called.
     */
    public PaymentItem() {
    }

    public String getAdminId() {
        return this.adminId;
    }

    public String getCanceledAt() {
        return this.canceledAt;
    }

    public String getCountry() {
        return this.country;
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public String getId() {
        return this.id;
    }

    public String getOldSubId() {
        return this.oldSubId;
    }

    public String getPayPath() {
        return this.payPath;
    }

    public String getPgId() {
        return this.pgId;
    }

    public String getRealDays() {
        return this.realDays;
    }

    public String getRefundPrice() {
        return this.refundPrice;
    }

    public String getResultPrice() {
        return this.resultPrice;
    }

    public String getServiceDays() {
        return this.serviceDays;
    }

    public String getServiceId() {
        return this.serviceId;
    }

    public String getStatus() {
        return this.status;
    }

    public String getSubId() {
        return this.subId;
    }

    public String getTotalPrice() {
        return this.totalPrice;
    }

    public String getUnit() {
        return this.unit;
    }

    public String getUpdatedAt() {
        return this.updatedAt;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setAdminId( String adminId ) {
        this.adminId = adminId;
    }

    public void setCanceledAt( String canceledAt ) {
        this.canceledAt = canceledAt;
    }

    public void setCountry( String country ) {
        this.country = country;
    }

    public void setCreatedAt( String createdAt ) {
        this.createdAt = createdAt;
    }

    public void setId( String id ) {
        this.id = id;
    }

    public void setOldSubId( String oldSubId ) {
        this.oldSubId = oldSubId;
    }

    public void setPayPath( String payPath ) {
        this.payPath = payPath;
    }

    public void setPgId( String pgId ) {
        this.pgId = pgId;
    }

    public void setRealDays( String realDays ) {
        this.realDays = realDays;
    }

    public void setRefundPrice( String refundPrice ) {
        this.refundPrice = refundPrice;
    }

    public void setResultPrice( String resultPrice ) {
        this.resultPrice = resultPrice;
    }

    public void setServiceDays( String serviceDays ) {
        this.serviceDays = serviceDays;
    }

    public void setServiceId( String serviceId ) {
        this.serviceId = serviceId;
    }

    public void setStatus( String status ) {
        this.status = status;
    }

    public void setSubId( String subId ) {
        this.subId = subId;
    }

    public void setTotalPrice( String totalPrice ) {
        this.totalPrice = totalPrice;
    }

    public void setUnit( String unit ) {
        this.unit = unit;
    }

    public void setUpdatedAt( String updatedAt ) {
        this.updatedAt = updatedAt;
    }

    public void setUserId( String userId ) {
        this.userId = userId;
    }
}
