/*
 * Holds the two validation kinds, coded "1" and "2". from resolves a code ignoring case, and
 * getValue returns it.
 */
package kr.co.lanvetec.app.model.consts;

public enum ValidationType {
    MY_VALIDATION ("1"),        // 마이 본인인증
    PROFILE_VALIDATION ("2");       // 프로필 본인인증

    String value;

    ValidationType(String value) {
        this.value = value;
    }

    public static ValidationType from(String value) {
        for (ValidationType target: values()) {
            if (target.value.equalsIgnoreCase(value)) {
                return target;
            }
        }
        // Any other code, or null, resolves to MY_VALIDATION.
        return MY_VALIDATION;
    }

    public String getValue() {
        return value;
    }
}
