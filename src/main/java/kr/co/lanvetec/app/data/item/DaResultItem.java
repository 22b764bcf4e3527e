/*
 * Aggregates four parts of one response, ads, click, error and impression, as independent
 * references with plain accessors.
 */
package kr.co.lanvetec.app.data.item;

/**
 * DA 응답정보(전체)
 */
public class DaResultItem {
    /**
     * Each part starts null and is set on its own, so more than one may be present or all may be
     * missing; callers test each separately.
     */
    private DaAdsItem ads;
    private DaClickItem click;
    private DaErrorItem error;
    private DaImpressionItem impression;


    public DaAdsItem getAds() {
        return ads;
    }

    public DaClickItem getClick() {
        return click;
    }

    public DaErrorItem getError() {
        return error;
    }

    public DaImpressionItem getImpression() {
        return impression;
    }


    public void setAds(DaAdsItem ads) {
        this.ads = ads;
    }

    public void setClick(DaClickItem click) {
        this.click = click;
    }

    public void setError(DaErrorItem error) {
        this.error = error;
    }

    public void setImpression(DaImpressionItem impression) {
        this.impression = impression;
    }
}
