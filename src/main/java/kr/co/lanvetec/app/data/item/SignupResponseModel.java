/*
 * Pairs two nested objects read from the JSON keys account and userinfo; Gson fills each field by
 * its annotated key, and a field stays null when its key is absent from the reply.
 */
package kr.co.lanvetec.app.data.item;

import com.google.gson.annotations.SerializedName;

public class SignupResponseModel {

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

    public void setAccount(SignupResponseAccount account) {
        this.account = account;
    }

    public void setUserinfo(SignupResponseUserInfo userinfo) {
        this.userinfo = userinfo;
    }
}
