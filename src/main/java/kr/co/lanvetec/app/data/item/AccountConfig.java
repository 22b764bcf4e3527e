/*
 * Holds four int settings of one account, each tied by @SerializedName to a JSON key spelled the
 * same way, so renaming a Java field keeps the wire key; it is Serializable so an instance can
 * pass through Java serialization whole.
 */
package kr.co.lanvetec.app.data.item;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 회원설정 정보
 */

public class AccountConfig implements Serializable {
    /**
     * A key missing from the JSON leaves its int field at 0, which reads the same as a real 0.
     */
    @SerializedName("accountId")
    private int accountId;

    @SerializedName("purpose")
    private int purpose;

    @SerializedName("score")
    private int score;

    @SerializedName("userinfoId")
    private int userinfoId;


    public int getAccountId() {
        return accountId;
    }

    public int getPurpose() {
        return purpose;
    }

    public int getScore() {
        return score;
    }

    public int getUserinfoId() {
        return userinfoId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public void setPurpose(int purpose) {
        this.purpose = purpose;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setUserinfoId(int userinfoId) {
        this.userinfoId = userinfoId;
    }
}
