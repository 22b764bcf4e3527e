/*
 * X509TrustManager that delegates every client and server certificate check to the platform's
 * default X509 trust manager, which it looks up again on each call. allowAllSSL builds a TLS
 * context around a separate instance of this class and sets it as the default socket factory for
 * HttpsURLConnection. getAcceptedIssuers reports the issuers of the managers in pzTrustManagers,
 * joined in order. isClientTrusted and isServerTrusted turn the two checks into booleans.
 */
package app.ssl;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllManager implements X509TrustManager {
    public X509TrustManager[] pzTrustManagers;
    public final X509Certificate[] _AcceptedIssuers = new X509Certificate[0];

    // Installs this trust manager for HttpsURLConnection; server certificates are checked by the platform trust store.
    public void allowAllSSL() {
        // The array is created once per instance and reused on later calls. The TrustAllManager
        // inside it has its own pzTrustManagers left null, so its getAcceptedIssuers returns the
        // empty _AcceptedIssuers.
        if (pzTrustManagers == null) {
            pzTrustManagers = new X509TrustManager[]{new TrustAllManager()};
        }
        SSLContext sslContext = null;

        try {
            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, pzTrustManagers, new SecureRandom());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
    }

    /**
     * Passing a null KeyStore makes the factory load the system's default CA store; the first
     * X509TrustManager it yields is returned. Lookup errors are wrapped as CertificateException,
     * so callers of the check methods see a single exception type, and having no X509 manager
     * fails the same way.
     */
    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("No X509TrustManager available");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String t) throws CertificateException {
        platformTrustManager().checkClientTrusted(chain, t);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String t) throws CertificateException {
        platformTrustManager().checkServerTrusted(chain, t);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // A null array gives the shared empty array, and a single manager's issuers are returned
        // as they are, with no copying.
        if (pzTrustManagers == null) {
            return _AcceptedIssuers;
        } else if (pzTrustManagers.length == 1) {
            return pzTrustManagers[0].getAcceptedIssuers();
        } else if (pzTrustManagers.length == 0) {
            return new X509Certificate[0];
        }

        // The first pass collects each manager's array and sums the lengths, so the result can be
        // sized once; managers with 2 and 3 issuers give a 5-slot array.
        ArrayList list = new ArrayList(pzTrustManagers.length);
        int totalLength = 0;

        X509Certificate[] currentIssuers;
        for (X509TrustManager currentTrustManager : pzTrustManagers) {
            currentIssuers = currentTrustManager.getAcceptedIssuers();
            list.add(currentIssuers);
            totalLength += currentIssuers.length;
        }

        X509Certificate[] allIssuers = new X509Certificate[totalLength];
        int lastIndex = 0;

        // The second pass copies each array at lastIndex, which grows by that array's length after
        // every step; 2 and 3 issuers fill slots 0–1 and then 2–4.
        for (Iterator iterator = list.iterator(); iterator.hasNext(); lastIndex += currentIssuers.length) {
            currentIssuers = (X509Certificate[]) iterator.next();
            if (currentIssuers.length != 0) {
                System.arraycopy(currentIssuers, 0, allIssuers, lastIndex, currentIssuers.length);
            }
        }

        return allIssuers;
    }

    public boolean isClientTrusted(X509Certificate[] cert) {
        // Null and empty chains return false up front so that cert[0] exists. The leaf
        // certificate's public-key algorithm, such as "RSA", is passed as the auth type.
        if (cert == null || cert.length == 0) {
            return false;
        }
        try {
            checkClientTrusted(cert, cert[0].getPublicKey().getAlgorithm());
            return true;
        } catch (CertificateException | RuntimeException e) {
            return false;
        }
    }

    public boolean isServerTrusted(X509Certificate[] cert) {
        // Works like isClientTrusted but runs the server check, with the same empty-chain and
        // exception handling.
        if (cert == null || cert.length == 0) {
            return false;
        }
        try {
            checkServerTrusted(cert, cert[0].getPublicKey().getAlgorithm());
            return true;
        } catch (CertificateException | RuntimeException e) {
            return false;
        }
    }
}
