/*
 * Numbers the authentication steps "1" to "5". from turns such a string back into its step,
 * ignoring case, and getValue gives the string, so the two round-trip.
 */
package kr.co.lanvetec.app.model.consts;

public enum AuthStep {
    SIGN_IN ("1"),                 // 로그인
    FIND_PASSWORD ("2"),           // 비밀번호 변경
    FIND_ACCOUNT ("3"),            // 환승계정 찾기
    VALIDATE_CI ("4"),             // CI 본인인증
    VALIDATE_MY ("5");             // My 본인인증

    String value;


    AuthStep(String value) {
        this.value = value;
    }

    public static AuthStep from(String value) {
        for (AuthStep target : values()) {
            if (target.value.equalsIgnoreCase(value)) {
                return target;
            }
        }
        // A code outside "1" to "5", such as "6" or null, is read as SIGN_IN.
        return SIGN_IN;
    }

    public String getValue() {
        return value;
    }


}
