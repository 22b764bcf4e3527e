package network;

import com.android.volley.Response;

import common.MainApiRequest;

/**
 * GET of the signed-in user's SNS connections (/identity/user/connections), with the same headers
 * as the other main API calls.
 */
public class UserConnectionsRequest extends MainApiRequest {
    public UserConnectionsRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }
}
