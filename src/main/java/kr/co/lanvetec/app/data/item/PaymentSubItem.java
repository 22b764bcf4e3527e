/*
 * Holds one subscription record as plain String fields with getters and setters that store and
 * return values unchanged. The period bounds, the cancellation details and the current and next
 * service ids are all independent text fields. No ordering between beginDate and endDate is
 * enforced here, and no link between status and canceledAt. PaymentResultItem.getSub() reaches it.
 */
package kr.co.lanvetec.app.data.item;

public class PaymentSubItem  {

    private String adminId;
    private String beginDate;
    /**
     * cancelType and canceledAt are separate; setting one does not fill or clear the other.
     */
    private String cancelType;
    private String canceledAt;
    private String createdAt;
    private String endDate;
    private String id;
    /**
     * nextServiceId is separate from serviceId, and changing one does not update the other.
     */
    private String nextServiceId;
    private String serviceId;
    private String status;
    private String type;
    /**
     * upDown, type and status are free strings with no enumerated values checked here.
     */
    private String upDown;
    private String updatedAt;
    private String userId;

    /**
     * The default constructor leaves every field null.
     */
    public PaymentSubItem() {
    }

    public String getAdminId() {
        return this.adminId;
    }

    public String getBeginDate() {
        return this.beginDate;
    }

    public String getCancelType() {
        return this.cancelType;
    }

    public String getCanceledAt() {
        return this.canceledAt;
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public String getEndDate() {
        return this.endDate;
    }

    public String getId() {
        return this.id;
    }

    public String getNextServiceId() {
        return this.nextServiceId;
    }

    public String getServiceId() {
        return this.serviceId;
    }

    public String getStatus() {
        return this.status;
    }

    public String getType() {
        return this.type;
    }

    public String getUpDown() {
        return this.upDown;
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

    public void setBeginDate( String beginDate ) {
        this.beginDate = beginDate;
    }

    public void setCancelType( String cancelType ) {
        this.cancelType = cancelType;
    }

    public void setCanceledAt( String canceledAt ) {
        this.canceledAt = canceledAt;
    }

    public void setCreatedAt( String createdAt ) {
        this.createdAt = createdAt;
    }

    public void setEndDate( String endDate ) {
        this.endDate = endDate;
    }

    public void setId( String id ) {
        this.id = id;
    }

    public void setNextServiceId( String nextServiceId ) {
        this.nextServiceId = nextServiceId;
    }

    public void setServiceId( String serviceId ) {
        this.serviceId = serviceId;
    }

    public void setStatus( String status ) {
        this.status = status;
    }

    public void setType( String type ) {
        this.type = type;
    }

    public void setUpDown( String upDown ) {
        this.upDown = upDown;
    }

    public void setUpdatedAt( String updatedAt ) {
        this.updatedAt = updatedAt;
    }

    public void setUserId( String userId ) {
        this.userId = userId;
    }
}
