// Stand-in for the player library's licensing server (not served here): its endpoints on the backend stand-in, which always refuse.
package standin.backend;

import standin.licence.LicenceServer;

/**
 * POST /licensing (the player's license check) and POST /impression, answered by
 * {@link LicenceServer}. Point the player's LicensingEndpoints.host at this server's base URL.
 */
final class LicenceEndpoints {
    private LicenceEndpoints() {
    }

    static void register(BackendServer s) {
        s.on("POST", "/licensing", r -> Response.ok(LicenceServer.refuse(r.body)));
        s.on("POST", "/impression", r -> Response.ok(LicenceServer.impression(r.body)));
    }
}
