/*
 * Pairs a speed option label with its check value, both as strings stored unchanged and null until
 * set; the check is text, not boolean.
 */
package kr.co.lanvetec.app.data.item;

public class PlayerSettingSpeedItem {
    private String speedItem;
    private String speedCheck;

    public String getSpeedCheck() {
        return speedCheck;
    }

    public String getSpeedItem() {
        return speedItem;
    }

    public void setSpeedCheck(String speedCheck) {
        this.speedCheck = speedCheck;
    }

    public void setSpeedItem(String speedItem) {
        this.speedItem = speedItem;
    }
}
