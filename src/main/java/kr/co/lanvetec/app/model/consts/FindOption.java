package kr.co.lanvetec.app.model.consts;

/**
 * 환승계정에서 사용하는 파라메터 처리에 대한 Enum Class 입니다.
 */
public enum FindOption {
    SNS ("1"),               // SNS 조회
    FIND_PASSWORD ("2"),     // 비밀번호 변경
    FIND_ACCOUNT ("3");      // 환승계정 찾기

    String value;

    FindOption(String value) {
        this.value = value;
    }

    /**
     * Matches ignoring case; null or unknown codes fall back to SNS, so a caller cannot tell a bad
     * value from "1".
     */
    public static FindOption from(String value) {
        for (FindOption target : values()) {
            if (target.value.equalsIgnoreCase(value)) {
                return target;
            }
        }
        return SNS;
    }

    public String getValue() {
        return value;
    }


}
