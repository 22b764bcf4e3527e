/*
 * Carries one tab descriptor as six String fields with bare getters and setters, and nothing is
 * checked, so absent values read as null. vodCount is text, so counting or comparing it
 * numerically requires parsing first, and data holds whatever string was set without any
 * interpretation.
 */
package kr.co.lanvetec.app.data.item;

public class ProgramTabItem {
    private String data;
    private String destId;
    private String isHide;
    private String title;
    private String type;
    private String vodCount;

    public String getData() {
        return data;
    }

    public String getDestId() {
        return destId;
    }

    public String getIsHide() {
        return isHide;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getVodCount() {
        return vodCount;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDestId(String destId) {
        this.destId = destId;
    }

    public void setIsHide(String isHide) {
        this.isHide = isHide;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVodCount(String vodCount) {
        this.vodCount = vodCount;
    }
}
