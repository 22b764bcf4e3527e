/*
 * Bundles the four records for one payment (payment history, pg result, product and subscription)
 * into one object, each with its own getter and setter. The four references are independent:
 * setting one does not touch the others, and any that was not set stays null.
 */
package kr.co.lanvetec.app.data.item;

public class PaymentResultItem  {

    /**
     * 결제 이력 정보
     */
    private PaymentItem payment;
    /**
     * pg 관련 내용
     */
    private PaymentPgItem pg;
    /**
     * 상품 정보
     */
    private PaymentServiceItem service;
    /**
     * 구독 정보
     */
    private PaymentSubItem sub;

    public PaymentResultItem() {
    }

    public PaymentItem getPayment() {
        return this.payment;
    }

    public PaymentPgItem getPg() {
        return this.pg;
    }

    public PaymentServiceItem getService() {
        return this.service;
    }

    public PaymentSubItem getSub() {
        return this.sub;
    }

    public void setPayment( PaymentItem payment ) {
        this.payment = payment;
    }

    public void setPg( PaymentPgItem pg ) {
        this.pg = pg;
    }

    public void setService( PaymentServiceItem service ) {
        this.service = service;
    }

    public void setSub( PaymentSubItem sub ) {
        this.sub = sub;
    }
}
