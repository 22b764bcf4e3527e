// Stand-in for the IMA SDK (com.google.ads.interactivemedia.v3, not served here): makes the SDK's objects: requests, loaders (which answer every request with an ad error), settings and containers.
package com.google.ads.interactivemedia.v3.api;

import android.content.Context;
import android.view.ViewGroup;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

public class ImaSdkFactory {
    private static final ImaSdkFactory INSTANCE = new ImaSdkFactory();

    private ImaSdkFactory() {
    }

    public static ImaSdkFactory getInstance() {
        return INSTANCE;
    }

    public static AdDisplayContainer createAdDisplayContainer(ViewGroup container, VideoAdPlayer player) {
        return new AdDisplayContainer(container, player);
    }

    public static AdDisplayContainer createAudioAdDisplayContainer(Context context, VideoAdPlayer player) {
        return new AdDisplayContainer(null, player);
    }

    public AdsRequest createAdsRequest() {
        return new AdsRequest();
    }

    /**
     * Context, settings and container are ignored, and the loader fails every request, unlike
     * IMA's loader, which fetches the ad tag.
     */
    public AdsLoader createAdsLoader(Context context, ImaSdkSettings settings, AdDisplayContainer container) {
        return new AdsLoader();
    }

    public AdsRenderingSettings createAdsRenderingSettings() {
        return new AdsRenderingSettings();
    }

    public CompanionAdSlot createCompanionAdSlot() {
        return new CompanionAdSlot();
    }

    public ImaSdkSettings createImaSdkSettings() {
        return new ImaSdkSettings() {
            private String playerType;
            private String playerVersion;

            @Override
            public void setPlayerType(String playerType) {
                this.playerType = playerType;
            }

            @Override
            public String getPlayerType() {
                return playerType;
            }

            @Override
            public void setPlayerVersion(String playerVersion) {
                this.playerVersion = playerVersion;
            }

            @Override
            public String getPlayerVersion() {
                return playerVersion;
            }

            // Ignored here, unlike IMA, which keeps this setting and the debug one.
            @Override
            public void setAutoPlayAdBreaks(boolean autoPlayAdBreaks) {
            }

            @Override
            public void setDebugMode(boolean debugMode) {
            }
        };
    }
}
