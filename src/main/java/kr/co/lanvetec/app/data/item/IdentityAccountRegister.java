package kr.co.lanvetec.app.data.item;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of /identity/account/register (OauthValidateCiActivity): the account and user info made
 * for the verified person, as in the sign-up answer. The caller only maps it; no field is read.
 */
public class IdentityAccountRegister {

    @SerializedName("account")
    private SignupResponseAccount account;

    @SerializedName("userinfo")
    private SignupResponseUserInfo userinfo;

    public SignupResponseAccount getAccount() {
        return account;
    }

    public SignupResponseUserInfo getUserinfo() {
        return userinfo;
    }
}
