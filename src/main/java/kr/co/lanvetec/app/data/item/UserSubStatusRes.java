/*
 * Maps the JSON keys serviceId and isSubscribed to an int and a boolean. The annotation keeps the
 * key isSubscribed, even though the accessors are named isSubscribed and setSubscribed.
 */
package kr.co.lanvetec.app.data.item;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserSubStatusRes implements Serializable {

    @SerializedName("serviceId")
    private int serviceId;

    @SerializedName("isSubscribed")
    private boolean isSubscribed;

    public int getServiceId() {
        return serviceId;
    }

    public boolean isSubscribed() {
        return isSubscribed;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public void setSubscribed(boolean subscribed) {
        isSubscribed = subscribed;
    }
}
