// Stand-in for the IMA SDK (com.google.ads.interactivemedia.v3, not served here): SDK settings the player fills in before initialising IMA.
package com.google.ads.interactivemedia.v3.api;

public interface ImaSdkSettings {
    void setPlayerType(String playerType);

    String getPlayerType();

    void setPlayerVersion(String playerVersion);

    String getPlayerVersion();

    void setAutoPlayAdBreaks(boolean autoPlayAdBreaks);

    void setDebugMode(boolean debugMode);
}
