/*
 * Numbers the sign-in routes "1" to "3". from converts such a string to its constant, ignoring
 * case, and getValue gives the string back.
 */
package kr.co.lanvetec.app.model.consts;

public enum SignInType {
    SIGN_IN_EMAIL ("1"),                 // 일반 로그인
    SIGN_IN_SNS ("2"),                   // SNS 바로 로그인
    CONNECTION_ACCOUNT ("3");                // 환승계정 찾기


    String value;

    SignInType(String value) {
        this.value = value;
    }

    public static SignInType from(String value) {
        for (SignInType target : values()) {
            if (target.value.equalsIgnoreCase(value)) {
                return target;
            }
        }
        // Anything other than "1", "2" or "3", null included, becomes SIGN_IN_EMAIL.
        return SIGN_IN_EMAIL;
    }

    public String getValue() {
        return value;
    }

}
