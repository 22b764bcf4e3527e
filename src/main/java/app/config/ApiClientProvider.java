/*
 * Exposes an Android Context and a base URL that can be changed.
 */
package app.config;

import android.content.Context;

public interface ApiClientProvider {
    Context getContext();

    String getBaseUrl();

    void setBaseUrl(String baseUrl);
}
