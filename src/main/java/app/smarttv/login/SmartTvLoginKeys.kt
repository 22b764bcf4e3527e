/*
 * Getters read SmartTvLoginActivity's two key lists on every access, so nothing is cached here.
 */
package app.smarttv.login

import net.lanvetec.presentation.stv.SmartTvLoginActivity

object SmartTvLoginKeys {

    val NEW_LOGIN_VALID_KEYS: List<String>
        get() = SmartTvLoginActivity.deepLinkKeywords
    val OLD_LOGIN_VALID_KEYS: List<String>
        get() = SmartTvLoginActivity.qrCodeParamKeys
}
