/*
 * Uses Gson's @SerializedName to tie four JSON keys, spelled the same as their fields, to private
 * fields. Plain getters and setters expose those fields.
 */
package kr.co.lanvetec.app.data.item;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Being Serializable lets instances go through Java object serialization; each field is either a
 * String or a long.
 */
public class IdentityUserConnections implements Serializable {

    /**
     * accountEmail
     */
    @SerializedName("accountEmail")
    private String accountEmail;

    /**
     * accountId
     */
    @SerializedName("accountId")
    private long accountId;

    /**
     * createdAt
     */
    @SerializedName("createdAt")
    private long createdAt;

    /**
     * providerType
     */
    @SerializedName("providerType")
    private String providerType;

    public String getAccountEmail() {
        return accountEmail;
    }

    /**
     * accountId and createdAt are primitive longs. A missing or null key therefore leaves 0 rather
     * than null, and a caller cannot tell an absent value from a real zero.
     */
    public long getAccountId() {
        return accountId;
    }

    /**
     * createdAt is a bare number; this class fixes no unit for it and does no conversion.
     */
    public long getCreatedAt() {
        return createdAt;
    }

    public String getProviderType() {
        return providerType;
    }

    public void setAccountEmail(String accountEmail) {
        this.accountEmail = accountEmail;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setProviderType(String providerType) {
        this.providerType = providerType;
    }
}
