// Stand-in for the IMA SDK (com.google.ads.interactivemedia.v3, not served here): SDK settings the player fills in before initialising IMA.
package com.google.ads.interactivemedia.v3.api;

public interface ImaSdkSettings {
}
