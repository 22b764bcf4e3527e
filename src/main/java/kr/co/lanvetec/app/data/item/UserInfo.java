package kr.co.lanvetec.app.data.item;

import java.io.Serializable;

/**
 * Answer of /identity/user/info (ProfileActivity): the verified person's name, contact e-mail,
 * birth date (yyyyMMdd), gender ("M" or "F") and mobile number.
 */
public class UserInfo implements Serializable {
    private String name;
    private String email;
    private String birth;
    private String gender;
    private String phone;

    public String getName() { return name; }

    public String getEmail() { return email; }

    public String getBirth() { return birth; }

    public String getGender() { return gender; }

    public String getPhone() { return phone; }
}
