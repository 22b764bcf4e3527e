/*
 * Holds one round entry as six Strings with bare getters and setters and no checks, so absent
 * values read as null. isHead and isRegular are text, not booleans. orderNo compares as text, so
 * "10" sorts before "9" unless it is parsed to a number first.
 */
package kr.co.lanvetec.app.data.item;

public class RoundItem {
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
