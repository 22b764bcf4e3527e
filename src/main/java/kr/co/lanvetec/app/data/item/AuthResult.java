/*
 * Holds nine values from a snake_case JSON object, six strings and three booleans, with field,
 * getter and setter names keeping the underscores of the keys. The class does no checking or
 * parsing; it only stores what Gson or a caller puts in.
 */
package kr.co.lanvetec.app.data.item;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 회원 인증정보
 */

public class AuthResult implements Serializable {
    @SerializedName("ci_verified")
    private boolean ci_verified;

    /**
     * id_token is kept as an opaque string; nothing here decodes or validates it.
     */
    @SerializedName("id_token")
    private String id_token;

    @SerializedName("is_connected")
    private boolean is_connected;

    @SerializedName("os_type")
    private String os_type;

    @SerializedName("remember")
    private boolean remember;

    @SerializedName("root_subject")
    private String root_subject;

    @SerializedName("sns")
    private String sns;

    @SerializedName("sub")
    private String sub;

    /**
     * userinfo_id is a String here but an int in AccountConfig and AccountConfigConsent;
     * converting with Integer.parseInt throws NumberFormatException on null or non-numeric text.
     */
    @SerializedName("userinfo_id")
    private String userinfo_id;


    public String getId_token() {
        return id_token;
    }

    public String getOs_type() {
        return os_type;
    }

    public String getRoot_subject() {
        return root_subject;
    }

    public String getSns() {
        return sns;
    }

    public String getSub() {
        return sub;
    }

    public String getUserinfo_id() {
        return userinfo_id;
    }

    public boolean isCi_verified() {
        return ci_verified;
    }

    /**
     * The getter name repeats is because the field itself begins with is_.
     */
    public boolean isIs_connected() {
        return is_connected;
    }

    public boolean isRemember() {
        return remember;
    }

    public void setCi_verified(boolean ci_verified) {
        this.ci_verified = ci_verified;
    }

    public void setId_token(String id_token) {
        this.id_token = id_token;
    }

    public void setIs_connected(boolean is_connected) {
        this.is_connected = is_connected;
    }

    public void setOs_type(String os_type) {
        this.os_type = os_type;
    }

    public void setRemember(boolean remember) {
        this.remember = remember;
    }

    public void setRoot_subject(String root_subject) {
        this.root_subject = root_subject;
    }

    public void setSns(String sns) {
        this.sns = sns;
    }

    public void setSub(String sub) {
        this.sub = sub;
    }

    public void setUserinfo_id(String userinfo_id) {
        this.userinfo_id = userinfo_id;
    }
}
