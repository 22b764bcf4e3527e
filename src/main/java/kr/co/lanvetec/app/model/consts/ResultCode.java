/*
 * Holds the four-digit result codes "0000" to "0003". from parses one of them, ignoring case, and
 * getValue returns it.
 */
package kr.co.lanvetec.app.model.consts;

public enum ResultCode {
    SUCCESS ("0000"),           // 성공
    CALL_APP_CARD ("0001"),     // 예외 및 카드사 미지정
    AUTH_FAIL ("0002"),         // 결제 실패
    CLOSE ("0003");             // 팝업 취소


    String value;
    ResultCode(String value) {
        this.value = value;
    }

    public static ResultCode from(String value) {
        for (ResultCode target : values()){
            if (target.value.equalsIgnoreCase(value)){
                return target;
            }
        }
        // Any code with no match is read as SUCCESS, so "9999" or null yields the same constant as
        // "0000".
        return SUCCESS;
    }

    public String getValue(){
        return value;
    }


}
