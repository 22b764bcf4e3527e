/*
 * Codes content kinds as numeric strings with gaps: there is no "4", and the codes jump to "10",
 * "20" and "100". from looks a code up and getValue returns it.
 */
package kr.co.lanvetec.app.model.consts;

public enum ContentType {
    VOD ("1"),              // VOD
    LIVE ("2"),             // LIVE
    CHANNEL ("3"),          // CHANNEL
    TICKET ("5"),           // 티켓 결제
    EVENT ("10"),           // 이벤트
    NOTICE ("11"),          // 공지사항
    TERMS ("12"),           // 이용약관/개인정보처리방침
    EXTERNAL ("20"),        // 외부링크
    HOME ("100"),           // 홈
    SCHEDULE ("101");       // 스케쥴

    String value;

    ContentType(String value) {
        this.value = value;
    }

    public static ContentType from (String value){
        for( ContentType target : values()) {
            if (target.value.equalsIgnoreCase(value)) {
                return target;
            }
        }

        // Any unmatched code, including "4" or null, falls back to HOME, just as "100" does.
        return HOME;
    }

    public String getValue(){
        return value;
    }

}
