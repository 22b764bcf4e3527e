/*
 * Gives each constant a lowercase name string; the constant names are the same as those of
 * ProviderCode. from looks a name up ignoring case, so "Kakao" gives KA.
 */
package kr.co.lanvetec.app.model.consts;

public enum ProviderName {
    SN ("spotv"),
    NA ("naver"),
    KA ("kakao"),
    FA ("facebook"),
    AP ("apple"),
    GO ("google"),
    AC ("tvhub");

    String value;

    ProviderName(String value) {
        this.value = value;
    }

    public static ProviderName from(String value) {
        for (ProviderName target : values()) {
            if (target.value.equalsIgnoreCase(value)) {
                return target;
            }
        }
        // A name with no match, or null, gives SN.
        return SN;
    }

    public String getValue() {
        return value;
    }
}
