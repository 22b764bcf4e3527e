/*
 * Lists deep-link path strings, each starting with a slash. from matches an incoming path against
 * them ignoring case, so "/Success" gives LOGIN_SUCCESS.
 */
package kr.co.lanvetec.app.model.consts;

public enum DeepLinkPath {
    GO_SIGNUP ("/gosignup"),

    GO_FIND_ACCOUNT ("/gofindaccount"),
    GO_FIND_PASSWORD ("/gofindpassword"),


    GO_LOGIN_BACK ("/gologinback"),

    LOGIN_SUCCESS ("/success"),

    GO_INSTALL_MARKET ("/goinstallmarket"),
    LOGIN_ERROR ("/loginerror");

    String value;

    DeepLinkPath (String value) {
        this.value = value;
    }
    public static DeepLinkPath from(String value) {
        for (DeepLinkPath target: values()) {
            if (target.value.equalsIgnoreCase(value)){
                return target;
            }
        }
        // A path with no exact match, or null, is treated as GO_SIGNUP; nothing is trimmed first,
        // so "/success/" also lands here.
        return GO_SIGNUP;
    }

    public String getValue() {
        return value;
    }
}
