/*
 * Copies login results into static fields on ApplicationActivity, where the rest of the app reads
 * session state. Only the sns value is also written through PreferenceStore; setTokenId and
 * setUuIdAndAdId keep their values in memory alone.
 */
package app.session2

import android.content.Context
import app.billing.AppUtils
import session.SessionWriter
import prefs.PreferenceStore
import kr.co.lanvetec.app.ApplicationActivity
import org.json.JSONObject

class SessionStore(val context: Context, private val pref: PreferenceStore) : SessionWriter {

    override fun setTokenId(tokenId: String) {
        ApplicationActivity.idToken = tokenId
    }

    override fun setUuIdAndAdId(mUuid: String, mAdId: String) {
        ApplicationActivity.mUuid = mUuid
        ApplicationActivity.mAdid = mAdId
    }

    override fun setupSessionData(
        loginUsername: String,
        loginName: String,
        snsLogin: String,
        userId: Long,
        userInfoId: Long,
        userAge: String,
        userGender: String,
        userEmail: String,
        accountId: Long,
        subscribed: Boolean,
        ciVerified: Boolean,
        isConnected: Boolean,
        rootUserId: Long,
        freeUserCode: Long,
        scope: List<Int>
    ) {
        ApplicationActivity.login_username = loginUsername
        ApplicationActivity.login_name = loginName
        ApplicationActivity.sns_login = snsLogin
        // Numeric ids are kept as strings, e.g. 42L becomes "42".
        ApplicationActivity.userId = userId.toString()
        ApplicationActivity.userInfoId = userInfoId.toString()
        ApplicationActivity.userAge = userAge
        ApplicationActivity.userGender = userGender
        ApplicationActivity.userEmail = userEmail
        ApplicationActivity.accountId = accountId.toString()
        ApplicationActivity.subscribed = subscribed
        ApplicationActivity.ciVerified = ciVerified
        ApplicationActivity.isConnected = isConnected
        ApplicationActivity.rootUserId = rootUserId.toString()
        // Negative codes mark a free user: -1 gives true, while 0 or above gives false.
        ApplicationActivity.isFreeUser = freeUserCode < 0
        // Clearing first makes the list match scope exactly, instead of adding to an earlier
        // login's entries.
        ApplicationActivity.login_scope_list.clear()
        ApplicationActivity.login_scope_list.addAll(scope)

        run {
            // runCatching covers both reading and parsing; exactly one branch below runs, since a
            // result either succeeded or holds an exception.
            val json = runCatching { JSONObject(AppUtils.getStringJsonPref(context, "isChatAgreeRuleList")) }
            if (json.isSuccess) ApplicationActivity.chat_agree_rule_list = json.getOrNull()!!
            if (json.exceptionOrNull() != null) {
                // On failure the list falls back to an empty object, and that object is saved so
                // the next read parses.
                ApplicationActivity.chat_agree_rule_list = JSONObject()
                AppUtils.setStringJsonPref(context, "isChatAgreeRuleList", ApplicationActivity.chat_agree_rule_list.toString())
            }
        }

        pref.put<Any>("sns", snsLogin)
    }
}
