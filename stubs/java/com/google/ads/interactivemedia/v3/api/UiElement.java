// Stand-in for the IMA SDK (com.google.ads.interactivemedia.v3, not served here): the ad UI elements the player can ask for.
package com.google.ads.interactivemedia.v3.api;

public enum UiElement {
    AD_ATTRIBUTION, COUNTDOWN
}
