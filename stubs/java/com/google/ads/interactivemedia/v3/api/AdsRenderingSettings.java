// Stand-in for the IMA SDK (com.google.ads.interactivemedia.v3, not served here): how loaded ads are rendered: mime types, UI on/off, UI elements.
package com.google.ads.interactivemedia.v3.api;

import java.util.List;
import java.util.Set;

public class AdsRenderingSettings {
    private List<String> mimeTypes;
    private boolean disableUi;
    private Set<UiElement> uiElements;

    public List<String> getMimeTypes() {
        return mimeTypes;
    }

    public void setMimeTypes(List<String> mimeTypes) {
        this.mimeTypes = mimeTypes;
    }

    public boolean getDisableUi() {
        return disableUi;
    }

    public void setDisableUi(boolean disableUi) {
        this.disableUi = disableUi;
    }

    public Set<UiElement> getUiElements() {
        return uiElements;
    }

    public void setUiElements(Set<UiElement> uiElements) {
        this.uiElements = uiElements;
    }
}
