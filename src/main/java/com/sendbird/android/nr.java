package com.sendbird.android;

/**
 * Deletes all metadata for the user. The local copy in f is cleared only after the request
 * succeeds.
 */
public final class nr extends he_2<aa.u_2> {
    public final User i;

    public nr(User user) {
        this.i = user;
    }

    @Override
    public aa.u_2 call() throws Exception {
        j_2 apiClient = j_2.k();
        User user = this.i;
        String userId = user.a;
        // The user id is URL-encoded because it is placed in the path.
        aa.u_2 result = apiClient.A(String.format(c_2.USERS_USERID_METADATA.publicUrl(), new Object[]{c_2.urlEncodeUTF8(userId)}), null, new aa.w_2());
        user.f.clear();
        return result;
    }

    public void onResultForUiThread(aa.u_2 result, SendBirdException e) {
    }
}
