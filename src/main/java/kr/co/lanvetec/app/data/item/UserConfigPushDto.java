/*
 * Holds four int settings, each bound to a camelCase JSON key and starting at 0, so a key missing
 * from the JSON leaves 0. clone gives a copy that can be changed without touching the original.
 */
package kr.co.lanvetec.app.data.item;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserConfigPushDto implements Serializable , Cloneable {

    @SerializedName("accountId")
    private int accountId = 0;

    @SerializedName("nightPush")
    private int nightPush = 0;

    @SerializedName("appPush")
    private int appPush = 0;

    @SerializedName("servicePush")
    private int servicePush = 0;

    /**
     * Object.clone copies all four int fields, so the copy shares no state with this instance.
     * Because the class implements Cloneable, the catch and the null return are not reached.
     */
    public UserConfigPushDto clone() {
        try {
            return (UserConfigPushDto) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return null;
    }

    public int getAccountId() {
        return accountId;
    }

    public int getAppPush() {
        return appPush;
    }

    public int getNightPush() {
        return nightPush;
    }

    public int getServicePush() {
        return servicePush;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public void setAppPush(int appPush) {
        this.appPush = appPush;
    }

    public void setNightPush(int nightPush) {
        this.nightPush = nightPush;
    }

    public void setServicePush(int servicePush) {
        this.servicePush = servicePush;
    }
}
