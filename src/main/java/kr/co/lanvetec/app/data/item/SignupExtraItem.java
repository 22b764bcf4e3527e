/*
 * Carries seven JSON-mapped values through Gson @SerializedName annotations whose keys match the
 * field names, and implements Serializable for Java object serialization. The accessors set and
 * return values unchanged.
 */
package kr.co.lanvetec.app.data.item;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SignupExtraItem implements Serializable {
    @SerializedName("birth")
    private String birth;
    /**
     * These are Boolean wrappers, not primitives. A missing key leaves null, and assigning
     * getIs_under_14() to a boolean then unboxes it and throws NullPointerException.
     */
    @SerializedName("is_under_14")
    private Boolean is_under_14;
    @SerializedName("is_under_19")
    private Boolean is_under_19;
    @SerializedName("name")
    private String name;
    @SerializedName("phone")
    private String phone;
    @SerializedName("sex")
    private String sex;
    /**
     * Kept as opaque text; nothing here reads or checks it.
     */
    @SerializedName("tid")
    private String tid;

    public String getBirth() {
        return birth;
    }

    public Boolean getIs_under_14() {
        return is_under_14;
    }

    public Boolean getIs_under_19() {
        return is_under_19;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getSex() {
        return sex;
    }

    public String getTid() {
        return tid;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setIs_under_14(Boolean is_under_14) {
        this.is_under_14 = is_under_14;
    }

    public void setIs_under_19(Boolean is_under_19) {
        this.is_under_19 = is_under_19;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
