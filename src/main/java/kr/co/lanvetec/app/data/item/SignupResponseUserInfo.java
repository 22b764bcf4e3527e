package kr.co.lanvetec.app.data.item;

import com.google.gson.annotations.SerializedName;

/**
 * Part of the signup answer (SignupResponseModel); only the id is read.
 */
public class SignupResponseUserInfo {

    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
