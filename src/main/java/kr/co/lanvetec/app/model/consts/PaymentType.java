package kr.co.lanvetec.app.model.consts;

public enum PaymentType{
    /**
     * Declaration order does not follow code order: "650" comes after "700". Compare by value,
     * never by ordinal().
     */
    BEFORE_SERVER("50"),                  // 이전 결제
    ONE_MONTH_FREE("100"),                // 1개월 무료쿠폰 PG 미사용
    PG_PURCHAGE("200"),                   // PG 외부결제/일반
    ADMIN_GRANT("300"),                   // 관리자 수기 증여
    PG_SUBSCRIPTION("400"),               // PG 정기결제
    MOBILE_COUPON("500"),                 // 모바일 쿠폰결제(구입)
    IOS_SUBSCRIPTION("700"),              // IOS 정기결제
    BEFRORE_ANDROID_SUBSCRIPTION("650"),   // 안드로이드 변경이전 결제
    ANDROID_SUBSCRIPTION("900");          // 안드로이드 정기결제

    String value;


    PaymentType (String value){
        this.value = value;
    }

    /**
     * Unlike the other lookups, this match is case-sensitive, which makes no difference for these
     * digit codes. Null or unknown codes become ANDROID_SUBSCRIPTION, so an unrecognised payment
     * is read as Android subscription.
     */
    public static PaymentType from (String value){
        for (PaymentType target : values()){
            if (target.value.equals(value)){
                return target;
            }
        }
        return ANDROID_SUBSCRIPTION;
    }

    public String getValue(){
        return value;
    }
}
