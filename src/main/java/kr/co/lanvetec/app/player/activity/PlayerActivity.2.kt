package kr.co.lanvetec.app.player.activity

import app.player.adapter.PlayerLivesAdapter
import app.player.adapter.SpeedAdapter
import android.content.Intent
import android.content.res.Configuration
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.callback.ChatInputView
import app.callback.PlayerBuilder
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.util.r_2
import com.brightcove.player.model.Video
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sendbird.android.vn
import com.sendbird.uikit.q_2
import app.billing.AppUtils
import app.billing.Logger
import app.databinding.PlayerActivityBinding
import app.dialog.ButtonAction
import app.dialog.MessageBox
import app.dialog.NowDialogListener
import app.player.PlayerVodFragment
import app.network.CommonUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kr.co.lanvetec.app.ApplicationActivity
import kr.co.lanvetec.app.PaymentFailActivity
import kr.co.lanvetec.app.PaymentOkActivity
import kr.co.lanvetec.app.R
import kr.co.lanvetec.app.data.item.ChatInfoItem
import kr.co.lanvetec.app.data.item.ChatInfoNoticeItem
import kr.co.lanvetec.app.data.item.ChatInfoPopupItem
import kr.co.lanvetec.app.data.item.ChatInfoRuleItem
import kr.co.lanvetec.app.data.item.ChatInfoRuleSubItem
import kr.co.lanvetec.app.data.item.DaAdsItem
import kr.co.lanvetec.app.data.item.DaClickItem
import kr.co.lanvetec.app.data.item.DaErrorItem
import kr.co.lanvetec.app.data.item.DaImpressionItem
import kr.co.lanvetec.app.data.item.GameDescItem
import kr.co.lanvetec.app.data.item.MykItem
import kr.co.lanvetec.app.data.item.PaymentItem
import kr.co.lanvetec.app.data.item.PaymentPgItem
import kr.co.lanvetec.app.data.item.PaymentResultItem
import kr.co.lanvetec.app.data.item.PaymentServiceItem
import kr.co.lanvetec.app.data.item.PaymentSubItem
import kr.co.lanvetec.app.data.item.PlayerLivesItem
import kr.co.lanvetec.app.data.item.ProfileChatRes
import kr.co.lanvetec.app.data.item.SessionValidate
import kr.co.lanvetec.app.data.item.UserSubItem
import net.lanvetec.core.data.common.dto.SpotvNetworkConstants
import network.HeaderManager
import text.UrlBuilder
import tl.JSONObject
import app.player.ui.DaConnector
import app.player.ui.PlayerUiTask
import utils.StringUtils
import utils.ToastUtil

class PlayerActivity : AppCompatActivity(),
    View.OnClickListener,
    NowDialogListener,
    vn {

    var fullscreenButton: ImageView? = null

    var needSubscriptionRefresh = false
    var bottomIconView: ImageView? = null
    var paymentPollCount = 0
    var chatIconImage: ImageView? = null

    var fastForwardButton: ImageView? = null
    var titleText: TextView? = null
    var chatInputView: ChatInputView? = null
    var speedAdapter: SpeedAdapter? = null
    var channelUrl: String? = null
    var editorId: Long = 0L

    // chat
    var relativeLayout: RelativeLayout? = null
    var chatEnabled = false
    var chatLayout: ConstraintLayout? = null // 채팅 레이아웃
    var chatClicked = false
    var chatIconActive = false // 채팅 아이콘 활성화

    var isChatLoggedIn: Boolean = false
    var chatOpenFlag: Boolean = false

    var binding: PlayerActivityBinding? = null

    var messageDialog: MessageBox? = null

    // payment
    var userSub: UserSubItem? = null

    var isDvr = false
    var liveSourceHelper: PlayerVodFragment? = null
    var playerFragmentManager: FragmentManager? = null

    // media
    var video: Video? = null
    var seekBar: SeekBar? = null

    var liveController: DaConnector? = null
    var player: Player? = null
    var sourceConfig: SourceConfig? = null
    var source: Source? = null

    var gridAdapter: PlayerLivesAdapter? = null // 라이브 리스트
    var moreLiveListSwipeLayout: SwipeRefreshLayout? = null

    var isLocked: Boolean = false

    var builder: PlayerBuilder? = null

    var bottomLayout3: RelativeLayout? = null
    var actionButton: Button? = null
    var pipButton: ImageView? = null

    var lastUrl: String = ""
    var contentType: String = ""
    var videoId: String = ""

    var currentContentId: String = ""
    var nextSource: String = ""
    var bypassEnabled: String = "false"
    var currentStreamId: String = ""

    var videoName: String = ""
    var timeRangeText: String = ""
    var freeFlag: String = "false"
    var nmFreeFlag = "false"
    var adFree: String = ""
    var homeTeamId: String = "" // 홈팀 ID
    var awayTeamId: String = "" // 어웨이팀 ID
    var ottType: String = ""

    var hlsUrl: String = ""
    var dvrUrl: String = ""
    var adConfigId: String = ""
    var adConfigIdOverride: String = ""
    var channelId: String = ""
    var dashDrmUrl: String = ""
    var dashDrmDvrUrl: String = ""
    var autoPlayFlag: String = "false"

    var gameId: String = ""
    var gameType: String = ""
    var gameTypeId: String = ""
    var categoryId: String = ""
    var leagueId: String = "1"
    var leagueName: String = ""
    var fallbackLeagueName: String = ""

    var adType: String = ""
    var adDuration: String = ""

    var resultCode: String = ""

    val qualityLabels: ArrayList<String> = ArrayList()
    val qualityBitrates: ArrayList<Int> = ArrayList()
    val commonQualityNames: Array<String>
    val qualityValues: IntArray

    val tagList: ArrayList<String> = ArrayList()
    val adIntervalMillis: Long
    var errorShown: Boolean = false

    // payment
    var paymentResult: PaymentResultItem? = null
    var payTargetId: String? = null

    // 채팅정보/공지사항/가입팝업/차단정보/채팅설정 등
    var chatInfo: ChatInfoItem? = null
    var chatRuleSubList: ArrayList<ChatInfoRuleSubItem>? = null
    var statusValue: String? = null

    var noticeIsHide: String? = null
    var noticeTitle: String? = null
    var noticeText: String? = null

    var popupIsHide: String? = null

    var chatRuleKey: String? = null

    val liveItems: ArrayList<PlayerLivesItem> = ArrayList()

    companion object {
        @JvmStatic
        fun handleApiResponse(
            addUrl: String, activity: PlayerActivity, response: String?
        ) {
            // 받은 데이터
            var responseData: String? = null

            var type: String = ""
            var jsonElement: JsonElement
            val parser = JsonParser()

            // 토큰이 담긴 세션 응답은 로그에 남기지 않음
            Logger.logError(
                "111 = onResponse = " + (if (addUrl.startsWith("/session/validate")) "<hidden>" else response)
            )
            // 회원 구독 상태
            if (addUrl.startsWith("/user/sub/scope")) {
                var endDate: String = ""
                var scopeList = ArrayList<Int>()
                if (response != null && response.length > 0) {
                    responseData = response
                    jsonElement = parser.parse(responseData)
                    val rootObj = jsonElement as JsonObject
                    val id: String? = CommonUtils.getJsonString(rootObj, "id")
                    val payType: String? = CommonUtils.getJsonString(rootObj, "payType")
                    type = AppUtils.elementToString(rootObj["type"])
                    val status: String? = CommonUtils.getJsonString(rootObj, "status")
                    val serviceId: String? = CommonUtils.getJsonString(rootObj, "serviceId")
                    val duration: String? = CommonUtils.getJsonString(rootObj, "duration")
                    val name: String? = CommonUtils.getJsonString(rootObj, "name")
                    val nameEn: String? = CommonUtils.getJsonString(rootObj, "nameEn")
                    val beginDate: String? = CommonUtils.getJsonString(rootObj, "beginDate")
                    endDate = AppUtils.elementToString(rootObj["endDate"])
                    val nextServiceId: String? =
                        CommonUtils.getJsonString(rootObj, "nextServiceId")
                    val nextServiceName: String? =
                        CommonUtils.getJsonString(rootObj, "nextServiceName")
                    val priceOrigin: String? = CommonUtils.getJsonString(rootObj, "priceOrigin")
                    val price: String? = CommonUtils.getJsonString(rootObj, "price")
                    val percent: String? = CommonUtils.getJsonString(rootObj, "percent")
                    val priceTax: String? = CommonUtils.getJsonString(rootObj, "priceTax")
                    val priceTotal: String? = CommonUtils.getJsonString(rootObj, "priceTotal")
                    val googleProductPrice: String? =
                        CommonUtils.getJsonString(rootObj, "googleProductPrice")
                    val iosIapPrice: String? = CommonUtils.getJsonString(rootObj, "iosIapPrice")
                    val unit: String? = CommonUtils.getJsonString(rootObj, "unit")
                    val isCanceled: String? = CommonUtils.getJsonString(rootObj, "isCanceled")
                    val isFavorite: String? = CommonUtils.getJsonString(rootObj, "isFavorite")
                    val userSub = UserSubItem()
                    activity.userSub = userSub
                    userSub.id = id
                    userSub.payType = payType
                    userSub.type = type
                    userSub.status = status
                    userSub.serviceId = serviceId
                    userSub.duration = duration
                    userSub.name = name
                    userSub.nameEn = nameEn
                    userSub.beginDate = beginDate
                    userSub.endDate = endDate
                    userSub.nextServiceId = nextServiceId
                    userSub.nextServiceName = nextServiceName
                    userSub.priceOrigin = priceOrigin
                    userSub.price = price
                    userSub.percent = percent
                    userSub.priceTax = priceTax
                    userSub.priceTotal = priceTotal
                    userSub.googleProductPrice = googleProductPrice
                    userSub.iosIapPrice = iosIapPrice
                    userSub.unit = unit
                    userSub.isCanceled = isCanceled
                    userSub.isFavorite = isFavorite

                    AppUtils.elementToInt(rootObj["serviceId"])
                    AppUtils.setUserScope(rootObj)

                    // 구독권 리스트
                    try {
                        val scope = rootObj["scope"].asJsonArray
                        val size = scope.size()
                        for (i in 0 until size) {
                            val scopeValue = scope.get(i).asInt
                            scopeList.add(scopeValue)
                        }
                    } catch (e: Exception) {
                    }
                }

                // resultCode stays an empty string when the response is empty, because type is
                // initialised to "".
                activity.resultCode = type

                // 구독 만료일 확인
                if (endDate.length >= 1 && endDate.length > 0) {
                    AppUtils.checkEndDateAfterNow(endDate)
                }

                // After a payment, this flag sends the flow to the payment result instead of the
                // normal content-entry sequence, and it is reset so the redirect happens only
                // once.
                if (activity.needSubscriptionRefresh) {
                    activity.needSubscriptionRefresh = false
                    val addUrlCheck = "/pay/" + activity.payTargetId
                    activity.connectServer17(addUrlCheck)
                } else {
                    // 콘텐츠 입장시 순서 처리는 모두 여기에서 함
                    if (ApplicationActivity.isNpmMykUser) {
                        val addUrlMyk = "/favorite/list/korean"
                        activity.connectServer17(addUrlMyk)
                    } else {
                        activity.callApiSend()
                    }
                }
            } // 회원 구독 상태

            // 0. 유저 세션체크
            else if (addUrl.startsWith("/session/validate")) {
                if (response != null && response.length > 0) {
                    responseData = response
                    jsonElement = parser.parse(responseData)
                    val rootObj = jsonElement as JsonObject

                    val resItem =
                        CommonUtils.fromJson2(rootObj, SessionValidate::class.java) as SessionValidate

                    ApplicationActivity.userId = resItem.getUserId().toString()
                    ApplicationActivity.userInfoId = resItem.getUserinfo_id().toString()
                    ApplicationActivity.username = resItem.getUsername()
                    ApplicationActivity.userAge = resItem.getAge()
                    ApplicationActivity.userGender = resItem.getGender()
                    // The id token is saved to shared preferences and set as the Authorization
                    // header, so later requests use the refreshed session.
                    ApplicationActivity.idToken = resItem.getId_token()

                    AppUtils.putSharedPreference(activity, "id_token", ApplicationActivity.idToken) // 저장

                    HeaderManager.putHeader(
                        "Authorization",
                        SpotvNetworkConstants.getAuthorizationHeaderValue(ApplicationActivity.idToken)
                    )
                }
            } // 0. 유저 세션체크

            // 1. 마이케이 전체 리스트 가져오기
            else if (addUrl.startsWith("/favorite/list/korean")) {
                // 받은 리스트를 origin 리스트에 담기
                ApplicationActivity.mykList.clear()
                if (response != null && response.length > 0) {
                    responseData = response
                    jsonElement = parser.parse(responseData)
                    val rootArr = jsonElement as JsonArray
                    val mykCount = rootArr.size()
                    for (mykIdx in 0 until mykCount) {
                        val mKid = r_2.p(rootArr, mykIdx, "id")
                        val mKgametypeid =
                            r_2.p(rootArr, mykIdx, "gameTypeId")
                        val mKname = r_2.p(rootArr, mykIdx, "name")
                        val mKnameen =
                            r_2.p(rootArr, mykIdx, "nameEn")
                        val mKshortname =
                            r_2.p(rootArr, mykIdx, "shortName")
                        val mKshortnameen =
                            r_2.p(rootArr, mykIdx, "shortNameEn")
                        val mKlogo = r_2.p(rootArr, mykIdx, "logo")
                        val mKisregular =
                            r_2.p(rootArr, mykIdx, "isRegular")
                        val mKfkcount =
                            r_2.p(rootArr, mykIdx, "fkCount")
                        val mFavoriteName =
                            r_2.p(rootArr, mykIdx, "favoriteName")
                        val mykItem = MykItem()
                        mykItem.setId(mKid)
                        mykItem.setGameTypeId(mKgametypeid)
                        mykItem.setName(mKname)
                        mykItem.setNameEn(mKnameen)
                        mykItem.setShortName(mKshortname)
                        mykItem.setShortNameEn(mKshortnameen)
                        mykItem.setLogo(mKlogo)
                        mykItem.setIsRegular(mKisregular)
                        mykItem.setFkCount(mKfkcount)
                        mykItem.setFavoriteName(mFavoriteName)
                        ApplicationActivity.mykList.add(mykItem)
                    } // for
                } //  if (response != null && response.length() > 0) {

                // 2. 마이케이 선택된 사용자 리스트 가져오기
                val addUrl2 = "/favorite/korean"
                // This is the second step of the entry chain: the full list is loaded first, and
                // then the user's selected list is requested.
                activity.connectServer17(addUrl2)
            } // 1. 마이케이

            // 2. 마이케이 선택된 사용자 리스트
            else if (addUrl.startsWith("/favorite")) {
                // 받은 리스트를 selected 리스트에 담기
                ApplicationActivity.mykSelectedList.clear()
                if (response != null && response.length > 0) {
                    responseData = response
                    jsonElement = parser.parse(responseData)
                    val rootObj = jsonElement as JsonObject
                    ApplicationActivity.mykUpdatedAtLong =
                        (CommonUtils.getJsonString(rootObj, "updated_at") + "000").toLong()
                    ApplicationActivity.mykAuthorStr =
                        CommonUtils.getJsonString(rootObj, "author")
                    jsonElement = parser.parse(rootObj["list"].toString())
                    val rootArr = jsonElement as JsonArray
                    if (rootArr.size() > 0) {
                        val mykIdxCount = rootArr.size()
                        for (mykIdx in 0 until mykIdxCount) {
                            val mKid =
                                r_2.p(rootArr, mykIdx, "destId")
                            val mKispush =
                                r_2.p(rootArr, mykIdx, "isPush")
                            val mKgametypename = r_2.p(
                                rootArr,
                                mykIdx,
                                "gameTypeName"
                            )
                            val mKname = r_2.p(rootArr, mykIdx, "name")
                            val mKshortname =
                                r_2.p(rootArr, mykIdx, "nameShort")
                            val mKfavoritename = r_2.p(
                                rootArr,
                                mykIdx,
                                "favoriteName"
                            )
                            val mKlogo =
                                r_2.p(rootArr, mykIdx, "logo")
                            val mykItem = MykItem()
                            mykItem.setId(mKid)
                            mykItem.setIsPush(mKispush)
                            mykItem.setGameTypeName(mKgametypename)
                            mykItem.setName(mKname)
                            mykItem.setNameShort(mKshortname)
                            mykItem.setFavoriteName(mKfavoritename)
                            mykItem.setLogo(mKlogo)
                            ApplicationActivity.mykSelectedList.add(mykItem)
                        } // for
                    } // if (rootArr.size() > 0) {
                } // else 에러처리 안함

                // 마이케이 초기화 여부
                AppUtils.checkResetMyk()

                // 콘텐츠 정보 가져오기
                activity.callApiSend()
            } // 2. 마이케이 선택된 사용자 리스트

            // 그 외 응답은 데이터가 있을 때만 처리
            else if (response != null && response.length != 0) {
                // 40. 라이브 상세
                if (addUrl.startsWith("/live/di/con/sec/app/")) {
                    jsonElement = parser.parse(response)
                    val rootObj = jsonElement as JsonObject
                    val type: String = AppUtils.elementToString(rootObj["type"])
                    val name: String = AppUtils.elementToString(rootObj["name"])
                    val duration: String = AppUtils.elementToString(rootObj["duration"])
                    val videoId = AppUtils.elementToString(rootObj["videoId"])
                    val clipId = AppUtils.elementToString(rootObj["clipId"])
                    val free = AppUtils.elementToString(rootObj["free"])
                    val thumbnail = AppUtils.elementToString(rootObj["thumbnail"])
                    val adFree = AppUtils.elementToString(rootObj["adfree"])
                    val gameInfoId = AppUtils.elementToString(rootObj["gameInfoId"])
                    // gameDesc may be absent or JSON null; each of its fields then falls back to
                    // "" instead of throwing.
                    val gameDescType: String = if (rootObj["gameDesc"] == null || rootObj["gameDesc"].isJsonNull) {
                        ""
                    } else {
                        AppUtils.elementToString(rootObj["gameDesc"].asJsonObject["type"])
                    }

                    val gameDescTypeId: String = if (rootObj["gameDesc"] == null || rootObj["gameDesc"].isJsonNull) {
                        ""
                    } else {
                        AppUtils.elementToString(rootObj["gameDesc"].asJsonObject["typeId"])
                    }

                    val gameDescLeagueId: String = if (rootObj["gameDesc"] == null || rootObj["gameDesc"].isJsonNull) {
                        ""
                    } else {
                        AppUtils.elementToString(rootObj["gameDesc"].asJsonObject["leagueId"])
                    }

                    val gameDescLeagueName: String = if (rootObj["gameDesc"] == null || rootObj["gameDesc"].isJsonNull) {
                        ""
                    } else {
                        AppUtils.elementToString(rootObj["gameDesc"].asJsonObject["leagueName"])
                    }

                    val gameDescLeagueNameFull: String = if (rootObj["gameDesc"] == null || rootObj["gameDesc"].isJsonNull) {
                        ""
                    } else {
                        AppUtils.elementToString(rootObj["gameDesc"].asJsonObject["leagueNameFull"])
                    }

                    val gameDescRoundName: String = if (rootObj["gameDesc"] == null || rootObj["gameDesc"].isJsonNull) {
                        ""
                    } else {
                        AppUtils.elementToString(rootObj["gameDesc"].asJsonObject["roundName"])
                    }

                    val gameDescHomeId: String = if (rootObj["gameDesc"] == null || rootObj["gameDesc"].isJsonNull) {
                        ""
                    } else {
                        AppUtils.elementToString(rootObj["gameDesc"].asJsonObject["homeId"])
                    }

                    val gameDescAwayId: String = if (rootObj["gameDesc"] == null || rootObj["gameDesc"].isJsonNull) {
                        ""
                    } else {
                        AppUtils.elementToString(rootObj["gameDesc"].asJsonObject["awayId"])
                    }

                    val gameDescBeginDate: String = if (rootObj["gameDesc"] == null || rootObj["gameDesc"].isJsonNull) {
                        ""
                    } else {
                        AppUtils.elementToString(rootObj["gameDesc"].asJsonObject["beginDate"])
                    }

                    val liveId: String = AppUtils.elementToString(rootObj["id"])
                    val status: String = AppUtils.elementToString(rootObj["status"])
                    val playbackToken: String = AppUtils.elementToString(rootObj["playbackToken"])
                    val playbackTokenDvr: String = AppUtils.elementToString(rootObj["playbackTokenDvr"])
                    val isDrm: String = AppUtils.elementToString(rootObj["isDrm"])
                    val isChat = AppUtils.elementToBoolean(rootObj["isChat"])
                    val bypass: String = AppUtils.elementToString(rootObj["bypass"])
                    val languageStr = AppUtils.elementToString(rootObj["language"])
                    val ottType: String = AppUtils.elementToString(rootObj["ottType"])
                    val hlsUrl: String = AppUtils.elementToString(rootObj["hlsUrl"])
                    val dvrUrl: String = AppUtils.elementToString(rootObj["dvrUrl"])
                    val cid: String = AppUtils.elementToString(rootObj["cid"])
                    val dashDrmUrl: String = AppUtils.elementToString(rootObj["dashDrmUrl"])
                    val dashDrmDvrUrl: String = AppUtils.elementToString(rootObj["dashDrmDvrUrl"])
                    val isNmFree: String = AppUtils.elementToString(rootObj["isNmFree"])
                    // If beginDate does not parse, dateText stays null and cal keeps the current
                    // time, so the label shows "null(weekday) HH:mm" based on now.
                    var dateText: String? = null
                    val cal = Calendar.getInstance()
                    try {
                        val date = SimpleDateFormat("yyyy-MM-dd HH:mm").parse(gameDescBeginDate)
                        cal.time = date
                        dateText = SimpleDateFormat("yyyy.MM.dd").format(date)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                        dateText = null
                    }

                    // 날짜 + 요일 + 시간 세팅
                    var dateTimeFormat = dateText + "(" + AppUtils.setTextWeek(activity, cal.get(Calendar.DAY_OF_WEEK)) + ") "
                    dateTimeFormat += SimpleDateFormat("HH:mm").format(Date(cal.timeInMillis))

                    activity.isDvr = false
                    activity.adType = type
                    activity.adDuration = duration
                    activity.nextSource = videoId
                    activity.freeFlag = free
                    activity.nmFreeFlag = isNmFree
                    // currentContentId follows nextSource, which here is the videoId from the
                    // response, not the live id.
                    activity.currentContentId = activity.nextSource
                    activity.adFree = adFree
                    activity.homeTeamId = gameDescHomeId
                    activity.awayTeamId = gameDescAwayId
                    activity.currentStreamId = liveId
                    activity.statusValue = status
                    activity.adConfigId = playbackToken
                    // dvr용 playbackToken
                    activity.adConfigIdOverride = playbackTokenDvr
                    activity.autoPlayFlag = isDrm
                    // 채팅 가능 여부
                    activity.chatEnabled = isChat
                    activity.bypassEnabled = bypass
                    activity.videoName = name

                    // ott
                    activity.ottType = ottType
                    activity.hlsUrl = hlsUrl
                    activity.dvrUrl = dvrUrl
                    activity.channelId = cid
                    activity.dashDrmUrl = dashDrmUrl
                    activity.dashDrmDvrUrl = dashDrmDvrUrl
                    activity.binding!!.videoTitle.text = activity.videoName

                    // The three-way check is ordered: an already open chat is handled first, then
                    // frozen chat, and only then normal setup.
                    if (activity.chatOpenFlag) {
                        // 이미 채팅창이 열렸을때
                        if (activity.chatEnabled) { // 채팅이 가능한 경우
                            activity.startChatIconOn()
                        } else {
                            activity.chatIconActive = false
                            activity.stopChatIconOn()
                        }
                    } else if (q_2.isFrozen) {
                        // 채팅이 동결된 상태일때
                        if (activity.statusValue == "2") {
                            activity.chatIconActive = false

                            // 채팅이 끝난 경우, 채팅창 닫히는 팝업 보여주기
                            if (activity.messageDialog != null) {
                                if (activity.messageDialog!!.isShowDlg) {
                                    // A close popup already on screen is kept, so it is not shown
                                    // twice; any other open dialog is replaced by it.
                                    if (!activity.messageDialog!!.msg.equals(R.string.playerchat_popup_close_msg)) {
                                        activity.messageDialog!!.dismissDlg()
                                        activity.messageDialog = MessageBox.showMessageBox(
                                            activity,
                                            activity,
                                            105,
                                            R.string.playerchat_popup_close_title,
                                            R.string.playerchat_popup_close_msg,
                                            ButtonAction.CLOSE
                                        )
                                    }
                                } else {
                                    activity.messageDialog = MessageBox.showMessageBox(
                                        activity, activity,
                                        105,
                                        R.string.playerchat_popup_close_title,
                                        R.string.playerchat_popup_close_msg,
                                        ButtonAction.CLOSE
                                    )
                                }
                            } else {
                                activity.messageDialog = MessageBox.showMessageBox(
                                    activity, activity,
                                    105,
                                    R.string.playerchat_popup_close_title,
                                    R.string.playerchat_popup_close_msg,
                                    ButtonAction.CLOSE
                                )
                            }
                            activity.stopChatIconOn()
                        } else {
                            ToastUtil.showToastNow(
                                activity,
                                activity.getString(R.string.sb_text_channel_input_text_hint_frozen_live),
                                Toast.LENGTH_LONG
                            )
                        }
                        // A frozen chat stops here, before title, quality and playback setup, and
                        // setupContentFragment is skipped as well.
                        return
                    }

                    // 채팅버튼을 클릭해서 들어온 경우
                    if (activity.chatClicked) {
                        return
                    }

                    activity.timeRangeText = ""
                    if (gameDescLeagueNameFull.length > 0) {
                        activity.timeRangeText =
                            UrlBuilder.concatThree(activity.timeRangeText, gameDescLeagueNameFull, " I ")
                    }
                    if (gameDescRoundName.length > 0) {
                        activity.timeRangeText =
                            UrlBuilder.concatThree(activity.timeRangeText, gameDescRoundName, " I ")
                    }
                    activity.timeRangeText =
                        UrlBuilder.concatTwo(activity.timeRangeText, dateTimeFormat)

                    // 콘텐츠 정보
                    activity.gameId = gameInfoId
                    activity.gameType = gameDescType
                    activity.gameTypeId = gameDescTypeId
                    activity.leagueId = gameDescLeagueId
                    activity.fallbackLeagueName = gameDescLeagueNameFull
                    activity.leagueName = gameDescLeagueName

                    activity.qualityLabels.clear()
                    activity.qualityBitrates.clear()
                    // Quality options are rebuilt from the two parallel arrays, which must have
                    // the same length; the default selection is the last entry.
                    for (i in activity.commonQualityNames.indices) {
                        activity.qualityLabels.add(activity.commonQualityNames[i])
                        activity.qualityBitrates.add(activity.qualityValues[i])
                    }
                    ApplicationActivity.player_quality = activity.qualityLabels.size - 1
                    ApplicationActivity.player_speed = "x1.0"
                    // Position 3 in the speed list is assumed to correspond to the "x1.0" speed
                    // set on the line above.
                    activity.speedAdapter!!.setSelectionPosition(3)
                    activity.binding!!.videoTitleInfo.text = activity.timeRangeText
                    Logger.logError("languageStr ... === $languageStr")
                    activity.binding!!.videoTitleBypass.visibility = View.GONE

                    // 라이브 status 1일때
                    if (status == "1") {
                        activity.initMediaController()
                        activity.startPlayback()
                    } // 라이브 status 1일때

                    // 라이브 status 2일때 게임 종료됐을때
                    else if (status == "2") {
                        activity.errorShown = false

                        activity.binding!!.videoViewErrLayout.bringToFront()
                        activity.binding!!.videoViewErrLayout.visibility = View.VISIBLE
                        activity.binding!!.videoViewErrImg.setImageResource(R.drawable.ic_end_play)
                        activity.binding!!.videoViewErrText.setText(R.string.player_err_end_play)
                        // 채팅창이 떠있는채로 왔다면 채팅창 닫기 팝업
                        if (activity.chatLayout!!.visibility == View.VISIBLE) { // 채팅창이 열려있는 경우
                            if (activity.messageDialog != null) {
                                if (activity.messageDialog!!.isShowDlg) {
                                    if (!activity.messageDialog!!.msg.equals(R.string.playerchat_popup_close_msg)) {
                                        activity.messageDialog!!.dismissDlg()
                                        activity.messageDialog = MessageBox.showMessageBox(
                                            activity, activity,
                                            105,
                                            R.string.playerchat_popup_close_title,
                                            R.string.playerchat_popup_close_msg,
                                            ButtonAction.CLOSE
                                        )
                                    }
                                } else {
                                    activity.messageDialog = MessageBox.showMessageBox(
                                        activity, activity,
                                        105,
                                        R.string.playerchat_popup_close_title,
                                        R.string.playerchat_popup_close_msg,
                                        ButtonAction.CLOSE
                                    )
                                }
                            } else {
                                activity.messageDialog = MessageBox.showMessageBox(
                                    activity, activity,
                                    105,
                                    R.string.playerchat_popup_close_title,
                                    R.string.playerchat_popup_close_msg,
                                    ButtonAction.CLOSE
                                )
                            }
                        } else {
                            activity.messageDialog = MessageBox.showMessageBox(
                                activity, activity,
                                10000,
                                R.string.text_video_empty_title,
                                R.string.player_err_end_play,
                                ButtonAction.OK
                            )
                        }
                    } // 라이브 status 2일때 게임 종료됐을때

                    // 그 외 상태일때 재생 불가
                    else {
                        activity.errorShown = false
                        activity.binding!!.videoViewErrLayout.bringToFront()
                        activity.binding!!.videoViewErrLayout.visibility = View.VISIBLE
                        activity.binding!!.videoViewErrImg.setImageResource(R.drawable.ic_cannot_play)
                        activity.binding!!.videoViewErrText.setText(R.string.player_err_cannot_play)
                    } // 그 외 상태일때 재생 불가
                    // In portrait the error layout is 240dp tall; in landscape it fills the parent
                    // (-1 is MATCH_PARENT).
                    if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                        activity.binding!!.videoViewErrLayout.layoutParams.height =
                            AppUtils.dpToPx(activity, 240)
                    } else {
                        val params =
                            RelativeLayout.LayoutParams(-1, -1)
                        activity.binding!!.videoViewErrLayout.layoutParams = params
                    }
                } // 40. 라이브 상세

                // 33. vod 상세 (VOD)
                else if (addUrl.startsWith("/vod/")) {
                    jsonElement = parser.parse(response)
                    val rootObj = jsonElement as JsonObject
                    val type: String = AppUtils.elementToString(rootObj["type"])
                    val name: String = AppUtils.elementToString(rootObj["name"])
                    val duration: String = AppUtils.elementToString(rootObj["duration"])
                    val videoId: String = AppUtils.elementToString(rootObj["videoId"])
                    val free = AppUtils.elementToString(rootObj["free"])
                    val thumbnail = AppUtils.elementToString(rootObj["thumbnail"])
                    val resolution = AppUtils.elementToBoolean(rootObj["resolution"])
                    val adFree = AppUtils.elementToString(rootObj["adfree"])
                    val gameInfoId = AppUtils.elementToString(rootObj["gameInfoId"])
                    val gameDescType: String = if (rootObj["gameDesc"] == null || rootObj["gameDesc"].isJsonNull) {
                        ""
                    } else {
                        AppUtils.elementToString(rootObj["gameDesc"].asJsonObject["type"])
                    }

                    val gameDescTypeId: String = if (rootObj["gameDesc"] == null || rootObj["gameDesc"].isJsonNull) {
                        ""
                    } else {
                        AppUtils.elementToString(rootObj["gameDesc"].asJsonObject["typeId"])
                    }

                    val gameDescCategoryId: String = if (rootObj["gameDesc"] == null || rootObj["gameDesc"].isJsonNull) {
                        ""
                    } else {
                        AppUtils.elementToString(rootObj["gameDesc"].asJsonObject["categoryId"])
                    }

                    val gameDescLeagueId: String = if (rootObj["gameDesc"] == null || rootObj["gameDesc"].isJsonNull) {
                        ""
                    } else {
                        AppUtils.elementToString(rootObj["gameDesc"].asJsonObject["leagueId"])
                    }

                    val gameDescLeagueNameFull: String = if (rootObj["gameDesc"] == null || rootObj["gameDesc"].isJsonNull) {
                        ""
                    } else {
                        AppUtils.elementToString(rootObj["gameDesc"].asJsonObject["leagueNameFull"])
                    }

                    val gameDescLeagueName: String = if (rootObj["gameDesc"] == null || rootObj["gameDesc"].isJsonNull) {
                        ""
                    } else {
                        AppUtils.elementToString(rootObj["gameDesc"].asJsonObject["leagueName"])
                    }

                    val gameDescRoundName: String = if (rootObj["gameDesc"] == null || rootObj["gameDesc"].isJsonNull) {
                        ""
                    } else {
                        AppUtils.elementToString(rootObj["gameDesc"].asJsonObject["roundName"])
                    }

                    val gameDescBeginDate: String = if (rootObj["gameDesc"] == null || rootObj["gameDesc"].isJsonNull) {
                        ""
                    } else {
                        AppUtils.elementToString(rootObj["gameDesc"].asJsonObject["beginDate"])
                    }

                    val hitCount = AppUtils.elementToString(rootObj["hitCount"])
                    // The tags array is required; a missing "tags" key throws here.
                    val tagJSONArray = rootObj["tags"].asJsonArray
                    activity.tagList.removeAll(activity.tagList)

                    // 태그
                    val tagJSONArrayCount = tagJSONArray.size()
                    for (i in 0 until tagJSONArrayCount) {
                        // Blank or whitespace-only tags are skipped.
                        if (tagJSONArray.get(i).asString != null
                            && tagJSONArray.get(i).asString.trim { it <= ' ' }.length > 0
                        ) {
                            activity.tagList.add(tagJSONArray.get(i).asString)
                        }
                    } // for

                    var dateText: String? = null
                    val cal = Calendar.getInstance()
                    try {
                        val date = SimpleDateFormat("yyyy-MM-dd HH:mm").parse(gameDescBeginDate)
                        cal.time = date
                        dateText = SimpleDateFormat("yyyy.MM.dd").format(date)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                        dateText = null
                    }

                    // 날짜 + 요일 + 시간 세팅
                    var dateTimeFormat = dateText + "(" + AppUtils.setTextWeek(activity, cal.get(Calendar.DAY_OF_WEEK)) + ") "
                    dateTimeFormat += SimpleDateFormat("HH:mm").format(Date(cal.timeInMillis))

                    activity.isDvr = false
                    activity.adType = type
                    activity.adDuration = duration
                    activity.nextSource = videoId
                    activity.currentContentId = activity.nextSource
                    activity.freeFlag = free
                    activity.adFree = adFree
                    activity.qualityLabels.clear()
                    activity.qualityBitrates.clear()
                    for (i in activity.commonQualityNames.indices) {
                        activity.qualityLabels.add(activity.commonQualityNames[i])
                        activity.qualityBitrates.add(activity.qualityValues[i])
                    }
                    ApplicationActivity.player_quality = activity.qualityLabels.size - 1
                    ApplicationActivity.player_speed = "x1.0"
                    activity.speedAdapter!!.setSelectionPosition(3)
                    activity.videoName = name
                    activity.timeRangeText = ""
                    activity.binding!!.videoTitle.text = activity.videoName
                    // For gameDesc type "3", the league and round are left out of the info line
                    // and only the date is shown.
                    if (gameDescLeagueNameFull.length > 0 && gameDescType != "3") {
                        activity.timeRangeText =
                            UrlBuilder.concatThree(activity.timeRangeText, gameDescLeagueNameFull, " I ")
                    }
                    if (gameDescRoundName.length > 0 && gameDescType != "3") {
                        activity.timeRangeText =
                            UrlBuilder.concatThree(activity.timeRangeText, gameDescRoundName, " I ")
                    }
                    // dateTimeFormat is never empty at this point, because it always contains at
                    // least "(...) HH:mm".
                    if (dateTimeFormat.length > 0) {
                        activity.timeRangeText =
                            UrlBuilder.concatTwo(activity.timeRangeText, dateTimeFormat)
                    }
                    activity.gameId = gameInfoId
                    activity.gameType = gameDescType
                    activity.gameTypeId = gameDescTypeId
                    activity.categoryId = gameDescCategoryId
                    activity.leagueId = gameDescLeagueId
                    activity.binding!!.videoTitleInfo.text = activity.timeRangeText
                    activity.binding!!.videoTitleBypass.visibility = View.GONE
                    activity.initMediaController()
                    activity.startPlayback()
                } // 33. vod 상세

                // 50. 채널 상세
                else if (addUrl.startsWith("/channel/di/con/sec/app/")) {
                    jsonElement = parser.parse(response)
                    val rootObj = jsonElement as JsonObject
                    val type: String = AppUtils.elementToString(rootObj["type"])
                    val name: String = AppUtils.elementToString(rootObj["name"])
                    val duration: String = AppUtils.elementToString(rootObj["duration"])
                    val videoId: String = AppUtils.elementToString(rootObj["videoId"])
                    val clipDuration: String = AppUtils.elementToString(rootObj["clipDuration"])
                    val clipId: String = AppUtils.elementToString(rootObj["clipId"])
                    val free = AppUtils.elementToString(rootObj["free"])
                    val thumbnail = CommonUtils.getJsonString(rootObj, "thumbnail")
                    val resolution = AppUtils.elementToString(rootObj["resolution"])
                    val adFree = AppUtils.elementToString(rootObj["adfree"])
                    val gameInfoId = AppUtils.elementToString(rootObj["gameInfoId"])
                    val id: String = AppUtils.elementToString(rootObj["id"])
                    val cid = CommonUtils.getJsonString(rootObj, "cid")
                    val programType: String = AppUtils.elementToString(rootObj["programType"])
                    val programName: String = AppUtils.elementToString(rootObj["programName"])
                    val programStart = CommonUtils.getJsonString(rootObj, "programStart")
                    val programEnd = CommonUtils.getJsonString(rootObj, "programEnd")
                    val programNextName: String = AppUtils.elementToString(rootObj["programNextName"])
                    val programNextStart: String = AppUtils.elementToString(rootObj["programNextStart"])
                    val programNextEnd: String = AppUtils.elementToString(rootObj["programNextEnd"])
                    val dvrToken: String = AppUtils.elementToString(rootObj["dvrToken"])
                    val logo: String = AppUtils.elementToString(rootObj["logo"])
                    val orderNo: String = AppUtils.elementToString(rootObj["orderNo"])
                    val isNmFree: String = AppUtils.elementToString(rootObj["isNmFree"])

                    // ott
                    val ottType = CommonUtils.getJsonString(rootObj, "ottType")
                    val isDrm = CommonUtils.getJsonString(rootObj, "isDrm")
                    val hlsUrl = CommonUtils.getJsonString(rootObj, "hlsUrl")
                    val dvrUrl = CommonUtils.getJsonString(rootObj, "dvrUrl")
                    val dashDrmUrl = CommonUtils.getJsonString(rootObj, "dashDrmUrl")
                    val dashDrmDvrUrl: String = AppUtils.elementToString(rootObj["dashDrmDvrUrl"])
                    activity.nextSource = id
                    activity.currentContentId = activity.nextSource
                    activity.freeFlag = free
                    // nm free
                    activity.nmFreeFlag = isNmFree
                    activity.videoName = programName
                    activity.adFree = adFree

                    // ott
                    activity.ottType = ottType
                    activity.channelId = cid
                    activity.autoPlayFlag = isDrm
                    activity.hlsUrl = hlsUrl
                    activity.dvrUrl = dvrUrl
                    activity.dashDrmUrl = dashDrmUrl
                    activity.dashDrmDvrUrl = dashDrmDvrUrl
                    if (activity.videoName.isEmpty()) {
                        activity.videoName = activity.getString(R.string.channel_text_empty)
                    }
                    activity.binding!!.videoTitle.text = activity.videoName
                    var programStartTime: String? = null
                    var programEndTime: String? = null
                    try {
                        // Start and end are parsed separately; a parse failure on start also skips
                        // parsing the end, leaving it null.
                        if (programStart.length > 0) {
                            val programStartDate =
                                SimpleDateFormat("yyyy-MM-dd HH:mm").parse(programStart)
                            val programStartSdf = SimpleDateFormat("HH:mm")
                            programStartTime = programStartSdf.format(programStartDate)
                        }
                        if (programEnd.length > 0) {
                            val programEndDate =
                                SimpleDateFormat("yyyy-MM-dd HH:mm").parse(programEnd)
                            val programEndSdf = SimpleDateFormat("HH:mm")
                            programEndTime = programEndSdf.format(programEndDate)
                        }
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    // A missing start or end time is passed to concatThree as null.
                    activity.timeRangeText = UrlBuilder.concatThree(programStartTime, " ~ ", programEndTime)
                    activity.initMediaController()
                    activity.startPlayback()
                } // 50. 채널 상세

                // 광고 menual
                else if (addUrl.startsWith("/advertising?")) {
                    // 받은 데이터
                    var responseData: String? = null

                    // data check
                    if (response != null && response.length > 0) {
                        try {
                            responseData = response
                            jsonElement = parser.parse(responseData)
                            val rootObj = jsonElement as JsonObject

                            // check no-ad
                            if (rootObj["no-ad"] != null && !rootObj["no-ad"].isJsonNull) {
                                // 광고 정보 안 보여주기
                                activity.updateDaVisible(false)
                            } else {
                                // ads
                                if (rootObj["ads"] != null && !rootObj["ads"].isJsonNull) {
                                    val `object`: DaAdsItem? = DaAdsItem()
                                    `object`!!.id1 =
                                        AppUtils.elementToString(rootObj["ads"].asJsonObject["id1"])
                                    `object`.id2 =
                                        AppUtils.elementToString(rootObj["ads"].asJsonObject["id2"])
                                    `object`.id3 =
                                        AppUtils.elementToString(rootObj["ads"].asJsonObject["id3"])
                                    // daVodResultItem must already exist; each section present in
                                    // the response replaces only that part of it.
                                    ApplicationActivity.daVodResultItem!!.ads = `object`
                                }

                                // impression
                                if (rootObj["impression"] != null && !rootObj["impression"].isJsonNull) {
                                    val `object`: DaImpressionItem? = DaImpressionItem()
                                    `object`!!.id =
                                        AppUtils.elementToString(rootObj["impression"].asJsonObject["id"])
                                    `object`.imageUrl =
                                        AppUtils.elementToString(rootObj["impression"].asJsonObject["image_url"])
                                    `object`.imageSize =
                                        AppUtils.elementToString(rootObj["impression"].asJsonObject["image_size"])
                                    `object`.tracking =
                                        AppUtils.elementToString(rootObj["impression"].asJsonObject["tracking"])
                                    ApplicationActivity.daVodResultItem!!.impression = `object`
                                }

                                // click
                                if (rootObj["click"] != null && !rootObj["click"].isJsonNull) {
                                    val `object`: DaClickItem? = DaClickItem()
                                    `object`!!.url =
                                        AppUtils.elementToString(rootObj["click"].asJsonObject["url"])
                                    `object`.tracking =
                                        AppUtils.elementToString(rootObj["click"].asJsonObject["tracking"])
                                    ApplicationActivity.daVodResultItem!!.click = `object`
                                }

                                // error
                                if (rootObj["error"] != null && !rootObj["error"].isJsonNull) {
                                    val `object`: DaErrorItem? =
                                        DaErrorItem()
                                    `object`!!.url =
                                        AppUtils.elementToString(rootObj["error"].asJsonObject["url"])
                                    ApplicationActivity.daVodResultItem!!.error = `object`
                                }

                                // 광고 정보 보여주기
                                activity.updateDaVisible(true)
                                activity.updateDaLayout()
                            }
                        } catch (ex: Exception) {
                            Logger.logError("e === $ex")
                            ex.printStackTrace()
                            // ui visible off
                            activity.updateDaVisible(false)
                        } // try - catch
                    } // response data check
                    else { // ui visible off
                        activity.updateDaVisible(false)
                    }
                } // 광고 menual
                // 11. 결제정보
                else if (addUrl.startsWith("/pay")) {
                    if (response != null && response.length > 0) {
                        responseData = response
                        activity.paymentResult = PaymentResultItem()
                        // 받은 데이터
                        jsonElement = parser.parse(responseData)
                        val rootObj = jsonElement as JsonObject

                        // sub
                        if (rootObj["sub"] != null && !rootObj["sub"].isJsonNull) {
                            val `object`: PaymentSubItem? = PaymentSubItem()
                            `object`!!.beginDate =
                                AppUtils.elementToString(rootObj["sub"].asJsonObject["beginDate"])
                            `object`.endDate =
                                AppUtils.elementToString(rootObj["sub"].asJsonObject["endDate"])
                            `object`.upDown =
                                AppUtils.elementToString(rootObj["sub"].asJsonObject["upDown"])
                            `object`.updatedAt =
                                AppUtils.elementToString(rootObj["sub"].asJsonObject["updatedAt"])
                            activity.paymentResult!!.sub = `object`
                        }

                        // service
                        if (rootObj["service"] != null && !rootObj["service"].isJsonNull) {
                            val `object`: PaymentServiceItem? = PaymentServiceItem()
                            `object`!!.id =
                                AppUtils.elementToString(rootObj["service"].asJsonObject["id"])
                            `object`.status =
                                AppUtils.elementToString(rootObj["service"].asJsonObject["status"])
                            `object`.promotionId =
                                AppUtils.elementToString(rootObj["service"].asJsonObject["promotionId"])
                            `object`.name =
                                AppUtils.elementToString(rootObj["service"].asJsonObject["name"])
                            `object`.description =
                                AppUtils.elementToString(rootObj["service"].asJsonObject["description"])
                            `object`.nameEn =
                                AppUtils.elementToString(rootObj["service"].asJsonObject["nameEn"])
                            `object`.descriptionEn =
                                AppUtils.elementToString(rootObj["service"].asJsonObject["descriptionEn"])
                            `object`.duration =
                                AppUtils.elementToString(rootObj["service"].asJsonObject["duration"])
                            `object`.priceOrigin =
                                AppUtils.elementToString(rootObj["service"].asJsonObject["priceOrigin"])
                            `object`.price =
                                AppUtils.elementToString(rootObj["service"].asJsonObject["price"])
                            `object`.percent =
                                AppUtils.elementToString(rootObj["service"].asJsonObject["percent"])
                            `object`.priceTax =
                                AppUtils.elementToString(rootObj["service"].asJsonObject["priceTax"])
                            `object`.priceTotal =
                                AppUtils.elementToString(rootObj["service"].asJsonObject["priceTotal"])
                            `object`.iosIapId =
                                AppUtils.elementToString(rootObj["service"].asJsonObject["iosIapId"])
                            `object`.iosIapPrice =
                                AppUtils.elementToString(rootObj["service"].asJsonObject["iosIapPrice"])
                            `object`.googleProductId =
                                AppUtils.elementToString(rootObj["service"].asJsonObject["googleProductId"])
                            `object`.googleProductPrice =
                                AppUtils.elementToString(rootObj["service"].asJsonObject["googleProductPrice"])
                            `object`.checkNoti =
                                AppUtils.elementToString(rootObj["service"].asJsonObject["checkNoti"])
                            `object`.openAt =
                                AppUtils.elementToString(rootObj["service"].asJsonObject["openAt"])
                            `object`.closeAt =
                                AppUtils.elementToString(rootObj["service"].asJsonObject["closeAt"])
                            `object`.adminId =
                                AppUtils.elementToString(rootObj["service"].asJsonObject["adminId"])
                            `object`.createdAt =
                                AppUtils.elementToString(rootObj["service"].asJsonObject["createdAt"])
                            `object`.updatedAt =
                                AppUtils.elementToString(rootObj["service"].asJsonObject["updatedAt"])
                            activity.paymentResult!!.service = `object`
                        }

                        // pg
                        if (rootObj["pg"] != null && !rootObj["pg"].isJsonNull) {
                            val `object`: PaymentPgItem? = PaymentPgItem()
                            `object`!!.id =
                                AppUtils.elementToString(rootObj["pg"].asJsonObject["id"])
                            `object`.type =
                                AppUtils.elementToString(rootObj["pg"].asJsonObject["type"])
                            `object`.payMethod =
                                AppUtils.elementToString(rootObj["pg"].asJsonObject["payMethod"])
                            `object`.pgId =
                                AppUtils.elementToString(rootObj["pg"].asJsonObject["pgId"])
                            `object`.pgSubId =
                                AppUtils.elementToString(rootObj["pg"].asJsonObject["pgSubId"])
                            `object`.resultCode =
                                AppUtils.elementToString(rootObj["pg"].asJsonObject["resultCode"])
                            `object`.resultMsg =
                                AppUtils.elementToString(rootObj["pg"].asJsonObject["resultMsg"])
                            `object`.resultMap =
                                AppUtils.elementToString(rootObj["pg"].asJsonObject["resultMap"])
                            `object`.vbankNum =
                                AppUtils.elementToString(rootObj["pg"].asJsonObject["vbankNum"])
                            `object`.vbankCode =
                                AppUtils.elementToString(rootObj["pg"].asJsonObject["vbankCode"])
                            `object`.vbankNum =
                                AppUtils.elementToString(rootObj["pg"].asJsonObject["vbankName"])
                            `object`.vbankInputName =
                                AppUtils.elementToString(rootObj["pg"].asJsonObject["vbankInputName"])
                            `object`.vbankName =
                                AppUtils.elementToString(rootObj["pg"].asJsonObject["vbankTime"])
                            `object`.cardNum =
                                AppUtils.elementToString(rootObj["pg"].asJsonObject["cardNum"])
                            `object`.cardCode =
                                AppUtils.elementToString(rootObj["pg"].asJsonObject["cardCode"])
                            `object`.transBank =
                                AppUtils.elementToString(rootObj["pg"].asJsonObject["transBank"])
                            `object`.transName =
                                AppUtils.elementToString(rootObj["pg"].asJsonObject["transName"])
                            `object`.createdAt =
                                AppUtils.elementToString(rootObj["pg"].asJsonObject["createdAt"])
                            `object`.updatedAt =
                                AppUtils.elementToString(rootObj["pg"].asJsonObject["updatedAt"])
                            activity.paymentResult!!.pg = `object`
                        }

                        // payment
                        if (rootObj["payment"] != null && !rootObj["payment"].isJsonNull) {
                            val `object`: PaymentItem? = PaymentItem()
                            `object`!!.id =
                                AppUtils.elementToString(rootObj["payment"].asJsonObject["id"])
                            `object`.status =
                                AppUtils.elementToString(rootObj["payment"].asJsonObject["status"])
                            `object`.userId =
                                AppUtils.elementToString(rootObj["payment"].asJsonObject["userId"])
                            `object`.pgId =
                                AppUtils.elementToString(rootObj["payment"].asJsonObject["pgId"])
                            `object`.serviceId =
                                AppUtils.elementToString(rootObj["payment"].asJsonObject["serviceId"])
                            `object`.subId =
                                AppUtils.elementToString(rootObj["payment"].asJsonObject["subId"])
                            `object`.oldSubId =
                                AppUtils.elementToString(rootObj["payment"].asJsonObject["oldSubId"])
                            `object`.serviceDays =
                                AppUtils.elementToString(rootObj["payment"].asJsonObject["serviceDays"])
                            `object`.realDays =
                                AppUtils.elementToString(rootObj["payment"].asJsonObject["realDays"])
                            `object`.totalPrice =
                                AppUtils.elementToString(rootObj["payment"].asJsonObject["totalPrice"])
                            `object`.refundPrice =
                                AppUtils.elementToString(rootObj["payment"].asJsonObject["refundPrice"])
                            `object`.resultPrice =
                                AppUtils.elementToString(rootObj["payment"].asJsonObject["resultPrice"])
                            `object`.createdAt =
                                AppUtils.elementToString(rootObj["payment"].asJsonObject["createdAt"])
                            `object`.updatedAt =
                                AppUtils.elementToString(rootObj["payment"].asJsonObject["updatedAt"])
                            `object`.canceledAt =
                                AppUtils.elementToString(rootObj["payment"].asJsonObject["canceledAt"])
                            `object`.adminId =
                                AppUtils.elementToString(rootObj["payment"].asJsonObject["adminId"])
                            `object`.unit =
                                AppUtils.elementToString(rootObj["payment"].asJsonObject["unit"])
                            activity.paymentResult!!.payment = `object`
                        }

                        r_2.A("=== ", activity.paymentResult!!.payment.status)

                        // 결제성공
                        if (activity.userSub!!.status == "10") {
                            // 결제 성공 - 결과페이지 띄우기
                            val addUrlSession = "/session/validate"
                            // After a payment, the session is validated again so that stored user
                            // information and the token reflect the new subscription.
                            activity.connectServer17(addUrlSession)
                            ApplicationActivity.isFreeUser = false

                            val i = Intent(activity, PaymentOkActivity::class.java)
                            i.putExtra("beginDate", activity.paymentResult!!.sub.beginDate)
                            i.putExtra("endDate", activity.paymentResult!!.sub.endDate)
                            i.putExtra("updown", activity.paymentResult!!.sub.upDown)
                            i.putExtra(
                                "updatedAt",
                                activity.paymentResult!!.sub.updatedAt
                            ) // 업데이트 기준 표시
                            i.putExtra("name", activity.paymentResult!!.service.name)
                            i.putExtra("duration", activity.paymentResult!!.service.duration)
                            i.putExtra(
                                "priceTotal",
                                activity.paymentResult!!.payment.totalPrice
                            ) // 총 가격도 표시
                            i.putExtra(
                                "unit",
                                activity.paymentResult!!.payment.unit
                            )
                            // Request code 911 identifies the payment-success screen in the
                            // activity result.
                            activity.startActivityForResult(
                                i,
                                911
                            )
                        } // 결제성공 - 결과페이지 띄우기
                        // 결제가 실패된 경우 -> 결제 실패했다고 띄우기
                        else if (activity.userSub!!.status == "5" || activity.userSub!!.status == "-1") {
                            val addUrlSession = "/session/validate"
                            activity.connectServer17(addUrlSession)

                            // 결제 실패 - 결과페이지 띄우기
                            val i =
                                Intent(activity, PaymentFailActivity::class.java)
                            i.putExtra(
                                "resultMsg",
                                activity.paymentResult!!.pg.resultMsg
                            ) // 결과 메세지
                            activity.startActivity(i)
                        } // 결제가 실패된 경우 -> 결제 실패했다고 띄우기
                        // 아직 결제 결과값이 들어오지 않았을때
                        else if (activity.userSub!!.status == "0") {
                            // 10번까지 재시도
                            if (activity.paymentPollCount < 10) {
                                // paymentPollCount is never reset here, so after 10 tries later
                                // pending results are no longer polled.
                                activity.paymentPollCount++

                                // 3초 후 재시도
                                Handler().postDelayed(
                                    PlayerUiTask(
                                        activity,
                                        14
                                    ), 3000L
                                )
                            }
                        } // 아직 결제 결과값이 들어오지 않았을때
                    }
                } // 11. 결제정보

                // 유저정보(채팅에서 사용)
                else if (addUrl.startsWith("/user/profile")) {
                    // 받은 데이터
                    if (response != null && response.length > 0) {

                        jsonElement = parser.parse(response)
                        val rootObj = jsonElement as JsonObject
                        val resultRes =
                            CommonUtils.fromJson2(rootObj, ProfileChatRes::class.java) as ProfileChatRes

                        // mandatory data
                        val nickNameValue: String? = resultRes.nickname

                        // base data
                        val removableAtValue: String = resultRes.editableAt.toString() // 수정 가능일자
                        activity.editorId = resultRes.editor

                        // valid data check
                        if (!StringUtils.isEmpty(nickNameValue)) {
                            // edit data
                            ApplicationActivity.chat_nickname = nickNameValue
                            activity.isChatLoggedIn = true
                        }
                    }
                } // 유저정보(채팅에서 사용)
                // 채팅정보 리스트(채팅에서 사용)
                else if (addUrl.startsWith("/chat/info/")) {
                    // 초기화
                    activity.chatInfo = ChatInfoItem()
                    activity.chatRuleSubList = ArrayList()

                    // 받은 데이터
                    jsonElement = parser.parse(response)
                    val rootObj = jsonElement as JsonObject
                    if (rootObj["rule"] != null && !rootObj["rule"].isJsonNull) {
                        // 권한 - 구독 리스트
                        jsonElement = parser.parse(rootObj["rule"].asJsonObject["subscriptions"].toString())
                        val subscriptionsArray = jsonElement as JsonArray
                        val subCount = subscriptionsArray.size()
                        for (i in 0 until subCount) {
                            val objectRuleSub = ChatInfoRuleSubItem()
                            objectRuleSub.id = AppUtils.elementToString(subscriptionsArray[i].asJsonObject["id"])
                            objectRuleSub.rw = AppUtils.elementToString(subscriptionsArray[i].asJsonObject["rw"])
                            activity.chatRuleSubList!!.add(objectRuleSub)
                        } // for

                        // 권한 - 차단 정보
                        run {
                            val objectRule = ChatInfoRuleItem()
                            objectRule.duration = ""
                            // rating_block and message may be absent, in which case duration and
                            // limit stay "".
                            if (rootObj["rule"].asJsonObject["rating_block"] != null) {
                                objectRule.duration = AppUtils.elementToString(rootObj["rule"].asJsonObject["rating_block"].asJsonObject["duration"])
                            }
                            objectRule.limit = ""
                            if (rootObj["rule"].asJsonObject["message"] != null) {
                                objectRule.limit = AppUtils.elementToString(rootObj["rule"].asJsonObject["message"].asJsonObject["limit"])
                            } // if
                            objectRule.updatedAt = AppUtils.elementToString(rootObj["rule"].asJsonObject["updatedAt"])
                            activity.chatInfo!!.rule = objectRule
                        }
                    } // if - rule

                    // 2. 채팅 공지사항 정보
                    if (rootObj["notice"] != null && !rootObj["notice"].isJsonNull) {
                        val objectNotice = ChatInfoNoticeItem()
                        objectNotice.liveId = AppUtils.elementToString(rootObj["notice"].asJsonObject["liveId"])
                        objectNotice.isHide = AppUtils.elementToString(rootObj["notice"].asJsonObject["isHide"])
                        objectNotice.title = AppUtils.elementToString(rootObj["notice"].asJsonObject["title"])
                        objectNotice.text = AppUtils.elementToString(rootObj["notice"].asJsonObject["text"])
                        objectNotice.updatedAt = AppUtils.elementToString(rootObj["notice"].asJsonObject["updatedAt"])
                        activity.chatInfo!!.notice = objectNotice
                    } // 2. 채팅 공지사항 정보

                    // 3. 채팅 가입 정보
                    if (rootObj["popup"] != null && !rootObj["popup"].isJsonNull) {
                        val objectPopup = ChatInfoPopupItem()
                        objectPopup.liveId = AppUtils.elementToString(rootObj["popup"].asJsonObject["liveId"])
                        objectPopup.isHide = AppUtils.elementToString(rootObj["popup"].asJsonObject["isHide"])
                        objectPopup.title = AppUtils.elementToString(rootObj["popup"].asJsonObject["title"])
                        objectPopup.text = AppUtils.elementToString(rootObj["popup"].asJsonObject["text"])
                        objectPopup.updatedAt = AppUtils.elementToString(rootObj["popup"].asJsonObject["updatedAt"])
                        activity.chatInfo!!.popup = objectPopup
                    } // 3. 채팅 가입 정보

                    // 채팅 정보 시간 적용
                    run {

                        // 채팅 차단시간 설정
                        if (activity.chatInfo!!.rule.duration.length > 0) {
                            val initDuration: String = activity.chatInfo!!.rule.duration
                            q_2.rating_block_time =
                                initDuration.toInt() * 1000
                        }

                        // 채팅 공지사항 작업
                        // 공지사항 데이터가 존재하고 타이틀이나 내용이 존재하면
                        if (activity.chatInfo!!.notice != null && !activity.chatInfo!!.notice.equals("")
                            && (activity.chatInfo!!.notice.title.length >= 1
                                    || activity.chatInfo!!.notice.text.length >= 1)
                        ) { // 보여야함
                            // Notice status is 2 for a notice not yet agreed, 1 when already
                            // agreed, and 0 when there is no notice.
                            activity.setNoticeStatus2(2)

                            // 이미 동의 했는지 확인
                            val saveKey = UrlBuilder.concatThree(
                                activity.channelUrl,
                                "u",
                                activity.chatInfo!!.notice.updatedAt
                            )
                            for (i in ApplicationActivity.chat_agree_notice_list.indices) {
                                if (ApplicationActivity.chat_agree_notice_list[i] == saveKey) { // 이미 동의
                                    activity.setNoticeStatus2(1)
                                    break
                                }
                            }
                        } else {
                            activity.setNoticeStatus2(0)
                        }

                        // cont
                        if (activity.chatInfo!!.notice != null) {
                            activity.noticeIsHide = activity.chatInfo!!.notice.isHide
                            activity.noticeTitle = activity.chatInfo!!.notice.title
                            activity.noticeText = activity.chatInfo!!.notice.text
                        }

                        // 팝업 데이터가 존재한다면.
                        if (activity.chatInfo!!.popup != null) {
                            activity.popupIsHide = activity.chatInfo!!.popup.isHide
                            activity.chatRuleKey = activity.chatInfo!!.popup.text
                        }
                        // A non-empty limit sets the maximum chat text length and is applied
                        // straight away to an existing input view.
                        if (activity.chatInfo!!.rule.limit.length > 0) { // 채팅 글자수 제한
                            val initLimit: String = activity.chatInfo!!.rule.limit
                            q_2.ratingLimitedText =
                                initLimit.toInt()

                            if (activity.chatInputView != null) {
                                activity.chatInputView!!.setLimitedText()
                            }
                        }

                        activity.titleText!!.text = activity.chatRuleKey
                    }

                    activity.checkRuleAgreeList2()

                    // check permission
                    activity.checkChatPermission2()

                    // 채팅창에서 초기화 아이콘 처리
                    if (activity.contentType == "live") { // 라이브
                        if (activity.chatEnabled) {
                            activity.startChatIconOn()
                        }
                    } else { // vod

                        // 채팅창 처리 초기화 처리
                        activity.chatIconActive = false
                        activity.bottomLayout3!!.visibility = View.GONE
                    } // vod
                } // 채팅정보 리스트(채팅에서 사용)

                // 채팅차단
                else if (addUrl.startsWith("https://api-") && addUrl.contains("/ban/")) {
                    val user_id: String

                    var start_at = 0L
                    var end_at = 0L
                    var description = ""
                    if (response != null && response.length > 0) {
                        jsonElement = parser.parse(response)
                        val rootObj = jsonElement as JsonObject
                        description = CommonUtils.getJsonString(rootObj, "description")
                        start_at = AppUtils.elementToLong(rootObj["start_at"])
                        end_at = AppUtils.elementToLong(rootObj["end_at"])

                        val objectUser = rootObj["user"]
                        // start_at and end_at are divided by 1000 only when positive, so a value
                        // of 0 or -1 is passed on unchanged; for example, 1700000000000 becomes
                        // 1700000000.
                        if (start_at > 0) {
                            start_at = start_at / 1000
                        }
                        if (end_at > 0) {
                            end_at = end_at / 1000
                        }
                        Logger.logError("start_atStr === $start_at")
                        Logger.logError("end_atStr === $end_at")
                        if (objectUser != null && !objectUser.isJsonNull) {
                            user_id = AppUtils.elementToString(rootObj["user"].asJsonObject["user_id"])
                        } else {
                            user_id = ""
                        }
                        // Banned is true only when the ban record's user_id matches the signed-in
                        // user; a missing or null user object yields an empty id, which cannot
                        // match a set user id.
                        q_2.isBanned = user_id == ApplicationActivity.userId
                    } else { // response length at 0
                        q_2.isBanned = false
                    }

                    // 차단된 경우
                    if (activity.chatLayout!!.visibility == View.VISIBLE) { // 채팅창이 열려있는 경우
                        // 본인이 bannned된 자기 자신이면
                        if (q_2.isBanned) {

                            // 차단 정보를 서버로 보냄
                            val sendJson = JSONObject()
                            try {
                                sendJson.put("liveId", activity.videoId)
                                sendJson.put("userId", ApplicationActivity.userId)
                                sendJson.put("startAt", start_at)
                                sendJson.put("endAt", end_at)
                                sendJson.put("type", 402)
                                sendJson.put("description", description)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            Logger.logError("banned blacklist = sendJson === $sendJson")
                            activity.connectServerPost6("/chat/blacklist", sendJson)
                        }
                    }
                    // 채팅창이 닫혀있는 경우
                    else {
                        CommonUtils.logBoolean("isClickedChatBtn === ", activity.chatClicked)

                        if (activity.chatClicked) {
                            // 채팅차단이 아닐경우, 바로 채팅창 열기
                            if (!q_2.isBanned) {
                                activity.showPlayerChatView2()
                            } else {
                                // 차단상태 일때, 채팅입장 막는 팝업 띄우기
                                activity.messageDialog = MessageBox.showMessageBox(
                                    activity, activity,
                                    105,
                                    R.string.playerchat_popup_ban_title,
                                    R.string.playerchat_popup_ban_msg,
                                    ButtonAction.OK
                                )
                            }
                        }
                    } // 채팅창이 닫혀있는 경우
                } // 채팅차단

                // 채팅금지
                else if (addUrl.startsWith("https://api-") && addUrl.contains("/mute/")) {
                    var remaining_duration = 0
                    var is_muted = false
                    var start_at = 0L
                    var end_at = 0L

                    // 채팅금지 관련한 info 처리
                    if (response != null && response.length > 0) {
                        jsonElement = parser.parse(response)
                        val rootObj = jsonElement as JsonObject
                        is_muted = AppUtils.elementToBoolean(rootObj["is_muted"])
                        AppUtils.elementToString(rootObj["remaining_duration"])
                        start_at = AppUtils.elementToLong(rootObj["start_at"])
                        AppUtils.elementToString(rootObj["description"])
                        end_at = AppUtils.elementToLong(rootObj["end_at"])

                        // end_at 까지 남은 시간(분, 올림)
                        val diff: Long = end_at - System.currentTimeMillis()
                        // The minutes left are rounded up: a diff of 61000 ms gives ceil(1.0167) =
                        // 2 minutes, and a diff of 60000 ms gives exactly 1.
                        var diffMinutes = Math.ceil(diff.toDouble() / 60000).toInt()

                        // A mute that has already ended or ends within the current minute still
                        // shows as 1 minute, never 0 or a negative number.
                        if (diffMinutes < 1) {
                            diffMinutes = 1
                        }
                        // Any value over 120 is collapsed to 121, which the toast logic below
                        // reads as "more than two hours" rather than printing the exact count.
                        if (diffMinutes > 120) { // 메세지 처리용
                            diffMinutes = 121
                        }
                        // An end_at of -1 marks a mute with no end date and is forced to 121; this
                        // runs after the clamps above, so it overrides the result of the negative
                        // diff.
                        if (end_at == -1L) { // 종료일이 없는 경우
                            diffMinutes = 121
                        }
                        remaining_duration = diffMinutes
                        q_2.isMuted = is_muted
                        q_2.ratingMutedTIme = remaining_duration

                        if (q_2.isMuted) {
                            // 채팅금지 종료가 2시간 이상일 경우
                            if (remaining_duration > 120) {
                                ToastUtil.showToastNow(
                                    activity,
                                    activity.getString(R.string.playerchat_popup_err_toast03_over), Toast.LENGTH_LONG
                                )
                            } else if (remaining_duration > 0) { // 1~120분의 형태
                                val str: String = activity.getString(R.string.playerchat_popup_err_toast03)
                                ToastUtil.showToastNow(
                                    activity, String.format(
                                        str,
                                        q_2.ratingMutedTIme
                                    ), Toast.LENGTH_LONG
                                )
                            } else {
                                // 정상 처리되지 않으면 2시간 이상으로 처리
                                ToastUtil.showToastNow(
                                    activity,
                                    activity.getString(R.string.playerchat_popup_err_toast03_over), Toast.LENGTH_LONG
                                )
                            }
                        }
                    } // 채팅금지 관련한 info 처리
                } // 채팅금지

                // 동결 여부(채팅동결)
                else if (addUrl.startsWith("https://api-")) {
                    var freeze = false
                    if (response != null && response.length > 0) {
                        responseData = response
                        jsonElement = parser.parse(responseData)
                        val rootObj = jsonElement as JsonObject
                        freeze = AppUtils.elementToBoolean(rootObj["freeze"])
                    }
                    // When chat becomes frozen while the chat icon is active, live details are
                    // fetched again so that the frozen branch of the live handler can close chat
                    // or show a toast.
                    if (freeze) {
                        q_2.isFrozen = true
                        if (activity.chatIconActive) {
                            val addUrl2 = "/live/di/con/sec/app/" + activity.videoId
                            activity.connectServer17(addUrl2)
                        }
                    } else {
                        q_2.isFrozen = false
                    }
                } // 동결 여부(채팅동결)

                // live now
                if (addUrl.startsWith("/player/livenow")) {
                    // The livenow response is cast to a JsonArray; any other JSON shape throws
                    // ClassCastException here.
                    jsonElement = parser.parse(response)
                    val rootObj = jsonElement as JsonArray

                    // init
                    activity.liveItems.removeAll(activity.liveItems)
                    val rootObjCount = rootObj.size()
                    for (i in 0 until rootObjCount) {
                        val item = PlayerLivesItem()
                        item.setLiveId(AppUtils.elementToString(rootObj.get(i).asJsonObject["liveId"]))
                        item.setLeagueNameFull(
                            AppUtils.elementToString(
                                rootObj.get(
                                    i
                                ).asJsonObject["leagueNameFull"]
                            )
                        )
                        item.setLeagueName(AppUtils.elementToString(rootObj.get(i).asJsonObject["leagueName"]))
                        item.setSeasonName(AppUtils.elementToString(rootObj.get(i).asJsonObject["seasonName"]))
                        item.setRoundName(AppUtils.elementToString(rootObj.get(i).asJsonObject["roundName"]))
                        item.setHomeName(AppUtils.elementToString(rootObj.get(i).asJsonObject["homeName"]))
                        item.setAwayName(AppUtils.elementToString(rootObj.get(i).asJsonObject["awayName"]))
                        item.setHomeNameShort(AppUtils.elementToString(rootObj.get(i).asJsonObject["homeNameShort"]))
                        item.setAwayNameShort(AppUtils.elementToString(rootObj.get(i).asJsonObject["awayNameShort"]))
                        item.setHomeLogo(AppUtils.elementToString(rootObj.get(i).asJsonObject["homeLogo"]))
                        item.setAwayLogo(AppUtils.elementToString(rootObj.get(i).asJsonObject["awayLogo"]))
                        item.setGameState(AppUtils.elementToString(rootObj.get(i).asJsonObject["gameState"]))
                        item.setGameStatus(AppUtils.elementToString(rootObj.get(i).asJsonObject["gameStatus"]))
                        item.setIsBypass(AppUtils.elementToString(rootObj.get(i).asJsonObject["isBypass"]))
                        item.setIsMonopoly(AppUtils.elementToString(rootObj.get(i).asJsonObject["isMonopoly"]))
                        item.setIsFree(AppUtils.elementToString(rootObj.get(i).asJsonObject["isFree"]))
                        item.setIsNmFree(AppUtils.elementToString(rootObj.get(i).asJsonObject["isNmFree"]))
                        item.setIsBig(AppUtils.elementToString(rootObj.get(i).asJsonObject["isBig"]))
                        item.setStartTime(AppUtils.elementToString(rootObj.get(i).asJsonObject["startTime"]))
                        // gameDesc is read without a null check, so an entry that lacks gameDesc
                        // fails on asJsonObject.
                        val gameDecsObject = rootObj.get(i).asJsonObject["gameDesc"]
                        val gameDesc = GameDescItem()
                        gameDesc.setType(AppUtils.elementToString(gameDecsObject.asJsonObject["type"]))
                        gameDesc.setHomeId(AppUtils.elementToString(gameDecsObject.asJsonObject["homeId"]))
                        gameDesc.setAwayId(AppUtils.elementToString(gameDecsObject.asJsonObject["awayId"]))
                        gameDesc.setTitle(AppUtils.elementToString(gameDecsObject.asJsonObject["title"]))
                        item.setGameDesc(gameDesc)
                        /* 중계 있는 리스트 더보기 + But 현재 라이브 중인 Live 만 표시 */
                        if (item.getLiveId() != activity.videoId && item.getGameStatus() == "1") {
                            activity.liveItems.add(item)
                        }
                    }
                    // The refresh spinner is cleared only after the list has been rebuilt, and
                    // then the adapter is notified of the change.
                    activity.moreLiveListSwipeLayout!!.isRefreshing = false
                    activity.gridAdapter!!.notifyDataSetChanged()
                }

                // 화면 배치는 콘텐츠가 설정된 뒤에 함
                if (addUrl.startsWith("/live/di/con/sec/app/")
                    || addUrl.startsWith("/vod/")
                    || addUrl.startsWith("/channel/di/con/sec/app/")
                ) {
                    // frgment 조작 및 ui 배치
                    activity.setupContentFragment()
                }
            } else {
                Logger.logError("000 === onResponse length 0")

                activity.messageDialog = MessageBox.showMessageBox(
                    activity, activity,
                    10000,
                    R.string.text_video_empty_title,
                    R.string.text_video_empty_msg,
                    ButtonAction.OK
                )
                activity.errorShown = false
                if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    activity.binding!!.videoViewErrLayout.layoutParams.height =
                        AppUtils.dpToPx(activity, 240)
                } else {
                    val params = RelativeLayout.LayoutParams(-1, -1)
                    activity.binding!!.videoViewErrLayout.layoutParams = params
                }
                activity.binding!!.videoViewErrLayout.bringToFront()
                activity.binding!!.videoViewErrLayout.visibility = View.VISIBLE
                activity.binding!!.videoViewErrImg.setImageResource(R.drawable.ic_cannot_play)
                activity.binding!!.videoViewErrText.setText(R.string.player_err_cannot_play)
            }
        }
    }
}
