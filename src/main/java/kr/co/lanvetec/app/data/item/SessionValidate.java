/*
 * Maps a JSON object onto fields through Gson's @SerializedName, one annotation per field, and
 * exposes them through getters and setters; the boolean fields use is-prefixed getters. Gson fills
 * fields by reflection rather than through the setters, so logic added to a setter does not run
 * during parsing. A key missing from the JSON leaves the Java default: 0 for the int and long
 * fields, false for the booleans, and null for Strings and lists.
 */
package kr.co.lanvetec.app.data.item;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization needs every field value to be serializable, so the List objects passed to
 * setScope and setStatus must be serializable lists such as ArrayList. No serialVersionUID is
 * declared, so the runtime derives one from the class shape, and adding or removing a field stops
 * instances written earlier from being read back.
 */
public class SessionValidate implements Serializable {
    /**
     * Each annotation repeats its field name, which pins the JSON key: renaming the Java field
     * leaves the key unchanged.
     */
    @SerializedName("account_id")
    private int account_id;
    @SerializedName("age")
    private String age;
    @SerializedName("birth")
    private String birth;
    @SerializedName("ci_verified")
    private boolean ci_verified;
    @SerializedName("email")
    private String email;
    @SerializedName("gender")
    private String gender;
    @SerializedName("id_token")
    private String id_token;
    @SerializedName("is_connected")
    private boolean is_connected;
    @SerializedName("is_temp_pass")
    private boolean is_temp_pass;
    @SerializedName("name")
    private String name;
    @SerializedName("root_user_id")
    private int root_user_id;
    /**
     * Lists of Integer that Gson builds from JSON arrays; a missing key leaves the field null
     * rather than an empty list.
     */
    @SerializedName("scope")
    private List<Integer> scope;
    @SerializedName("serviceId")
    private int serviceId;
    @SerializedName("sns")
    private String sns;
    @SerializedName("status")
    private List<Integer> status;
    /**
     * A long, so values beyond the int range, up to Long.MAX_VALUE, fit; if the key is absent from
     * the JSON it stays 0.
     */
    @SerializedName("subEndTime")
    private long subEndTime;
    @SerializedName("subType")
    private int subType;
    @SerializedName("subscribed")
    private boolean subscribed;
    /**
     * userId, userinfo_id, root_user_id and account_id are separate ints; none is computed from
     * another here.
     */
    @SerializedName("userId")
    private int userId;
    @SerializedName("userinfo_id")
    private int userinfo_id;
    @SerializedName("username")
    private String username;

    public int getAccount_id() {
        return account_id;
    }

    public String getAge() {
        return age;
    }

    public String getBirth() {
        return birth;
    }

    public String getEmail() {
        return email;
    }

    public String getGender() {
        return gender;
    }

    public String getId_token() {
        return id_token;
    }

    public String getName() {
        return name;
    }

    public int getRoot_user_id() {
        return root_user_id;
    }

    public List<Integer> getScope() {
        return scope;
    }

    public int getServiceId() {
        return serviceId;
    }

    public String getSns() {
        return sns;
    }

    public List<Integer> getStatus() {
        return status;
    }

    public long getSubEndTime() {
        return subEndTime;
    }

    public int getSubType() {
        return subType;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserinfo_id() {
        return userinfo_id;
    }

    public String getUsername() {
        return username;
    }

    /**
     * A bean-style getter for ci_verified; like the other three boolean getters, it adds the is
     * prefix to the field name, which gives names such as isIs_connected.
     */
    public boolean isCi_verified() {
        return ci_verified;
    }

    public boolean isIs_connected() {
        return is_connected;
    }

    public boolean isIs_temp_pass() {
        return is_temp_pass;
    }

    public boolean isSubscribed() {
        return subscribed;
    }

    public void setAccount_id(int account_id) {
        this.account_id = account_id;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setCi_verified(boolean ci_verified) {
        this.ci_verified = ci_verified;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId_token(String id_token) {
        this.id_token = id_token;
    }

    public void setIs_connected(boolean is_connected) {
        this.is_connected = is_connected;
    }

    public void setIs_temp_pass(boolean is_temp_pass) {
        this.is_temp_pass = is_temp_pass;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRoot_user_id(int root_user_id) {
        this.root_user_id = root_user_id;
    }

    public void setScope(List<Integer> scope) {
        this.scope = scope;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public void setSns(String sns) {
        this.sns = sns;
    }

    public void setStatus(List<Integer> status) {
        this.status = status;
    }

    public void setSubEndTime(long subEndTime) {
        this.subEndTime = subEndTime;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserinfo_id(int userinfo_id) {
        this.userinfo_id = userinfo_id;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
