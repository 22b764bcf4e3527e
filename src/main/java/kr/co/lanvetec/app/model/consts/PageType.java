/*
 * Maps lowercase page names to page kinds. HOME is keyed by the string "undefined", so that text,
 * in any case, resolves to HOME.
 */
package kr.co.lanvetec.app.model.consts;

public enum PageType {
    VOD ("vod"),
    LIVE ("live"),
    CHANNEL ("channel"),
    EVENT ("event"),
    NOTICE ("notice"),
    SCHEDULE ("schedule"),
    HOME ("undefined");



    String value;

    PageType(String value) {
        this.value = value;
    }

    public static PageType from(String value) {
        for (PageType target: values()) {
            if (target.value.equalsIgnoreCase(value)) {
                return target;
            }
        }
        // Unmatched or null names give VOD, not HOME.
        return VOD;
    }

    public String getValue() {
        return value;
    }

}
