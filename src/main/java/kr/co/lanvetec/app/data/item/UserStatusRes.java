/*
 * Binds four typed values to the JSON keys id, praKey, status and updatedAt, and is Serializable.
 * Because these are primitives, a missing key reads as 0 or false rather than null.
 */
package kr.co.lanvetec.app.data.item;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserStatusRes implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("praKey")
    private String praKey;

    @SerializedName("status")
    private boolean status;

    /**
     * A long rather than an int, so values beyond the int range are kept whole.
     */
    @SerializedName("updatedAt")
    private long updatedAt;

    public int getId() {
        return id;
    }

    public String getPraKey() {
        return praKey;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public boolean isStatus() {
        return status;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPraKey(String praKey) {
        this.praKey = praKey;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
