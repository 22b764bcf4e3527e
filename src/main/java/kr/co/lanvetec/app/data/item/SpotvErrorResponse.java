/*
 * Carries an error reply as five values, each bound by its annotation to a snake_case JSON key.
 * The getters and setters keep those underscored names. The class is Serializable, so an instance
 * can be passed whole through Java serialization.
 */
package kr.co.lanvetec.app.data.item;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SpotvErrorResponse implements Serializable {

    @SerializedName("error")
    private String error;

    @SerializedName("error_description")
    private String error_description;

    @SerializedName("error_hint")
    private String error_hint;

    /**
     * A primitive int, so a reply without a status_code key reads as 0, never null.
     */
    @SerializedName("status_code")
    private int status_code;

    /**
     * Likewise false when try_refresh is missing, so an absent key and an explicit false look the
     * same.
     */
    @SerializedName("try_refresh")
    private boolean try_refresh;

    public String getError() {
        return error;
    }

    public String getError_description() {
        return error_description;
    }

    public String getError_hint() {
        return error_hint;
    }

    public int getStatus_code() {
        return status_code;
    }

    public boolean isTry_refresh() {
        return try_refresh;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setError_description(String error_description) {
        this.error_description = error_description;
    }

    public void setError_hint(String error_hint) {
        this.error_hint = error_hint;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public void setTry_refresh(boolean try_refresh) {
        this.try_refresh = try_refresh;
    }
}
