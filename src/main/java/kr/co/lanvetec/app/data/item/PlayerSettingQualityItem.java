/*
 * Pairs a quality option label with its check value, both as strings stored unchanged and null
 * until set; the check value is text, not boolean.
 */
package kr.co.lanvetec.app.data.item;

public class PlayerSettingQualityItem {
    private String qualityItem;
    private String qualityCheck;

    public String getQualityCheck() {
        return qualityCheck;
    }

    public String getQualityItem() {
        return qualityItem;
    }

    public void setQualityCheck(String qualityCheck) {
        this.qualityCheck = qualityCheck;
    }

    public void setQualityItem(String qualityItem) {
        this.qualityItem = qualityItem;
    }
}
