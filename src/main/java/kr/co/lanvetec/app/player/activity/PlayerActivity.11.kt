package kr.co.lanvetec.app.player.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Base64
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.callback.PlayerBuilder
import com.bitmovin.player.api.source.Source
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.sendbird.android.vn
import com.sendbird.uikit.q_2
import app.dialog.ButtonAction
import app.dialog.DialogChoice
import app.dialog.MessageBox
import app.dialog.NowDialogListener
import java.nio.charset.Charset
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kr.co.lanvetec.app.ApplicationActivity
import kr.co.lanvetec.app.BuyTicketActivity
import kr.co.lanvetec.app.ChangeTicketActivity
import kr.co.lanvetec.app.MykSetActivity
import kr.co.lanvetec.app.NmWebviewActivity
import kr.co.lanvetec.app.R
import kr.co.lanvetec.app.data.item.UserSubItem
import app.player.ui.PlayerRequestListener
import app.player.PlayerVodFragment
import tl.JSONObject
import app.billing.AppUtils
import app.billing.Logger

/**
 * Central dialog-result router for the player screen. Each dialog is identified by the id passed
 * to MessageBox.showMessageBox, and onNowDialogClose branches on that id and on the button the
 * user chose.
 */
class PlayerActivity : AppCompatActivity(), View.OnClickListener, NowDialogListener, vn  {
    companion object PlayerActivityCompanion {
        @JvmField
        var isChatNickNameValidation = false
    }

    var messageDialog: MessageBox? = null                          // 메시지표시용 다이아로그
    var userSub: UserSubItem? = null                               // 유저정보
    lateinit var liveSourceHelper: PlayerVodFragment
    var countDownTimer: CountDownTimer? = null
    var chatHideTimer: CountDownTimer? = null
    var controlsLayout2: RelativeLayout? = null
    var adsManager: AdsManager? = null
    var overlayLayout: RelativeLayout? = null
    var endTimeText: TextView? = null
    lateinit var builder: PlayerBuilder
    var source: Source? = null
    var stateFlag = false
    var stateText: String = ""

    val adIntervalMillis: Long
    var isLeaving = false                                  // 화면 떠나고 있는 중 (전환 체크)
    val nicknameValidityMillis: Long
    var chatLayout: ConstraintLayout? = null              // 채팅 레이아웃 입력창
    var chatIconActive = false
    var resultCode: String = ""
    var nicknameExpireTime: Long = 0
    var validatedNickname: String? = null

    override fun onNowDialogClose(dialogId: Int, dialogReturn: DialogChoice) {
        when (dialogId) {
            // Dialogs 103 and 104 share their purchase handling. When closed, only 103 ends the
            // activity.
            103, 104 -> {
                if (dialogReturn === DialogChoice.CLOSE) {
                    // 104 는 닫아도 화면을 유지
                    if (dialogId == 103) {
                        finish()
                    }
                } else if (dialogReturn === DialogChoice.GOTOBUY || dialogReturn === DialogChoice.GOTOBUYCHANGE) {
                    // isLeaving is set before any branch runs, so it stays true even when the
                    // branch only shows another dialog.
                    isLeaving = true
                    // resultCode is checked before the button kind. For these codes, GOTOBUY and
                    // GOTOBUYCHANGE behave the same way. Only other codes fall through to the
                    // change or buy screens.
                    if (resultCode == "200" || resultCode == "400") {
                        messageDialog = MessageBox.showMessageBox(this@PlayerActivity, this@PlayerActivity, 100, R.string.profile_change_popup_title, R.string.profile_change_popup_desc_01_1, ButtonAction.OK)
                    }else if (resultCode == "700") {
                        messageDialog = MessageBox.showMessageBox(this@PlayerActivity, this@PlayerActivity, 100, R.string.profile_change_popup_title, R.string.profile_change_popup_desc_01, ButtonAction.OK)
                    }else if (resultCode == "800") {        // 네이버 모바일 결제 라인
                        val naver_bridge = ApplicationActivity.naver_bridge
                        val intent = Intent(this@PlayerActivity, NmWebviewActivity::class.java)
                        intent.putExtra("url", naver_bridge)
                        startActivityForResult(intent, 921)
                    }else if (resultCode == "900") {
                        // The countdown is cancelled before leaving for the ticket change screen,
                        // so it cannot fire while another activity is on top.
                        if (countDownTimer != null) {
                            countDownTimer!!.cancel()
                        }
                        isLeaving = true
                        startActivityForResult(Intent(this@PlayerActivity, ChangeTicketActivity::class.java), 909)
                    } else if (resultCode == "1000" || resultCode == "1100") {
                        // This reopens dialog id 103, so closing this upgrade message finishes the
                        // player.
                        messageDialog = MessageBox.showMessageBox(this@PlayerActivity, this@PlayerActivity, 103, R.string.player_clip_popup_title, R.string.player_popup_upgrade_msg, ButtonAction.CLOSE)
                    }
                    // 멥버십 결재 또는 권한 변경
                    else if (dialogReturn === DialogChoice.GOTOBUYCHANGE) {
                        startActivityForResult(Intent(this@PlayerActivity, ChangeTicketActivity::class.java), 909)
                    } else {
                        startActivityForResult(Intent(this@PlayerActivity, BuyTicketActivity::class.java), 910)
                    }
                }
            }
            110, 111 -> {
                if (dialogReturn === DialogChoice.CLOSE) {
                    finish()
                } else if (dialogReturn === DialogChoice.GOTOBUYNM) {
                    isLeaving = true
                    val naver_bridge = ApplicationActivity.naver_bridge
                    val intent = Intent(this@PlayerActivity, NmWebviewActivity::class.java)
                    intent.putExtra("url", naver_bridge)
                    startActivityForResult(intent, 921)
                }
            }
            102 -> {
                if (dialogReturn === DialogChoice.USE) {
                    // Mobile data consent is stored as the string "true" under "dataOn", and
                    // playback then continues. Declining only stops the loading indicator.
                    AppUtils.putSharedPreference(this@PlayerActivity, "dataOn", "true")
                    startNormalPlay2()
                } else {
                    stopLoading()
                }
            }
            210 -> {
                if (dialogReturn === DialogChoice.CLOSE) {
                    finish()
                } else if (dialogReturn === DialogChoice.TICKETCHANGE) {
                    isLeaving = true
                    val naver_bridge = ApplicationActivity.naver_bridge
                    val intent = Intent(this@PlayerActivity, NmWebviewActivity::class.java)
                    intent.putExtra("url", naver_bridge)
                    startActivityForResult(intent, 921)
                } else if (dialogReturn === DialogChoice.SETTING2) { //날짜 체크
                    // If parsing throws, the date stays null and the format calls below receive
                    // it. Both dates use the "yyyy-MM-dd HH:mm:ss" form.
                    var date_: Date? = null
                    var date_2: Date? = null
                    try {
                        val format_ = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        date_ = format_.parse(userSub!!.getBeginDate()) //가입일
                        val format_2 = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        date_2 = format_2.parse(userSub!!.getEndDate()) //종료일
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    val df2 = SimpleDateFormat("yy.MM.dd")
                    val begin = df2.format(date_)
                    val end = df2.format(date_2)
                    val canText1 = String.format(Locale.getDefault(), getString(R.string.myk_can_msg_01), begin, end)
                    val spannable = SpannableString(canText1)
                    // The span offsets are fixed character positions in the formatted string. They
                    // assume the localized text puts the "yy.MM.dd" date range at indices 12 to
                    // 24. Changing the string resource or the date pattern shifts them.
                    spannable.setSpan(StyleSpan(Typeface.BOLD), 12, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(ForegroundColorSpan(Color.parseColor("#cfcfcf")), 12, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val canText = String.format(Locale.getDefault(), getString(R.string.myk_can_msg_02), SimpleDateFormat("yyyy.MM.dd").format(date_2))
                    val spannable2 = SpannableString(canText)
                    // Indices 22 to 32 cover the ten-character "yyyy.MM.dd" end date inside
                    // myk_can_msg_02, for example "2024.05.31".
                    spannable2.setSpan(ForegroundColorSpan(Color.parseColor("#2f8f71")), 22, 32, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val canStatus = AppUtils.checkCanMyk(userSub)
                    // The id chosen here, 711, 712 or 722, picks the follow-up branch below. 711
                    // and 712 open the settings screen with the matching canChangeFlag. 722 only
                    // finishes.
                    messageDialog = if (canStatus == "true") {
                        MessageBox.showMessageBox(this@PlayerActivity!!, this@PlayerActivity!!, 711, getString(R.string.myk_can_title_01), spannable, ButtonAction.OK2)
                    } else if (canStatus == "one") {
                        MessageBox.showMessageBox(this@PlayerActivity!!, this@PlayerActivity!!, 712, getString(R.string.myk_can_title_01), spannable, ButtonAction.OK2)
                    } else {
                        MessageBox.showMessageBox(this@PlayerActivity!!, this@PlayerActivity!!, 722, getString(R.string.myk_can_title_02), spannable2, ButtonAction.OK2)
                    }
                }
            }
            211 -> {
                if (dialogReturn === DialogChoice.CLOSE) {
                    finish()
                } else if (dialogReturn === DialogChoice.SETTING2) {
                    // checkCanMyk returns a string. "true" and "one" are passed through as
                    // canChangeFlag, and any other value opens the screen without the extra.
                    val canStatus = AppUtils.checkCanMyk(userSub)
                    if (canStatus == "true") {
                        val intent = Intent(this@PlayerActivity, MykSetActivity::class.java)
                        intent.putExtra("canChangeFlag", "true")
                        startActivityForResult(intent, 921)
                    } else if (canStatus == "one") {
                        val intent = Intent(this@PlayerActivity, MykSetActivity::class.java)
                        intent.putExtra("canChangeFlag", "one")
                        startActivityForResult(intent, 921)
                    } else {
                        startActivityForResult(Intent(this@PlayerActivity, MykSetActivity::class.java), 921)
                    }
                }
            }
            // Closing the chat dialog hides the input, stops the auto-hide timer, and leaves the
            // channel before the chat icon is reset.
            105 -> if (dialogReturn === DialogChoice.CLOSE) {
                chatIconActive = false
                chatLayout!!.visibility = View.GONE
                if (chatHideTimer != null) {
                    chatHideTimer!!.cancel()
                }
                exitChannel()
                stopChatIconOn()
            }
            500, 600 -> if (dialogReturn === DialogChoice.OK) {
                finish()
            }
            722 -> finish()
            107 -> if (dialogReturn === DialogChoice.OK) {
                Logger.e("OK === ")
            }
            109 -> {
                if (dialogReturn === DialogChoice.DOUBLE_CHECK) {
                    // Only the trimmed nickname is validated and sent. Anything shorter than one
                    // character is ignored silently, without showing an error.
                    var nicknamePrefix = messageDialog!!.nickname.trim { it <= ' ' }.toString()
                    Logger.e("DOUBLE_CHECK === $nicknamePrefix")
                    if (nicknamePrefix.length < 1) return
                    // 닉네임 유효성 검증
                    Logger.e("checkNicknameRule() === $nicknamePrefix")
                    // The local rule accepts 3 to 10 characters made only of ASCII letters, digits
                    // and Hangul syllables. For example "ab" and "a_bc" fail, while "축구팬99"
                    // passes.
                    val checkNicknameRule = if (nicknamePrefix.length < 3 || nicknamePrefix.length > 10) {
                        false
                    } else {
                        val exp = "^[a-zA-Z0-9가-힣]*\$"
                        val p = Pattern.compile(exp)
                        val m = p.matcher(nicknamePrefix)
                        m.matches()
                    }
                    if (!checkNicknameRule) {
                        isChatNickNameValidation = false
                        val text = resources.getString(R.string.playerchat_popup_nickname_err)
                        messageDialog!!.setViewChatErr(text, true)
                        return
                    }
                    // If the nickname equals the one already validated, no server round trip is
                    // made. The flag is set again, and the validity window restarts from now.
                    if (nicknamePrefix.equals(validatedNickname)) {
                        isChatNickNameValidation = true
                        // The window is measured from this moment. With a validity of 300000 ms,
                        // OK must be pressed within five minutes.
                        nicknameExpireTime = System.currentTimeMillis() + nicknameValidityMillis
                        val text = resources.getString(R.string.playerchat_popup_nickname_ok)
                        messageDialog!!.setViewChatErr(text, false)
                        return
                    }
                    // 새 닉네임과 이전 닉네임을 보내서 중복 체크
                    var sendJson = JSONObject()
                    try {
                        // Both names are Base64 encoded from their UTF-8 bytes with NO_WRAP, so no
                        // line breaks end up inside the JSON values.
                        var nickname = Base64.encodeToString(nicknamePrefix.toByteArray(Charset.forName("UTF-8")), Base64.NO_WRAP);
                        sendJson.put("nickname", nickname)
                        var nicknameBase64 = ApplicationActivity.chat_nickname
                        var before = Base64.encodeToString(nicknameBase64.toByteArray(Charset.forName("UTF-8")), Base64.NO_WRAP);
                        sendJson.put("before", before)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    Logger.e("validation nickname = sendJson === $sendJson")
                    // Only the request is sent here. isChatNickNameValidation stays false until
                    // the response is handled, so OK keeps failing in the meantime.
                    connectServerPost6("/validation/nickname", sendJson)
                } else if (dialogReturn === DialogChoice.CLOSE) {
                    Logger.e("CLOSE === ")
                    // Closing clears all validation state, including the expiry. A later OK then
                    // has to validate the nickname again.
                    isChatNickNameValidation = false
                    nicknameExpireTime = 0
                    validatedNickname = ""
                    messageDialog!!.dismissDlg()
                    updateChatInputState()
                } else if (dialogReturn === DialogChoice.OK) {
                    val nickname = messageDialog!!.nickname.trim { it <= ' ' }.toString()
                    val currentTime = System.currentTimeMillis()
                    com.bitmovin.player.core.h1.r_2.A("OK === ", nickname)
                    // OK needs both a successful validation and an unexpired window. Failing
                    // either one keeps the dialog open with an error instead of updating the user.
                    if (!isChatNickNameValidation) {
                        val text = resources.getString(R.string.playerchat_popup_nickname_err03)
                        messageDialog!!.setViewChatErr(text, true)
                        return
                    }
                    // Once the window has expired, the flag is cleared as well. The user then has
                    // to validate again, not just retry OK.
                    if (currentTime > nicknameExpireTime) {
                        isChatNickNameValidation = false
                        val text = resources.getString(R.string.playerchat_popup_nickname_err04)
                        messageDialog!!.setViewChatErr(text, true)
                        return
                    }
                    q_2.updateUserInfo(nickname, "", PlayerRequestListener(this, nickname))
                }
            }
            // The result of dialogs 711 and 712 is not checked, so any button opens the settings
            // screen.
            711 -> {
                val intent = Intent(this@PlayerActivity, MykSetActivity::class.java)
                intent.putExtra("canChangeFlag", "true")
                startActivityForResult(intent, 921)
            }
            712 -> {
                val intent_ = Intent(this@PlayerActivity, MykSetActivity::class.java)
                intent_.putExtra("canChangeFlag", "one")
                startActivityForResult(intent_, 921)
            }
            10000 -> if (dialogReturn === DialogChoice.OK) {
                finish()
            }
            // Any result from dialog 401 leads to logout handling.
            401 -> logoutResultset()
        }
    }
}
