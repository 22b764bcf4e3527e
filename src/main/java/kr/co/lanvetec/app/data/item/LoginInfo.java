/*
 * Wraps one profileImg string that is fixed at construction, with no setter to change it.
 */
package kr.co.lanvetec.app.data.item;

public class LoginInfo {
    private String profileImg;

    public LoginInfo(String profileImg) {
        this.profileImg = profileImg;
    }

    public String getProfileImg() {
        return profileImg;
    }
}
