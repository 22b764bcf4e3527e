/*
 * Holds one account's consent value with its account and user-info ids, all ints mapped to JSON
 * keys by @SerializedName.
 */
package kr.co.lanvetec.app.data.item;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 회원 동의 여부
 */

public class AccountConfigConsent implements Serializable {
    @SerializedName("accountId")
    private int accountId;

    @SerializedName("consent")
    private int consent;

    /**
     * The key here is userInfoId with a capital I, unlike userinfoId in AccountConfig; Gson
     * matches keys exactly, so the spellings are not interchangeable.
     */
    @SerializedName("userInfoId")
    private int userInfoId;


    public int getAccountId() {
        return accountId;
    }

    public int getConsent() {
        return consent;
    }

    public int getUserInfoId() {
        return userInfoId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public void setConsent(int consent) {
        this.consent = consent;
    }

    public void setUserInfoId(int userInfoId) {
        this.userInfoId = userInfoId;
    }
}
