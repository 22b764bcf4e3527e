package com.bitmovin.player.core.http;

import static java.net.HttpURLConnection.HTTP_MOVED_PERM;
import static java.net.HttpURLConnection.HTTP_MOVED_TEMP;
import static java.net.HttpURLConnection.HTTP_MULT_CHOICE;
import static java.net.HttpURLConnection.HTTP_SEE_OTHER;

import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException;
import androidx.media3.datasource.l_2;
import androidx.media3.datasource.r_2;
import androidx.media3.datasource.x_2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.NoRouteToHostException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import androidx.media3.common.util.Util;

/**
 * Extension to the Exoplayer {@link r_2} that allows preventing the use
 * of the internal HttpUrlConnection redirect mechanism and instead gives the control over
 * redirect to the user of the class
 */
public class ManualRedirectHttpDataSource extends r_2 {

    private boolean manualRedirectsEnabled = false;
    /**
     * Holds the status of the last connection made in manual mode; it stays 0 when redirects are
     * handled by the superclass.
     */
    private int responseCode = 0;
    private Map<Uri, Uri> redirectMap = new HashMap<>();

    /**
     * Overriding the makeConnection method with the knowledge that:
     * - if manualRedirectsEnabled is false, follow the normal route.
     * - if manualRedirectsEnabled is true, we want to do the redirects ourselves.
     *
     * @param dataSpec specify the HTTP parameters.
     * @return a ready connection
     * @throws IOException if connecting fails or a redirect is invalid
     */
    @Override
    public HttpURLConnection makeConnection(l_2 dataSpec) throws IOException {
        if (manualRedirectsEnabled) {
            URL url = new URL(dataSpec.uri.toString());
            byte[] postBody = dataSpec.httpBody;
            long position = dataSpec.position;
            long length = dataSpec.length;
            boolean allowGzip = dataSpec.isFlagSet(l_2.FLAG_ALLOW_GZIP);
            int redirectCount = 0;
            int httpMethod = dataSpec.httpMethod;

            while (true) {
                // The post-increment stops the loop on the 22nd pass, after 21 redirects have been
                // followed.
                if (redirectCount++ > 20) {
                    throw new NoRouteToHostException("Too many redirects: " + redirectCount);
                }

                // The same request headers go to every hop of the redirect chain.
                Map<String, String> requestParameters = dataSpec.httpRequestHeaders;

                HttpURLConnection urlConnection = makeDirectConnection(
                        url,
                        httpMethod,
                        postBody,
                        position,
                        length,
                        allowGzip,
                        false,
                        requestParameters
                );
                responseCode = urlConnection.getResponseCode();

                // 300 to 303 always redirect. 307 and 308 only redirect when no body is sent,
                // since they would have to resend the body and method. Any other code is returned
                // to the caller.
                if (responseCode != HTTP_MULT_CHOICE
                        && responseCode != HTTP_MOVED_PERM
                        && responseCode != HTTP_MOVED_TEMP
                        && responseCode != HTTP_SEE_OTHER
                        && (postBody != null
                        || (responseCode != 307
                        && responseCode != 308))) {
                    return urlConnection;
                }

                // Follow the redirect manually and remember where it leads.

                String locationHeader = urlConnection.getHeaderField("Location");
                // The redirect response is discarded before the next connection is made.
                urlConnection.disconnect();
                URL newUrl = resolveRedirectUrl(url, locationHeader, allowCrossProtocolRedirects);
                // Records the hop so that anything that pointed to the old URL now points to the
                // new one.
                updateRedirect(Uri.parse(url.toString()), Uri.parse(newUrl.toString()));
                url = newUrl;
                // Later hops are sent without a body.
                postBody = null;
                // A POST redirected with 300 to 303 continues as GET.
                if (httpMethod == l_2.HTTP_METHOD_POST && responseCode <= HTTP_SEE_OTHER) {
                    httpMethod = l_2.HTTP_METHOD_GET;
                }
            }
        } else {
            return makeDirectConnection(dataSpec);
        }
    }

    /**
     * Resolves a Location header that may be relative. Only http or https targets are accepted,
     * and a change of protocol is only allowed when the flag permits it.
     */
    private static URL resolveRedirectUrl(URL originalUrl, @Nullable String location,
            boolean allowCrossProtocolRedirects) throws IOException {
        if (location == null) {
            throw new ProtocolException("Null location redirect");
        }

        // Form the new URL; relative locations are resolved against the request URL.
        URL url = new URL(originalUrl, location);

        // Check that the protocol of the new URL is allowed.
        String protocol = url.getProtocol();

        if (!"https".equals(protocol) && !"http".equals(protocol)) {
            throw new ProtocolException("Unsupported protocol redirect: " + protocol);
        }

        // Example: an https request redirected to http fails here unless cross-protocol redirects
        // are allowed.
        if (!allowCrossProtocolRedirects && !protocol.equals(originalUrl.getProtocol())) {
            throw new ProtocolException("Disallowed cross-protocol redirect ("
                    + originalUrl.getProtocol() + " to " + protocol + ")");
        }

        return url;
    }

    public HttpURLConnection makeDirectConnection(l_2 dataSpec) throws IOException {
        return super.makeConnection(dataSpec);
    }

    public HttpURLConnection makeDirectConnection(URL url, int httpMethod,
            byte[] postBody, long position,
            long length, boolean allowGzip, boolean followRedirects, Map<String, String> requestParameters) throws
            IOException {
        return super.makeConnection(url, httpMethod, postBody, position, length, allowGzip, followRedirects,
                requestParameters);
    }

    /**
     * Replaces the URI with its recorded final target, if any; otherwise the dataSpec is returned
     * unchanged.
     */
    private l_2 applyKnownRedirect(l_2 dataSpec) {
        Uri redirectUri = getRedirectedUri(dataSpec.uri);
        if (redirectUri != null) {
            return dataSpec.buildUpon()
                    .setUri(redirectUri)
                    .build();
        } else {
            return dataSpec;
        }
    }

    /**
     * Updates the current redirect map, and makes sure that the old uri that might have been redirected to
     * a newUri, is now redirected to the new uri
     *
     * @param oldUri   the original requested URI
     * @param finalUri the actual URI (final) where the request got redirected to
     */
    private void updateRedirect(Uri oldUri, Uri finalUri) {
        // We might have an old redirect
        boolean setterProcessed = false;
        // If some URI already redirected to oldUri, that entry now points to finalUri, which keeps
        // chains flat: A→B then B→C becomes A→C.
        for (Map.Entry<Uri, Uri> entry : redirectMap.entrySet()) {
            if (Util.areEqual(entry.getValue(), oldUri)) {
                entry.setValue(finalUri);
                setterProcessed = true;
                break;
            }
        }

        // When a chain was updated, no separate entry for the intermediate URI is added.
        if (!setterProcessed && !redirectMap.containsKey(oldUri)) {
            // If entry is not present at all
            redirectMap.put(oldUri, finalUri);
        }
    }

    public ManualRedirectHttpDataSource(String userAgent, int connectTimeoutMs, int readTimeoutMs,
            boolean allowCrossProtocolRedirects, @Nullable x_2 defaultRequestProperties) {
        super(userAgent, connectTimeoutMs, readTimeoutMs, allowCrossProtocolRedirects, defaultRequestProperties);
    }

    /**
     * Function to activate/deactivate manual redirect mode, where instead of having the internal exoplayer
     * redirect process, we control the redirects so we can map them to the original URIs
     *
     * @param enabled Flag to activate or deactivate the manual redirect map
     */
    public void setManualRedirectsEnabled(boolean enabled) {
        this.manualRedirectsEnabled = enabled;
    }

    /**
     * Gets the recorded final redirect target for a requested uri.
     *
     * @param uri URI for the request.
     * @return the uri the request was last redirected to, or null if no redirect is known
     */
    @Nullable
    public Uri getRedirectedUri(Uri uri) {
        return redirectMap.get(uri);
    }

    @Override
    public int getResponseCode() {
        return manualRedirectsEnabled ? responseCode : super.getResponseCode();
    }


    @Override
    public long open(l_2 dataSpec) throws HttpDataSource.HttpDataSourceException {
        // Known redirects are only applied in manual mode, where the map gets filled.
        l_2 newDataSpec = manualRedirectsEnabled ? applyKnownRedirect(dataSpec) : dataSpec;
        return super.open(newDataSpec);
    }
}
