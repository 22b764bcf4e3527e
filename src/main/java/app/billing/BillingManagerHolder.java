package app.billing;

/**
 * Instance holder to prevent premature instantiation
 * 조기 인스턴스화를 방지하기 위한 인스턴스 홀더
 */
public abstract class BillingManagerHolder {

    /*
     * internal singleton instance of {@link BillingManager}
     * {@link BillingManager} 의 내부 싱글톤 인스턴스
     */
    public static final BillingManager instance = new BillingManager();
}
