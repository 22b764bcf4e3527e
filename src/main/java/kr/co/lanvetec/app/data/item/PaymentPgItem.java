/*
 * Holds the outcome of one payment on the pg side as plain String fields with getters and setters
 * that pass values through unchanged. Card, account-transfer and vbank details sit side by side in
 * the same object. Nothing here links payMethod or type to which of those groups is filled or
 * clears the others, so any group that was not set stays null. PaymentResultItem.getPg() reaches
 * it.
 */
package kr.co.lanvetec.app.data.item;

public class PaymentPgItem  {

    /**
     * cardNum is stored and returned exactly as set; this class applies no masking or formatting
     * to it.
     */
    private String cardCode;
    private String cardNum;
    private String createdAt;
    private String id;

    private String payMethod;
    /**
     * PG 별 연결 값 idx.
     */
    private String pgId;

    /**
     * pgSubId is independent of pgId, and neither setter touches the other.
     */
    private String pgSubId;

    /**
     * 결제 결과 코드.
     */
    private String resultCode;
    /**
     * resultMap is a single String rather than a Map, so any structure inside it has to be parsed
     * by the reader; resultMsg is likewise free text beside resultCode.
     */
    private String resultMap;
    private String resultMsg;

    /**
     * 실시간계좌이체 이체된 은행코드
     */
    private String transBank;
    private String transName;

    /**
     * type and payMethod are separate strings and are not checked against each other.
     */
    private String type;
    private String updatedAt;

    /**
     * The vbank fields are filled one setter at a time with no setter requiring the others, so a
     * partly set group is possible. vbankTime is text, so comparing it with a clock means parsing
     * it first.
     */
    private String vbankCode;
    private String vbankInputName;
    private String vbankName;
    private String vbankNum;

    private String vbankTime;

    /**
     * The default constructor leaves every field null until set.
     */
    public PaymentPgItem() {
    }

    public String getCardCode() {
        return this.cardCode;
    }

    public String getCardNum() {
        return this.cardNum;
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public String getId() {
        return this.id;
    }

    public String getPayMethod() {
        return this.payMethod;
    }

    public String getPgId() {
        return this.pgId;
    }

    public String getPgSubId() {
        return this.pgSubId;
    }

    public String getResultCode() {
        return this.resultCode;
    }

    public String getResultMap() {
        return this.resultMap;
    }

    public String getResultMsg() {
        return this.resultMsg;
    }

    public String getTransBank() {
        return this.transBank;
    }

    public String getTransName() {
        return this.transName;
    }

    public String getType() {
        return this.type;
    }

    public String getUpdatedAt() {
        return this.updatedAt;
    }

    public String getVbankCode() {
        return this.vbankCode;
    }

    public String getVbankInputName() {
        return this.vbankInputName;
    }

    public String getVbankName() {
        return this.vbankName;
    }

    public String getVbankNum() {
        return this.vbankNum;
    }

    public String getVbankTime() {
        return this.vbankTime;
    }

    public void setCardCode( String cardCode ) {
        this.cardCode = cardCode;
    }

    public void setCardNum( String cardNum ) {
        this.cardNum = cardNum;
    }

    public void setCreatedAt( String createdAt ) {
        this.createdAt = createdAt;
    }

    public void setId( String id ) {
        this.id = id;
    }

    public void setPayMethod( String payMethod ) {
        this.payMethod = payMethod;
    }

    public void setPgId( String pgId ) {
        this.pgId = pgId;
    }

    public void setPgSubId( String pgSubId ) {
        this.pgSubId = pgSubId;
    }

    public void setResultCode( String resultCode ) {
        this.resultCode = resultCode;
    }

    public void setResultMap( String resultMap ) {
        this.resultMap = resultMap;
    }

    public void setResultMsg( String resultMsg ) {
        this.resultMsg = resultMsg;
    }

    public void setTransBank( String transBank ) {
        this.transBank = transBank;
    }

    public void setTransName( String transName ) {
        this.transName = transName;
    }

    public void setType( String type ) {
        this.type = type;
    }

    public void setUpdatedAt( String updatedAt ) {
        this.updatedAt = updatedAt;
    }

    public void setVbankCode( String vbankCode ) {
        this.vbankCode = vbankCode;
    }

    public void setVbankInputName( String vbankInputName ) {
        this.vbankInputName = vbankInputName;
    }

    public void setVbankName( String vbankName ) {
        this.vbankName = vbankName;
    }

    public void setVbankNum( String vbankNum ) {
        this.vbankNum = vbankNum;
    }

    public void setVbankTime( String vbankTime ) {
        this.vbankTime = vbankTime;
    }
}
