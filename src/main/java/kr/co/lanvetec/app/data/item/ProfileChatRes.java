/*
 * Profile response read by Gson, holding a nickname, a profile URL and two long values; being
 * Serializable lets it travel whole through Java serialization. Keys missing from the JSON leave
 * the longs at 0 and the strings null.
 */
package kr.co.lanvetec.app.data.item;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProfileChatRes implements Serializable {
    @SerializedName("editableAt")
    private long editableAt;
    /**
     * The field and its JSON key are spelled editer while its accessors are getEditor and
     * setEditor. Gson maps by field and annotation, so the accessor names do not affect parsing.
     */
    @SerializedName("editer")
    private long editer;

    @SerializedName("nickname")
    private String nickname;
    @SerializedName("profileUrl")
    private String profileUrl;

    public long getEditableAt() {
        return editableAt;
    }

    public long getEditor() {
        return editer;
    }

    public String getNickname() {
        return nickname;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public void setEditableAt(long editableAt) {
        this.editableAt = editableAt;
    }

    public void setEditor(long editer) {
        this.editer = editer;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }
}
