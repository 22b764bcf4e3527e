/*
 * Names the analytics event kinds, each tied to a label string. from finds a constant by its
 * label, ignoring case, and getValue returns that label.
 */
package kr.co.lanvetec.app.model.consts;

public enum AnalyticsEvent {
    VIEW ("View"),                 // 시청
    CLICK ("Click"),               // 클릭
    VIEW_PLAYER ("View_Player"),   // 플레이어(VOD 시청)
    VALUE ("Value");               // 가치

    String value;

    AnalyticsEvent(String value){
        this.value = value;
    }

    public static AnalyticsEvent from(String value){
        for (AnalyticsEvent target : values()){
            if (target.value.equalsIgnoreCase(value)){
                return target;
            }
        }
        // An unknown label, or null, falls back to VIEW.
        return VIEW;
    }

    public String getValue(){
        return  value;
    }
}
