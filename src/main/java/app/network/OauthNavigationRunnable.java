/*
 * Opens one of three screens from the login bridge's activity, chosen by which: 0 opens
 * find-password, 1 opens member validation for sign-up, and any other value opens find-account.
 * Each case logs a label and builds an explicit Intent on the owner's activity, which is started
 * after the switch.
 */
package app.network;

import android.content.Context;
import android.content.Intent;

import app.billing.Logger;

public final class OauthNavigationRunnable implements Runnable {

    /**
     * which picks the destination; it is fixed once set in the constructor.
     */
    public final int which;
    public final OauthLoginJsBridge owner;

    public OauthNavigationRunnable(OauthLoginJsBridge oauthLoginJsBridge, int i3) {
        this.which = i3;
        owner = oauthLoginJsBridge;
    }

    @Override
    public final void run() {
        int i = this.which;
        Intent intent;
        String str2 = "goFindPassword === ";
        OauthLoginJsBridge oauthLoginJsBridge = owner;
        Context context;
        switch (i) {
            case 0:
                oauthLoginJsBridge.getClass();
                Logger.logError(str2);
                context = oauthLoginJsBridge.activity;
                intent = new Intent(context, kr.co.lanvetec.app.OauthFindPwActivity.class);
                break;
            case 1:
                oauthLoginJsBridge.getClass();
                Logger.logError("goSignUp === ");
                context = oauthLoginJsBridge.activity;
                intent = new Intent(context, kr.co.lanvetec.app.OauthValidateMemberActivity.class);
                break;
            // default covers every value other than 0 and 1, so both 2 and -1 open the
            // find-account screen.
            default:
                oauthLoginJsBridge.getClass();
                Logger.logError("goFindAccount === ");
                context = oauthLoginJsBridge.activity;
                intent = new Intent(context, kr.co.lanvetec.app.OauthFindAccountActivity.class);
                break;
        }
        // context is assigned in every branch, so this single startActivity call serves all three
        // cases.
        context.startActivity(intent);
    }
}
