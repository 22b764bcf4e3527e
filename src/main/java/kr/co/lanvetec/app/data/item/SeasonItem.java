/*
 * Has the same six-field shape as RoundItem, but the two classes share no supertype, so code
 * written for one cannot take the other. Every field is a String left null until set. orderNo must
 * be parsed for numeric ordering, since as text "2" sorts after "10".
 */
package kr.co.lanvetec.app.data.item;

public class SeasonItem {
    private String id;
    private String isHead;
    private String isRegular;
    private String name;
    private String nameEn;
    private String orderNo;

    public String getId() {
        return id;
    }

    public String getIsHead() {
        return isHead;
    }

    public String getIsRegular() {
        return isRegular;
    }

    public String getName() {
        return name;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsHead(String isHead) {
        this.isHead = isHead;
    }

    public void setIsRegular(String isRegular) {
        this.isRegular = isRegular;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
