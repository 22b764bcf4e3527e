package kr.co.lanvetec.app.data.item;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Answer of /identity/signin/forget/account: the login id of the account found for the verified
 * person (tid), "" when there is none.
 */
public class SigninForgetAccount implements Serializable {
    @SerializedName("loginId")
    private String loginId = "";

    @SerializedName("accountId")
    private long accountId;

    public String getLoginId() {
        return loginId == null ? "" : loginId;
    }

    public long getAccountId() {
        return accountId;
    }
}
