/*
 * Replaces the process-wide defaults of HttpsURLConnection with a host name verifier that accepts
 * every name and a TLS socket factory whose trust manager raises no error for any certificate
 * chain. The new defaults apply to connections created after the call.
 */
package ssl;

import java.security.SecureRandom;
import java.security.cert.X509Certificate;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import app.billing.Logger;

/**
 * Debug builds only: makes HttpsURLConnection accept any certificate and host name, so the app can
 * talk to test servers with self-signed certificates.
 */
public final class TrustAllSslHelper {
    public void allowAllSSL() {
        HttpsURLConnection.setDefaultHostnameVerifier((hostname, session) -> true);
        // The check methods return without throwing, which is how an X509TrustManager accepts a
        // chain.
        TrustManager[] trustAll = new TrustManager[] {new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                // An empty array names no accepted issuers.
                return new X509Certificate[0];
            }
        }};
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, trustAll, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
        } catch (Exception e) {
            // On failure only the message is logged; the host name verifier set above stays in
            // place.
            Logger.e("allowAllSSL() === " + e);
        }
    }
}
