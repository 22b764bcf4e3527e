/*
 * A bean with one-line accessors for each receipt field and no logic. The numeric and flag fields
 * use boxed types so that null can stand for a missing value, and every field starts null.
 */
package kr.co.lanvetec.app.data.item;

/**
 * The fields of one Play purchase receipt (Purchase.getOriginalJson), as PurchasesUpdatedHandler
 * stores them for AcknowledgeListener to send to /pay/gcp. Numbers and flags stay null when the
 * receipt lacks them.
 */
public class ResultPurchaseItem {
    private String orderId;
    private String packageName;
    private String productId;
    /**
     * This is a boxed Long: unboxing a null purchaseTime into a long throws NullPointerException,
     * so a caller must check for null before doing arithmetic or comparisons.
     */
    private Long purchaseTime;
    private Integer purchaseState;
    private String purchaseToken;
    /**
     * quantity may also be null; nothing here checks that it is positive.
     */
    private Integer quantity;
    /**
     * Boxed Booleans keep three states: true, false and absent. Using a null value in an if throws
     * when it is unboxed, so compare with Boolean.TRUE instead.
     */
    private Boolean autoRenewing;
    private Boolean acknowledged;

    public String getOrderId() { return orderId; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public String getPackageName() { return packageName; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
    public Long getPurchaseTime() { return purchaseTime; }
    public void setPurchaseTime(Long purchaseTime) { this.purchaseTime = purchaseTime; }
    public Integer getPurchaseState() { return purchaseState; }
    public void setPurchaseState(Integer purchaseState) { this.purchaseState = purchaseState; }
    public String getPurchaseToken() { return purchaseToken; }
    public void setPurchaseToken(String purchaseToken) { this.purchaseToken = purchaseToken; }
    public Integer getQuantity() { return quantity; }
    public void setQuantity(Integer quantity) { this.quantity = quantity; }
    public Boolean getAutoRenewing() { return autoRenewing; }
    public void setAutoRenewing(Boolean autoRenewing) { this.autoRenewing = autoRenewing; }
    public Boolean getAcknowledged() { return acknowledged; }
    public void setAcknowledged(Boolean acknowledged) { this.acknowledged = acknowledged; }
}
