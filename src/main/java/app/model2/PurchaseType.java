/*
 * Purchase kinds, each carrying an int code read through getValue; FREE uses -1, ETC uses -999,
 * and the rest are multiples of 100.
 */
package app.model2;

public enum PurchaseType {
    FREE(-1),
    ONE_MONTH_FREE(100),
    SINGLE_PURCHASE(200),
    CMS_SETTING(300),
    SUBSCRIPTION_PG(400),
    MOBILE_COUPON(500),
    IOS_IN_APP_PURCHASE(700),
    NAVER_PLUS_MEMBERSHIP(800),
    GOOGLE_IN_APP_PURCHASE(900),
    TM_UNIFI_MEMBERSHIP(1000),
    SK_T_UNIVERSE_PASS(1100),
    CELCOM(1200),
    ETC(-999);

    private final int value;

    private PurchaseType(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
