/*
 * Holds an account's status text and seven boolean flags, six named isInfo... plus isPassTemp,
 * each read from its same-named JSON key through @SerializedName. Flag getters keep the field
 * name, as isInfoBirth(), while setters drop the is prefix, as setInfoBirth(), so bean-style tools
 * see property names that differ from the JSON keys; the annotations keep deserialization tied to
 * the keys either way.
 */
package kr.co.lanvetec.app.data.item;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 사용자가 보유한 계정 상태정보
 * 이메일, 휴대전화번호, 이름, 생년월일, 성별, 본인인증 결과(CI) 등.
 */

public class AccountStatus implements Serializable {
    @SerializedName("accountId")
    private int accountId;

    /**
     * status is free text and null when its key is absent, so compare it as "X".equals(status) or
     * check for null first.
     */
    @SerializedName("status")
    private String status;

    /**
     * Each flag defaults to false when its key is missing, so false can mean either not set or not
     * sent.
     */
    @SerializedName("isInfoBirth")
    private boolean isInfoBirth;

    @SerializedName("isInfoCi")
    private boolean isInfoCi;

    @SerializedName("isInfoEmail")
    private boolean isInfoEmail;

    @SerializedName("isInfoGender")
    private boolean isInfoGender;

    @SerializedName("isInfoName")
    private boolean isInfoName;

    @SerializedName("isInfoPhone")
    private boolean isInfoPhone;

    @SerializedName("isPassTemp")
    private boolean isPassTemp;


    public int getAccountId() {
        return accountId;
    }

    public String getStatus() {
        return status;
    }

    public boolean isInfoBirth() {
        return isInfoBirth;
    }

    public boolean isInfoCi() {
        return isInfoCi;
    }

    public boolean isInfoEmail() {
        return isInfoEmail;
    }

    public boolean isInfoGender() {
        return isInfoGender;
    }

    public boolean isInfoName() {
        return isInfoName;
    }

    public boolean isInfoPhone() {
        return isInfoPhone;
    }

    public boolean isPassTemp() {
        return isPassTemp;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    /**
     * The parameter lacks the is prefix, so it does not shadow the field and the assignment needs
     * no this.
     */
    public void setInfoBirth(boolean infoBirth) {
        isInfoBirth = infoBirth;
    }

    public void setInfoCi(boolean infoCi) {
        isInfoCi = infoCi;
    }

    public void setInfoEmail(boolean infoEmail) {
        isInfoEmail = infoEmail;
    }

    public void setInfoGender(boolean infoGender) {
        isInfoGender = infoGender;
    }

    public void setInfoName(boolean infoName) {
        isInfoName = infoName;
    }

    public void setInfoPhone(boolean infoPhone) {
        isInfoPhone = infoPhone;
    }

    public void setPassTemp(boolean passTemp) {
        isPassTemp = passTemp;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
