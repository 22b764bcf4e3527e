/*
 * Holds two-letter lowercase codes, one for each constant of the same name. from matches ignoring
 * case, so "KA" gives KA, and getValue returns the lowercase form.
 */
package kr.co.lanvetec.app.model.consts;

public enum ProviderCode {
    SN ("sn"),
    NA ("na"),
    KA ("ka"),
    FA ("fa"),
    AP ("ap"),
    GO ("go"),
    AC ("ac");

    String value;

    ProviderCode(String value) {
        this.value = value;
    }

    public static ProviderCode from(String value) {
        for (ProviderCode target : values()) {
            if (target.value.equalsIgnoreCase(value)) {
                return target;
            }
        }
        // Unknown or null codes give SN.
        return SN;
    }

    public String getValue() {
        return value;
    }
}
