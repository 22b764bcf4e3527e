/*
 * Runs the full-screen player for live games, VOD and league clips, and channels, together with
 * the chat panel, the purchase follow-up and the settings menus around it. onCreate reads videoId,
 * videoType and channelId from the intent, builds the Bitmovin player in initPlayer, and sends
 * /user/sub/scope and /chat/info through connectServer17. The companion handleApiResponse receives
 * a request path with its raw body, stores the parsed values on the activity and starts the next
 * request, so scope leads to callApiSend and its detail response leads to initMediaController,
 * startPlayer and then setupContentFragment. startPlayer applies the free-preview and ad rules
 * before startNormalPlay2 picks an HLS or DASH URL or a Brightcove catalog lookup, and loadSource
 * hands the result to the player. Much of the state sits in ApplicationActivity statics and
 * SendBirdUIKit flags, and dialog buttons come back through onNowDialogClose keyed by numeric
 * dialog ids.
 */
package kr.co.lanvetec.app.player.activity

import android.app.PictureInPictureParams
import android.media.AudioManager
import android.os.CountDownTimer
import android.os.Handler
import android.util.Rational
import android.view.GestureDetector
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.player.adapter.PlayerLivesAdapter
import app.player.adapter.QualityAdapter
import app.player.adapter.SpeedAdapter
import background.BackgroundJob
import background.BackgroundTask
import app.databinding.PlayerActivityBinding
import app.dialog.MessageBox
import app.dialog.NowDialogListener
import app.player.PlayerChannelFragment
import app.player.PlayerLiveFragment
import app.player.PlayerVodFragment
import org.json.JSONObject
import app.player.ui.AdEventHandler
import app.player.ui.AudioFocusHandler
import app.player.ui.DaConnector
import app.player.ui.DuplicateLaunchReceiver
import app.player.ui.PlayerUiTask as PlayerRunnable
import playerui.PlayerTimerTask
import app.player.ui.PlayerUiTask
import app.player.ui.RotationObserver
import app.billing.Logger as LogUtil
import app.billing.AppUtils as PreferenceUtil
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.isAd
import com.bitmovin.player.api.isPlaying
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.source.SourceConfig
import com.brightcove.player.model.Video
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.sendbird.android.SendBird.ConnectionHandler as vn
import kr.co.lanvetec.app.ApplicationActivity
import kr.co.lanvetec.app.R
import kr.co.lanvetec.app.data.item.ChatInfoItem
import kr.co.lanvetec.app.data.item.PaymentResultItem
import kr.co.lanvetec.app.data.item.UserSubItem
import java.util.ArrayList
import java.util.Timer
import android.content.Intent
import android.content.res.Configuration
import app.callback.ChatInputView
import app.callback.PlayerBuilder
import app.network.ResponseHelpers
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import app.billing.AppUtils
import app.billing.Logger
import app.dialog.ButtonAction
import app.network.fromJson
import app.network.fromJson2
import app.network.getJsonString
import app.network.logBoolean
import app.network.logIntValue
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kr.co.lanvetec.app.PaymentFailActivity
import kr.co.lanvetec.app.PaymentOkActivity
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
import kr.co.lanvetec.app.data.item.PaymentServiceItem
import kr.co.lanvetec.app.data.item.PaymentSubItem
import kr.co.lanvetec.app.data.item.PlayerLivesItem
import kr.co.lanvetec.app.data.item.ProfileChatRes
import kr.co.lanvetec.app.data.item.SessionValidate
import net.lanvetec.core.data.common.dto.SpotvNetworkConstants
import network.HeaderManager
import text.UrlBuilder
import text.StringUtils
import utils.ToastUtil
import android.content.pm.ActivityInfo
import android.view.LayoutInflater
import com.brightcove.player.model.DeliveryType
import kr.co.lanvetec.app.GlobalApplication
import app.player.ui.PlayerSeekBarListener
import app.player.ui.RenditionTask
import android.app.RemoteAction
import app.player.ui.ChatChannelEventHandler
import app.player.ui.ChatInfoTimer
import app.player.ui.ConnectCallback
import app.player.ui.PopupCountDownTimer
import app.player.ui.VideoSourceListener
import app.player.ui.AdsManagerAvailableListener
import app.player.ui.LoadedHandler
import app.billing.canEnterPiPMode
import com.bitmovin.analytics.api.SourceMetadata
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.advertising.AdSource
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.api.advertising.AdvertisingConfig
import com.bitmovin.player.api.advertising.ima.ImaConfig
import com.bitmovin.player.api.advertising.ima.ImaUiType
import com.bitmovin.player.api.analytics.create
import com.bitmovin.player.api.drm.WidevineConfig
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.SourceType
import com.brightcove.player.edge.Catalog
import com.brightcove.player.event.EventEmitterImpl
import com.sendbird.android.SendBird as mp
import android.webkit.CookieManager
import ui.PlayerOrientationListener as EventStore
import app.player.ui.ViewLogTask
import android.annotation.SuppressLint
import android.app.Activity
import app.network.ResponseHandler
import app.player.ui.AdClickedHandler
import app.player.ui.AdErrorHandler
import app.player.ui.AdFinishedHandler
import app.player.ui.AdManifestLoadedHandler
import app.player.ui.AdSkippedHandler
import app.player.ui.AdStartedHandler
import app.player.ui.AuthenticatedRequest
import app.player.ui.ChatConfig
import app.player.ui.PlayerControlListener
import app.player.ui.PlayerDoubleTapListener
import app.player.ui.PlayerGestureListener
import app.player.ui.PlayerRequestListener
import app.player.ui.TouchHandler
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.bitmovin.player.api.event.PlayerEvent
import com.sendbird.android.SendBird
import com.sendbird.uikit.SendBirdUIKit
import kr.co.lanvetec.app.IntroActivity
import org.json.JSONException
import android.app.ActivityManager
import android.content.Context
import android.os.Build
import app.player.ui.ChatResponseListener
import app.player.ui.JsonPostStringRequest
import android.content.ComponentName
import android.content.pm.ResolveInfo
import android.os.SystemClock
import com.sendbird.uikit.SendBirdUIKit as SendbirdUIKit
import java.util.Locale
import kr.co.lanvetec.app.data.item.PlayerSettingQualityItem
import kr.co.lanvetec.app.data.item.PlayerSettingSpeedItem
import kr.co.lanvetec.app.model.consts.AnalyticsEvent
import app.player.ui.PlayerFlags
import ui.PlayerOrientationListener
import android.content.IntentFilter
import android.os.AsyncTask
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bitmovin.player.core.util.PlayerHelpers
import org.json.JSONArray as JsonArrayBody
import app.player.ui.ChatPlayerCallbacks
import app.player.ui.DynamicReceiver
import app.player.ui.ScrollTopListener
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcaster
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Base64
import app.dialog.DialogChoice
import java.nio.charset.Charset
import java.util.regex.Pattern
import kr.co.lanvetec.app.BuyTicketActivity
import kr.co.lanvetec.app.ChangeTicketActivity
import kr.co.lanvetec.app.NmWebviewActivity
import android.app.PendingIntent
import android.graphics.drawable.Icon
import android.provider.Settings
import com.brightcove.player.pictureinpicture.PictureInPictureManager
import com.sendbird.android.OpenChannel
import app.player.ui.ViewLogTask as JsonErrorListener
import android.view.Gravity
import com.bitmovin.analytics.api.AnalyticsConfig
import com.bitmovin.analytics.api.DefaultMetadata
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.event.on
import com.bitmovin.player.ui.DefaultPictureInPictureHandler
import app.player.ui.DownloadFinishedLogger
import app.player.ui.FullscreenEnterHandler
import app.player.ui.PausedHandler
import app.player.ui.PictureInPictureEnterListener
import app.player.ui.PipAvailabilityLogger
import app.player.ui.PipExitLogger
import app.player.ui.PlayEventHandler
import app.player.ui.PlaybackFinishedHandler
import app.player.ui.PlayerErrorListener
import app.player.ui.PlayerFullscreenExitListener
import app.player.ui.PlayingEventLogger
import app.player.ui.SeekHandler
import app.player.ui.SeekedHandler
import app.player.ui.StallEndedLogger
import app.player.ui.StallStartedHandler
import app.player.ui.TimeChangedHandler
import app.billing.logError
import androidx.recyclerview.widget.GridLayoutManager
import java.util.Stack
import launcher.ActivityLauncher
import tuples.Tuples

class PlayerActivity : AppCompatActivity(), View.OnClickListener, NowDialogListener, vn {
    companion object {
        /**
         * Result-extra key; onActivityResult for requests 909/910 puts true under this same
         * literal when a payment id came back, so the caller knows its screen needs a refresh.
         */
        const val INTENT_RESULT_KEY_IS_NEED_REFRESH = "INTENT_RESULT_KEY_IS_NEED_REFRESH"
        /**
         * Id the chat channel handler is registered under in showPlayerChatView2; onDestroy and
         * exitChannel remove the handler by this id. It lives in the companion, so it is shared by
         * every PlayerActivity instance and a new registration overwrites it.
         */
        var channelHandlerId: String = ""

        /**
         * Nickname check state for dialog 109: the DOUBLE_CHECK path sets it true for a nickname
         * that passes, and the OK path refuses to save the nickname while it is false. Being
         * static, it outlives the activity.
         */
        var isChatNickNameValidation: Boolean = false

        /**
         * Dispatches a response by the prefix of addUrl, the relative path that was passed to
         * connectServer17. The order of the tests matters: /favorite/list/korean is tested before
         * the wider /favorite, and the first four paths are handled even for an empty body, while
         * the rest need a non-empty body and fall to the error screen otherwise. A "/livenow" list
         * and the fragment setup are plain ifs checked after the else-if chain.
         */
        @JvmStatic
        fun handleApiResponse(
            addUrl: String, activity: PlayerActivity, response: String?
        ) {
            // 받은 데이터
            var responseData: String? = null

            // Subscription type from the scope response; it becomes activity.resultCode, which
            // onNowDialogClose reads to choose a purchase route. An empty body leaves it as "".
            var type: String = ""
            var jsonElement: JsonElement
            val parser = JsonParser()

            // 토큰이 담긴 세션 응답은 로그에 남기지 않음
            Logger.logError(
                "111 = onResponse = " + (if (addUrl.startsWith("/session/validate")) "<hidden>" else response)
            )
            // 회원 구독 상태
            if (addUrl.startsWith("/user/sub/scope")) {
                // Stays "" when the body is empty, which skips the expiry check below.
                var endDate: String = ""
                var scopeList = ArrayList<Int>()
                // With an empty body no UserSubItem is built and activity.userSub keeps whatever
                // an earlier response set.
                if (response != null && response.length > 0) {
                    responseData = response
                    jsonElement = parser.parse(responseData)
                    // The scope body is read as a JSON object; every field below is taken with
                    // getJsonString or elementToString from this root.
                    val rootObj = jsonElement as JsonObject
                    val id: String? = getJsonString(rootObj, "id")
                    val payType: String? = getJsonString(rootObj, "payType")
                    type = AppUtils.elementToString(rootObj["type"])
                    val status: String? = getJsonString(rootObj, "status")
                    val serviceId: String? = getJsonString(rootObj, "serviceId")
                    val duration: String? = getJsonString(rootObj, "duration")
                    val name: String? = getJsonString(rootObj, "name")
                    val nameEn: String? = getJsonString(rootObj, "nameEn")
                    val beginDate: String? = getJsonString(rootObj, "beginDate")
                    endDate = AppUtils.elementToString(rootObj["endDate"])
                    val nextServiceId: String? =
                        getJsonString(rootObj, "nextServiceId")
                    val nextServiceName: String? =
                        getJsonString(rootObj, "nextServiceName")
                    val priceOrigin: String? = getJsonString(rootObj, "priceOrigin")
                    val price: String? = getJsonString(rootObj, "price")
                    val percent: String? = getJsonString(rootObj, "percent")
                    val priceTax: String? = getJsonString(rootObj, "priceTax")
                    val priceTotal: String? = getJsonString(rootObj, "priceTotal")
                    val googleProductPrice: String? =
                        getJsonString(rootObj, "googleProductPrice")
                    val iosIapPrice: String? = getJsonString(rootObj, "iosIapPrice")
                    val unit: String? = getJsonString(rootObj, "unit")
                    val isCanceled: String? = getJsonString(rootObj, "isCanceled")
                    val isFavorite: String? = getJsonString(rootObj, "isFavorite")
                    // The item is attached to the activity before its fields are filled; since the
                    // same object is referenced, the assignments below are visible through
                    // activity.userSub.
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

                    // Numeric service id kept in a static; checkChatPermission2 compares it with
                    // the subscription ids listed in the chat rule to find the user's read/write
                    // level.
                    ApplicationActivity.login_serviceId = AppUtils.elementToInt(rootObj["serviceId"])
                    AppUtils.setUserScope(rootObj)

                    // 구독권 리스트
                    try {
                        // A missing or non-array "scope" throws inside this try and is swallowed,
                        // so scopeList keeps just the values read before the failure.
                        val scope = rootObj["scope"].asJsonArray
                        val size = scope.size()
                        for (i in 0 until size) {
                            val scopeValue = scope.get(i).asInt
                            scopeList.add(scopeValue)
                        }
                    } catch (e: Exception) {
                    }
                }

                // Set even for an empty body, in which case resultCode becomes "" and none of the
                // special purchase routes in onNowDialogClose match.
                activity.resultCode = type

                // 구독 만료일 확인
                if (endDate.length >= 1 && endDate.length > 0) {
                    // Runs just for a non-empty endDate.
                    AppUtils.checkEndDateAfterNow(endDate)
                }

                // Set by onActivityResult after a purchase screen returned a payment id; it is
                // cleared first so the next scope response takes the normal content path, and this
                // one fetches /pay/<payTargetId> to read the payment outcome.
                if (activity.needSubscriptionRefresh) {
                    activity.needSubscriptionRefresh = false
                    val addUrlCheck = "/pay/" + activity.payTargetId
                    activity.connectServer17(addUrlCheck)
                } else {
                    // 콘텐츠 입장시 순서 처리는 모두 여기에서 함
                    if (ApplicationActivity.isNpmMykUser) {
                        // Users with this flag load the full favorites list first; its response
                        // requests the selected favorites, and that response finally calls
                        // callApiSend, so content is requested after both lists are stored.
                        val addUrlMyk = "/favorite/list/korean"
                        activity.connectServer17(addUrlMyk)
                    } else {
                        // Other users go straight to the content detail request for the current
                        // type.
                        activity.callApiSend()
                    }
                }
            } // 회원 구독 상태

            // 0. 유저 세션체크
            else if (addUrl.startsWith("/session/validate")) {
                // Session refresh: stores the user identity into ApplicationActivity statics. The
                // /pay branch triggers this path after a payment result.
                if (response != null && response.length > 0) {
                    responseData = response
                    jsonElement = parser.parse(responseData)
                    val rootObj = jsonElement as JsonObject

                    // fromJson2 maps the whole object onto SessionValidate; the getters below copy
                    // its values into the shared statics.
                    val resItem =
                        fromJson2(rootObj, SessionValidate::class.java) as SessionValidate

                    ApplicationActivity.userId = resItem.getUserId().toString()
                    ApplicationActivity.userInfoId = resItem.getUserinfo_id().toString()
                    ApplicationActivity.username = resItem.getUsername()
                    ApplicationActivity.userAge = resItem.getAge()
                    ApplicationActivity.userGender = resItem.getGender()
                    ApplicationActivity.idToken = resItem.getId_token()

                    // Persists the new token so it survives a restart.
                    AppUtils.putSharedPreference(activity, "id_token", ApplicationActivity.idToken) // 저장

                    // Puts the token into HeaderManager as the Authorization header value built by
                    // SpotvNetworkConstants.
                    HeaderManager.INSTANCE.putHeader(
                        "Authorization",
                        SpotvNetworkConstants.getAuthorizationHeaderValue(ApplicationActivity.idToken)
                    )
                }
            } // 0. 유저 세션체크

            // 1. 마이케이 전체 리스트 가져오기
            else if (addUrl.startsWith("/favorite/list/korean")) {
                // 받은 리스트를 origin 리스트에 담기
                ApplicationActivity.mykList.clear()
                // The full list was cleared just above, so an empty body leaves it empty; the
                // follow-up request below is sent either way.
                if (response != null && response.length > 0) {
                    responseData = response
                    jsonElement = parser.parse(responseData)
                    val rootArr = jsonElement as JsonArray
                    // One MykItem per array element; ResponseHelpers.fieldString reads a named
                    // field of the element at mykIdx.
                    val mykCount = rootArr.size()
                    for (mykIdx in 0 until mykCount) {
                        val mKid = ResponseHelpers.fieldString(rootArr, mykIdx, "id")
                        val mKgametypeid =
                            ResponseHelpers.fieldString(rootArr, mykIdx, "gameTypeId")
                        val mKname = ResponseHelpers.fieldString(rootArr, mykIdx, "name")
                        val mKnameen =
                            ResponseHelpers.fieldString(rootArr, mykIdx, "nameEn")
                        val mKshortname =
                            ResponseHelpers.fieldString(rootArr, mykIdx, "shortName")
                        val mKshortnameen =
                            ResponseHelpers.fieldString(rootArr, mykIdx, "shortNameEn")
                        val mKlogo = ResponseHelpers.fieldString(rootArr, mykIdx, "logo")
                        val mKisregular =
                            ResponseHelpers.fieldString(rootArr, mykIdx, "isRegular")
                        val mKfkcount =
                            ResponseHelpers.fieldString(rootArr, mykIdx, "fkCount")
                        val mFavoriteName =
                            ResponseHelpers.fieldString(rootArr, mykIdx, "favoriteName")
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
                        // Appended in response order; this is the catalog the selected list is
                        // checked against later.
                        ApplicationActivity.mykList.add(mykItem)
                    } // for
                } //  if (response != null && response.length() > 0) {

                // 2. 마이케이 선택된 사용자 리스트 가져오기
                val addUrl2 = "/favorite/korean"
                // "/favorite/korean" does not start with "/favorite/list/korean", so its response
                // lands in the "/favorite" branch below.
                activity.connectServer17(addUrl2)
            } // 1. 마이케이

            // 2. 마이케이 선택된 사용자 리스트
            else if (addUrl.startsWith("/favorite")) {
                // 받은 리스트를 selected 리스트에 담기
                ApplicationActivity.mykSelectedList.clear()
                // The selected list was cleared above; an empty body leaves it empty and still
                // goes on to the content request.
                if (response != null && response.length > 0) {
                    responseData = response
                    jsonElement = parser.parse(responseData)
                    val rootObj = jsonElement as JsonObject
                    // Appending "000" turns a seconds value into milliseconds as text before
                    // parsing, e.g. "1234" becomes 1234000.
                    ApplicationActivity.mykUpdatedAtLong =
                        (getJsonString(rootObj, "updated_at") + "000").toLong()
                    ApplicationActivity.mykAuthorStr =
                        getJsonString(rootObj, "author")
                    // The "list" member is turned back into a string and parsed again to get a
                    // JsonArray.
                    jsonElement = parser.parse(rootObj["list"].toString())
                    val rootArr = jsonElement as JsonArray
                    // An empty list adds nothing; the reset check and content request below still
                    // run.
                    if (rootArr.size() > 0) {
                        val mykIdxCount = rootArr.size()
                        for (mykIdx in 0 until mykIdxCount) {
                            val mKid =
                                ResponseHelpers.fieldString(rootArr, mykIdx, "destId")
                            val mKispush =
                                ResponseHelpers.fieldString(rootArr, mykIdx, "isPush")
                            val mKgametypename = ResponseHelpers.fieldString(
                                rootArr,
                                mykIdx,
                                "gameTypeName"
                            )
                            val mKname = ResponseHelpers.fieldString(rootArr, mykIdx, "name")
                            val mKshortname =
                                ResponseHelpers.fieldString(rootArr, mykIdx, "nameShort")
                            val mKfavoritename = ResponseHelpers.fieldString(
                                rootArr,
                                mykIdx,
                                "favoriteName"
                            )
                            val mKlogo =
                                ResponseHelpers.fieldString(rootArr, mykIdx, "logo")
                            val mykItem = MykItem()
                            mykItem.setId(mKid)
                            mykItem.setIsPush(mKispush)
                            mykItem.setGameTypeName(mKgametypename)
                            mykItem.setName(mKname)
                            mykItem.setNameShort(mKshortname)
                            mykItem.setFavoriteName(mKfavoritename)
                            mykItem.setLogo(mKlogo)
                            // Each selected entry stores the destination id as its id, with push
                            // flag, type name, names and logo.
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
                    // Live detail. This and the following branches run just when the body is
                    // non-empty; the detail paths also end in setupContentFragment after the
                    // chain, unless a branch returns early.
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
                    // Each gameDesc field repeats the same guard: a missing key or a JSON null
                    // yields "", otherwise the named member of the gameDesc object.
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

                    // The live id; stored as currentStreamId, which startPlayer puts into the
                    // web-view stream URL in bypass mode.
                    val liveId: String = AppUtils.elementToString(rootObj["id"])
                    val status: String = AppUtils.elementToString(rootObj["status"])
                    // Normal-play token, stored as adConfigId; the DVR token below goes to
                    // adConfigIdOverride, and startNormalPlay2 picks the override while isDvr is
                    // set.
                    val playbackToken: String = AppUtils.elementToString(rootObj["playbackToken"])
                    val playbackTokenDvr: String = AppUtils.elementToString(rootObj["playbackTokenDvr"])
                    // This flag is stored in autoPlayFlag, where "false" selects HLS and any other
                    // value selects the DASH DRM URL.
                    val isDrm: String = AppUtils.elementToString(rootObj["isDrm"])
                    // Chat availability for this live; stored in chatEnabled, which decides
                    // whether the chat icon animates and whether the chat button opens chat.
                    val isChat = AppUtils.elementToBoolean(rootObj["isChat"])
                    // "true" switches startPlayer to the web-view mode instead of the player.
                    val bypass: String = AppUtils.elementToString(rootObj["bypass"])
                    val languageStr = AppUtils.elementToString(rootObj["language"])
                    // ottType "500" is the one value startNormalPlay2 treats specially for
                    // non-live content.
                    val ottType: String = AppUtils.elementToString(rootObj["ottType"])
                    val hlsUrl: String = AppUtils.elementToString(rootObj["hlsUrl"])
                    val dvrUrl: String = AppUtils.elementToString(rootObj["dvrUrl"])
                    val cid: String = AppUtils.elementToString(rootObj["cid"])
                    val dashDrmUrl: String = AppUtils.elementToString(rootObj["dashDrmUrl"])
                    val dashDrmDvrUrl: String = AppUtils.elementToString(rootObj["dashDrmDvrUrl"])
                    val isNmFree: String = AppUtils.elementToString(rootObj["isNmFree"])
                    // cal starts at the current time; a successful parse moves it to the game
                    // start, so the weekday and HH:mm below describe the game.
                    var dateText: String? = null
                    val cal = Calendar.getInstance()
                    try {
                        // Input pattern yyyy-MM-dd HH:mm; the date part is reformatted as
                        // yyyy.MM.dd.
                        val date = SimpleDateFormat("yyyy-MM-dd HH:mm").parse(gameDescBeginDate)
                        cal.time = date
                        dateText = SimpleDateFormat("yyyy.MM.dd").format(date)
                    } catch (e: ParseException) {
                        e.printStackTrace()
                        dateText = null
                    }

                    // 날짜 + 요일 + 시간 세팅
                    var dateTimeFormat = dateText + "(" + AppUtils.setTextWeek(activity, cal.get(Calendar.DAY_OF_WEEK)) + ") "
                    // Final text is date, weekday in parentheses, a space, then HH:mm from cal.
                    dateTimeFormat += SimpleDateFormat("HH:mm").format(Date(cal.timeInMillis))

                    // A new detail always starts outside DVR mode, so the live edge plays first.
                    activity.isDvr = false
                    activity.adType = type
                    activity.adDuration = duration
                    // The id that startNormalPlay2 copies into currentContentId for the catalog
                    // lookup.
                    activity.nextSource = videoId
                    activity.freeFlag = free
                    activity.nmFreeFlag = isNmFree
                    activity.currentContentId = activity.nextSource
                    activity.adFree = adFree
                    activity.homeTeamId = gameDescHomeId
                    activity.awayTeamId = gameDescAwayId
                    activity.currentStreamId = liveId
                    activity.statusValue = status
                    // Token for normal play, picked by startNormalPlay2 unless isDvr is set and
                    // the override below is non-empty.
                    activity.adConfigId = playbackToken
                    // dvr용 playbackToken
                    activity.adConfigIdOverride = playbackTokenDvr
                    // Despite the name, this holds the DRM flag; loadSource, startHlsUrlPlay2,
                    // startNormalPlay2 and updateDvrSeekbar branch on whether it equals "false".
                    activity.autoPlayFlag = isDrm
                    // 채팅 가능 여부
                    activity.chatEnabled = isChat
                    // Read by startPlayer; "true" shows the web view instead of the player view.
                    activity.bypassEnabled = bypass
                    activity.videoName = name

                    // ott
                    activity.ottType = ottType
                    activity.hlsUrl = hlsUrl
                    activity.dvrUrl = dvrUrl
                    // Unlike channelId2, which comes from the intent, this is the cid from the
                    // response; loadSource puts it into the license URL.
                    activity.channelId = cid
                    activity.dashDrmUrl = dashDrmUrl
                    activity.dashDrmDvrUrl = dashDrmDvrUrl
                    // The title is set before the chat checks, so it shows even when a branch
                    // below returns early.
                    activity.binding!!.videoTitle.text = activity.videoName

                    // chatPreload2 and onNewIntent set chatOpenFlag to true, so after those this
                    // branch is taken and the frozen check below is skipped.
                    if (activity.chatOpenFlag) {
                        // 이미 채팅창이 열렸을때
                        if (activity.chatEnabled) { // 채팅이 가능한 경우
                            // Chat is allowed: start the icon animation through startChatIconOn.
                            activity.startChatIconOn()
                        } else {
                            // Chat not allowed for this content: the icon is switched off.
                            activity.chatIconActive = false
                            activity.stopChatIconOn()
                        }
                    } else if (SendBirdUIKit.isFrozen) {
                        // 채팅이 동결된 상태일때
                        if (activity.statusValue == "2") {
                            // The live has ended (status "2") while chat is frozen: the chat icon
                            // is disabled and the close-chat popup is shown.
                            activity.chatIconActive = false

                            // 채팅이 끝난 경우, 채팅창 닫히는 팝업 보여주기
                            if (activity.messageDialog != null) {
                                if (activity.messageDialog!!.isShowDlg) {
                                    if (!activity.messageDialog!!.msg.equals(R.string.playerchat_popup_close_msg)) {
                                        activity.messageDialog!!.dismissDlg()
                                        // Replaces the visible dialog with the close-chat popup.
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
                            // Stops the chat icon after the popup is shown.
                            activity.stopChatIconOn()
                        } else {
                            // Chat is frozen but the live is still on: only a toast explains that
                            // input is frozen.
                            ToastUtil.showToastNow(
                                activity,
                                activity.getString(R.string.sb_text_channel_input_text_hint_frozen_live),
                                Toast.LENGTH_LONG
                            )
                        }
                        // Both frozen cases stop here, so the title info, quality reset, player
                        // start and fragment setup below do not run for this response.
                        return
                    }

                    // 채팅버튼을 클릭해서 들어온 경우
                    if (activity.chatClicked) {
                        // When chatClicked is set, this response refreshes chat state only;
                        // playback is not restarted.
                        return
                    }

                    // Builds the info line as league, round and date joined with " I ", e.g. a
                    // league and a round give "League I Round I " followed by the date text.
                    activity.timeRangeText = ""
                    // Each part is added only when non-empty, so a missing league does not leave
                    // an empty " I " segment.
                    if (gameDescLeagueNameFull.length > 0) {
                        activity.timeRangeText =
                            UrlBuilder.concatThree(activity.timeRangeText, gameDescLeagueNameFull, " I ")
                    }
                    if (gameDescRoundName.length > 0) {
                        activity.timeRangeText =
                            UrlBuilder.concatThree(activity.timeRangeText, gameDescRoundName, " I ")
                    }
                    // The date text is appended last.
                    activity.timeRangeText =
                        UrlBuilder.concatTwo(activity.timeRangeText, dateTimeFormat)

                    // 콘텐츠 정보
                    activity.gameId = gameInfoId
                    activity.gameType = gameDescType
                    activity.gameTypeId = gameDescTypeId
                    activity.leagueId = gameDescLeagueId
                    activity.fallbackLeagueName = gameDescLeagueNameFull
                    activity.leagueName = gameDescLeagueName

                    // Quality lists are rebuilt from the five-entry Auto table: labels 1080p,
                    // 720p, 540p, 360p, Auto and heights 1080, 720, 540, 360, 0 at the same
                    // indices.
                    activity.qualityLabels.clear()
                    activity.qualityBitrates.clear()
                    // Both lists share one index, so qualityLabels[i] names the height in
                    // qualityBitrates[i].
                    for (i in activity.commonQualityNames.indices) {
                        activity.qualityLabels.add(activity.commonQualityNames[i])
                        activity.qualityBitrates.add(activity.qualityValues[i])
                    }
                    // size - 1 is 4, the Auto entry.
                    ApplicationActivity.player_quality = activity.qualityLabels.size - 1
                    ApplicationActivity.player_speed = "x1.0"
                    // Position 3 of speedLabels is "x1.0", matching the speed reset just above.
                    activity.speedAdapter!!.setSelectionPosition(3)
                    activity.binding!!.videoTitleInfo.text = activity.timeRangeText
                    Logger.logError("languageStr ... === $languageStr")
                    // The bypass label is hidden for every live detail response.
                    activity.binding!!.videoTitleBypass.visibility = View.GONE

                    // 라이브 status 1일때
                    if (status == "1") {
                        // Status "1" (on air): player listeners are attached and playback starts;
                        // the fragment setup after the chain then lays out the rest of the screen.
                        activity.initMediaController()
                        activity.startPlayer()
                    } // 라이브 status 1일때

                    // 라이브 status 2일때 게임 종료됐을때
                    else if (status == "2") {
                        // onUserLeaveHint enters picture-in-picture only while errorShown is true,
                        // so clearing it keeps an ended live from going to PiP.
                        activity.errorShown = false

                        // The error layout is brought above the player and shows the ended-game
                        // image and text.
                        activity.binding!!.videoViewErrLayout.bringToFront()
                        activity.binding!!.videoViewErrLayout.visibility = View.VISIBLE
                        activity.binding!!.videoViewErrImg.setImageResource(R.drawable.ic_end_play)
                        activity.binding!!.videoViewErrText.setText(R.string.player_err_end_play)
                        // 채팅창이 떠있는채로 왔다면 채팅창 닫기 팝업
                        if (activity.chatLayout!!.visibility == View.VISIBLE) { // 채팅창이 열려있는 경우
                            // Chat is open: the close-chat popup 105 is shown instead of the ended
                            // dialog.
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
                            // Chat is closed: dialog 10000, whose OK in onNowDialogClose finishes
                            // the activity.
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
                        // Any status other than "1" or "2" shows the cannot-play screen without a
                        // dialog.
                        activity.errorShown = false
                        activity.binding!!.videoViewErrLayout.bringToFront()
                        activity.binding!!.videoViewErrLayout.visibility = View.VISIBLE
                        activity.binding!!.videoViewErrImg.setImageResource(R.drawable.ic_cannot_play)
                        activity.binding!!.videoViewErrText.setText(R.string.player_err_cannot_play)
                    } // 그 외 상태일때 재생 불가
                    // The error layout is 240 dp tall in portrait and fills the screen in
                    // landscape, matching the player size set in setViewForSensor.
                    if (activity.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                        activity.binding!!.videoViewErrLayout.layoutParams.height =
                            AppUtils.dpToPx(activity, 240)
                    } else {
                        // -1, -1 are MATCH_PARENT for width and height.
                        val params =
                            RelativeLayout.LayoutParams(-1, -1)
                        activity.binding!!.videoViewErrLayout.layoutParams = params
                    }
                } // 40. 라이브 상세

                // 33. vod 상세 (VOD)
                else if (addUrl.startsWith("/vod/")) {
                    // VOD detail: same parsing pattern as live, plus tags and hit count, and
                    // playback starts without a status check.
                    jsonElement = parser.parse(response)
                    val rootObj = jsonElement as JsonObject
                    val type: String = AppUtils.elementToString(rootObj["type"])
                    val name: String = AppUtils.elementToString(rootObj["name"])
                    val duration: String = AppUtils.elementToString(rootObj["duration"])
                    val videoId: String = AppUtils.elementToString(rootObj["videoId"])
                    val free = AppUtils.elementToString(rootObj["free"])
                    val thumbnail = AppUtils.elementToString(rootObj["thumbnail"])
                    // resolution is read but not stored on the activity.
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
                    // Tags are passed to the VOD fragment as the "tag" list in
                    // setupContentFragment.
                    val tagJSONArray = rootObj["tags"].asJsonArray
                    // removeAll with the list itself empties it before the new tags are added.
                    activity.tagList.removeAll(activity.tagList)

                    // 태그
                    val tagJSONArrayCount = tagJSONArray.size()
                    // Blank tags are skipped: the trimmed text must have at least one character,
                    // while the untrimmed string is stored.
                    for (i in 0 until tagJSONArrayCount) {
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

                    // As with live, a new VOD always starts outside DVR mode.
                    activity.isDvr = false
                    activity.adType = type
                    activity.adDuration = duration
                    activity.nextSource = videoId
                    activity.currentContentId = activity.nextSource
                    activity.freeFlag = free
                    activity.adFree = adFree
                    // Same quality table reset as the live branch: player_quality ends at 4, the
                    // Auto entry.
                    activity.qualityLabels.clear()
                    activity.qualityBitrates.clear()
                    for (i in activity.commonQualityNames.indices) {
                        activity.qualityLabels.add(activity.commonQualityNames[i])
                        activity.qualityBitrates.add(activity.qualityValues[i])
                    }
                    // Resets quality to Auto and speed to x1.0 for each newly loaded VOD.
                    ApplicationActivity.player_quality = activity.qualityLabels.size - 1
                    ApplicationActivity.player_speed = "x1.0"
                    activity.speedAdapter!!.setSelectionPosition(3)
                    activity.videoName = name
                    activity.timeRangeText = ""
                    activity.binding!!.videoTitle.text = activity.videoName
                    // gameDescType "3" leaves out the league and round, so such items show just
                    // the date text.
                    if (gameDescLeagueNameFull.length > 0 && gameDescType != "3") {
                        activity.timeRangeText =
                            UrlBuilder.concatThree(activity.timeRangeText, gameDescLeagueNameFull, " I ")
                    }
                    if (gameDescRoundName.length > 0 && gameDescType != "3") {
                        activity.timeRangeText =
                            UrlBuilder.concatThree(activity.timeRangeText, gameDescRoundName, " I ")
                    }
                    // Appends the formatted date when present.
                    if (dateTimeFormat.length > 0) {
                        activity.timeRangeText =
                            UrlBuilder.concatTwo(activity.timeRangeText, dateTimeFormat)
                    }
                    // Ids passed to the VOD fragment by setupContentFragment.
                    activity.gameId = gameInfoId
                    activity.gameType = gameDescType
                    activity.gameTypeId = gameDescTypeId
                    activity.categoryId = gameDescCategoryId
                    activity.leagueId = gameDescLeagueId
                    activity.binding!!.videoTitleInfo.text = activity.timeRangeText
                    activity.binding!!.videoTitleBypass.visibility = View.GONE
                    // VOD starts playing straight away after the fields are set; the fragment
                    // setup follows after the branch chain.
                    activity.initMediaController()
                    activity.startPlayer()
                } // 33. vod 상세

                // 50. 채널 상세
                else if (addUrl.startsWith("/channel/di/con/sec/app/")) {
                    // Channel detail: reads the current and next program and the stream data for
                    // the channel.
                    jsonElement = parser.parse(response)
                    val rootObj = jsonElement as JsonObject
                    val type: String = AppUtils.elementToString(rootObj["type"])
                    val name: String = AppUtils.elementToString(rootObj["name"])
                    val duration: String = AppUtils.elementToString(rootObj["duration"])
                    val videoId: String = AppUtils.elementToString(rootObj["videoId"])
                    // clipDuration, clipId, thumbnail, resolution, programNext* and dvrToken are
                    // read but not stored on the activity.
                    val clipDuration: String = AppUtils.elementToString(rootObj["clipDuration"])
                    val clipId: String = AppUtils.elementToString(rootObj["clipId"])
                    val free = AppUtils.elementToString(rootObj["free"])
                    val thumbnail = getJsonString(rootObj, "thumbnail")
                    val resolution = AppUtils.elementToString(rootObj["resolution"])
                    val adFree = AppUtils.elementToString(rootObj["adfree"])
                    val gameInfoId = AppUtils.elementToString(rootObj["gameInfoId"])
                    val id: String = AppUtils.elementToString(rootObj["id"])
                    val cid = getJsonString(rootObj, "cid")
                    val programType: String = AppUtils.elementToString(rootObj["programType"])
                    val programName: String = AppUtils.elementToString(rootObj["programName"])
                    val programStart = getJsonString(rootObj, "programStart")
                    val programEnd = getJsonString(rootObj, "programEnd")
                    val programNextName: String = AppUtils.elementToString(rootObj["programNextName"])
                    val programNextStart: String = AppUtils.elementToString(rootObj["programNextStart"])
                    val programNextEnd: String = AppUtils.elementToString(rootObj["programNextEnd"])
                    val dvrToken: String = AppUtils.elementToString(rootObj["dvrToken"])
                    val logo: String = AppUtils.elementToString(rootObj["logo"])
                    val orderNo: String = AppUtils.elementToString(rootObj["orderNo"])
                    val isNmFree: String = AppUtils.elementToString(rootObj["isNmFree"])

                    // ott
                    val ottType = getJsonString(rootObj, "ottType")
                    val isDrm = getJsonString(rootObj, "isDrm")
                    val hlsUrl = getJsonString(rootObj, "hlsUrl")
                    val dvrUrl = getJsonString(rootObj, "dvrUrl")
                    val dashDrmUrl = getJsonString(rootObj, "dashDrmUrl")
                    val dashDrmDvrUrl: String = AppUtils.elementToString(rootObj["dashDrmDvrUrl"])
                    // For channels the play id is the response id, not a videoId field.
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
                    // A channel with no current program shows a fixed "empty" text as its title.
                    if (activity.videoName.isEmpty()) {
                        activity.videoName = activity.getString(R.string.channel_text_empty)
                    }
                    activity.binding!!.videoTitle.text = activity.videoName
                    // Start and end times are reduced to HH:mm; either stays null if missing or
                    // unparsable.
                    var programStartTime: String? = null
                    var programEndTime: String? = null
                    try {
                        // An empty start string is not parsed, so programStartTime stays null.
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
                    // Joined as start, " ~ ", end; setTitleInfo later overwrites the same field
                    // with the same layout.
                    activity.timeRangeText = UrlBuilder.concatThree(programStartTime, " ~ ", programEndTime)
                    // Channels also start playback immediately; the program info line is set
                    // elsewhere through setTitleInfo.
                    activity.initMediaController()
                    activity.startPlayer()
                } // 50. 채널 상세

                // 광고 menual
                else if (addUrl.startsWith("/advertising?")) {
                    // 받은 데이터
                    var responseData: String? = null

                    // data check
                    if (response != null && response.length > 0) {
                        // Display-ad response for the request built in connectPreDaServer; any
                        // parse error in the try hides the ad area.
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
                                    // A present "ads" object fills three ids into a new DaAdsItem
                                    // stored on the shared daVodResultItem.
                                    val `object`: DaAdsItem? = DaAdsItem()
                                    `object`!!.id1 =
                                        AppUtils.elementToString(rootObj["ads"].asJsonObject["id1"])
                                    `object`.id2 =
                                        AppUtils.elementToString(rootObj["ads"].asJsonObject["id2"])
                                    `object`.id3 =
                                        AppUtils.elementToString(rootObj["ads"].asJsonObject["id3"])
                                    // daVodResultItem is a shared static that the fragments' ad
                                    // layouts read after updateDaLayout.
                                    ApplicationActivity.daVodResultItem!!.ads = `object`
                                }

                                // impression
                                if (rootObj["impression"] != null && !rootObj["impression"].isJsonNull) {
                                    // Impression data: id, image URL, image size and tracking URL.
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
                                    // Click data: target URL and tracking URL.
                                    val `object`: DaClickItem? = DaClickItem()
                                    `object`!!.url =
                                        AppUtils.elementToString(rootObj["click"].asJsonObject["url"])
                                    `object`.tracking =
                                        AppUtils.elementToString(rootObj["click"].asJsonObject["tracking"])
                                    ApplicationActivity.daVodResultItem!!.click = `object`
                                }

                                // error
                                if (rootObj["error"] != null && !rootObj["error"].isJsonNull) {
                                    // Error reporting URL for the ad.
                                    val `object`: DaErrorItem? =
                                        DaErrorItem()
                                    `object`!!.url =
                                        AppUtils.elementToString(rootObj["error"].asJsonObject["url"])
                                    ApplicationActivity.daVodResultItem!!.error = `object`
                                }

                                // 광고 정보 보여주기
                                activity.updateDaVisible(true)
                                // Shown and laid out after the shared item is filled, so the
                                // fragment reads the new values.
                                activity.updateDaLayout()
                            }
                        } catch (ex: Exception) {
                            // Any exception here, including a non-object body, hides the ad area.
                            Logger.logError("e === $ex")
                            ex.printStackTrace()
                            // ui visible off
                            activity.updateDaVisible(false)
                        } // try - catch
                    } // response data check
                    else { // ui visible off
                        // An empty body also hides the ad area.
                        activity.updateDaVisible(false)
                    }
                } // 광고 menual
                // 11. 결제정보
                else if (addUrl.startsWith("/pay")) {
                    // Payment details for /pay/<id>, requested after a purchase screen returned a
                    // payment id.
                    if (response != null && response.length > 0) {
                        responseData = response
                        // A fresh result object for each response, so parts missing from this
                        // response stay unset.
                        activity.paymentResult = PaymentResultItem()
                        // 받은 데이터
                        jsonElement = parser.parse(responseData)
                        val rootObj = jsonElement as JsonObject

                        // sub
                        if (rootObj["sub"] != null && !rootObj["sub"].isJsonNull) {
                            // Subscription period and upgrade/downgrade flag; begin, end, upDown
                            // and updatedAt go to PaymentOkActivity.
                            val `object`: PaymentSubItem? = PaymentSubItem()
                            `object`!!.beginDate =
                                AppUtils.elementToString(rootObj["sub"].asJsonObject["beginDate"])
                            `object`.endDate =
                                AppUtils.elementToString(rootObj["sub"].asJsonObject["endDate"])
                            `object`.upDown =
                                AppUtils.elementToString(rootObj["sub"].asJsonObject["upDown"])
                            `object`.updatedAt =
                                AppUtils.elementToString(rootObj["sub"].asJsonObject["updatedAt"])
                            // The sub part is attached to the result.
                            activity.paymentResult!!.sub = `object`
                        }

                        // service
                        if (rootObj["service"] != null && !rootObj["service"].isJsonNull) {
                            // Service (ticket) data; the name and duration are shown on the
                            // success screen.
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
                            // Payment-gateway data; resultMsg is shown on the failure screen.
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
                            // Payment record; totalPrice and unit are shown on the success screen.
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

                        // Logs the payment status.
                        ResponseHelpers.logValue("=== ", activity.paymentResult!!.payment.status)

                        // 결제성공
                        if (activity.userSub!!.status == "10") {
                            // 결제 성공 - 결과페이지 띄우기
                            val addUrlSession = "/session/validate"
                            // Success (status "10" of userSub from the latest scope response): the
                            // session is validated again.
                            activity.connectServer17(addUrlSession)
                            // The user is no longer treated as a free user.
                            ApplicationActivity.isFreeUser = false

                            // The success screen gets subscription dates, the service name and
                            // duration, and total price and unit.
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
                            // Request 911; onActivityResult then stops, releases and reloads the
                            // content and refreshes the fragment lists.
                            activity.startActivityForResult(
                                i,
                                911
                            )
                        } // 결제성공 - 결과페이지 띄우기
                        // 결제가 실패된 경우 -> 결제 실패했다고 띄우기
                        else if (activity.userSub!!.status == "5" || activity.userSub!!.status == "-1") {
                            // Failure (status "5" or "-1"): the session is validated again and the
                            // failure screen shows the gateway message.
                            val addUrlSession = "/session/validate"
                            activity.connectServer17(addUrlSession)

                            // 결제 실패 - 결과페이지 띄우기
                            val i =
                                Intent(activity, PaymentFailActivity::class.java)
                            // PaymentFailActivity receives the gateway result message.
                            i.putExtra(
                                "resultMsg",
                                activity.paymentResult!!.pg.resultMsg
                            ) // 결과 메세지
                            // Started without a request code, so returning from it does not reload
                            // the player.
                            activity.startActivity(i)
                        } // 결제가 실패된 경우 -> 결제 실패했다고 띄우기
                        // 아직 결제 결과값이 들어오지 않았을때
                        else if (activity.userSub!!.status == "0") {
                            // 10번까지 재시도
                            if (activity.paymentPollCount < 10) {
                                // Status "0" means no result yet: up to 10 retries, counted here,
                                // each posted as PlayerUiTask code 14 after 3000 ms. After the
                                // tenth, paymentPollCount is 10 and no more are posted.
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

                        // Chat profile for /user/profile/chat, requested from showPlayerChatView2.
                        jsonElement = parser.parse(response)
                        val rootObj = jsonElement as JsonObject
                        // fromJson2 maps the body onto ProfileChatRes.
                        val resultRes =
                            fromJson2(rootObj, ProfileChatRes::class.java) as ProfileChatRes

                        // mandatory data
                        val nickNameValue: String? = resultRes.nickname

                        // base data
                        val removableAtValue: String = resultRes.editableAt.toString() // 수정 가능일자
                        // Editor id from the profile is kept on the activity.
                        activity.editorId = resultRes.editor

                        // valid data check
                        if (!StringUtils.isEmpty(nickNameValue)) {
                            // edit data
                            ApplicationActivity.chat_nickname = nickNameValue
                            // A non-empty nickname marks the user as logged in for chat, which
                            // updateChatInputState requires before enabling input.
                            activity.isChatLoggedIn = true
                        }
                    }
                } // 유저정보(채팅에서 사용)
                // 채팅정보 리스트(채팅에서 사용)
                else if (addUrl.startsWith("/chat/info/")) {
                    // 초기화
                    activity.chatInfo = ChatInfoItem()
                    // Chat info and the rule's subscription list are reset before parsing, so
                    // values from an earlier live do not carry over.
                    activity.chatRuleSubList = ArrayList()

                    // 받은 데이터
                    jsonElement = parser.parse(response)
                    // The root object holds rule, notice and popup parts, each optional.
                    val rootObj = jsonElement as JsonObject
                    // The rule part lists per-subscription permissions and the block and message
                    // limits.
                    if (rootObj["rule"] != null && !rootObj["rule"].isJsonNull) {
                        // 권한 - 구독 리스트
                        jsonElement = parser.parse(rootObj["rule"].asJsonObject["subscriptions"].toString())
                        // Each entry pairs a subscription id with an rw level;
                        // checkChatPermission2 looks up login_serviceId here.
                        val subscriptionsArray = jsonElement as JsonArray
                        val subCount = subscriptionsArray.size()
                        for (i in 0 until subCount) {
                            // One ChatInfoRuleSubItem per subscription entry.
                            val objectRuleSub = ChatInfoRuleSubItem()
                            objectRuleSub.id = AppUtils.elementToString(subscriptionsArray[i].asJsonObject["id"])
                            objectRuleSub.rw = AppUtils.elementToString(subscriptionsArray[i].asJsonObject["rw"])
                            activity.chatRuleSubList!!.add(objectRuleSub)
                        } // for

                        // 권한 - 차단 정보
                        run {
                            // Block duration and message limit default to "" and are filled when
                            // their sub-objects are present.
                            val objectRule = ChatInfoRuleItem()
                            objectRule.duration = ""
                            // rating_block.duration, in seconds, becomes the block time below.
                            if (rootObj["rule"].asJsonObject["rating_block"] != null) {
                                objectRule.duration = AppUtils.elementToString(rootObj["rule"].asJsonObject["rating_block"].asJsonObject["duration"])
                            }
                            // message.limit becomes the input character limit below.
                            objectRule.limit = ""
                            if (rootObj["rule"].asJsonObject["message"] != null) {
                                objectRule.limit = AppUtils.elementToString(rootObj["rule"].asJsonObject["message"].asJsonObject["limit"])
                            } // if
                            // The rule's update time is kept with the rule.
                            objectRule.updatedAt = AppUtils.elementToString(rootObj["rule"].asJsonObject["updatedAt"])
                            activity.chatInfo!!.rule = objectRule
                        }
                    } // if - rule

                    // 2. 채팅 공지사항 정보
                    if (rootObj["notice"] != null && !rootObj["notice"].isJsonNull) {
                        // Chat notice: live id, hide flag, title, text and update time.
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
                        // Join popup: its text becomes chatRuleKey, the rule text the user must
                        // agree to.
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
                            // Seconds to milliseconds, e.g. "30" gives 30000 ms.
                            val initDuration: String = activity.chatInfo!!.rule.duration
                            SendBirdUIKit.rating_block_time =
                                initDuration.toInt() * 1000
                        }

                        // 채팅 공지사항 작업
                        // 공지사항 데이터가 존재하고 타이틀이나 내용이 존재하면
                        if (activity.chatInfo!!.notice != null && !activity.chatInfo!!.notice.equals("")
                            && (activity.chatInfo!!.notice.title.length >= 1
                                    || activity.chatInfo!!.notice.text.length >= 1)
                        ) { // 보여야함
                            // Bell state 2: a notice with a title or text exists and is not yet
                            // agreed.
                            activity.setNoticeStatus(2)

                            // 이미 동의 했는지 확인
                            val saveKey = UrlBuilder.concatThree(
                                activity.channelUrl,
                                "u",
                                activity.chatInfo!!.notice.updatedAt
                            )
                            // The key is channelUrl, "u" and the notice's updatedAt, so an edited
                            // notice yields a new key and shows as unread again.
                            for (i in ApplicationActivity.chat_agree_notice_list.indices) {
                                if (ApplicationActivity.chat_agree_notice_list[i] == saveKey) { // 이미 동의
                                    // Found in the agreed list: bell state 1.
                                    activity.setNoticeStatus(1)
                                    break
                                }
                            }
                        } else {
                            // No notice or an empty one: bell state 0.
                            activity.setNoticeStatus(0)
                        }

                        // cont
                        if (activity.chatInfo!!.notice != null) {
                            // Notice fields copied for the chat view.
                            activity.noticeIsHide = activity.chatInfo!!.notice.isHide
                            activity.noticeTitle = activity.chatInfo!!.notice.title
                            activity.noticeText = activity.chatInfo!!.notice.text
                        }

                        // 팝업 데이터가 존재한다면.
                        if (activity.chatInfo!!.popup != null) {
                            // Popup hide flag and text copied; the text is the rule the user
                            // agrees to.
                            activity.popupIsHide = activity.chatInfo!!.popup.isHide
                            // chatRuleKey is stored under channelUrl when the user agrees and
                            // compared in checkRuleAgreeList2, so changed popup text needs a new
                            // agreement.
                            activity.chatRuleKey = activity.chatInfo!!.popup.text
                        }
                        if (activity.chatInfo!!.rule.limit.length > 0) { // 채팅 글자수 제한
                            // The character limit for chat input; the input view is told to apply
                            // it when it exists.
                            val initLimit: String = activity.chatInfo!!.rule.limit
                            SendBirdUIKit.ratingLimitedText =
                                initLimit.toInt()

                            // chatInputView exists once the chat view has been created.
                            if (activity.chatInputView != null) {
                                activity.chatInputView!!.setLimitedText()
                            }
                        }

                        // The rule body text view shows the popup text.
                        activity.titleText!!.text = activity.chatRuleKey
                    }

                    // Recomputes chatRuleAgreed for the current channel and rule text.
                    activity.checkRuleAgreeList2()

                    // check permission
                    activity.checkChatPermission2()

                    // 채팅창에서 초기화 아이콘 처리
                    if (activity.contentType == "live") { // 라이브
                        // Live with chat allowed: the chat icon animation starts.
                        if (activity.chatEnabled) {
                            activity.startChatIconOn()
                        }
                    } else { // vod

                        // 채팅창 처리 초기화 처리
                        activity.chatIconActive = false
                        // Not live: the chat icon is deactivated and the chat button is hidden.
                        activity.bottomLayout3!!.visibility = View.GONE
                    } // vod
                } // 채팅정보 리스트(채팅에서 사용)

                // 채팅차단
                else if (addUrl.startsWith("https://api-") && addUrl.contains("/ban/")) {
                    // Ban lookup for the URL built in exitChat; the body describes a ban with
                    // start, end and the banned user.
                    val user_id: String

                    // Defaults used when the body is empty.
                    var start_at = 0L
                    var end_at = 0L
                    var description = ""
                    if (response != null && response.length > 0) {
                        // start_at and end_at come in milliseconds and are turned into seconds
                        // below for the blacklist report.
                        jsonElement = parser.parse(response)
                        val rootObj = jsonElement as JsonObject
                        description = getJsonString(rootObj, "description")
                        start_at = AppUtils.elementToLong(rootObj["start_at"])
                        end_at = AppUtils.elementToLong(rootObj["end_at"])

                        val objectUser = rootObj["user"]
                        // Positive values only are divided; 0 or negative stays as is.
                        if (start_at > 0) {
                            start_at = start_at / 1000
                        }
                        if (end_at > 0) {
                            end_at = end_at / 1000
                        }
                        Logger.logError("start_atStr === $start_at")
                        Logger.logError("end_atStr === $end_at")
                        // Without a user object the user id stays "" and cannot match.
                        if (objectUser != null && !objectUser.isJsonNull) {
                            user_id = AppUtils.elementToString(rootObj["user"].asJsonObject["user_id"])
                        } else {
                            user_id = ""
                        }
                        // Banned when the response's user id equals the signed-in user id.
                        SendBirdUIKit.isBanned = user_id == ApplicationActivity.userId
                    } else { // response length at 0
                        // An empty body means no ban.
                        SendBirdUIKit.isBanned = false
                    }

                    // 차단된 경우
                    if (activity.chatLayout!!.visibility == View.VISIBLE) { // 채팅창이 열려있는 경우
                        // 본인이 bannned된 자기 자신이면
                        if (SendBirdUIKit.isBanned) {

                            // 차단 정보를 서버로 보냄
                            val sendJson = JSONObject()
                            // With chat open and the user banned, the ban is reported to
                            // /chat/blacklist.
                            try {
                                sendJson.put("liveId", activity.videoId)
                                sendJson.put("userId", ApplicationActivity.userId)
                                sendJson.put("startAt", start_at)
                                sendJson.put("endAt", end_at)
                                // Type 402 marks a ban report; setMutedInfo sends 401 for a mute.
                                sendJson.put("type", 402)
                                sendJson.put("description", description)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            Logger.logError("banned blacklist = sendJson === $sendJson")
                            // The POST goes through connectServerPost6, whose success listener is
                            // ChatResponseListener.
                            activity.connectServerPost6("/chat/blacklist", sendJson)
                        }
                    }
                    // 채팅창이 닫혀있는 경우
                    else {
                        // Chat closed: the response only matters after a chat button press.
                        logBoolean("isClickedChatBtn === ", activity.chatClicked)

                        if (activity.chatClicked) {
                            // 채팅차단이 아닐경우, 바로 채팅창 열기
                            if (!SendBirdUIKit.isBanned) {
                                // Not banned: the chat view opens.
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
                    // Mute lookup for a chat URL containing "/mute/"; the result goes to
                    // SendBirdUIKit flags and a toast.
                    var remaining_duration = 0
                    var is_muted = false
                    var start_at = 0L
                    var end_at = 0L

                    // 채팅금지 관련한 info 처리
                    if (response != null && response.length > 0) {
                        jsonElement = parser.parse(response)
                        val rootObj = jsonElement as JsonObject
                        // The description and remaining_duration fields are read and discarded.
                        is_muted = AppUtils.elementToBoolean(rootObj["is_muted"])
                        AppUtils.elementToString(rootObj["remaining_duration"])
                        start_at = AppUtils.elementToLong(rootObj["start_at"])
                        AppUtils.elementToString(rootObj["description"])
                        end_at = AppUtils.elementToLong(rootObj["end_at"])

                        // end_at 까지 남은 시간(분, 올림)
                        val diff: Long = end_at - System.currentTimeMillis()
                        // Minutes left until end_at, rounded up, e.g. 90 000 ms ahead gives 1.5
                        // and then 2.
                        var diffMinutes = Math.ceil(diff.toDouble() / 60000).toInt()

                        // Past or immediate ends count as 1 minute.
                        if (diffMinutes < 1) {
                            diffMinutes = 1
                        }
                        // Over 120 minutes is stored as 121, which selects the "more than two
                        // hours" message.
                        if (diffMinutes > 120) { // 메세지 처리용
                            diffMinutes = 121
                        }
                        // end_at -1 means no end and also becomes 121.
                        if (end_at == -1L) { // 종료일이 없는 경우
                            diffMinutes = 121
                        }
                        // The clamped minutes are what the toast shows.
                        remaining_duration = diffMinutes
                        SendBirdUIKit.isMuted = is_muted
                        // SendBirdUIKit keeps the mute state and minutes for the chat input.
                        SendBirdUIKit.ratingMutedTIme = remaining_duration

                        if (SendBirdUIKit.isMuted) {
                            // 채팅금지 종료가 2시간 이상일 경우
                            if (remaining_duration > 120) {
                                // Over 120 minutes: fixed text instead of a count.
                                ToastUtil.showToastNow(
                                    activity,
                                    activity.getString(R.string.playerchat_popup_err_toast03_over), Toast.LENGTH_LONG
                                )
                            } else if (remaining_duration > 0) { // 1~120분의 형태
                                // 1 to 120 minutes: the count is formatted into the message.
                                val str: String = activity.getString(R.string.playerchat_popup_err_toast03)
                                ToastUtil.showToastNow(
                                    activity, String.format(
                                        str,
                                        SendBirdUIKit.ratingMutedTIme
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
                        // freeze defaults to false when the body is empty.
                        freeze = AppUtils.elementToBoolean(rootObj["freeze"])
                    }
                    if (freeze) {
                        // Frozen: with an active chat icon the live detail is fetched again, and
                        // that response takes the frozen branch and shows the matching popup or
                        // toast.
                        SendBirdUIKit.isFrozen = true
                        if (activity.chatIconActive) {
                            // videoId is the live id for live content.
                            val addUrl2 = "/live/di/con/sec/app/" + activity.videoId
                            activity.connectServer17(addUrl2)
                        }
                    } else {
                        // Unfrozen clears the shared flag.
                        SendBirdUIKit.isFrozen = false
                    }
                } // 동결 여부(채팅동결)

                // live now
                if (addUrl.startsWith("/player/livenow")) {
                    // Live-now list for the more-lives panel, opened in checkMoreLiveListView; the
                    // body is a JSON array.
                    jsonElement = parser.parse(response)
                    val rootObj = jsonElement as JsonArray

                    // init
                    activity.liveItems.removeAll(activity.liveItems)
                    // Each element becomes a PlayerLivesItem with league, teams, logos, state and
                    // flags.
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
                        // gameDesc is read with asJsonObject, so each element is expected to carry
                        // one.
                        val gameDecsObject = rootObj.get(i).asJsonObject["gameDesc"]
                        val gameDesc = GameDescItem()
                        gameDesc.setType(AppUtils.elementToString(gameDecsObject.asJsonObject["type"]))
                        gameDesc.setHomeId(AppUtils.elementToString(gameDecsObject.asJsonObject["homeId"]))
                        gameDesc.setAwayId(AppUtils.elementToString(gameDecsObject.asJsonObject["awayId"]))
                        gameDesc.setTitle(AppUtils.elementToString(gameDecsObject.asJsonObject["title"]))
                        item.setGameDesc(gameDesc)
                        /* 중계 있는 리스트 더보기 + But 현재 라이브 중인 Live 만 표시 */
                        if (item.getLiveId() != activity.videoId && item.getGameStatus() == "1") {
                            // Kept: other lives whose gameStatus is "1"; the one now playing is
                            // left out.
                            activity.liveItems.add(item)
                        }
                    }
                    // Stops the pull-to-refresh spinner and redraws the grid.
                    activity.moreLiveListSwipeLayout!!.isRefreshing = false
                    // The grid adapter was built in onCreate over the same liveItems list.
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
                // Empty body for a path that needs data: dialog 10000, whose OK finishes the
                // screen, plus the cannot-play image.
                Logger.logError("000 === onResponse length 0")

                // Dialog 10000 with an OK button.
                activity.messageDialog = MessageBox.showMessageBox(
                    activity, activity,
                    10000,
                    R.string.text_video_empty_title,
                    R.string.text_video_empty_msg,
                    ButtonAction.OK
                )
                // errorShown false keeps onUserLeaveHint from entering PiP on this error screen.
                activity.errorShown = false
                // Same size rule as the live branch: 240 dp tall in portrait, full screen in
                // landscape.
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
        /**
         * Turns milliseconds into clock text. Worked example: 3 723 000 ms gives second 3, minute
         * 2, hour 1, so the hour > 0 branch returns "1:02:03"; 75 000 ms gives "1:15".
         */
        @JvmStatic
        fun formatTime(milliseconds: Int): String {
            // Integer division drops the milliseconds, e.g. 1999 ms counts as 1 second.
            val second = milliseconds / 1000 % 60
            val minute = milliseconds / (1000 * 60) % 60
            // Hours wrap at 24, so 25 hours shows as 1.
            val hour = milliseconds / (1000 * 60 * 60) % 24
            // Hours and minutes get a leading zero only when above 10
            return if (hour > 10) {
                String.format("%02d:%02d:%02d", hour, minute, second)
            } else if (hour > 0) {
                String.format("%d:%02d:%02d", hour, minute, second)
            } else if (minute > 10) {
                String.format("%02d:%02d", minute, second)
            } else {
                String.format("%d:%02d", minute, second)
            }
        }

        /**
         * Removes from the Video every source collection whose delivery type differs from type; a
         * null type removes them all. startHlsUrlPlay2 calls this with HLS or DASH before the
         * low-quality source is picked.
         */
        fun sourceSelectionFilter(type: DeliveryType?, video: Video) {
            // Keep only the sources of the requested delivery type
            video.sourceCollections.keys.retainAll { it == type }
        }
    }

    /**
     * Bound in bindViews to controller_setting, with click code 5.
     */
    var fullscreenButton: ImageView? = null
    lateinit var speedSettingCloseLand : ImageView
    var isFullscreen = false
    /**
     * Picture-in-picture control, bound in bindViews to controller_pip, with click code 4.
     */
    lateinit var pipButton: ImageView
    lateinit var speedItemListLand : RecyclerView
    var ratingValue: Int = 0
    var castImage: ImageView? = null
    /**
     * The chat button layout (R.id.chatBtn); onActivityResult shows it for live content while
     * chatEnabled is set.
     */
    lateinit var bottomLayout3: RelativeLayout
    var popupIsHide: String? = null
    var fastForwardButton: ImageView? = null
    lateinit var qualitySettingBack : ImageView
    var rewindButton: ImageView? = null
    lateinit var qualitySettingClose : ImageView
    /**
     * Lock state: set by setting item 03, which turns the orientation listener off; startPlayer
     * clears it; onResume keeps the listener off while it is set, and setViewForSensor clicks item
     * 03 again after a rotation.
     */
    var autoStartClick = false
    lateinit var qualitySettingBlank : ImageView
    var isPipMode = false
    /**
     * Bound to R.id.videoBtnShare (the share control); it is hidden for channels.
     */
    lateinit var controlsLayout : LinearLayout
    lateinit var qualityItemList : RecyclerView
    /**
     * Portrait quality menu (player_setting_quality_view); dvrLayout is the landscape one.
     */
    lateinit var infoLayout : RelativeLayout
    var liveListLayout: RelativeLayout? = null
    var bottomIconView: ImageView? = null
    lateinit var qualitySettingBackLand : ImageView
    /**
     * Chat rule body text (player_chat_rule_body_msg), filled with chatRuleKey.
     */
    lateinit var titleText: TextView
    lateinit var qualitySettingCloseLand : ImageView
    var backgroundJob: BackgroundJob? = null
    var subtitleText: TextView? = null
    lateinit var qualitySettingBlankLand : ImageView
    var chatChannel: OpenChannel? = null
    lateinit var qualityAdapter: QualityAdapter
    lateinit var qualityItemListLand : RecyclerView
    var chatUserId: String? = null
    lateinit var speedAdapter: SpeedAdapter
    /**
     * "live_<videoId>", set in chatPreload2; it keys the saved chat text, the rule agreement and
     * the notice agreement.
     */
    lateinit var channelUrl: String
    /**
     * Cleared together with savedDuration in onNewIntent.
     */
    var savedPosition: Double? = null
    var gestureDetector: GestureDetector? = null
    var savedDuration: Double? = null
    // ad controller state (AdStartedHandler, AdEventHandler, PlayerUiTask, PlayerControlListener)
    var adClickUrl: String? = null
    var clickThroughUrl: String? = null
    var adElapsedTime: Double = 0.0
    // seconds after which the running ad may be skipped (adcSkipLayout)
    var skipOffset: Double? = null
    var adCurrentTime: Double? = null
    var windowLayoutParams: WindowManager.LayoutParams? = null
    /**
     * Editor id from the chat profile response.
     */
    var editorId: Long = 0
    var settingLayout: RelativeLayout? = null
    lateinit var settingItem01 : RelativeLayout
    lateinit var settingItem03 : RelativeLayout
    var buttonContainer: LinearLayout? = null
    var settingLayoutLand: RelativeLayout? = null
    /**
     * Portrait speed menu (player_setting_speed_view); chatPanel is the landscape one.
     */
    lateinit var bottomPanel : RelativeLayout
    lateinit var settingItem01Land : RelativeLayout
    /**
     * Landscape settings menu (player_setting_view_land); headerLayout is the portrait one.
     */
    lateinit var landscapeHelpPanel : RelativeLayout
    lateinit var settingItem03Land : RelativeLayout
    /**
     * Portrait chat view; hidden on rotation to landscape.
     */
    lateinit var chatLayout : ConstraintLayout
    lateinit var bottomLayout2 : RelativeLayout
    var playerLayout: RelativeLayout? = null
    var isControllerVisible = false
    /**
     * The more-lives panel toggled by checkMoreLiveListView.
     */
    lateinit var liveListMoreView : ConstraintLayout
    var chatIconImage: ImageView? = null
    var adLayout: LinearLayout? = null
    var lockButton: ImageView? = null
    var isSeeking = false
    var errorLayout: ConstraintLayout? = null
    var chatTitleText: TextView? = null
    var isAdPlaying = false
    var previewLayout: ConstraintLayout? = null
    var chatCountText: TextView? = null
    var isBuffering = false
    lateinit var settingHelpLayout : LinearLayout
    lateinit var audioManager : AudioManager
    var isPaused = false
    lateinit var settingHelpLayoutLand : LinearLayout
    var isChatOpen = false
    /**
     * Data binding for activity_player, set first in onCreate.
     */
    lateinit var binding: PlayerActivityBinding
    lateinit var settingCloseButton : ImageView
    var messageBox: MessageBox? = null
    // the free preview's time left, from the 60-second countdown (countDownDuration)
    var playbackTime: Long = 60000L
    lateinit var settingBlank : ImageView
    var fadeInAnimation: Animation? = null
    lateinit var qualityText : TextView
    lateinit var fadeOutAnimation: Animation
    lateinit var settingItem02Selected : TextView
    /**
     * Runs ViewLogTask at pollIntervalMs; cancelled when entering PiP and in onDestroy, restarted
     * when leaving PiP while playing.
     */
    var pollTimer: Timer? = null
    var userSubItem: UserSubItem? = null
    var speedLayout: RelativeLayout? = null
    var progressTimer: Timer? = null
    var toast: Toast? = null
    var speedLayoutLand: RelativeLayout? = null
    var channelSetting: Int = 0
    /**
     * True while live or channel content plays in time-shift mode; it selects timeShift over seek,
     * hides the time labels and picks the DVR URL or token.
     */
    var isDvr = false
    var qualityLayout: RelativeLayout? = null
    var vodFragment: PlayerVodFragment? = null
    var fragmentManager: FragmentManager? = null
    var qualityLayoutLand: RelativeLayout? = null
    /**
     * Set by setupContentFragment for live; onActivityResult 911/912 refreshes its list.
     */
    lateinit var liveFragment: PlayerLiveFragment
    var video: Video? = null
    lateinit var settingCloseLand : ImageView
    var channelFragment: PlayerChannelFragment? = null
    lateinit var seekBar : SeekBar
    lateinit var settingBlankLand : ImageView
    var daConnector: DaConnector? = null
    /**
     * Created in initPlayer, which onNewIntent calls again for a new content.
     */
    lateinit var player: Player
    lateinit var qualityTextLandscape : TextView
    /**
     * Free-preview countdown from startFreeTimer3; cancelled when the content can be played or the
     * user leaves for purchase.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Built by loadSource for the current URL and type.
     */
    lateinit var sourceConfig: SourceConfig
    lateinit var settingItem02SelectedLand : TextView
    var previewCountDownTimer: CountDownTimer? = null
    lateinit var source: Source
    /**
     * Grid adapter over liveItems for the more-lives panel.
     */
    lateinit var gridAdapter: PlayerLivesAdapter
    var isLoading = false
    var timerTargetTime: Long = 0
    var punchImgBlank: ImageView? = null
    var adsManager: AdsManager? = null
    var swipeRefreshLayout: SwipeRefreshLayout? = null
    /**
     * Gate for automatic PiP in onUserLeaveHint, which needs it to be true; the error paths set it
     * false.
     */
    var errorShown = false
    lateinit var headerLayout : RelativeLayout
    var liveItemList: RecyclerView? = null
    var isProgram = false
    /**
     * Container for the inflated player controller; setViewForSensor swaps the portrait and
     * landscape controller layouts inside it.
     */
    lateinit var bottomLayout: RelativeLayout
    /**
     * Landscape speed row (player_setting_item_02_land); fragmentContainerLayout is the portrait
     * one.
     */
    lateinit var listLayout : RelativeLayout
    var isLive = false
    var backgroundTask: BackgroundTask? = null
    /**
     * Quality menu title (player_setting_quality_title_layout).
     */
    lateinit var controlsLayout2 : RelativeLayout
    lateinit var speedSettingBlank : ImageView
    lateinit var currentTimeText: TextView
    lateinit var speedSettingBack : ImageView
    /**
     * From the live detail's isChat; it gates the chat button.
     */
    var chatEnabled = false
    lateinit var endTimeText: TextView
    lateinit var speedSettingClose : ImageView
    var playerTimerTask: PlayerTimerTask? = null
    lateinit var timeSeparatorText: TextView
    lateinit var speedItemList : RecyclerView
    var paymentCheck = false
    /**
     * The DVR toggle (R.id.live); updateDvrSeekbar hides it when no DVR URL exists for the stream
     * kind and sets its icon by isDvr.
     */
    lateinit var actionButton: Button
    lateinit var dvrLayout : RelativeLayout
    /**
     * Set true by chatPreload2 and onNewIntent; the live detail branch then skips the frozen-chat
     * check.
     */
    var chatOpenFlag = false
    /**
     * Bound to R.id.full_screen with click code 10; onBackPressed clicks it in landscape.
     */
    lateinit var backButton: ImageButton
    lateinit var speedSettingBlankLand : ImageView
    lateinit var speedSettingBackLand : ImageView
    /**
     * Id to play next; startPlayer and startNormalPlay2 copy it into currentContentId.
     */
    var nextSource: String = ""
    /**
     * Filled by the /player/livenow response with other on-air lives.
     */
    var liveItems: ArrayList<PlayerLivesItem> = ArrayList()      // Live channels list
    val chatItems: ArrayList<Any> = ArrayList()
    var hlsUrl: String = ""
    var playPosition: Double? = 0.0
    var contentType: String = ""
    var videoId: String = ""
    var contentId: String = ""
    var dashDrmUrl: String = ""
    var freeYn: String = "false"
    var dashDrmDvrUrl: String = ""
    var homeTeamId: String = ""
    var awayTeamId: String = ""
    var adYn: String = "false"
    var drmYn: String = "false"
    var channelName: String = ""
    var channelLogoUrl: String = ""
    var programTitle: String = ""
    var programStartTime: String = ""
    var programEndTime: String = ""
    var thumbnailUrl: String = ""
    var shareUrl: String = ""
    var leagueId: String = ""
    var gameId: String = ""
    var seasonId: String = ""
    var matchDate: String = ""
    var replayYn: String = "false"
    var lastQualityContentId: String = ""
    /**
     * Channel id from the intent, used in channel requests, ad URLs and share links.
     */
    var channelId2: String = "1"
    var adTagUrl: String = ""
    var adConfigId: String = ""
    var timeRangeText: String = ""
    /**
     * The cid from the detail response, used in the Widevine license URL.
     */
    var channelId: String = ""
    var pageNo: String = "1"
    var chatOpenUrl: String = ""
    var playerCounter: String = ""
    var ratingValue2: String = ""
    var drmToken: String = ""
    var drmLicenseUrl: String = ""
    val handler = Handler()
    /**
     * The action string for the picture-in-picture play and pause control.
     */
    // broadcast action of the picture-in-picture play/pause button (DynamicReceiver)
    val pipAction: String = "kr.co.lanvetec.app.player.PIP_CONTROL"
    /**
     * Delay before controls hide; delayMillis copies it for uiHandler posts.
     */
    val controlHideDelay: Int = 3000
    val settingHideDelay: Int = 3000
    /**
     * Quality labels shown in the menu; the index stored in player_quality points here and into
     * qualityBitrates.
     */
    val qualityLabels: ArrayList<String> = ArrayList()
    val qualityBitrates: ArrayList<Int> = ArrayList()
    var qualityNames: ArrayList<Any>? = ArrayList()
    /**
     * The Auto entry has height 0 in qualityHeightsWithAuto, which setPlayerQuality treats
     * separately from the fixed heights.
     */
    val qualityNamesWithAuto = arrayOf("1080p", "720p", "540p", "360p", "Auto")
    val qualityNamesAll = arrayOf("1080p", "720p", "540p", "360p")
    val qualityNames720 = arrayOf("720p", "540p", "360p")
    /**
     * 540p and below; basicQualityNames aliases this for the quality rules in onClick.
     */
    val qualityNames540 = arrayOf("540p", "360p")
    val qualityHeightsWithAuto = intArrayOf(1080, 720, 540, 360, 0)
    val qualityHeights = intArrayOf(1080, 720, 540, 360)
    /**
     * Index 3 is "x1.0", the default selection.
     */
    val speedLabels = arrayOf("x2.0", "x1.5", "x1.2", "x1.0", "x0.7", "x0.5")
    /**
     * Brightness applied in onResume from the "playerBrightness" preference; -1 until one is
     * stored.
     */
    var playerBrightness: Float = -1.0f
    var volumeStep: Float = 0.5f
    val tagList: ArrayList<String> = ArrayList()
    /**
     * Length and tick of a 60-second countdown.
     */
    val countDownDuration: Long = 60000L
    val countDownInterval: Long = 1000L
    var previewStartTime: String = ""
    lateinit var autoPlayState: String
    var listPage: String = "1"
    val previewDuration: Long = 300000L
    var isFirstPlay = true
    var paymentResultItem: PaymentResultItem? = PaymentResultItem()
    var resultMessage: String = ""
    val timeHandler = Handler()
    val chatHandler = Handler()
    var lastSelectedIndex: Int = -1
    var chatInfoItem: ChatInfoItem? = ChatInfoItem()
    var chatRuleSubList: ArrayList<ChatInfoRuleSubItem>? = ArrayList()
    /**
     * chatPreload2 regenerates this id with the current time before each registration, so handlers
     * from different registrations do not share an id.
     */
    var connectionHandlerId: String = PlayerActivity::class.java.name + System.currentTimeMillis()
    var chatNickName: String = ""
    var chatProfileUrl: String = ""
    var chatGrade: String = ""
    var chatMessage: String = ""
    var chatNoticeText: String = ""
    var chatMode: String = "2"
    var isAutoPlayEnabled = true
    val idleTimeout: Long = 600000L
    var lastChatMessage: String = ""
    val chatInfoSet: ArrayList<Any> = ArrayList()
    /**
     * PlayerUiTask with code 9, kept for delayed control hiding.
     */
    var hideControlsRunnable: Runnable = PlayerRunnable(this, 9)
    val duplicateLaunchReceiver = DuplicateLaunchReceiver(this)
    val rotationObserver = RotationObserver(this, Handler())
    val adEventHandler = AdEventHandler(this)
    val playerUiTask = PlayerUiTask(this, 0)
    /**
     * Audio focus callback handled by AudioFocusHandler.
     */
    val audioFocusChangeListener: AudioManager.OnAudioFocusChangeListener = AudioFocusHandler(this)

    override fun setContentView(view: View) {
        // Passes straight to the superclass; DataBindingUtil.setContentView in onCreate goes
        // through the layout-id overload.
        super.setContentView(view)
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
    }

    override fun setContentView(view: View, params: ViewGroup.LayoutParams) {
        super.setContentView(view, params)
    }

    // Stores the position after the current video in the main scene list for continuous play
    fun checkVodMainScene() {
        LogUtil.e("checkVodMainScene === " + ApplicationActivity.isContinuePlay)
        // Works just with the VOD auto-play preference on; isContinuePlay becomes the index after
        // the current video, e.g. a match at 2 stores 3, and leaving PiP later plays that entry.
        // No match leaves it unchanged.
        if (PreferenceUtil.getBooleanSharedPreference(this, "playerIsVodAutoPlay")) {
            val size = ApplicationActivity.vodMainSceneList.size
            for (i in 0 until size) {
                if (ApplicationActivity.vodMainSceneList[i].id == videoId) {
                    ApplicationActivity.isContinuePlay = i + 1
                    return
                }
            }
        }
    }

    // Returns the chat text saved for the current chat channel, if any
    fun checkWriteInChat(): String? {
        LogUtil.e("checkWriteInChat() === " + PreferenceUtil.getStringJsonPref(this, "writeInChatList"))
        try {
            // Saved chat text is one JSON object keyed by channelUrl. getString throws
            // JSONException for a missing key, which the catch turns into null; a non-empty value
            // returns on the first pass of the loop.
            if (PreferenceUtil.getStringJsonPref(this, "writeInChatList") != null
                && PreferenceUtil.getStringJsonPref(this, "writeInChatList").length >= 1
            ) {
                val jsonObject = JSONObject(PreferenceUtil.getStringJsonPref(this, "writeInChatList"))
                val length = jsonObject.length()
                for (i in 0 until length) {
                    if (jsonObject.getString(channelUrl) != null && jsonObject.getString(channelUrl).length > 0) {
                        LogUtil.e("checkWriteInChat() === " + jsonObject.getString(channelUrl))
                        return jsonObject.getString(channelUrl)
                    }
                }
                return null
            }
            // An empty or missing preference is reset to "" and null is returned.
            PreferenceUtil.setStringJsonPref(this, "writeInChatList", "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun saveWriteInChat(message: String?) {
        LogUtil.e("saveWriteInChat() === $message")
        // Reads the stored object, or starts a new one, puts the message under channelUrl, and
        // writes it back; a parse error drops the save.
        try {
            val jsonObject: JSONObject
            if (PreferenceUtil.getStringJsonPref(this, "writeInChatList") != null
                && PreferenceUtil.getStringJsonPref(this, "writeInChatList").length >= 1
            ) {
                jsonObject = JSONObject(PreferenceUtil.getStringJsonPref(this, "writeInChatList"))
            } else {
                jsonObject = JSONObject()
            }
            jsonObject.put(channelUrl, message)
            PreferenceUtil.setStringJsonPref(this, "writeInChatList", jsonObject.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Live and channel streams in DVR mode shift relative to the live edge instead of seeking
    fun seekOrTimeShift(player: Player, position: Int, bar: SeekBar) {
        LogUtil.e("seekOrTimeShift === $position")
        LogUtil.e("seekOrTimeShift === " + bar.max)
        // position is milliseconds from the seek bar. VOD, or live without DVR, seeks to
        // position/1000 s. In DVR mode the bar's max is the live edge, so e.g. max 600 000 and
        // position 540 000 give timeShift(-60.0), one minute behind live.
        if (contentType != "live" && contentType != "channel" || !isDvr) {
            player.seek(position / 1000.0)
            currentTimeText!!.text = formatTime(position)
        } else {
            player.timeShift((position - bar.max) / 1000.0)
            updateTimeLabels()
        }
    }

    // Picks the default quality from the login scope: 3 uses Auto, lower scopes a capped resolution
    fun setBitrate() {
        val names540 = qualityNames540
        val names720 = qualityNames720
        val labels = qualityLabels
        try {
            LogUtil.e("setBitrate() === $isDvr")
            val names = qualityNames
            // A list with no entries becomes null here.
            if (names!!.size < 1) {
                qualityNames = null
            }
            // A new default quality is chosen for a different content outside DVR, or for any
            // live; otherwise the stored player_quality is applied again.
            if (!isDvr && contentId != lastQualityContentId || contentType == "live") {
                lastQualityContentId = contentId
                ApplicationActivity.player_quality = 0
                // Scope 3 takes Auto. Scope 2 takes 720p for live and channel and Auto for
                // vod/league. Scope 1 takes 540p for live and channel and 720p for vod/league.
                // Other scopes keep index 0 (1080p). With the Auto table, scope 1 on a live gives
                // index 2.
                if (ApplicationActivity.login_scope_list.size > 0 && ApplicationActivity.login_scope_list[0] == 3) {
                    for (i in 0 until labels.size) {
                        if (labels[i] == "Auto") {
                            ApplicationActivity.player_quality = i
                            break
                        }
                    }
                } else if (ApplicationActivity.login_scope_list.size > 0 && ApplicationActivity.login_scope_list[0] == 2) {
                    if (contentType != "vod" && contentType != "league") {
                        for (i in 0 until labels.size) {
                            // names720[0] is "720p"; labels are unique, so the loop without break
                            // ends on the same index.
                            if (labels[i] == names720[0]) {
                                ApplicationActivity.player_quality = i
                            }
                        }
                    } else {
                        for (i in 0 until labels.size) {
                            if (labels[i] == "Auto") {
                                ApplicationActivity.player_quality = i
                                break
                            }
                        }
                    }
                } else if (ApplicationActivity.login_scope_list.size > 0 && ApplicationActivity.login_scope_list[0] == 1) {
                    if (contentType != "vod" && contentType != "league") {
                        for (i in 0 until labels.size) {
                            if (labels[i] == names540[0]) {
                                ApplicationActivity.player_quality = i
                            }
                        }
                    } else {
                        for (i in 0 until labels.size) {
                            if (labels[i] == names720[0]) {
                                ApplicationActivity.player_quality = i
                            }
                        }
                    }
                }
                // Applies the chosen index, which also updates both quality texts.
                setPlayerQuality(ApplicationActivity.player_quality)
            } else {
                setPlayerQuality(ApplicationActivity.player_quality)
            }
        } catch (e: Exception) {
            // An exception in the path above, such as a null qualityNames or an index error in
            // setPlayerQuality, lands here and rebuilds the lists before choosing again.
            LogUtil.e("setBitrate() exception === $e")
            labels.clear()
            val bitrates = qualityBitrates
            bitrates.clear()
            qualityNames = ArrayList()
            // Scope 3 gets the table with Auto; others get the four fixed heights.
            if (ApplicationActivity.login_scope_list.size > 0 && ApplicationActivity.login_scope_list[0] == 3) {
                for (i in qualityNamesWithAuto.indices) {
                    labels.add(qualityNamesWithAuto[i])
                    bitrates.add(qualityHeightsWithAuto[i])
                }
            } else {
                for (i in qualityNamesAll.indices) {
                    labels.add(qualityNamesAll[i])
                    bitrates.add(qualityHeights[i])
                }
            }
            // Same choice rules as above, now against the rebuilt labels.
            ApplicationActivity.player_quality = 0
            if (ApplicationActivity.login_scope_list.size > 0 && ApplicationActivity.login_scope_list[0] == 3) {
                for (i in 0 until labels.size) {
                    if (labels[i] == "Auto") {
                        ApplicationActivity.player_quality = i
                        break
                    }
                }
            } else if (ApplicationActivity.login_scope_list.size > 0 && ApplicationActivity.login_scope_list[0] == 2) {
                if (contentType != "vod" && contentType != "league") {
                    for (i in 0 until labels.size) {
                        if (labels[i] == names720[0]) {
                            ApplicationActivity.player_quality = i
                        }
                    }
                } else {
                    for (i in 0 until labels.size) {
                        if (labels[i] == "Auto") {
                            ApplicationActivity.player_quality = i
                            break
                        }
                    }
                }
            } else if (ApplicationActivity.login_scope_list.size > 0 && ApplicationActivity.login_scope_list[0] == 1) {
                if (contentType != "vod" && contentType != "league") {
                    for (i in 0 until labels.size) {
                        if (labels[i] == names540[0]) {
                            ApplicationActivity.player_quality = i
                        }
                    }
                } else {
                    for (i in 0 until labels.size) {
                        if (labels[i] == names720[0]) {
                            ApplicationActivity.player_quality = i
                        }
                    }
                }
            }
            setPlayerQuality(ApplicationActivity.player_quality)
        }
        // Shows the selected label in both the portrait and landscape settings rows.
        qualityText!!.text = labels[ApplicationActivity.player_quality]
        qualityTextLandscape!!.text = labels[ApplicationActivity.player_quality]
    }

    fun updateLayoutPIPMode(showPlay: Boolean) {
        try {
            // Rebuilds the PiP parameters at 16:9 with one action: showPlay true shows the play
            // icon, false the pause icon. Exceptions, e.g. on platforms without PiP params, are
            // printed and ignored.
            setPictureInPictureParams(
                PictureInPictureParams.Builder().setAspectRatio(Rational(16, 9))
                    .setActions(
                        listOf(
                            if (showPlay)
                                createPipAction(R.drawable.ic_player_play, "play", "play")
                            else
                                createPipAction(R.drawable.ic_player_pause, "pause", "pause")
                        )
                    ).build()
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // ---- members from PlayerActivity.2.kt ----

    var needSubscriptionRefresh = false
    /**
     * Retry count for the pending-payment poll, capped at 10 in the /pay branch.
     */
    var paymentPollCount = 0

    /**
     * Chat input view; calls on it use ?. because it exists only once chat has been set up.
     */
    var chatInputView: ChatInputView? = null

    // chat
    var relativeLayout: RelativeLayout? = null
    /**
     * Set when chat should open after a pending check; showPlayerChatView2 and chatPreload2 clear
     * it.
     */
    var chatClicked = false
    var chatIconActive = false // 채팅 아이콘 활성화

    /**
     * Set by the profile response when a nickname exists; one of the three inputs of
     * updateChatInputState.
     */
    var isChatLoggedIn: Boolean = false

    /**
     * The dialog most recently opened here; onPause stores whether it is showing and
     * onConfigurationChanged re-lays it out.
     */
    var messageDialog: MessageBox? = null

    // payment
    var userSub: UserSubItem? = null

    /**
     * The VOD fragment, created in setupContentFragment for vod and league; DA and list refresh
     * calls go through it.
     */
    lateinit var liveSourceHelper: PlayerVodFragment
    lateinit var playerFragmentManager: FragmentManager

    // media

    var liveController: DaConnector? = null

    lateinit var moreLiveListSwipeLayout : SwipeRefreshLayout

    /**
     * Cleared, with a toast, when startPipMode finds PiP not allowed.
     */
    var isLocked: Boolean = false

    lateinit var builder: PlayerBuilder

    /**
     * URL passed to the most recent loadSource.
     */
    var lastUrl: String = ""

    /**
     * Id used for the catalog lookup and the log line in startPlayer.
     */
    var currentContentId: String = ""
    /**
     * "true" selects the web-view mode in startPlayer.
     */
    var bypassEnabled: String = "false"
    /**
     * Live id used in the web-view stream URL.
     */
    var currentStreamId: String = ""

    var videoName: String = ""
    /**
     * Free flags passed to AppUtils.checkCanPlay.
     */
    var freeFlag: String = "false"
    var nmFreeFlag = "false"
    /**
     * "true" turns ads off in startPlayer.
     */
    var adFree: String = ""
    /**
     * "500" selects the direct-URL path for VOD in startNormalPlay2.
     */
    var ottType: String = ""

    var dvrUrl: String = ""
    var adConfigIdOverride: String = ""
    /**
     * Holds the DRM flag; "false" means HLS without DRM.
     */
    var autoPlayFlag: String = "false"

    var gameType: String = ""
    var gameTypeId: String = ""
    var categoryId: String = ""
    var leagueName: String = ""
    /**
     * League full name, used by setupContentFragment when leagueName is empty.
     */
    var fallbackLeagueName: String = ""

    /**
     * Normalized to "live" or "vod" in loadSource before it goes into the ad URL.
     */
    var adType: String = ""
    var adDuration: String = ""

    /**
     * Subscription type from the scope response, used by onNowDialogClose to choose a purchase
     * route.
     */
    var resultCode: String = ""

    /**
     * Aliases of the Auto table used for quality rules in onClick.
     */
    val commonQualityNames: Array<String> = qualityNamesWithAuto
    val qualityValues: IntArray = qualityHeightsWithAuto

    // ad controller refresh period (PlayerFlags)
    val adIntervalMillis: Long = 100L

    // payment
    var paymentResult: PaymentResultItem? = null
    /**
     * Payment id to look up in /pay/<id>.
     */
    var payTargetId: String? = null

    // 채팅정보/공지사항/가입팝업/차단정보/채팅설정 등
    var chatInfo: ChatInfoItem? = null
    /**
     * Live status from the detail; "2" means the game has ended.
     */
    var statusValue: String? = null

    var noticeIsHide: String? = null
    var noticeTitle: String? = null
    var noticeText: String? = null

    /**
     * Rule popup text; it is the value stored and compared for rule agreement.
     */
    var chatRuleKey: String? = null

    // ---- members from PlayerActivity.3.kt ----

    val uiHandler = Handler()
    /**
     * The channel fragment, set by setupContentFragment for channels.
     */
    lateinit var channelController: PlayerChannelFragment
    /**
     * Set through setPlayerAD; loadSource builds a pre-roll schedule while it is true.
     */
    var adsEnabled:Boolean = false
    lateinit var chatRuleCloseButton : ImageView
    lateinit var chatInputLayout : ConstraintLayout
    /**
     * Chat auto-hide timer from startChatInfoTimer2; cancelled on rotation to landscape, on
     * exitChannel and in onDestroy.
     */
    var chatHideTimer: CountDownTimer? = null
    lateinit var chatPanel : RelativeLayout
    var cachedSource: String? = null
    /**
     * Per-quality bitrates; setPlayerQuality uses an entry when the list has one at that index.
     */
    var bandwidthList:ArrayList<Int>? = null
    var totalScrollY = 0
    var headerDescription: String = ""
    /**
     * Boxed copy of the Auto heights, indexed by quality in setPlayerQuality: 1080, 720, 540, 360,
     * 0.
     */
    val qualityListForInt: ArrayList<Any> = ArrayList(qualityHeightsWithAuto.toList())
    var overlayLayout: RelativeLayout? = null
    /**
     * Delay in milliseconds for uiHandler posts.
     */
    val delayMillis: Int = controlHideDelay

    fun setDecorViewFullScreen() {
        Logger.logError("setDecorViewFullScreen() === ")
        val decorView = window.decorView
        // Sticky immersive mode with the status and navigation bars hidden; the bars return only
        // briefly on a swipe.
        val uiOptions = (View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

        decorView.systemUiVisibility = uiOptions
    }

    fun setDecorViewVerticalScreen() {
        Logger.logError("setDecorViewVerticalScreen() === ")
        val decorView = window.decorView

        // Clears the system UI flags, showing the bars again for portrait.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }

    fun updateDaVisible(isVisible: Boolean) {
        // Live has no display ad, so only vod, league and channel forward to their fragment;
        // liveSourceHelper and channelController are set by setupContentFragment, which also sends
        // the ad request.
        if (contentType=="vod"||contentType=="league") {
            liveSourceHelper!!.setDaVisible(isVisible)
        } else if (contentType=="channel") {
            channelController!!.setDaVisible(isVisible)
        }
    }

    fun setNoticeStatus(noticeBell:Int) {
        logIntValue("setNoticeStatus() === ",noticeBell)
        // Bell states: 0 no notice, 1 agreed, 2 new.
        chatInputView?.setNoticeBell(noticeBell)
    }

    fun setPlayerAD(isAdsEnabled:Boolean) {
        logBoolean("setPlayerAD() === ",isAdsEnabled)
        // Stored for loadSource, which reads it when the source is built.
        adsEnabled = isAdsEnabled
    }

    fun setPlayerQuality(quality:Int) {
        logIntValue("setPlayerQuality() === ", quality)

        // The index maps to a height: 0→1080, 1→720, 2→540, 3→360, 4→0 for Auto.
        val qValue = (qualityListForInt[quality] as Number).toInt()
        if (qValue==0) {
            Logger.logError("setPlayerQuality() qList = 0")
            // Auto passes 0 as the bitrate cap, and only when bandwidthList has an entry at that
            // index.
            if (this.bandwidthList!!.size>0 && this.bandwidthList!!.size>quality) {
                this.player.setMaxSelectableVideoBitrate(0)
            }
        } else {
            // A listed bandwidth for the index is used as the cap.
            if (this.bandwidthList!!.size>0 && this.bandwidthList!!.size>quality) {
                Logger.logError("setPlayerQuality() BANDWIDTH === " + this.bandwidthList!![quality])
                this.player.setMaxSelectableVideoBitrate((this.bandwidthList!![quality] as Number).toInt())
            } else {
                // No bandwidth list for this index: fall back to fixed bitrate caps
                logIntValue("setPlayerQuality() qList === ", qValue)
                // Only "live" uses the first column; channel and vod use the second.
                val isLOrC = this.contentType=="live"
                when (qValue) {
                    // Fixed caps in bits per second: 360 gives 892000 for both kinds; 540 gives
                    // 992000 for live and 1392000 otherwise; 720 gives 1692000 and 2192000; 1080
                    // gives 4192000 and 3692000.
                    360 -> {
                        if (isLOrC) {
                            this.player.setMaxSelectableVideoBitrate(892000)
                        } else {
                            this.player.setMaxSelectableVideoBitrate(892000)
                        }
                    }
                    540 -> {
                        if (isLOrC) {
                            this.player.setMaxSelectableVideoBitrate(992000)
                        } else {
                            this.player.setMaxSelectableVideoBitrate(1392000)
                        }
                    }
                    720 -> {
                        if (isLOrC) {
                            this.player.setMaxSelectableVideoBitrate(1692000)
                        } else {
                            this.player.setMaxSelectableVideoBitrate(2192000)
                        }
                    }
                    1080 -> {
                        if (isLOrC) {
                            this.player.setMaxSelectableVideoBitrate(4192000)
                        } else {
                            this.player.setMaxSelectableVideoBitrate(3692000)
                        }
                    }
                }
            }
        }

        // The labels show player_quality, not the argument; callers set player_quality before or
        // after this call.
        this.qualityText!!.text = this.qualityLabels[ApplicationActivity.player_quality] as CharSequence
        this.qualityTextLandscape!!.text = this.qualityLabels[ApplicationActivity.player_quality] as CharSequence
    }

    fun setPlayerSpeed(speed:Float) {
        var fSpeed: Float = speed
        Logger.logError("setPlayerSpeed() === " + fSpeed)
        // Speed 0 is treated as 1.0.
        if (fSpeed==0.0f) fSpeed = 1.0f
        try {
            this.player.playbackSpeed = fSpeed
            // The label is "x" plus the float, e.g. 1.5f gives "x1.5" and 1f gives "x1.0",
            // matching speedLabels.
            ApplicationActivity.player_speed = "x$fSpeed"
        } catch(e:Exception) {
            Logger.logError("e === " + e.stackTrace)
            e.printStackTrace()
        }
    }

    fun loadLowQualitySource(eVideo: Video) {
        var videoSource: com.brightcove.player.model.Source?
        if (!this.contentType.equals("live") && !this.contentType.equals("channel") || this.autoPlayFlag != "false") {
            videoSource = eVideo.findLowQualitySource(DeliveryType.DASH)
        } else {
            videoSource = eVideo.findLowQualitySource(DeliveryType.HLS)
        }
        // The URL of the lowest-quality source of that kind goes to RenditionTask.
        RenditionTask(this).execute(videoSource!!.url)
    }

    fun setViewForSensor() {

        Logger.logError("setViewForSensor() === "+ this.chatIconActive)
        Logger.logError("setViewForSensor() orientation === "+ this.resources.configuration.orientation)

        // Portrait restores the system bars and gives the error and bypass layouts 240 dp;
        // landscape goes full screen and fills the screen with them.
        if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setDecorViewVerticalScreen()
            binding!!.videoViewErrLayout.layoutParams.height = AppUtils.dpToPx(this, 240)
            binding!!.bypassLayout.layoutParams.height = AppUtils.dpToPx(this, 240)
        } else {
            setDecorViewFullScreen()
            val errParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            )
            binding!!.videoViewErrLayout.layoutParams = errParams
            binding!!.bypassLayout.layoutParams = errParams
            // Landscape hides the portrait chat and its rule view.
            chatLayout!!.visibility = View.GONE
            chatInputLayout!!.visibility = View.GONE
            // The notice popup is closed in landscape
            messageDialog?.apply {
                // A notice dialog, recognized by its header text, is closed in landscape.
                if (header != null && header == this@PlayerActivity.getString(R.string.playerchat_popup_header_notice)) {
                    dismissDlg()
                }
            }
            // Chat input popups are closed; any failure there is ignored.
            runCatching {
                chatInputView?.apply {
                    hideSettingLayout()
                    hideCurrentBlockUser()
                    hideNowMessageDlg()
                }
            }
            chatHideTimer?.cancel()
            // Leaves the chat channel when one is open (exitChannel acts only in portrait).
            exitChannel()
            val imm = ApplicationActivity.imm
            if (imm != null && chatLayout != null) {
                // Hides the soft keyboard through the shared input method manager.
                imm.hideSoftInputFromWindow(chatLayout!!.windowToken, 0)
            }
            messageDialog?.apply {
                if (isShowDlg) {
                    when(messageBoxId) {
                        // Dialogs 106 and 109 are closed in landscape.
                        106, 109 -> {
                            dismissDlg()
                        }
                    }
                }
            }
        }
        // Lets the global application adjust its dialog for the new layout.
        GlobalApplication.getGlobalApplicationContext().setDialog()
        // The controller is rebuilt only once a Video has been loaded.
        if (video != null) {
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                logBoolean("start PORT === ", ApplicationActivity.in_pip)

                // The old controller is removed and the portrait layout inflated in its place.
                bottomLayout!!.removeAllViews()
                val bottom_controller =
                    LayoutInflater.from(this@PlayerActivity)
                        .inflate(R.layout.player_controller, null)!!
                bottomLayout!!.addView(bottom_controller)
                // bindViews must run after addView: it finds the controls by id, so the fields
                // then point at the new views instead of the removed ones.
                bindViews()
                updateDvrSeekbar()
                // A new seek listener for the rebuilt controller.
                this.seekBar!!.setOnSeekBarChangeListener(PlayerSeekBarListener(this@PlayerActivity))

                this.setDecorViewVerticalScreen()
                // Player, ad controller, ad layout and controller are all 240 dp tall in portrait.
                binding!!.adControllerLayout.layoutParams.height = AppUtils.dpToPx(this@PlayerActivity, 240)
                binding!!.playerView!!.layoutParams.height = AppUtils.dpToPx(this@PlayerActivity, 240)
                adLayout!!.layoutParams.height =
                    AppUtils.dpToPx(this@PlayerActivity, 240)
                bottomLayout!!.layoutParams.height =
                    AppUtils.dpToPx(this@PlayerActivity, 240)
                // The help screen shows its portrait variant.
                if (binding!!.helpLayout.visibility == View.VISIBLE) {
                    findViewById<View>(R.id.impleHelpPort)!!.visibility = View.VISIBLE
                    findViewById<View>(R.id.impleHelpLand)!!.visibility = View.GONE
                }
                // Open landscape menus are swapped for their portrait versions so the user stays
                // in the same menu: settings, quality and speed.
                if (landscapeHelpPanel!!.visibility == View.VISIBLE) {
                    headerLayout!!.visibility = View.VISIBLE
                    landscapeHelpPanel!!.visibility = View.GONE
                }
                if (dvrLayout!!.visibility == View.VISIBLE) {
                    infoLayout!!.visibility = View.VISIBLE
                    dvrLayout!!.visibility = View.GONE
                }
                if (chatPanel!!.visibility == View.VISIBLE) {
                    bottomPanel!!.visibility = View.VISIBLE
                    chatPanel!!.visibility = View.GONE
                }
                Logger.logError("end PORT === ")
            } else {
                logBoolean("start LAND === ", ApplicationActivity.in_pip)

                // Landscape controller layout.
                bottomLayout!!.removeAllViews()
                val bottom_controller =
                    LayoutInflater.from(this@PlayerActivity)
                        .inflate(R.layout.player_controller_land, null)!!
                bottomLayout!!.addView(bottom_controller)
                bindViews()
                updateDvrSeekbar()
                this.seekBar!!.setOnSeekBarChangeListener(PlayerSeekBarListener(this@PlayerActivity))

                this.setDecorViewFullScreen()
                // Player, ad controller, ad layout and controller fill the screen in landscape.
                val param = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
                binding!!.adControllerLayout.layoutParams = param
                binding!!.playerView!!.layoutParams = param
                adLayout!!.layoutParams = param
                bottomLayout!!.layoutParams = param
                if (binding!!.helpLayout.visibility == View.VISIBLE) {
                    findViewById<View>(R.id.impleHelpPort)!!.visibility = View.GONE
                    findViewById<View>(R.id.impleHelpLand)!!.visibility = View.VISIBLE
                }
                // Open portrait menus are swapped for their landscape versions.
                if (headerLayout!!.visibility == View.VISIBLE) {
                    headerLayout!!.visibility = View.GONE
                    landscapeHelpPanel!!.visibility = View.VISIBLE
                }
                if (infoLayout!!.visibility == View.VISIBLE) {
                    infoLayout!!.visibility = View.GONE
                    dvrLayout!!.visibility = View.VISIBLE
                }
                if (bottomPanel!!.visibility == View.VISIBLE) {
                    bottomPanel!!.visibility = View.GONE
                    chatPanel!!.visibility = View.VISIBLE
                }
                // The seek bar is hidden first and shown again below for VOD, or for live and
                // channel in DVR mode.
                this.seekBar!!.visibility = View.INVISIBLE
                binding!!.icTop.visibility = View.GONE
                if (!ApplicationActivity.in_pip) {
                    // The controller shows outside PiP and outside ads.
                    if (!this.player.isAd) bottomLayout!!.visibility = View.VISIBLE
                }
                if ((this.contentType == "live" || this.contentType == "channel") && this.isDvr) {
                    this.seekBar!!.visibility = View.VISIBLE
                } else if (this.contentType != "live" && this.contentType != "channel") {
                    this.seekBar!!.visibility = View.VISIBLE
                }
                Logger.logError("end LAND === ")
            }

            // PlayerUiTask code 5 runs after the control-hide delay.
            uiHandler.postDelayed(PlayerUiTask(this@PlayerActivity,5), delayMillis.toLong())
            if (autoStartClick) {
                if (!ApplicationActivity.in_pip) {
                    // In lock mode, item 03 is clicked again so the lock row is restored after the
                    // rebuild.
                    settingItem03!!.performClick()
                }
            }
        }
    }

    // ---- members from PlayerActivity.4.kt ----
    var adSiteUrl: String? = null
    var titleText2: TextView? = null
    lateinit var chatLayout2 : ConstraintLayout

    /**
     * Backing list of QualityAdapter, rebuilt when the quality menu opens or a quality is chosen.
     */
    val qualityItems = arrayListOf<PlayerSettingQualityItem>()
    val speedItems = arrayListOf<PlayerSettingSpeedItem>()

    var _json = ""

    val freeStartTimeMs = 0L

    /**
     * PlayerUiTask code 9, exposed through adControlRunable.
     */
    var pendingRunnable: Runnable? = PlayerUiTask(this, 9)

    fun showPlayerChatView2(){

        Logger.logError("showPlayerChatView() === ")

        chatClicked = false
        // Landscape hides the landscape chat and stops its timer instead of opening chat.
        if(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            chatLayout2!!.visibility = View.GONE

            if(chatHideTimer != null) chatHideTimer!!.cancel()
        }
        else{
            // In portrait, chat opens for live content only.
            if(contentType != "live") return

            val url = "/user/profile/chat"
            // The profile response sets the nickname and isChatLoggedIn.
            connectServer17(url)

            // A new id for each registration; onDestroy and exitChannel remove the handler by it.
            channelHandlerId = "PlayerActivity" + System.currentTimeMillis()
            mp.addChannelHandler(channelHandlerId, ChatChannelEventHandler(this))

            val args = ConnectCallback(this, 1)
            // ConnectCallback code 1 handles the connection result.
            SendBirdUIKit.connect(args)
        }

    }

    fun showPlayerSettingView2(){

        // With no labels loaded the menu is not opened.
        if(qualityLabels != null && qualityLabels.size > 0) {

            // player_quality must be a valid index of qualityLabels here.
            Logger.logError("showPlayerSettingView() Bitrate === " + qualityLabels[ApplicationActivity.player_quality])

            qualityText!!.text = qualityLabels[ApplicationActivity.player_quality]
            qualityTextLandscape!!.text = qualityLabels[ApplicationActivity.player_quality]

            settingItem02Selected!!.text = ApplicationActivity.player_speed
            settingItem02SelectedLand!!.text = ApplicationActivity.player_speed

            // Reopens the settings menu for the current orientation and hides the scroll-to-top
            // button.
            if(resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT){
                headerLayout!!.visibility = View.VISIBLE
            }
            else{
                landscapeHelpPanel!!.visibility = View.VISIBLE
            }

            binding!!.icTop.visibility = View.GONE
        }
    }

    fun loadSource(playUrl: String) {

        // Keeps the screen on while a source plays.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // The share control is hidden for channels.
        if(contentType != "channel") controlsLayout!!.visibility = View.VISIBLE

        lastUrl = playUrl

        if(adsEnabled) {

            // Gender parameter: 1 for "M", 2 for anything else.
            var flag =
                if (ApplicationActivity.userGender != "M") 2 else 1

            // An empty ad duration becomes "0".
            if(adDuration == "") adDuration = "0"

            if(adType == "live")
                adType = "live"
            else
                adType = "vod"

            // Pre-roll VAST request built from the video duration, game type, league, age, gender
            // and user id.
            val adUrl =
                "${ApplicationActivity.main_url}/api/v3/advertising?t=$adType&id=${videoId}&d=${video!!.durationLong}&gti=${gameTypeId}&gli=$leagueId&os_type=android&ag=${ApplicationActivity.userAge}&gen=${flag}&sz=640x480&output=vast&url=${adSiteUrl}&uid=${ApplicationActivity.userId}"

            var tagUrl = adUrl

            // Channels use their own id and omit the game type and league.
            if (contentType == "channel") {

                app.network.ResponseHelpers.logValue("channelId === ", channelId2)
                val adUrl=
                    "${ApplicationActivity.main_url}/api/v3/advertising?t=$contentType&id=${channelId2}&d=${video!!.durationLong}&os_type=android&ag=${ApplicationActivity.userAge}&gen=${flag}&sz=640x480&output=vast&url=${adSiteUrl}&uid=${ApplicationActivity.userId}"

                tagUrl = adUrl
            }

            // One IMA source scheduled as a pre-roll ("pre").
            val sources = arrayOf(
                AdSource(
                    AdSourceType.Ima,
                    tagUrl
                )
            )
            val ad_a = AdItem("pre", sources)
            val ad_list = listOf(ad_a)

            // IMA's own UI is disabled; the activity's ad controller layout handles ad controls.
            val ima_uiType = ImaUiType.Disabled

            // AdsManagerAvailableListener receives the IMA ads manager when it is ready.
            val ima_config = ImaConfig(
                imaAdsManagerProvider = AdsManagerAvailableListener(this),
                imaUiType = ima_uiType
            )
            val config = AdvertisingConfig(
                schedule = ad_list,
                imaConfig = ima_config
            )
            // setup ad
            player.config.advertisingConfig = config
        }
        else{

            // Without ads the schedule is empty, which clears an earlier one.
            val ad_list = listOf<AdItem>()
            val ima_uiType = ImaUiType.Disabled
            val ima_config = ImaConfig(
                imaUiType = ima_uiType)
            val config = AdvertisingConfig(
                schedule = ad_list,
                imaConfig = ima_config
            )
            // setup ad
            player.config.advertisingConfig = config
        }

        // Live and channel content without DRM plays over HLS, everything else over DASH
        if(contentType == "live" || contentType == "channel") {
            // Live and channel use HLS when the DRM flag is "false" and DASH otherwise; everything
            // else uses DASH.
            if( autoPlayFlag == "false")
                sourceConfig = SourceConfig(
                    url = playUrl,
                    type = SourceType.Hls
                )
            else{
                sourceConfig = SourceConfig(
                    url = playUrl,
                    type = SourceType.Dash
                )
            }
        }
        else{

            sourceConfig = SourceConfig(
                url = playUrl,
                type = SourceType.Dash
            )
        }

        // The video id is attached as analytics metadata.
        val metadata = SourceMetadata(videoId = videoId)

        // Convert the source config into a source
        source = Source.create(sourceConfig, metadata)

        // Live always gets the Widevine config; channels get it when the flag is "true". The
        // license URL is built from channelId and rootUserId.
        if(contentType == "live" || (contentType == "channel" && autoPlayFlag == "true")) {
            val drmConfig = com.bitmovin.player.api.drm.WidevineConfig(
                licenseUrl = "${ApplicationActivity.main_url}/drm/widevine/$channelId/${ApplicationActivity.rootUserId}"
            )
            sourceConfig.drmConfig = drmConfig
        }

        // A one-time listener for the next Loaded event of this source.
        source.next(
            SourceEvent.Loaded::class,
            LoadedHandler(this)
        )

        // Loading starts playback because initPlayer enables autoplay.
        player.load(source)

        // Controls are rebound for the new source.
        bindViews()
    }

    fun startChatInfoTimer2(time: Long) {

        Logger.logError("startChatInfoTimer() === $time")

        // Chat auto-hide countdown of the given length.
        chatHideTimer = ChatInfoTimer(this, time).start()
    }

    fun startFreeTimer3(time: Long) {

        Logger.logError("startFreeTimer() === $time")

        // Free-preview countdown of the given length, in milliseconds.
        countDownTimer = PopupCountDownTimer(this, time).start()
    }

    fun startHlsUrlPlay2(hlsStr: String) {
        app.network.ResponseHelpers.logValue("startHlsUrlPlay() hlsStr === ", hlsStr)

        // HLS for live or channel without DRM, DASH for everything else; the same rule picks the
        // delivery filter below.
        val video =
            if((contentType == "live" || contentType == "channel") && autoPlayFlag == "false") Video.createVideo(hlsStr, DeliveryType.HLS)
            else Video.createVideo(hlsStr, DeliveryType.DASH)

        // Keeps the sources of the chosen delivery type only.
        if((contentType == "live" || contentType == "channel") && autoPlayFlag == "false") sourceSelectionFilter(DeliveryType.HLS, video)
        else sourceSelectionFilter(DeliveryType.DASH, video)

        if((contentType == "live" || contentType == "channel") && autoPlayFlag == "false"){

            // HLS live and channel also fetch the low-quality rendition through RenditionTask.
            loadLowQualitySource(video)
        }

        // Stored before loadSource, which reads video for the ad duration, and before the
        // controller checks that test video.
        this.video = video

        loadSource(hlsStr)

        // Loading ends once the source is handed to the player.
        stopLoading()
    }

    fun startPipMode(flag: Boolean) {
        Logger.logError("startPIPMode() ===")

        // flag true updates PiP while already in it and toggles playback; false enters PiP with a
        // button for the current state. Playing with flag true pauses and shows play; playing with
        // false shows pause; paused with true plays and shows pause; paused with false shows play.
        if (canEnterPiPMode(this)) {
            try {
                val builder: PictureInPictureParams.Builder =
                    PictureInPictureParams.Builder().setAspectRatio(
                        Rational(16, 9)
                    )
                var action: RemoteAction
                if (player.isPlaying) {
                    if (flag) {
                        player.pause()
                        action = createPipAction(
                            R.drawable.ic_player_play,
                            "play",
                            "play"
                        )
                    } else {
                        action = createPipAction(
                            R.drawable.ic_player_pause,
                            "pause",
                            "pause"
                        )
                    }
                } else {
                    if (flag) {
                        player.play()
                        action = createPipAction(
                            R.drawable.ic_player_pause,
                            "pause",
                            "pause"
                        )
                    } else action = createPipAction(
                        R.drawable.ic_player_play,
                        "play",
                        "play"
                    )
                }
                val params: PictureInPictureParams =
                    builder.setActions(listOf(action)).build()

                // true updates the parameters of the open PiP window; false enters PiP.
                if (flag) setPictureInPictureParams(params)
                else enterPictureInPictureMode(params)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } else {
            // PiP not allowed: only a locked state is cleared, with a permission toast.
            if (isLocked) {
                isLocked = false
                showToast(
                    getString(R.string.text_pip_permission_02),
                    Toast.LENGTH_SHORT
                )
            }
        }
    }

    fun startNormalPlay2() {

        // Live and channel pick hlsUrl for non-DRM and dashDrmUrl for DRM; an empty URL shows the
        // cannot-play screen.
        if(contentType == "live" || contentType == "channel") {
            if(autoPlayFlag == "false") {

                if (hlsUrl.length > 0) {

                    startHlsUrlPlay2(hlsUrl)

                } else {

                    // Loading stops before the error is shown.
                    stopLoading()

                    // Blocks automatic PiP on this error screen.
                    errorShown = false
                    binding!!.videoViewErrLayout.bringToFront()
                    binding!!.videoViewErrLayout.visibility = View.VISIBLE
                    binding!!.videoViewErrImg.setImageResource(R.drawable.ic_cannot_play)
                    binding!!.videoViewErrText.setText(R.string.player_err_cannot_play)
                }
            }
            else{
                if (dashDrmUrl.length > 0) {

                    startHlsUrlPlay2(dashDrmUrl)

                } else {

                    stopLoading()

                    errorShown = false
                    binding!!.videoViewErrLayout.bringToFront()
                    binding!!.videoViewErrLayout.visibility = View.VISIBLE
                    binding!!.videoViewErrImg.setImageResource(R.drawable.ic_cannot_play)
                    binding!!.videoViewErrText.setText(R.string.player_err_cannot_play)
                }
            }
        }
        else{
            // VOD with ottType "500" and an hlsUrl plays that URL directly, or dvrUrl while isDvr
            // is set and dvrUrl is non-empty.
            if(ottType == "500") {

                if(hlsUrl.length > 0) {

                    var hlsUrl2 =
                        if (isDvr && dvrUrl.length > 0) dvrUrl else hlsUrl

                    currentContentId = nextSource

                    startHlsUrlPlay2(hlsUrl2)

                }
                else{

                    // Without an hlsUrl, the Brightcove catalog is asked for the video by
                    // currentContentId.
                    currentContentId = nextSource

                    // The token is only logged on this path.
                    val adTagUrlVar = if(isDvr && adConfigIdOverride.isNotEmpty()) adConfigIdOverride else adConfigId

                    app.network.ResponseHelpers.logValue("startNormalPlay() adConfigId === ", adTagUrlVar)

                    Logger.logError("startNormalPlay() playId === $currentContentId")

                    val playerView2 = EventEmitterImpl()
                    // initialize catalog
                    val catalog2 = Catalog(playerView2, "YOUR_BRIGHTCOVE_ACCOUNT_ID", ApplicationActivity.policy_key)
                    // create response listener
                    val mediaCatalogListener2: VideoSourceListener = VideoSourceListener(this)

                    // VideoSourceListener receives the video found in the catalog.
                    catalog2.findVideoByID(currentContentId, mediaCatalogListener2)

                }
            }
            else{
                // Other VOD content goes through the same catalog lookup.
                currentContentId = nextSource

                val adTagUrlVar = if(isDvr && adConfigIdOverride.isNotEmpty()) adConfigIdOverride else adConfigId

                app.network.ResponseHelpers.logValue("startNormalPlay() adConfigId === ", adTagUrlVar)

                Logger.logError("startNormalPlay() playId === $currentContentId")

                val playerView2 = EventEmitterImpl()
                // initialize catalog
                val catalog2 = Catalog(playerView2, "YOUR_BRIGHTCOVE_ACCOUNT_ID", ApplicationActivity.policy_key)
                // create response listener
                val mediaCatalogListener2: VideoSourceListener = VideoSourceListener(this)

                catalog2.findVideoByID(currentContentId, mediaCatalogListener2)
            }
        }
    }

    // ---- members from PlayerActivity.5.kt ----

    lateinit var liveListView : RecyclerView

    var fullscreenLayout: RelativeLayout? = null

    lateinit var orientationListener: EventStore
    // view log period (ViewLogTask)
    val pollIntervalMs: Long = 60000L
    lateinit var lastPath: String

    var extraValue: String = ""

    val itemList = ArrayList<Any?>()

    fun startPlayer() {
        Logger.logError("startPlayer() === true, $currentContentId")
        // 커스텀 웹뷰모드인 경우
        if(bypassEnabled == "true") {
            binding!!.playerView.visibility = View.GONE
            binding!!.bypassLayout.visibility = View.VISIBLE
            // The bypass close and full-screen buttons are handled in onClick.
            binding!!.bypassClose.setOnClickListener(this)

            binding!!.bypassFull.setOnClickListener(this)

            // Stream page for the live id.
            val streamingUrl = ApplicationActivity.main_url + "/api/v3/play/live/" + currentStreamId

            Logger.logError("=== $streamingUrl")
            CookieManager.getInstance().setAcceptCookie(true)
            // The token is set as a cookie for the stream URL before loading.
            CookieManager.getInstance().setCookie(streamingUrl, ApplicationActivity.idToken)
            binding!!.bypassWebview.loadUrl(streamingUrl)

            // View logging starts immediately, then repeats at pollIntervalMs, outside PiP.
            if(!ApplicationActivity.in_pip) {
                lastPath = ""
                autoPlayState = "0"
                pollTimer = Timer()
                pollTimer!!.schedule(ViewLogTask(this), 0L, pollIntervalMs)
            }

            // Content the user may play cancels the preview countdown; otherwise the preview rules
            // below apply.
            if (AppUtils.checkCanPlay(
                    contentType,
                    freeFlag,
                    nmFreeFlag,
                    homeTeamId,
                    awayTeamId
                )
            ) {
                countDownTimer?.cancel()

            }else{

                if(ApplicationActivity.isNpmMykUser && contentType == "live" ) {

                    // checkResetMyk returning -1 shows dialog 211 and stops; a positive value
                    // combined with a deleted team also shows dialog 211.
                    val resetTime = AppUtils.checkResetMyk()
                    if(resetTime == -1) {
                        messageDialog = MessageBox.showMessageBox(
                            this,
                            this,
                            211,
                            R.string.myk_can_title_02,
                            R.string.myk_can_msg_05,
                            ButtonAction.CLOSE_SETTING2_NPMMYK
                        )
                        return
                    }else if(resetTime > 0) {

                        if (AppUtils.checkDeletedInLiveMyk(homeTeamId ,awayTeamId)) {

                            messageDialog = MessageBox.showMessageBox(
                                this,
                                this,
                                211,
                                R.string.myk_can_title_02,
                                R.string.myk_can_msg_04,
                                ButtonAction.CLOSE_SETTING2_NPMMYK
                            )

                            return
                        }

                    }

                }

                // freeContentsJson holds the ids already previewed today; onCreate empties it when
                // the date changes.
                val freeSize = ApplicationActivity.freeContentsJson.size()

                // A video already in the free list cannot be previewed again
                for (i in 0..freeSize - 1) {
                    // JsonElement.toString keeps the JSON quotes around a string, so they are
                    // stripped, e.g. "\"abc\"" becomes abc.
                    val contentIdTemp = ApplicationActivity.freeContentsJson[i].toString().replace("\"", "")
                    if (contentIdTemp == videoId) {
                        // Already previewed: the countdown stops, the page is blanked and a
                        // purchase dialog replaces any open one.
                        countDownTimer?.cancel()

                        binding!!.bypassWebview.loadUrl("about:blank")

                        if (messageDialog?.isShowDlg() == true) {
                            messageDialog!!.dismissDlg()
                        }

                        // The dialog depends on the user kind: NPM users get 110 or 210 variants,
                        // free users 103 with buy, the SKTuni flag gets 103 with close, others 103
                        // with change ticket.
                        messageDialog = if (ApplicationActivity.isNpmUser) {
                            if (contentType == "live") {
                                if(ApplicationActivity.isNpmMykUser) {
                                    if (AppUtils.checkMykListForLive(homeTeamId, awayTeamId)) {
                                        MessageBox.showMessageBox(
                                            this,
                                            this,
                                            210,
                                            R.string.myk_can_title_01,
                                            R.string.myk_can_msg_06,
                                            ButtonAction.CLOSE_SETTING2_NPMMYK
                                        )
                                    } else if (gameType == "2") {
                                        MessageBox.showMessageBox(
                                            this,
                                            this,
                                            110,
                                            R.string.myk_can_title_03,
                                            R.string.myk_can_msg_08,
                                            ButtonAction.CLOSE_GOTOBUY_NPM
                                        )
                                    } else {
                                        MessageBox.showMessageBox(
                                            this,
                                            this,
                                            110,
                                            R.string.myk_can_title_03,
                                            R.string.myk_can_msg_07,
                                            ButtonAction.CLOSE_GOTOBUY_NPM
                                        )
                                    }

                                } else {
                                    MessageBox.showMessageBox(
                                        this,
                                        this,
                                        110,
                                        R.string.player_clip_popup_title,
                                        R.string.player_nm_popup_live_msg,
                                        ButtonAction.CLOSE_GOTOBUY_NPM
                                    )
                                }

                            } else {
                                MessageBox.showMessageBox(
                                    this,
                                    this,
                                    110,
                                    R.string.player_clip_popup_title,
                                    R.string.player_nm_popup_msg,
                                    ButtonAction.CLOSE_GOTOBUY_NPM
                                )
                            }
                        } else if (ApplicationActivity.isFreeUser) {
                            MessageBox.showMessageBox(
                                this,
                                this,
                                103,
                                R.string.player_clip_popup_title,
                                R.string.player_clip_popup_msg,
                                ButtonAction.CLOSE_GOTOBUY
                            )
                        } else if (ApplicationActivity.isSKTuniUser) {
                            MessageBox.showMessageBox(
                                this,
                                this,
                                103,
                                R.string.player_clip_popup_title,
                                R.string.player_popup_upgrade_msg,
                                ButtonAction.CLOSE
                            )
                        } else {
                            MessageBox.showMessageBox(
                                this,
                                this,
                                103,
                                R.string.player_clip_popup_title,
                                R.string.player_clip_popup_msg2,
                                ButtonAction.CLOSE_GOTOBUYCHANGE
                            )
                        }

                        return
                    }
                }
                // First preview: the countdown starts from playbackTime; this path does not add
                // the id to the free list.
                startFreeTimer3(playbackTime)
            }

        }else{

            // Normal mode: the player view is shown and the web view hidden.
            binding!!.playerView.visibility = View.VISIBLE
            binding!!.bypassLayout.visibility = View.GONE

            // The lock row is dropped and the orientation listener re-enabled.
            if(fullscreenLayout!=null) {
                autoStartClick = false
                orientationListener!!.enable()
                fullscreenLayout!!.visibility = View.GONE
            }

            // The id to play becomes current.
            currentContentId = nextSource

            // Same preview rules as the web-view path, but the player is paused when the preview
            // is already used.
            if (!AppUtils.checkCanPlay(
                    contentType,
                    freeFlag,
                    nmFreeFlag,
                    homeTeamId,
                    awayTeamId
                )
            ) {

                if(ApplicationActivity.isNpmMykUser && contentType == "live" ) {

                    val resetTime = AppUtils.checkResetMyk()
                    if(resetTime == -1) {
                        messageDialog = MessageBox.showMessageBox(
                            this,
                            this,
                            211,
                            R.string.myk_can_title_02,
                            R.string.myk_can_msg_05,
                            ButtonAction.CLOSE_SETTING2_NPMMYK
                        )
                        return
                    }else if(resetTime > 0) {
                        if (AppUtils.checkDeletedInLiveMyk(homeTeamId ,awayTeamId)) {

                            messageDialog = MessageBox.showMessageBox(
                                this,
                                this,
                                211,
                                R.string.myk_can_title_02,
                                R.string.myk_can_msg_04,
                                ButtonAction.CLOSE_SETTING2_NPMMYK
                            )
                            return
                        }
                    }

                }

                val freeSize = ApplicationActivity.freeContentsJson.size()

                for (i in 0..freeSize -1) {
                    val contentIdTemp = ApplicationActivity.freeContentsJson[i].toString().replace("\"", "")
                    if (contentIdTemp == videoId) {
                        countDownTimer?.cancel()
                        // Controls hide and playback pauses before the purchase dialog.
                        bottomLayout!!.visibility = View.GONE
                        player.pause()
                        if (messageDialog?.isShowDlg() == true) {
                            messageDialog!!.dismissDlg()
                        }

                        messageDialog = if (ApplicationActivity.isNpmUser) {
                            if (contentType == "live") {
                                if(ApplicationActivity.isNpmMykUser) {
                                    if (AppUtils.checkMykListForLive(homeTeamId, awayTeamId)) {
                                        MessageBox.showMessageBox(
                                            this,
                                            this,
                                            210,
                                            R.string.myk_can_title_01,
                                            R.string.myk_can_msg_06,
                                            ButtonAction.CLOSE_SETTING2_NPMMYK
                                        )
                                    } else if (gameType == "2") {
                                        MessageBox.showMessageBox(
                                            this,
                                            this,
                                            110,
                                            R.string.myk_can_title_03,
                                            R.string.myk_can_msg_08,
                                            ButtonAction.CLOSE_GOTOBUY_NPM
                                        )
                                    } else {
                                        MessageBox.showMessageBox(
                                            this,
                                            this,
                                            110,
                                            R.string.myk_can_title_03,
                                            R.string.myk_can_msg_07,
                                            ButtonAction.CLOSE_GOTOBUY_NPM
                                        )
                                    }

                                } else {
                                    MessageBox.showMessageBox(
                                        this,
                                        this,
                                        110,
                                        R.string.player_clip_popup_title,
                                        R.string.player_nm_popup_live_msg,
                                        ButtonAction.CLOSE_GOTOBUY_NPM
                                    )
                                }

                            } else {
                                MessageBox.showMessageBox(
                                    this,
                                    this,
                                    110,
                                    R.string.player_clip_popup_title,
                                    R.string.player_nm_popup_msg,
                                    ButtonAction.CLOSE_GOTOBUY_NPM
                                )
                            }
                        } else if (ApplicationActivity.isFreeUser) {
                            MessageBox.showMessageBox(
                                this,
                                this,
                                103,
                                R.string.player_clip_popup_title,
                                R.string.player_clip_popup_msg,
                                ButtonAction.CLOSE_GOTOBUY
                            )
                        } else if (ApplicationActivity.isSKTuniUser) {
                            MessageBox.showMessageBox(
                                this,
                                this,
                                103,
                                R.string.player_clip_popup_title,
                                R.string.player_popup_upgrade_msg,
                                ButtonAction.CLOSE
                            )
                        } else {
                            MessageBox.showMessageBox(
                                this,
                                this,
                                103,
                                R.string.player_clip_popup_title,
                                R.string.player_clip_popup_msg2,
                                ButtonAction.CLOSE_GOTOBUYCHANGE
                            )
                        }

                        return
                    }
                }
                // First preview: the countdown starts and the id is recorded in the free list.
                startFreeTimer3(playbackTime)

                ApplicationActivity.freeContentsJson.add(videoId)
                // The list is persisted at once, so a restart the same day still sees it.
                AppUtils.putSharedPreference(this, "freeContentsJson", ApplicationActivity.freeContentsJson.toString())
            } else countDownTimer?.cancel()

            // AppUtils.checkADShow is keyed by type plus id; channels use channelId2.
            val checkADShow: Boolean = if (contentType == "channel") {
                AppUtils.checkADShow(this, contentType + channelId2)
            } else {
                AppUtils.checkADShow(this, contentType + videoId)
            }

            Logger.logError("playAD === true")
            Logger.logError("adFree === $adFree")
            Logger.logError("checkADShow === $checkADShow")

            // Ads play unless adFree is "true" or checkADShow is false.
            if (adFree != "true" && checkADShow) {
                try {
                    when (contentType) {
                        "live" -> {
                            // Scope list index 4 for live, 5 for vod and 6 for others; a value of
                            // 1 disables ads.
                            val ad1: Int? = ApplicationActivity.login_scope_list[4]

                            if (ad1 == null || ad1 != 1) {

                                setPlayerAD(true)
                            } else {

                                setPlayerAD(false)
                            }

                        }

                        "vod" -> {

                            val ad1: Int? = ApplicationActivity.login_scope_list[5]

                            if (ad1 == null || ad1 != 1) {

                                setPlayerAD(true)
                            } else {

                                setPlayerAD(false)
                            }

                        }

                        else -> {
                            val ad1: Int? = ApplicationActivity.login_scope_list[6]

                            if (ad1 == null || ad1 != 1) {

                                setPlayerAD(true)
                            } else {

                                setPlayerAD(false)
                            }

                        }
                    }
                } catch (e: Exception) {
                    // An out-of-range scope list throws and turns ads on.
                    setPlayerAD(true)
                }
            } else {
                setPlayerAD(false)
            }

            // Touches are blocked until stopLoading.
            startLoading()

            // Setting menus and the error layout are cleared before playback.
            hideOverlayViews()
            binding!!.videoViewErrLayout.visibility = View.GONE

            Logger.logError("start isDVR === $isDvr")
            Logger.logError("start isDrm === $autoPlayFlag")
            Logger.logError("start videoId === $videoId")
            Logger.logError("start videoType === $contentType")
            Logger.logError("start ottType === $ottType")
            Logger.logError("start hlsUrl === $hlsUrl")
            Logger.logError("start dvrUrl === $dvrUrl")
            Logger.logError("start cid === $channelId")
            Logger.logError("start dashDrmUrl === $dashDrmUrl")
            Logger.logError("start dashDrmDvrUrl === $dashDrmDvrUrl")

            var useData = AppUtils.getSharedPreference(this, "dataOn")
            // On a mobile connection without a stored "dataOn" consent, dialog 102 asks first; its
            // USE choice stores consent and plays.
            if (AppUtils.is3gLte(this) && (useData == null || useData == "false")) {
                messageDialog = MessageBox.showMessageBox(
                    this, this,
                    102,
                    R.string.player_data_popup_title,
                    R.string.player_data_popup_msg,
                    ButtonAction.NO_USE
                )

            } else {

                // Otherwise playback starts at once.
                startNormalPlay2()

            }
        }

    }

    fun checkMoreLiveListView() {
        Logger.logError("checkMoreLiveListView() === " )
        // Toggles the more-lives panel; closing scrolls the title area back to the top.
        if(liveListMoreView!!.visibility == View.VISIBLE) {
            binding!!.icTop.visibility = View.GONE
            binding!!.videoTitleScroll.scrollTo(0, 0)
            liveListMoreView!!.visibility = View.GONE
        }else {

            binding!!.icTop.visibility = View.GONE
            // Opening scrolls the list to the top and fetches /player/livenow, whose response
            // fills liveItems.
            liveListView!!.scrollTo(0,0)
            liveListMoreView!!.visibility = View.VISIBLE
            connectServer17("/player/livenow")

        }
    }

    fun connectPreDaServer() {

        // Display ads are requested for free users only; others have the area hidden.
        if(ApplicationActivity.isFreeUser) {

            // Gender: 1 for "M", 2 for other non-empty values, 0 when unknown.
            val gender = if( ApplicationActivity.userGender != "") {
                if( ApplicationActivity.userGender== "M") 1 else 2
            }else {
                0
            }

            // Always 0 here, since this branch runs only for free users.
            val payType = if( ApplicationActivity.isFreeUser) 0 else 1

            val main_urlTemp : String = ApplicationActivity.main_url + "/api/v3"
            var game_type_idTemp = ""

            var league_idTemp = ""

            var videoIdTemp : String = ""

            var temp1: StringBuilder = StringBuilder(main_urlTemp)

            // vod and league send the video, game type and league; channel sends channelId2; other
            // types leave the id empty and the page path unchanged.
            temp1 = when(contentType) {
                "vod", "league"-> {
                    videoIdTemp = videoId
                    game_type_idTemp =  gameTypeId
                    league_idTemp =  leagueId
                    temp1.append("/player?type=vod")
                }

                "channel" -> {
                    videoIdTemp = channelId2
                    temp1.append("/player?type=channel")
                }
                else -> {
                    temp1
                }
            }

            Logger.logError("gender === $gender")

            val ag = ApplicationActivity.userAge
            val uid = ApplicationActivity.userId

            val da_pvu = adSiteUrl
            val da_pc = temp1

            // Fixed ad size.
            val da_size = "460x504"//고정

            val prefixTemp = "/advertising?t=da&dt=vb&id="

            // The path starts with "/advertising?", so the response lands in the display-ad branch
            // of handleApiResponse.
            val url =  prefixTemp + videoIdTemp + "&gti=" + game_type_idTemp +
                    "&gli=" + league_idTemp + "&pay_type=" + payType + "&os_type=android" +
                    "&ag=" + ag + "&gen=" + gender + "&uid=" + uid + "&sz=" + da_size +
                    "&output=da&url=" + da_pc + da_pvu

            connectServer17(url)
        }else {
            updateDaVisible(false)
        }

    }

    fun exitChat() {
        Logger.logError("exitChat() === $chatClicked")

        // Nothing to do unless chat was requested or is open.
        if(!chatClicked && chatLayout!!.visibility != View.VISIBLE) return
        if (contentType == "live") {
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                chatClicked = false
                    // For a banned live user in portrait, the ban record is fetched again while
                    // chat is visible and the ban popup 105 is shown.
                    if (SendBirdUIKit.isBanned) {
                        if (chatLayout!!.visibility == View.VISIBLE) {
                            val sendbrid_url = ApplicationActivity.sb_id
                            val connectServerUrl =
                                "https://api-" + sendbrid_url + ".sendbird.com/v3/open_channels/" + channelUrl + "/ban/" + ApplicationActivity.userId
                            connectServer17(connectServerUrl)
                        }
                        messageDialog = MessageBox.showMessageBox(
                            this, this,
                            105,
                            R.string.playerchat_popup_ban_title,
                            R.string.playerchat_popup_ban_msg,
                            ButtonAction.OK
                        )
                        return
                    }
            }
        }
    }

    // ---- members from PlayerActivity.6.kt ----

    lateinit var animation: Animation

    /**
     * Chat level from the rule: -1 or 0 none, 1 read only, 2 read and write.
     */
    var chatPermission = 0
    var chatInputEnabled = false
    var chatRuleAgreed = false

    /**
     * Listener slot for audio focus.
     */
    private var audioFocusChangeListener2: AudioManager.OnAudioFocusChangeListener? = null

    fun callApiSend() {
        Logger.logError("callAPISend() === ")
        if (videoId != null) {
            if (contentType != null) {
                // Each type sets the analytics screen and requests its detail: vod and league
                // /vod/<id>, live /live/di/con/sec/app/<id>, channel
                // /channel/di/con/sec/app/<channelId2>.
                when (contentType) {
                    "vod", "league" -> {
                        GlobalApplication.getGlobalApplicationContext().setCurrentScreen(
                            this,
                            "/player?type=vod&id=$videoId"
                        )
                        connectServer17("/vod/$videoId")
                    }

                    "live" -> {
                        GlobalApplication.getGlobalApplicationContext().setCurrentScreen(
                            this,
                            "/live?type=live&id=$videoId"
                        )
                        connectServer17("/live/di/con/sec/app/$videoId")
                    }

                    "channel" -> {
                        GlobalApplication.getGlobalApplicationContext().setCurrentScreen(
                            this,
                            "/player?type=channel&id=$channelId2"
                        )
                        connectServer17("/channel/di/con/sec/app/$channelId2")
                    }

                    "tag" -> {
                        // "tag" skips the request: setupContentFragment opens search.
                        setupContentFragment()
                    }

                    else -> {
                        // Unknown types show the cannot-play screen.
                        errorShown = false
                        binding!!.videoViewErrLayout.bringToFront()
                        binding!!.videoViewErrLayout.setVisibility(View.VISIBLE)
                        binding!!.videoViewErrImg.setImageResource(R.drawable.ic_cannot_play)
                        binding!!.videoViewErrText.setText(R.string.player_err_cannot_play)
                    }
                }
            } else {
                contentType = ""
                errorShown = false
                binding!!.videoViewErrLayout.bringToFront()
                binding!!.videoViewErrLayout.setVisibility(View.VISIBLE)
                binding!!.videoViewErrImg.setImageResource(R.drawable.ic_cannot_play)
                binding!!.videoViewErrText.setText(R.string.player_err_cannot_play)
            }
        } else {
            if (contentType == null) {
                contentType = ""
            }
            errorShown = false
            binding!!.videoViewErrLayout.bringToFront()
            binding!!.videoViewErrLayout.setVisibility(View.VISIBLE)
            binding!!.videoViewErrImg.setImageResource(R.drawable.ic_cannot_play)
            binding!!.videoViewErrText.setText(R.string.player_err_cannot_play)
        }
    }


    fun seekBackward() {
        Logger.logError("canSeekBackward() === ")
        // In DVR, moves 5 s further from live: e.g. timeShift -10 gives target -15, applied with
        // rint; a target not below -maxTimeShift jumps to 0.
        if ((contentType == "live" || contentType == "channel") && isDvr) {
            val maxTime: Int = (-player.maxTimeShift).toInt()
            val targetPosition: Int = (player.timeShift - 5).toInt()
            if (targetPosition < maxTime) {
                player.timeShift(Math.rint(targetPosition.toDouble()))
            } else {
                player.timeShift(0.0)
            }
        } else if (player.currentTime > 5) {
            // VOD moves back 5 s only when more than 5 s have played.
            player.seek(player.currentTime - 5)
        }

        updateTimeLabels()
        // The controller and seek bar hide after a skip.
        bottomLayout!!.visibility = View.GONE
        seekBar!!.visibility = View.GONE
    }

    fun seekForward() {
        Logger.logError("canSeekForward()_maxTimeShift === " + player.maxTimeShift)
        Logger.logError("canSeekForward()_timeShift === " + player.timeShift)
        if ((contentType == "live" || contentType == "channel") && isDvr) {
            // In DVR, moves 5 s toward live: e.g. -20 gives -15; toInt truncates toward zero, so
            // -3.5 gives 1, which is above 0 and goes to the live edge.
            val targetPosition: Int = (player.timeShift + 5).toInt()
            if (targetPosition > 0) {
                player.timeShift(0.0)
            } else {
                player.timeShift(Math.rint(targetPosition.toDouble()))
            }
        } else if (player.currentTime + 5 > player.duration) {
            player.seek(player.duration)
        } else {
            player.seek(player.currentTime + 5)
        }
        updateTimeLabels()

        bottomLayout!!.visibility = View.GONE
        seekBar!!.visibility = View.GONE
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initMediaController() {
        Logger.logError("initMediaController() === ")
        // Ad events go to their handlers; ad controller clicks use codes 0, 1 and 2.
        player.on(PlayerEvent.AdManifestLoaded::class, AdManifestLoadedHandler(this))
        player.on(PlayerEvent.AdStarted::class, AdStartedHandler(this))
        player.on(PlayerEvent.AdSkipped::class, AdSkippedHandler)
        player.on(PlayerEvent.AdFinished::class, AdFinishedHandler(this))
        player.on(PlayerEvent.AdClicked::class, AdClickedHandler)
        player.on(PlayerEvent.AdError::class, AdErrorHandler(this))
        binding!!.adControllerLayout.setOnClickListener(PlayerControlListener(this, 0))
        binding!!.adcClick.setOnClickListener(PlayerControlListener(this, 1))
        binding!!.adcSkipLayout.setOnClickListener(PlayerControlListener(this, 2))
        // Player touches go to TouchHandler code 0.
        binding!!.playerView.setOnTouchListener(TouchHandler(this, 0))
        val wakeHandler = Handler()
        val wakeRunnable = PlayerUiTask(this, 3)
        val audioManager = applicationContext.getSystemService(AUDIO_SERVICE) as AudioManager
        // Gestures share one handler and PlayerUiTask code 3 for single and double taps, with the
        // audio manager for volume gestures.
        gestureDetector = GestureDetector(
            this,
            PlayerGestureListener(this, wakeHandler, wakeRunnable, audioManager)
        )
        gestureDetector!!.setOnDoubleTapListener(
            PlayerDoubleTapListener(
                wakeHandler,
                wakeRunnable,
                this
            )
        )
    }

    fun chatPreload2() {
        Logger.logError("chatPreload() === ")
        // chatOpenFlag is what lets the live detail branch skip the frozen check.
        chatOpenFlag = true
        chatClicked = false
        // channelUrl is derived from videoId, so a new live yields a new channel key.
        channelUrl = "live_$videoId"
        stopChatIconOn()
        // SendBird UIKit is set up before the connection handler is registered.
        SendBirdUIKit.init(
            ChatConfig(),
            this
        )
        SendBirdUIKit.setDefaultThemeMode(SendBirdUIKit.ThemeMode.Dark)
        SendBirdUIKit.setLogLevel(SendBirdUIKit.LogLevel.ALL)
        SendBirdUIKit.setUseDefaultUserProfile(true)
        connectionHandlerId = PlayerActivity::class.java.getName() + System.currentTimeMillis()
        // The activity implements SendBird's ConnectionHandler, so it receives the onReconnect
        // callbacks.
        SendBird.addConnectionHandler(connectionHandlerId, this)
    }

    fun checkChatPermission2() {
        Logger.logError("checkChatPermission() === ")
        chatPermission = 0
        val size: Int = chatRuleSubList!!.size
        // Finds the entry whose id equals login_serviceId and takes its rw number, e.g. service 7
        // with {id "7", rw "2"} gives 2. No match leaves 0.
        for (i in 0 until size) {
            if (chatRuleSubList!!.get(i).id.equals("" + ApplicationActivity.login_serviceId)) {
                val rw: String = chatRuleSubList!!.get(i).rw
                chatPermission = rw.toInt()
                break
            }
        }
        // The level is applied only while portrait chat is visible.
        if (chatLayout!!.visibility == View.VISIBLE) {
            logIntValue("checkChatPermission() === ", chatPermission)
            when (chatPermission) {
                -1, 0 -> {
                    // No permission: chat closes and the channel is left, then a purchase or
                    // upgrade dialog by user kind.
                    chatInputEnabled = false
                    chatLayout!!.visibility = View.GONE
                    chatHideTimer?.cancel()
                    exitChannel()
                    if (messageDialog != null) {
                        if (messageDialog!!.isShowDlg()) {      //노출 중인 messagebox가 있으면 닫는다.
                            messageDialog!!.dismissDlg()
                        }
                    }
                    if (ApplicationActivity.isNpmUser) { //NPM 사용자
                        messageDialog = MessageBox.showMessageBox(
                            this,
                            this,
                            111,
                            R.string.playerchat_popup_start_title,
                            R.string.playerchat_popup_start_msg2,
                            ButtonAction.CLOSE_GOTOBUY_NPM
                        )
                    } else if (ApplicationActivity.isFreeUser) { //무료사용자
                        messageDialog = MessageBox.showMessageBox(
                            this,
                            this,
                            104,
                            R.string.playerchat_popup_start_title,
                            R.string.playerchat_popup_start_msg,
                            ButtonAction.CLOSE_GOTOBUY
                        )
                    } else if (ApplicationActivity.isSKTuniUser) {
                        messageDialog = MessageBox.showMessageBox(
                            this,
                            this,
                            104,
                            R.string.playerchat_popup_start_title,
                            R.string.player_popup_upgrade_msg,
                            ButtonAction.CLOSE
                        )
                    } else {
                        messageDialog = MessageBox.showMessageBox(
                            this,
                            this,
                            104,
                            R.string.playerchat_popup_start_title,
                            R.string.playerchat_popup_start_msg2,
                            ButtonAction.CLOSE_GOTOBUYCHANGE
                        )
                    }
                }

                1 -> {
                    // Read only: input disabled with a hint.
                    chatInputEnabled = false
                    chatInputView?.setInputBoxHint()
                }

                2 -> {
                    // Read and write: input allowed.
                    chatInputEnabled = true
                }
            }
            // Combines permission, login and rule agreement into the input state.
            updateChatInputState()
        }
    }

    //약관동의 리스트에서 현재 채널 값과 비교
    fun checkRuleAgreeList2() {
        // Agreed when the value stored under channelUrl equals chatRuleKey; a missing key throws
        // JSONException, which is caught, and the loop checks the same key on each pass.
        chatRuleAgreed = false
        val length: Int = ApplicationActivity.chat_agree_rule_list.length()
        for (i in 0 until length) {
            try {
                if (chatRuleKey == ApplicationActivity.chat_agree_rule_list.getString(channelUrl)) {
                    chatRuleAgreed = true
                    Logger.logError("checkRuleAgreeList() true === ")
                    return
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        Logger.logError("checkRuleAgreeList() false === ")
    }

    fun logoutResultset() {
        Logger.logError("logoutResultset() === ")
        //로그아웃 시 기존 파라미터들 초기화
        ApplicationActivity.sns_login = ""
        ApplicationActivity.snsAccountId = ""
        ApplicationActivity.snsSns = ""
        AppUtils.putSharedPreference(applicationContext, "sns", ApplicationActivity.sns_login)
        AppUtils.putSharedPreference(applicationContext, "id_token", "")
        ApplicationActivity.idToken = ""
        AppUtils.putSharedPreference(applicationContext, "savedAutologin", false)
        GlobalApplication.getGlobalApplicationContext().endDuplicateCheck()
        setResult(Activity.RESULT_CANCELED)
        // finishAffinity closes the app's activities in this task, and the intro starts in a new
        // cleared task.
        finishAffinity()
        val introIntent = Intent(applicationContext, IntroActivity::class.java)
        introIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        introIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(introIntent)
    }

    fun connectServer17(url: String) {
        var tarUrl = ApplicationActivity.main_url + "/api/v3" + url
        if (url.startsWith("https://api-")) {
            tarUrl = url
        }
        Logger.logError("======= connectServer() ======= $tarUrl")
        // ResponseHandler code 18 handles success; PlayerRequestListener code 0 handles errors.
        val jsonRequest: Request<String> = AuthenticatedRequest(
            tarUrl,
            url,
            ResponseHandler(PlayerActivity@ this, url, 18),
            PlayerRequestListener(url, PlayerActivity@ this, 0)
        )
        // 10 s timeout, one retry, backoff multiplier 1.0.
        jsonRequest.setRetryPolicy(DefaultRetryPolicy(10000, 1, 1.0f))
        // Requests run asynchronously, so responses may arrive in a different order than they were
        // sent.
        GlobalApplication.getRequestQueue().add(jsonRequest)
    }

    // ---- members from PlayerActivity.7.kt ----

    var isPopupShown: Boolean = false
    /**
     * Set when leaving for purchase screens; it blocks automatic PiP.
     */
    var isLeaving: Boolean = false

    var secondaryPanel: RelativeLayout? = null

    // Moves the task started from MainActivity (or the launcher/IntroActivity task on older versions) to the front
    fun navToLauncherTask(appContext: Context) {
        Logger.logError("navToLauncherTask() === ")
        try {
            val am = appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val taskList = am.appTasks
            for (i in taskList.indices) {
                // On Android Q and later the base activity's class name is checked; on older
                // versions a launcher category or an IntroActivity component. The first match is
                // moved to the front.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val className = taskList[i].taskInfo.baseActivity!!.className
                    if (className.contains("MainActivity")) {
                        taskList[i].moveToFront()
                        return
                    }
                } else {
                    val baseIntent: Intent = taskList[i].taskInfo.baseIntent
                    val categories = baseIntent.categories
                    val component = baseIntent.component
                    if (categories != null && categories.contains("android.intent.category.LAUNCHER") ||
                        component != null && component.className.contains("IntroActivity")
                    ) {
                        taskList[i].moveToFront()
                        return
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    // The view log task posts through this name with a third flag; the post itself is the same.
    fun connectServerPost(api_url: String, params: JSONObject?, flag: Boolean) = connectServerPost6(api_url, params)

    fun connectServerPost6(api_url: String, params: JSONObject?) {
        val target_url = ApplicationActivity.main_url + "/api/v3" + api_url
        // Paths that already start with view_url are used as the full URL
        val targetUrl = if (api_url.startsWith(ApplicationActivity.view_url)) api_url else target_url

        Logger.logError("======= connectServerPost() ======= $targetUrl")

        // ChatResponseListener also receives the sent params; PlayerRequestListener code 2 handles
        // errors.
        val successListener = ChatResponseListener(api_url, this, params, 0)
        val errListener = PlayerRequestListener(api_url, this, 2)

        val postRequest: Request<String> =
            JsonPostStringRequest(targetUrl, params, successListener, errListener)

        // Same retry policy as connectServer17.
        postRequest.setRetryPolicy(DefaultRetryPolicy(10000, 1, 1.0f))
        GlobalApplication.getRequestQueue().add(postRequest)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.logError("onActivityResult() === $requestCode, $resultCode")

        when (requestCode) {
            // 100 is the share chooser.
            100 -> {
                isPopupShown = false
                return
            }

            909, 910 -> {
                ResponseHelpers.logValue("onActivityResult()_paymentId === ", ApplicationActivity.paymentId)

                val adWasShown = if (contentType == "channel") {
                    AppUtils.checkADShow(this, contentType + channelId2)
                } else {
                    AppUtils.checkADShow(this, contentType + videoId)
                }

                // Back from the change or buy screen: RESULT_FIRST_USER, or no payment id while
                // ads were shown, reloads the content with the chat button by type.
                if (resultCode == Activity.RESULT_FIRST_USER || (ApplicationActivity.paymentId.length == 0 && adWasShown)) {
                    stopPlayer()
                    releasePlayer()
                    if (contentType == "live") {
                        if (chatEnabled) {
                            bottomLayout3!!.visibility = View.VISIBLE
                        } else {
                            bottomLayout3!!.visibility = View.GONE
                        }
                    } else {
                        chatIconActive = false
                        bottomLayout3!!.visibility = View.GONE
                    }

                    // isDvr is reset so the reload starts at the live edge.
                    isLeaving = false
                    isDvr = false
                    initMediaController()
                    loadContent()
                    return
                }

                // With a payment id: RESULT_OK with the refresh key, the id is moved to
                // payTargetId, the global id is cleared, and the next scope response requests
                // /pay/<id>.
                if (ApplicationActivity.paymentId.isNotEmpty()) {
                    val reply = Intent()
                    reply.putExtra("INTENT_RESULT_KEY_IS_NEED_REFRESH", true)
                    setResult(Activity.RESULT_OK, reply)

                    payTargetId = ApplicationActivity.paymentId
                    ApplicationActivity.paymentId = ""
                    needSubscriptionRefresh = true
                    connectServer17("/user/sub/scope")
                } else {
                    // Without a payment id the user is treated as back on the player.
                    isLeaving = false
                }
                return
            }

            911, 912 -> {
                // Back from the payment result screen: the player stops, releases, reloads, and
                // the fragment lists and display ads refresh.
                stopPlayer()
                releasePlayer()
                if (contentType == "live") {
                    if (chatEnabled) {
                        bottomLayout3!!.visibility = View.VISIBLE
                    } else {
                        bottomLayout3!!.visibility = View.GONE
                    }
                } else {
                    chatIconActive = false
                    bottomLayout3!!.visibility = View.GONE
                }

                isLeaving = false
                initMediaController()
                loadContent()
                if (contentType == "vod" || contentType == "league") {
                    liveSourceHelper!!.refreshList()
                    connectPreDaServer()
                } else if (contentType == "live") {
                    liveFragment!!.refreshList()
                } else if (contentType == "channel") {
                    channelController!!.refreshList()
                    connectPreDaServer()
                }
                return
            }

            921 -> {
                // After the web view or the favorites screen the scope is fetched again, which
                // restarts the content flow.
                connectServer17("/user/sub/scope")
            }
        }
    }

    override fun onBackPressed() {
        Logger.logError("onBackPressed() === ")
        // The first visible panel closes, in this order: more lives, settings, landscape settings,
        // quality, landscape quality, speed, landscape speed, help, the chat block layout.
        if (liveListMoreView!!.visibility == View.VISIBLE) {
            liveListMoreView!!.visibility = View.GONE
        } else if (headerLayout!!.visibility == View.VISIBLE) {
            headerLayout!!.visibility = View.GONE
        } else if (landscapeHelpPanel!!.visibility == View.VISIBLE) {
            landscapeHelpPanel!!.visibility = View.GONE
        } else if (infoLayout!!.visibility == View.VISIBLE) {
            infoLayout!!.visibility = View.GONE
        } else if (dvrLayout!!.visibility == View.VISIBLE) {
            dvrLayout!!.visibility = View.GONE
        } else if (bottomPanel!!.visibility == View.VISIBLE) {
            bottomPanel!!.visibility = View.GONE
        } else if (chatPanel!!.visibility == View.VISIBLE) {
            chatPanel!!.visibility = View.GONE
        } else if (binding!!.helpLayout.visibility == View.VISIBLE) {
            binding!!.helpLayout.visibility = View.GONE
        } else if (chatInputView != null && chatInputView!!.isShowingBlockLayout) {
            chatInputView!!.hideBlocklayout()
        } else {
            val config = resources.configuration
            // Landscape with the error screen goes back; the full-screen control is then clicked
            // in both landscape cases.
            if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (binding!!.videoViewErrLayout.visibility == View.VISIBLE) {
                    super.onBackPressed()
                }
                backButton?.performClick()
            } else {
                // Portrait leaves the player; after PiP, the app task is brought forward first,
                // then this task is removed with a slide-out animation.
                super.onBackPressed()
                if (ApplicationActivity.was_pip) {
                    ApplicationActivity.was_pip = false
                    navToLauncherTask(this)
                }
                finishAndRemoveTask()
                overridePendingTransition(R.anim.not_move_act, R.anim.top_out_act)
            }
        }
    }

    // ---- members from PlayerActivity.8.kt ----

    /* ---- Controller Part ---- */

    /* ---- data ---- */

    /* ---- chat ---- */

    /* ---- sensor ---- */

    /* ---- time ---- */

    /* ---- ad ---- */
    var adTimer: Timer? = null

    /* ---- layout ---- */
    lateinit var chatRuleAgreeButton : TextView

    /* ---- adapter ---- */

    /* ---- handler ---- */

    /* ---- billing quality tiers ---- */
    val premiumQualityNames: Array<String> = qualityNames720
    val basicQualityNames: Array<String> = qualityNames540
    val speedOptions: Array<String> = speedLabels

    /* ---- chat agree ---- */

    /* ---- more live ---- */

    /* ---- message dialog ---- */

    override fun onClick(v: View) {
        // One handler for the views registered with this activity.
        when (v.id) {

            // Blank areas and close buttons close both settings menus.
            R.id.player_setting_blank,
            R.id.player_setting_blank_land,
            R.id.player_setting_x,
            R.id.player_setting_x_land -> {
                headerLayout!!.visibility = View.GONE
                landscapeHelpPanel!!.visibility = View.GONE
            }
            // Help opens in the variant for the current orientation.
            R.id.player_setting_help_layout, R.id.player_setting_help_layout_land -> {
                headerLayout!!.visibility = View.GONE
                landscapeHelpPanel!!.visibility = View.GONE

                binding!!.helpLayout.visibility = View.VISIBLE
                binding!!.helpLayout.bringToFront()

                if (this.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    findViewById<View>(R.id.impleHelpPort)!!.visibility = View.VISIBLE
                    findViewById<View>(R.id.impleHelpLand)!!.visibility = View.GONE
                } else {
                    findViewById<View>(R.id.impleHelpPort)!!.visibility = View.GONE
                    findViewById<View>(R.id.impleHelpLand)!!.visibility = View.VISIBLE
                }
            }
            R.id.helpPortXbtn, R.id.helpLandXbtn -> {
                binding!!.helpLayout.visibility = View.GONE
            }
            // The quality menu opens in the orientation's variant, with the item at player_quality
            // marked.
            R.id.player_setting_item_01, R.id.player_setting_item_01_land -> {
                headerLayout!!.visibility = View.GONE
                landscapeHelpPanel!!.visibility = View.GONE

                if (this.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    infoLayout!!.visibility = View.VISIBLE
                } else {
                    dvrLayout!!.visibility = View.VISIBLE
                }

                qualityItems.removeAll(qualityItems)
                for (i1 in qualityLabels!!.indices) {
                    val item = PlayerSettingQualityItem()
                    item.qualityCheck = "false"
                    if (ApplicationActivity.player_quality == i1) {
                        item.qualityCheck = "true"
                    }
                    item.qualityItem = qualityLabels!![i1]
                    qualityItems.add(item)
                }
                qualityAdapter!!.notifyDataSetChanged()

            }
            R.id.player_setting_quality_back, R.id.player_setting_quality_back_land -> {
                infoLayout!!.visibility = View.GONE
                dvrLayout!!.visibility = View.GONE

                // Back returns to the settings menu.
                showPlayerSettingView2()
            }
            R.id.player_setting_quality_blank, R.id.player_setting_quality_blank_land, R.id.player_setting_quality_x, R.id.player_setting_quality_x_land -> {
                infoLayout!!.visibility = View.GONE
                dvrLayout!!.visibility = View.GONE
            }
            // Allowed labels by scope and type: scope 2 allows all for vod/league and 720p and
            // below elsewhere; scope 1 allows 720p and below for vod/league and 540p and below
            // elsewhere; other scopes, or an empty list, allow all. Auto is outside both tiers, so
            // scopes 1 and 2 cannot pick it for live.
            R.id.player_setting_quality_recycler_item_layout -> {
                logIntValue("player_setting_quality_recycler_item_layout === ", qualityAdapter!!.getSelectedPosition())
                // The allowed quality names depend on the login scope and the content type.
                var canUseQuality = false
                val loginScope = if (ApplicationActivity.login_scope_list.isNotEmpty()) ApplicationActivity.login_scope_list[0] else null
                if (loginScope != null && loginScope == 2) {
                    if (contentType == "vod" || contentType == "league") {
                        for (i in commonQualityNames.indices) {
                            if (commonQualityNames[i] == qualityLabels!![qualityAdapter!!.getSelectedPosition()])
                                canUseQuality = true
                        }
                    } else {
                        for (i in premiumQualityNames.indices) {
                            if (premiumQualityNames[i] == qualityLabels!![qualityAdapter!!.getSelectedPosition()])
                                canUseQuality = true
                        }
                    }
                } else if (loginScope != null && loginScope == 1) {
                    if (contentType == "vod" || contentType == "league") {
                        for (i in premiumQualityNames.indices) {
                            if (premiumQualityNames[i] == qualityLabels!![qualityAdapter!!.getSelectedPosition()])
                                canUseQuality = true
                        }
                    } else {
                        for (i in basicQualityNames.indices) {
                            if (basicQualityNames[i] == qualityLabels!![qualityAdapter!!.getSelectedPosition()])
                                canUseQuality = true
                        }
                    }
                } else {
                    for (i in commonQualityNames.indices) {
                        if (commonQualityNames[i] == qualityLabels!![qualityAdapter!!.getSelectedPosition()])
                            canUseQuality = true
                    }
                }
                logBoolean("canUseQuality === ", canUseQuality)

                // Allowed: the index is stored, the list redrawn, the cap applied, and the
                // settings menu reopened.
                if (canUseQuality) {
                    ApplicationActivity.player_quality = qualityAdapter!!.getSelectedPosition()
                    qualityItems.removeAll(qualityItems)
                    for (i in qualityLabels!!.indices) {
                        val item = PlayerSettingQualityItem()
                        item.qualityCheck = "false"
                        if (ApplicationActivity.player_quality == i) {
                            item.qualityCheck = "true"
                        }
                        item.qualityItem = qualityLabels!![i]
                        qualityItems.add(item)
                    }
                    setPlayerQuality(qualityAdapter!!.getSelectedPosition())

                    qualityAdapter!!.notifyDataSetChanged()

                    infoLayout!!.visibility = View.GONE
                    dvrLayout!!.visibility = View.GONE

                    showPlayerSettingView2()
                } else {
                    // Denied: an open dialog closes and a ticket dialog explains the limit, e.g.
                    // scope 1 on a live picking "720p".
                    if (messageDialog != null && messageDialog!!.isShowDlg) {
                        messageDialog!!.dismissDlg()
                    }
                    if (ApplicationActivity.isNpmUser) {
                        if (ApplicationActivity.login_scope_list.size > 0) {
                            val scope = ApplicationActivity.login_scope_list[0]
                            // NPM users at scope 3 get no dialog.
                            if (scope == null || scope != 3) {
                                messageDialog = MessageBox.showMessageBox(
                                    this, this, 111,
                                    getString(R.string.player_request_ticket_popup_title),
                                    (qualityLabels!![qualityAdapter!!.getSelectedPosition()] + getString(R.string.player_request_ticket_nm_popup_msg3)),
                                    ButtonAction.CLOSE_GOTOBUY_NPM
                                )
                            }
                        }
                    } else {
                        if (ApplicationActivity.isFreeUser) {
                            messageDialog = MessageBox.showMessageBox(
                                this, this, 104,
                                getString(R.string.player_request_ticket_popup_title),
                                (qualityLabels!![qualityAdapter!!.getSelectedPosition()] + getString(R.string.player_request_ticket_popup_msg1)),
                                ButtonAction.CLOSE_GOTOBUY
                            )
                        } else if (ApplicationActivity.isSKTuniUser) {
                            messageDialog = MessageBox.showMessageBox(
                                this, this, 104,
                                getString(R.string.player_request_ticket_popup_title),
                                getString(R.string.player_popup_upgrade_msg),
                                ButtonAction.CLOSE
                            )
                        } else {
                            messageDialog = MessageBox.showMessageBox(
                                this, this, 104,
                                getString(R.string.player_request_ticket_popup_title),
                                (qualityLabels!![qualityAdapter!!.getSelectedPosition()] + getString(R.string.player_request_ticket_popup_msg2)),
                                ButtonAction.CLOSE_GOTOBUYCHANGE
                            )
                        }
                    }

                }

            }
            // The speed menu opens with the entry equal to player_speed marked.
            R.id.player_setting_item_02, R.id.player_setting_item_02_land -> {
                headerLayout!!.visibility = View.GONE
                landscapeHelpPanel!!.visibility = View.GONE

                if (this.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    bottomPanel!!.visibility = View.VISIBLE
                } else {
                    chatPanel!!.visibility = View.VISIBLE
                }

                var selectedIndex = 0
                speedItems.removeAll(speedItems)
                for (i1 in speedOptions.indices) {
                    val item = PlayerSettingSpeedItem()
                    item.speedCheck = "false"
                    if (ApplicationActivity.player_speed == speedOptions[i1]) {
                        item.speedCheck = "true"
                        selectedIndex = i1
                    }
                    item.speedItem = speedOptions[i1]
                    speedItems.add(item)
                }
                speedAdapter!!.setSelectionPosition(selectedIndex)
            }
            R.id.player_setting_speed_back, R.id.player_setting_speed_back_land -> {
                bottomPanel!!.visibility = View.GONE
                chatPanel!!.visibility = View.GONE

                showPlayerSettingView2()
            }
            R.id.player_setting_speed_blank, R.id.player_setting_speed_blank_land, R.id.player_setting_speed_x, R.id.player_setting_speed_x_land -> {
                bottomPanel!!.visibility = View.GONE
                chatPanel!!.visibility = View.GONE
            }
            // "x" is removed and the rest parsed, e.g. "x1.5" gives 1.5f.
            R.id.player_setting_speed_recycler_item_layout -> {
                ResponseHelpers.logValue("player_setting_speed_recycler_item_layout === ", speedItems[speedAdapter!!.getSelectedPosition()].speedItem.replace("x", ""))
                setPlayerSpeed(speedItems[speedAdapter!!.getSelectedPosition()].speedItem.replace("x", "").toFloat())
                speedItems.removeAll(speedItems)
                for (i in speedOptions.indices) {
                    val item = PlayerSettingSpeedItem()
                    item.speedCheck = "false"
                    if (ApplicationActivity.player_speed == speedOptions[i]) {
                        item.speedCheck = "true"
                    }
                    item.speedItem = speedOptions[i]
                    speedItems.add(item)
                }

                speedAdapter!!.notifyDataSetChanged()

                bottomPanel!!.visibility = View.GONE
                chatPanel!!.visibility = View.GONE

                showPlayerSettingView2()
            }
            // Lock: orientation listener off, lock row shown, main row and seek bar hidden,
            // pending uiHandler posts dropped, and PlayerUiTask code 4 after the delay.
            R.id.player_setting_item_03, R.id.player_setting_item_03_land -> {
                autoStartClick = true
                orientationListener!!.disable()
                headerLayout!!.visibility = View.GONE
                landscapeHelpPanel!!.visibility = View.GONE
                bottomLayout!!.visibility = View.VISIBLE
                fullscreenLayout!!.visibility = View.VISIBLE
                overlayLayout!!.visibility = View.GONE
                seekBar!!.visibility = View.GONE
                uiHandler.removeCallbacksAndMessages(null)
                uiHandler.postDelayed(PlayerUiTask(this, 4), delayMillis.toLong())
            }
            R.id.bypassFull -> {
                // Toggles the web-view mode between landscape full screen and portrait at 240 dp.
                if (this.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    binding!!.bypassFull.setImageResource(R.drawable.ic_player_full_ex)
                    val layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                    )
                    binding!!.bypassLayout.layoutParams = layoutParams
                    binding!!.bypassWebview.layoutParams = layoutParams
                } else {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    binding!!.bypassFull.setImageResource(R.drawable.ic_player_full)
                    binding!!.bypassLayout.layoutParams.height = AppUtils.dpToPx(this, 240)
                    val layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    binding!!.bypassWebview.layoutParams = layoutParams
                }
            }
            R.id.bypassClose -> {
                // Closing the web-view mode ends the activity.
                finish()
            }
            R.id.playerMoreLivelistRecyclerLayout -> {
                Logger.e("playerMoreLivelistRecyclerLayout ===")
                // The selected index is checked against liveItems before use; the panel closes and
                // the chosen live opens through startFragVideo.
                if (gridAdapter!!.getSelectedPosition() > -1 && liveItems.size > gridAdapter!!.getSelectedPosition()) {
                    checkMoreLiveListView()
                    val liveId = liveItems[gridAdapter!!.getSelectedPosition()].liveId
                    Logger.e("=== $liveId")
                    val intent = Intent()
                    intent.putExtra("videoId", liveId)
                    intent.putExtra("videoType", "live")
                    startFragVideo(intent)
                }
            }
            R.id.moreLiveListTitleXbtn -> {
                checkMoreLiveListView()
            }
            // MARK: - PlayerChat
            R.id.chatBtn -> {
                // Presses within 1000 ms of the last one are ignored, e.g. a second tap after 400
                // ms.
                if (SystemClock.elapsedRealtime() - ApplicationActivity.mLastClickTimeForChat < 1000) {
                    Logger.e("chatBtn === " + (SystemClock.elapsedRealtime() - ApplicationActivity.mLastClickTimeForChat))
                    return
                }
                ApplicationActivity.mLastClickTimeForChat = SystemClock.elapsedRealtime()
                logBoolean("chatBtn isSupportChat === ", chatEnabled)
                if (chatEnabled) {
                    logIntValue("chatBtn chatRwPermission === ", chatPermission)
                    // With a level above 0, chat is initialized and SendBird connects with
                    // ConnectCallback code 0.
                    if (chatPermission > 0) {
                        Logger.e("chatInit() === ")
                        chatPreload2()
                        SendbirdUIKit.connect(ConnectCallback(this, 0))
                    } else {
                        // Without permission a purchase or upgrade dialog is shown by user kind.
                        messageDialog = if (ApplicationActivity.isNpmUser) {
                            MessageBox.showMessageBox(
                                this, this, 111,
                                R.string.playerchat_popup_start_title, R.string.playerchat_popup_start_msg2,
                                ButtonAction.CLOSE_GOTOBUY_NPM
                            )
                        } else if (ApplicationActivity.isFreeUser) {
                            MessageBox.showMessageBox(
                                this, this, 104,
                                R.string.playerchat_popup_start_title, R.string.playerchat_popup_start_msg,
                                ButtonAction.CLOSE_GOTOBUY
                            )
                        } else if (ApplicationActivity.isSKTuniUser) {
                            MessageBox.showMessageBox(
                                this, this, 104,
                                R.string.playerchat_popup_start_title, R.string.player_popup_upgrade_msg,
                                ButtonAction.CLOSE
                            )
                        } else {
                            MessageBox.showMessageBox(
                                this, this, 104,
                                R.string.playerchat_popup_start_title, R.string.playerchat_popup_start_msg2,
                                ButtonAction.CLOSE_GOTOBUYCHANGE
                            )
                        }
                    }
                } else {
                    // Chat not supported for this content: dialog 105.
                    messageDialog = MessageBox.showMessageBox(
                        this@PlayerActivity, this@PlayerActivity, 105,
                        R.string.playerchat_popup_notfound_title, R.string.playerchat_popup_notsupport_msg,
                        ButtonAction.OK
                    )
                }
            }
            R.id.player_chat_rule_header_x -> {
                chatInputLayout!!.visibility = View.GONE
            }

            R.id.player_chat_rule_agree_layout -> {
                try {
                    // Agreement is stored as chatRuleKey under channelUrl and persisted, then the
                    // input state is recomputed.
                    ApplicationActivity.chat_agree_rule_list.put(channelUrl, chatRuleKey)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                AppUtils.setStringJsonPref(
                    this,
                    "isChatAgreeRuleList",
                    ApplicationActivity.chat_agree_rule_list.toString()
                )
                chatInputLayout!!.visibility = View.GONE
                updateChatInputState()
            }
            R.id.videoViewErrExit -> {
                finish()
            }
            R.id.playerChIconShareLayout, R.id.videoBtnShare -> {
                // Ignored while the chooser is still open.
                if (isPopupShown) return

                try {
                    var shareUrl: String
                    // Share link and analytics event depend on the type; channels also hide the
                    // share control.
                    if (contentType == "live") {
                        shareUrl = ApplicationActivity.main_url + "/live?type=live&id=" + videoId
                        GlobalApplication.getGlobalApplicationContext().setFirebaseLogEvent(
                            AnalyticsEvent.CLICK,
                            "Share_Live_$videoId"
                        )
                    } else if (contentType == "channel") {
                        controlsLayout!!.visibility = View.GONE
                        shareUrl = ApplicationActivity.main_url + "/player?type=channel&id=" + channelId2
                        GlobalApplication.getGlobalApplicationContext().setFirebaseLogEvent(
                            AnalyticsEvent.CLICK,
                            "Share_Channel_$channelId2"
                        )
                    } else {
                        shareUrl = ApplicationActivity.main_url + "/player?type=vod&id=" + videoId
                        GlobalApplication.getGlobalApplicationContext().setFirebaseLogEvent(
                            AnalyticsEvent.CLICK,
                            "Share_VOD_$videoId"
                        )
                    }

                    Logger.e("=== $shareUrl")

                    val intentShare = Intent(Intent.ACTION_SEND)
                    intentShare.type = "text/plain"
                    intentShare.putExtra(Intent.EXTRA_TEXT, shareUrl)

                    val chooserIntent = Intent.createChooser(intentShare, getString(R.string.player_share_title))

                    val excludedComponentNames = ArrayList<ComponentName>()

                    // Share targets whose package name contains "facebook" are excluded from the
                    // chooser.
                    val resInfos: List<ResolveInfo> = packageManager.queryIntentActivities(intentShare, 0)

                    for (info: ResolveInfo in resInfos) {
                        val packageName = info.activityInfo.packageName
                        val activityName = info.activityInfo.name

                        val pkgNm = packageName.lowercase(Locale.getDefault())

                        if (pkgNm.contains("facebook")) {
                            excludedComponentNames.add(ComponentName(packageName, activityName))
                        }
                    }

                    chooserIntent.putExtra(
                        Intent.EXTRA_EXCLUDE_COMPONENTS,
                        excludedComponentNames.toTypedArray()
                    )

                    // Request 100 clears isPopupShown on return.
                    startActivityForResult(chooserIntent, 100)

                    isPopupShown = true
                    GlobalApplication.getGlobalApplicationContext().setCurrentScreen(this, "player?type=${contentType}&id=${channelId2}")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            R.id.adcPlay -> {
                // During an ad, play and pause toggle and the ad timer stops or starts; outside an
                // ad it plays and starts the timer.
                if (player.isAd) {
                    if (player.isPlaying) {
                        player.pause()
                        binding!!.adcPlay.background = getDrawable(R.drawable.ic_player_play)
                        adTimer?.cancel()
                        adTimer = null
                    } else {
                        player.play()
                        binding!!.adcPlay.background = getDrawable(R.drawable.ic_player_pause)
                        adTimer = Timer()
                        adTimer!!.schedule(PlayerFlags(this), 0, adIntervalMillis)
                    }
                } else {
                    player.play()
                    binding!!.adcPlay.background = getDrawable(R.drawable.ic_player_pause)
                    adTimer = Timer()
                    adTimer!!.schedule(PlayerFlags(this), 0, adIntervalMillis)
                }
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        logIntValue("onConfigurationChanged() === ", newConfig.orientation)

        super.onConfigurationChanged(newConfig)

        // Skipped while in PiP, checked through both the static flag and the "isInPip" preference.
        if (!ApplicationActivity.in_pip && !AppUtils.getBooleanSharedPreference(
                this,
                "isInPip"
            )
        ) {

            // The DVR icon of a live follows isDvr.
            if (video != null && contentType == "live") {
                if (actionButton != null) {
                    if (!isDvr) {
                        actionButton!!.setBackgroundResource(R.drawable.ic_player_timeswap)
                    } else {
                        actionButton!!.setBackgroundResource(R.drawable.ic_player_timeswap_on)

                    }
                }
            }

            // The requested orientation is locked to the new one before the views are rebuilt.
            requestedOrientation = if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
            setViewForSensor()
        }

        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {

            // Portrait reopens chat if its icon is active and the user has permission.
            if (chatIconActive && chatPermission > 0) {
                showPlayerChatView2()
            }

        } else {
            // Landscape hides chat, closes its popups, cancels the timer and leaves the channel.
            chatLayout!!.visibility = View.GONE
            chatInputLayout!!.visibility = View.GONE

            runCatching {
                chatInputView?.run {
                    hideSettingLayout()
                    hideCurrentBlockUser()
                    hideNowMessageDlg()
                }
            }

            if (chatHideTimer != null) {
                chatHideTimer?.cancel()
            }

            exitChannel()
        }

        // A visible dialog is re-laid out for the new size.
        if (messageDialog != null && messageDialog!!.isShowDlg) {
            messageDialog!!.setShowDlg()
        }
    }

    // ---- members from PlayerActivity.9.kt ----
    // This activity is for player

    // view components
    lateinit var bottomPanelLand : RelativeLayout

    /**
     * Portrait speed row (player_setting_item_02).
     */
    lateinit var fragmentContainerLayout : RelativeLayout

    lateinit var moreLiveListCloseButton : ImageView

    lateinit var speedTitleLayout : RelativeLayout
    /**
     * Gesture overlay parts for brightness and volume.
     */
    lateinit var gestureLayout01 : RelativeLayout
    lateinit var gestureLayout02 : RelativeLayout
    lateinit var gestureColorLayout01 : RelativeLayout
    lateinit var gestureColorLayout02 : RelativeLayout
    lateinit var gestureBrightIcon : ImageView
    lateinit var gestureVolumeIcon : ImageView
    lateinit var gestureBrightText : TextView
    lateinit var gestureVolumeText : TextView
    lateinit var gestureLayout : LinearLayout

    /**
     * The window attributes, used in onPause and onResume to set brightness.
     */
    lateinit var windowAttributes : WindowManager.LayoutParams

    // variables

    //Check to see if another Activity is active
    lateinit var duplicateCheckReceiver: DuplicateLaunchReceiver

    /**
     * Receives the PiP control broadcasts sent through pipAction.
     */
    lateinit var dynamicReceiver: DynamicReceiver

    // animation effect

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding comes first; the view lookups below depend on the inflated layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_player)
        duplicateCheckReceiver = DuplicateLaunchReceiver(this)
        val broadcast = LocalBroadcastManager.getInstance(this)
        val filter = IntentFilter("duplicateCheck")
        // Listens for the local "duplicateCheck" broadcast.
        broadcast.registerReceiver(duplicateCheckReceiver, filter)

        Logger.logError("onCreate() === ")

        // PlayerUiTask code 10 runs on the AsyncTask pool.
        AsyncTask.execute(PlayerUiTask(this, 10))

        // initialize window
        windowAttributes = window.attributes
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // intent values
        videoId = intent.getStringExtra("videoId").orEmpty()
        contentType = intent.getStringExtra("videoType").orEmpty()
        channelId2 = intent.getStringExtra("channelId").orEmpty()
        isProgram = intent.getBooleanExtra("isProgram", false)

        // initialize global variables
        ApplicationActivity.in_pip = false
        ApplicationActivity.was_pip = false
        ApplicationActivity.vodMainSceneList.clear()

        ApplicationActivity.playerVideoType = contentType
        ApplicationActivity.playerVideoId = videoId
        PlayerHelpers.logError("videoId === ", ApplicationActivity.playerVideoId)
        PlayerHelpers.logError("videoType === ", contentType)
        PlayerHelpers.logError("channelId === ", channelId2)

        if (contentType.equals("live")) {
            // Firebase - live
            GlobalApplication.getGlobalApplicationContext().setFirebaseLogEvent(
                AnalyticsEvent.VIEW_PLAYER,
                "Live_$videoId"
            )
        } else if (contentType.equals("vod") || contentType.equals("league")) {
            // Firebase - vod
            GlobalApplication.getGlobalApplicationContext().setFirebaseLogEvent(
                AnalyticsEvent.VIEW_PLAYER,
                "VOD_$videoId"
            )
        }

        Logger.logError("resetFreeTimer() === ${AppUtils.getSharedPreference(this, "freeContentsJson")}")
        // Loads the saved preview list into a fresh JsonArray; a parse error keeps the current
        // one.
        if (AppUtils.getSharedPreference(this,"freeContentsJson") != null) {
            // freeContentsJson arrayList 가 존재할 때
            try {
                val freeContentArr = JsonArrayBody(
                    AppUtils.getSharedPreference(this,"freeContentsJson")
                )
                ApplicationActivity.freeContentsJson = JsonArray() //초기화하고,
                (0 until freeContentArr.length()).forEach { i ->
                    ApplicationActivity.freeContentsJson.add(freeContentArr.getString(i))
                    AppUtils.putSharedPreference(
                        this@PlayerActivity,
                        "freeContentsJson",
                        ApplicationActivity.freeContentsJson.toString()
                    )
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        val cal = Calendar.getInstance() // get a calendar instance
        val currentDate = SimpleDateFormat("yyyy.MM.dd").format(cal.time)
        // A new calendar day empties the preview list, so each content can be previewed once per
        // day.
        if(currentDate != AppUtils.getSharedPreference(this, "savedFreeTime")){
            // 하루가 지났을 때
            ApplicationActivity.freeContentsJson = JsonArray() //freeContentsJson arrayList 를 초기화
            AppUtils.putSharedPreference(this, "savedFreeTime", currentDate) // 현재 날짜로 업데이트
            AppUtils.putSharedPreference(this, "freeContentsJson", null) // freeContentsJson arrayList 초기화
        }
        // initPlayer must run before the requests and before seekBar is used at the touch listener
        // below, since it creates the player and binds seekBar.
        initPlayer()
        chatPreload2()
        // The scope response starts the content chain; the chat info response sets up chat.
        connectServer17("/user/sub/scope")
        connectServer17("/chat/info/$videoId")

        // adapter
        qualityAdapter = QualityAdapter(this, qualityItems, this)
        speedAdapter = SpeedAdapter(this, speedItems, this)
        // Position 4 is Auto; position 3 is x1.0.
        qualityAdapter.setSelectionPosition(4)
        speedAdapter.setSelectionPosition(3)

        // Share control, bound under the name controlsLayout.
        controlsLayout = findViewById<LinearLayout>(R.id.videoBtnShare)!!
        controlsLayout.setOnClickListener(this)
        // The chat button's layout, shown for live content while chat is enabled.
        bottomLayout3 = findViewById<RelativeLayout>(R.id.chatBtn)!!
        bottomLayout3.setOnClickListener(this)
        // the landscape speed menu (the portrait one is bottomPanel)
        chatPanel = findViewById<RelativeLayout>(R.id.player_setting_speed_view_land)!!

        // Controller container for the inflated portrait or landscape controls.
        bottomLayout = findViewById<RelativeLayout>(R.id.playerController)!!
        chatRuleCloseButton = findViewById<ImageView>(R.id.player_chat_rule_header_x)!!
        // The chat rule text view.
        titleText = findViewById<TextView>(R.id.player_chat_rule_body_msg)!!
        chatRuleAgreeButton = findViewById<TextView>(R.id.player_chat_rule_agree_layout)!!
        chatRuleCloseButton.setOnClickListener(this)
        chatRuleAgreeButton.setOnClickListener(this)

        bottomLayout2 = findViewById<RelativeLayout>(R.id.player_setting_title_layout)!!
        controlsLayout2 = findViewById<RelativeLayout>(R.id.player_setting_quality_title_layout)!!
        speedTitleLayout = findViewById<RelativeLayout>(R.id.player_setting_speed_title_layout)!!
        // Portrait settings menu (player_setting_view).
        headerLayout = findViewById<RelativeLayout>(R.id.player_setting_view)!!
        liveListMoreView = findViewById<ConstraintLayout>(R.id.player_livelist_more_view)!!
        chatLayout = findViewById<ConstraintLayout>(R.id.player_chat_view)!!
        chatLayout2 = findViewById<ConstraintLayout>(R.id.player_chat_view_land)!!
        chatInputLayout = findViewById<ConstraintLayout>(R.id.player_chat_rule_view)!!
        settingItem01 = findViewById<RelativeLayout>(R.id.player_setting_item_01)!!
        // Portrait speed row, bound as fragmentContainerLayout; setupContentFragment shows it only
        // for vod and league.
        fragmentContainerLayout = findViewById<RelativeLayout>(R.id.player_setting_item_02)!!
        settingItem03 = findViewById<RelativeLayout>(R.id.player_setting_item_03)!!
        settingHelpLayout = findViewById<LinearLayout>(R.id.player_setting_help_layout)!!
        settingHelpLayoutLand = findViewById<LinearLayout>(R.id.player_setting_help_layout_land)!!
        settingBlank = findViewById<ImageView>(R.id.player_setting_blank)!!
        settingCloseButton = findViewById<ImageView>(R.id.player_setting_x)!!
        qualityText = findViewById<TextView>(R.id.player_setting_item_01_sel)!!
        settingItem02Selected = findViewById<TextView>(R.id.player_setting_item_02_sel)!!
        // Landscape settings menu.
        landscapeHelpPanel = findViewById<RelativeLayout>(R.id.player_setting_view_land)!!
        settingItem01Land = findViewById<RelativeLayout>(R.id.player_setting_item_01_land)!!
        listLayout = findViewById<RelativeLayout>(R.id.player_setting_item_02_land)!!
        settingItem03Land = findViewById<RelativeLayout>(R.id.player_setting_item_03_land)!!
        settingBlankLand = findViewById<ImageView>(R.id.player_setting_blank_land)!!
        settingCloseLand = findViewById<ImageView>(R.id.player_setting_x_land)!!
        qualityTextLandscape = findViewById<TextView>(R.id.player_setting_item_01_sel_land)!!
        settingItem02SelectedLand = findViewById<TextView>(R.id.player_setting_item_02_sel_land)!!
        // Portrait quality menu.
        infoLayout = findViewById<RelativeLayout>(R.id.player_setting_quality_view)!!
        qualitySettingBlank = findViewById<ImageView>(R.id.player_setting_quality_blank)!!
        qualitySettingBack = findViewById<ImageView>(R.id.player_setting_quality_back)!!
        qualitySettingClose = findViewById<ImageView>(R.id.player_setting_quality_x)!!
        qualityItemList = findViewById<RecyclerView>(R.id.player_setting_quality_item_recycler)!!
        // Landscape quality menu.
        dvrLayout = findViewById<RelativeLayout>(R.id.player_setting_quality_view_land)!!
        qualitySettingBlankLand = findViewById<ImageView>(R.id.player_setting_quality_blank_land)!!
        qualitySettingBackLand = findViewById<ImageView>(R.id.player_setting_quality_back_land)!!
        qualitySettingCloseLand = findViewById<ImageView>(R.id.player_setting_quality_x_land)!!
        qualityItemListLand = findViewById<RecyclerView>(R.id.player_setting_quality_item_recycler_land)!!
        // Portrait speed menu.
        bottomPanel = findViewById<RelativeLayout>(R.id.player_setting_speed_view)!!
        speedSettingBlank = findViewById<ImageView>(R.id.player_setting_speed_blank)!!
        speedSettingBack = findViewById<ImageView>(R.id.player_setting_speed_back)!!
        speedSettingClose = findViewById<ImageView>(R.id.player_setting_speed_x)!!
        speedItemList = findViewById<RecyclerView>(R.id.player_setting_speed_item_recycler)!!
        bottomPanelLand = findViewById<RelativeLayout>(R.id.player_setting_speed_view_land)!!
        speedSettingBlankLand = findViewById<ImageView>(R.id.player_setting_speed_blank_land)!!
        speedSettingBackLand = findViewById<ImageView>(R.id.player_setting_speed_back_land)!!
        speedSettingCloseLand = findViewById<ImageView>(R.id.player_setting_speed_x_land)!!
        speedItemListLand = findViewById<RecyclerView>(R.id.player_setting_speed_item_recycler_land)!!
        moreLiveListCloseButton = findViewById<ImageView>(R.id.moreLiveListTitleXbtn)!!
        moreLiveListSwipeLayout = findViewById<SwipeRefreshLayout>(R.id.moreLiveListSwipeView)!!
        liveListView = findViewById<RecyclerView>(R.id.moreLiveListRecycler)!!
        moreLiveListCloseButton.setOnClickListener(this)
        // Grid adapter over liveItems; setupContentFragment attaches it for live.
        gridAdapter = PlayerLivesAdapter(this, this, liveItems, this)
        bottomLayout2.setOnClickListener(this)
        controlsLayout2.setOnClickListener(this)

        speedTitleLayout.setOnClickListener(this)
        settingItem01.setOnClickListener(this)
        fragmentContainerLayout.setOnClickListener(this)
        settingItem03.setOnClickListener(this)
        settingHelpLayout.setOnClickListener(this)
        settingHelpLayoutLand.setOnClickListener(this)
        settingBlank.setOnClickListener(this)
        settingCloseButton.setOnClickListener(this)
        settingItem01Land.setOnClickListener(this)
        listLayout.setOnClickListener(this)
        settingItem03Land.setOnClickListener(this)
        settingBlankLand.setOnClickListener(this)
        settingCloseLand.setOnClickListener(this)
        binding.impleHelpPort.helpPortLayout.setOnClickListener(this)
        binding.impleHelpPort.helpPortXbtn.setOnClickListener(this)
        binding.impleHelpLand.helpLandLayout.setOnClickListener(this)
        binding.impleHelpLand.helpLandXbtn.setOnClickListener(this)
        qualitySettingBlank.setOnClickListener(this)
        qualitySettingBack.setOnClickListener(this)
        qualitySettingClose.setOnClickListener(this)
        qualitySettingBlankLand.setOnClickListener(this)
        qualitySettingBackLand.setOnClickListener(this)
        qualitySettingCloseLand.setOnClickListener(this)
        speedSettingBlank.setOnClickListener(this)
        speedSettingBack.setOnClickListener(this)
        speedSettingClose.setOnClickListener(this)
        speedSettingBlankLand.setOnClickListener(this)
        speedSettingBackLand.setOnClickListener(this)
        speedSettingCloseLand.setOnClickListener(this)

        // Menus, chat views and panels start hidden.
        liveListMoreView.visibility = View.GONE
        headerLayout.visibility = View.GONE
        chatLayout.visibility = View.GONE
        chatLayout2.visibility = View.GONE
        chatInputLayout.visibility = View.GONE
        landscapeHelpPanel.visibility = View.GONE
        infoLayout.visibility = View.GONE
        dvrLayout.visibility = View.GONE
        bottomPanel.visibility = View.GONE
        bottomPanelLand.visibility = View.GONE

        binding.videoViewErrExit.setOnClickListener(this)
        binding.adcPlay.setOnClickListener(this)

        gestureLayout = findViewById<LinearLayout>(R.id.gesture_layout)!!
        // the gesture overlay, read as adLayout
        adLayout = gestureLayout
        gestureLayout01 = findViewById<RelativeLayout>(R.id.gesture_layout_01)!!
        gestureLayout02 = findViewById<RelativeLayout>(R.id.gesture_layout_02)!!
        gestureColorLayout01 = findViewById<RelativeLayout>(R.id.gesture_layout_01_color)!!
        gestureColorLayout02 = findViewById<RelativeLayout>(R.id.gesture_layout_02_color)!!
        gestureBrightIcon = findViewById<ImageView>(R.id.gesture_bright_ic)!!
        gestureVolumeIcon = findViewById<ImageView>(R.id.gesture_vol_ic)!!
        gestureBrightText = findViewById<TextView>(R.id.gesture_bright_text)!!
        gestureVolumeText = findViewById<TextView>(R.id.gesture_vol_text)!!
        qualityItemList.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        qualityItemList.adapter = qualityAdapter
        qualityItemListLand.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        ) // set the linear layout
        qualityItemListLand.adapter = qualityAdapter
        speedItemList.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )   // load the linear layout manager
        speedItemList?.adapter = speedAdapter
        speedItemListLand.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )  // load the linear layout manager
        speedItemListLand.adapter = speedAdapter
        animation = AnimationUtils.loadAnimation(this, R.anim.fade_in)
        animation.interpolator = AccelerateInterpolator()
        fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_out)
        fadeOutAnimation.interpolator = DecelerateInterpolator()

        binding.videoTitleScroll.setOnScrollChangeListener(ChatPlayerCallbacks(this,0))
        liveListView.addOnScrollListener(ScrollTopListener(this))
        binding.icTop.setOnClickListener(PlayerControlListener(this,3))
        // seekBar was bound in initPlayer above.
        seekBar.setOnTouchListener(TouchHandler(this,1))

        moreLiveListSwipeLayout.setOnRefreshListener(ChatPlayerCallbacks(this,1))
        // Orientation listener, enabled and disabled by the lock state.
        orientationListener = EventStore(this)

        val filter1: IntentFilter = IntentFilter(pipAction)
        dynamicReceiver = DynamicReceiver(this)

        // Receives the broadcasts from the PiP play and pause actions.
        registerReceiver(dynamicReceiver,filter1)
    }

    // ---- members from PlayerActivity.10.kt ----

    var contentLayout: RelativeLayout? = null

    override fun onDestroy() {
        Logger.logError("onDestroy() === ")
        super.onDestroy()
        // Removes the SendBird handlers registered in chatPreload2 and showPlayerChatView2.
        mp.removeConnectionHandler(connectionHandlerId)
        mp.removeChannelHandler(channelHandlerId)
        // Disconnects SendBird for live with chat permission; errors are ignored.
        if (contentType != null && contentType == "live" && chatPermission > 0) {
            try {
                SendBirdUIKit.disconnect {}
            } catch (e: Exception) {
            }
        }
        // Stops view logging and the countdown and chat timers.
        pollTimer?.let {
            it.cancel()
            pollTimer = null
        }
        countDownTimer?.cancel()
        chatHideTimer?.cancel()

        exitChannel()

        // Unregisters both receivers from onCreate.
        LocalBroadcaster.getInstance(this).unregisterReceiver(duplicateCheckReceiver)
        unregisterReceiver(dynamicReceiver)

        Logger.logError("playerRelease() === ")
        // Releases the player view.
        binding!!.playerView.onDestroy()
    }

    public override fun onNewIntent(intent: Intent) {
        Logger.logError("onNewIntent() === ")
        super.onNewIntent(intent)

        Logger.logError("playerRelease() === ")
        // The old view is released and a new player created before the new content is set up.
        binding!!.playerView.onDestroy()
        initPlayer()

        // Stream and position fields are reset so the new content does not reuse them.
        savedDuration = null
        savedPosition = null
        ottType = ""
        hlsUrl = ""
        adConfigId = ""
        adConfigIdOverride = ""
        channelId = ""
        dashDrmUrl = ""
        dashDrmDvrUrl = ""
        autoPlayFlag = "false"
        isDvr = false
        isLoading = false
        controlsLayout!!.visibility = View.VISIBLE

        // Missing extras become "".
        videoId = intent.getStringExtra("videoId").orEmpty()
        contentType = intent.getStringExtra("videoType").orEmpty()
        ApplicationActivity.playerVideoType = contentType
        ApplicationActivity.playerVideoId = videoId

        if (contentType == "live") {
            GlobalApplication.getGlobalApplicationContext()
                .setFirebaseLogEvent(AnalyticsEvent.VIEW_PLAYER, "Live_$videoId")
        } else if (contentType == "vod" || contentType == "league") {
            GlobalApplication.getGlobalApplicationContext()
                .setFirebaseLogEvent(AnalyticsEvent.VIEW_PLAYER, "VOD_$videoId")
        }
        ResponseHelpers.logValue("videoId === ", videoId)
        ResponseHelpers.logValue("videoType === ", contentType)

        // For channels both videoId and channelId2 come from the "channelId" extra, and the share
        // control is hidden.
        if (contentType == "channel") {
            controlsLayout!!.visibility = View.GONE
            videoId = intent.getStringExtra("channelId").orEmpty()
            channelId2 = intent.getStringExtra("channelId").orEmpty()
            ResponseHelpers.logValue("videoId === ", videoId)
            ResponseHelpers.logValue("channelId === ", channelId2)
        }

        // The scope response starts the content chain for the new id.
        connectServer17("/user/sub/scope")

        // A running ad is skipped and paused.
        if (player.isAd) {
            player.skipAd()
            player.pause()
        }
        if (overlayLayout != null) overlayLayout?.visibility = View.GONE
        seekBar?.visibility = View.INVISIBLE

        if (binding!!.adControllerLayout.visibility == View.VISIBLE) {
            binding!!.adControllerLayout.visibility = View.GONE
        }
        binding!!.videoTitleLayout.visibility = View.VISIBLE

        if (binding!!.helpLayout.visibility == View.VISIBLE) {
            binding!!.helpLayout.visibility = View.GONE
        }

        // Chat state resets; chatOpenFlag is set so the live detail skips the frozen check.
        chatEnabled = false
        chatOpenFlag = true
        autoPlayState = "0"
        cachedSource = "1"
        SendBirdUIKit.writeTime = 0
        SendBirdUIKit.isFrozen = false

        // If the chat button is showing, chat closes and the channel is left.
        if (binding!!.chatBtn.visibility == View.VISIBLE) {
            chatIconActive = false
            chatLayout!!.visibility = View.GONE
            chatInputLayout!!.visibility = View.GONE
            chatHideTimer?.cancel()
            exitChannel()
        }

        // Chat info for the new id.
        connectServer17("/chat/info/$videoId")
    }


    // ---- members from PlayerActivity.11.kt ----

    var stateFlag = false
    var stateText: String = ""

    // how long a checked chat nickname stays valid
    val nicknameValidityMillis: Long = 10 * 60 * 1000L
    /**
     * Time until which a checked nickname may be saved.
     */
    var nicknameExpireTime: Long = 0
    /**
     * Reset to "" when the nickname dialog closes.
     */
    var validatedNickname: String? = null

    override fun onNowDialogClose(dialogId: Int, dialogReturn: DialogChoice) {
        when (dialogId) {
            // Purchase dialogs: CLOSE finishes for 103 and keeps the screen for 104; buy choices
            // route by resultCode: 200/400 and 700 show profile messages, 800 opens the web view
            // for 921, 900 cancels the countdown and opens change ticket for 909, 1000/1100 show
            // the upgrade message, otherwise change ticket (909) or buy ticket (910).
            103, 104 -> {
                if (dialogReturn === DialogChoice.CLOSE) {
                    // 104 는 닫아도 화면을 유지
                    if (dialogId == 103) {
                        finish()
                    }
                } else if (dialogReturn === DialogChoice.GOTOBUY || dialogReturn === DialogChoice.GOTOBUYCHANGE) {
                    isLeaving = true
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
                        if (countDownTimer != null) {
                            countDownTimer!!.cancel()
                        }
                        isLeaving = true
                        startActivityForResult(Intent(this@PlayerActivity, ChangeTicketActivity::class.java), 909)
                    } else if (resultCode == "1000" || resultCode == "1100") {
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
            // NPM purchase dialogs: CLOSE finishes; GOTOBUYNM opens the web view for 921.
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
            // Mobile data: USE saves consent and plays; other choices stop loading.
            102 -> {
                if (dialogReturn === DialogChoice.USE) {
                    AppUtils.putSharedPreference(this@PlayerActivity, "dataOn", "true")
                    startNormalPlay2()
                } else {
                    stopLoading()
                }
            }
            // Favorites dialog 210: CLOSE finishes, TICKETCHANGE opens the web view, SETTING2
            // builds the period text from the subscription dates.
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
                    var date_: Date? = null
                    var date_2: Date? = null
                    try {
                        // Dates are parsed from yyyy-MM-dd HH:mm:ss and shown as yy.MM.dd.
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
                    spannable.setSpan(StyleSpan(Typeface.BOLD), 12, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannable.setSpan(ForegroundColorSpan(Color.parseColor("#cfcfcf")), 12, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    val canText = String.format(Locale.getDefault(), getString(R.string.myk_can_msg_02), SimpleDateFormat("yyyy.MM.dd").format(date_2))
                    val spannable2 = SpannableString(canText)
                    spannable2.setSpan(ForegroundColorSpan(Color.parseColor("#2f8f71")), 22, 32, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // checkCanMyk "true" gives dialog 711, "one" 712, others 722; 711 and 712 open
                    // the favorites screen, and 722 finishes the player.
                    val canStatus = AppUtils.checkCanMyk(userSub)
                    messageDialog = if (canStatus == "true") {
                        MessageBox.showMessageBox(this@PlayerActivity!!, this@PlayerActivity!!, 711, getString(R.string.myk_can_title_01), spannable, ButtonAction.OK2)
                    } else if (canStatus == "one") {
                        MessageBox.showMessageBox(this@PlayerActivity!!, this@PlayerActivity!!, 712, getString(R.string.myk_can_title_01), spannable, ButtonAction.OK2)
                    } else {
                        MessageBox.showMessageBox(this@PlayerActivity!!, this@PlayerActivity!!, 722, getString(R.string.myk_can_title_02), spannable2, ButtonAction.OK2)
                    }
                }
            }
            // Dialog 211: SETTING2 opens the favorites screen with canChangeFlag from checkCanMyk;
            // request 921 fetches the scope again on return.
            211 -> {
                if (dialogReturn === DialogChoice.CLOSE) {
                    finish()
                } else if (dialogReturn === DialogChoice.SETTING2) {
                    val canStatus = AppUtils.checkCanMyk(userSub)
                    if (canStatus == "true") {
                        val intent = Intent().setClassName(this@PlayerActivity, "kr.co.lanvetec.app.MykSetActivity")
                        intent.putExtra("canChangeFlag", "true")
                        startActivityForResult(intent, 921)
                    } else if (canStatus == "one") {
                        val intent = Intent().setClassName(this@PlayerActivity, "kr.co.lanvetec.app.MykSetActivity")
                        intent.putExtra("canChangeFlag", "one")
                        startActivityForResult(intent, 921)
                    } else {
                        startActivityForResult(Intent().setClassName(this@PlayerActivity, "kr.co.lanvetec.app.MykSetActivity"), 921)
                    }
                }
            }
            // Confirming the ban dialog (its one button, OK) hides the chat, stops the auto-hide timer, and
            // leaves the channel before the chat icon is reset.
            105 -> if (dialogReturn === DialogChoice.OK) {
                chatIconActive = false
                chatLayout!!.visibility = View.GONE
                if (chatHideTimer != null) {
                    chatHideTimer!!.cancel()
                }
                exitChannel()
                stopChatIconOn()
            }
            // OK on 500 or 600 finishes the player.
            500, 600 -> if (dialogReturn === DialogChoice.OK) {
                finish()
            }
            // Any choice on 722 finishes the player.
            722 -> finish()
            107 -> if (dialogReturn === DialogChoice.OK) {
                Logger.e("OK === ")
            }
            // Nickname dialog 109.
            109 -> {
                if (dialogReturn === DialogChoice.DOUBLE_CHECK) {
                    // Trimmed input; an empty one is ignored.
                    var nicknamePrefix = messageDialog!!.nickname.trim { it <= ' ' }.toString()
                    Logger.e("DOUBLE_CHECK === $nicknamePrefix")
                    if (nicknamePrefix.length < 1) return
                    // 닉네임 유효성 검증
                    Logger.e("checkNicknameRule() === $nicknamePrefix")
                    // 3 to 10 characters, letters, digits and Hangul only, e.g. "ab" fails on
                    // length, "ab_cd" on the pattern, "abc12" passes.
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
                    // A nickname equal to the last validated one is accepted locally and valid for
                    // 10 minutes.
                    if (nicknamePrefix.equals(validatedNickname)) {
                        isChatNickNameValidation = true
                        nicknameExpireTime = System.currentTimeMillis() + nicknameValidityMillis
                        val text = resources.getString(R.string.playerchat_popup_nickname_ok)
                        messageDialog!!.setViewChatErr(text, false)
                        return
                    }
                    // 새 닉네임과 이전 닉네임을 보내서 중복 체크
                    var sendJson = JSONObject()
                    try {
                        // New and current nicknames are sent as Base64 of their UTF-8 bytes, e.g.
                        // "abc" becomes "YWJj".
                        var nickname = Base64.encodeToString(nicknamePrefix.toByteArray(Charset.forName("UTF-8")), Base64.NO_WRAP);
                        sendJson.put("nickname", nickname)
                        var nicknameBase64 = ApplicationActivity.chat_nickname
                        var before = Base64.encodeToString(nicknameBase64.toByteArray(Charset.forName("UTF-8")), Base64.NO_WRAP);
                        sendJson.put("before", before)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    Logger.e("validation nickname = sendJson === $sendJson")
                    // Checked on the server through /validation/nickname.
                    connectServerPost6("/validation/nickname", sendJson)
                } else if (dialogReturn === DialogChoice.CLOSE) {
                    Logger.e("CLOSE === ")
                    // CLOSE clears the validation state and recomputes the input state.
                    isChatNickNameValidation = false
                    nicknameExpireTime = 0
                    validatedNickname = ""
                    messageDialog!!.dismissDlg()
                    updateChatInputState()
                } else if (dialogReturn === DialogChoice.OK) {
                    val nickname = messageDialog!!.nickname.trim { it <= ' ' }.toString()
                    val currentTime = System.currentTimeMillis()
                    app.network.ResponseHelpers.logValue("OK === ", nickname)
                    // OK needs a validated nickname that has not expired.
                    if (!isChatNickNameValidation) {
                        val text = resources.getString(R.string.playerchat_popup_nickname_err03)
                        messageDialog!!.setViewChatErr(text, true)
                        return
                    }
                    if (currentTime > nicknameExpireTime) {
                        isChatNickNameValidation = false
                        val text = resources.getString(R.string.playerchat_popup_nickname_err04)
                        messageDialog!!.setViewChatErr(text, true)
                        return
                    }
                    // The nickname is saved to SendBird; PlayerRequestListener receives the
                    // result.
                    SendBirdUIKit.updateUserInfo(nickname, "", PlayerRequestListener(this, nickname))
                }
            }
            // Open the favorites screen with full change rights.
            711 -> {
                val intent = Intent().setClassName(this@PlayerActivity, "kr.co.lanvetec.app.MykSetActivity")
                intent.putExtra("canChangeFlag", "true")
                startActivityForResult(intent, 921)
            }
            // Open it with the "one" change flag.
            712 -> {
                val intent_ = Intent().setClassName(this@PlayerActivity, "kr.co.lanvetec.app.MykSetActivity")
                intent_.putExtra("canChangeFlag", "one")
                startActivityForResult(intent_, 921)
            }
            10000 -> if (dialogReturn === DialogChoice.OK) {
                finish()
            }
            // Dialog 401 logs out.
            401 -> logoutResultset()
        }
    }

    // ---- members from PlayerActivity.12.kt ----

    var openChannel: OpenChannel? = null
    /**
     * Brightness saved in onResume and restored in onPause.
     */
    var savedBrightness: Float = 0F

    override fun onPause() {
        super.onPause()
        Logger.e("onPause() === ")
        // Stops watching the auto-rotate setting.
        contentResolver.unregisterContentObserver(rotationObserver)
        // Restores the brightness saved in onResume.
        windowAttributes!!.screenBrightness = savedBrightness
        window.attributes = windowAttributes
        orientationListener!!.disable()
        // Saves whether a dialog is showing under "playerIsPopup".
        if (messageDialog == null){
            AppUtils.putSharedPreference(this,"playerIsPopup", false)
        }else{
            AppUtils.putSharedPreference(this,"playerIsPopup", messageDialog!!.isShowDlg)
        }

        binding!!.playerView.onPause()
    }

    @SuppressLint("MissingSuperCall")
    override fun onPictureInPictureModeChanged(in_pip: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(in_pip, newConfig)
        logBoolean("onPictureInPictureModeChanged === ", in_pip)
        logIntValue("onPictureInPictureModeChanged === ", newConfig.orientation)

        // in_pip mirrors the current mode; was_pip records that PiP was used, for onBackPressed.
        ApplicationActivity.in_pip = in_pip
        ApplicationActivity.was_pip = true
        if (in_pip) {
            // Entering PiP stops view logging, informs the Brightcove PiP manager and hides the
            // controls.
            pollTimer?.let {
                it.cancel()
                pollTimer = null
            }
            PictureInPictureManager.getInstance()
                    .onPictureInPictureModeChanged(in_pip, newConfig)
            bottomLayout?.let {
                it.visibility = View.GONE
                seekBar!!.visibility = View.GONE
            }
            binding!!.icTop.visibility = View.GONE
            hideOverlayViews()
            pollTimer?.let {
                it.cancel()
                pollTimer = null
            }
        } else {
            // Leaving PiP while playing restarts view logging.
            if (player.isPlaying) {
                if(!ApplicationActivity.in_pip) {
                    lastPath = ""
                    autoPlayState = if (chatIconActive) {
                        "1"
                    } else {
                        "0"
                    }
                    pollTimer = Timer()
                    pollTimer?.schedule(JsonErrorListener(this), 0, pollIntervalMs)
                }
            } else {
                // Not playing: playback resumes, and with VOD auto-play the next main-scene entry
                // opens through onNewIntent.
                player.play()
                // e.g. a list of 5 entries and isContinuePlay 2 plays entry 2 and moves the index
                // to 3; program content and gameType "3" do not chain.
                if (AppUtils.getBooleanSharedPreference(this, "playerIsVodAutoPlay") && ApplicationActivity.isContinuePlay != -1 && ApplicationActivity.vodMainSceneList.size > ApplicationActivity.isContinuePlay) {
                    if (!isProgram && gameType != "3" ) {
                        val intent = Intent()
                        intent.putExtra("videoId", ApplicationActivity.vodMainSceneList[ApplicationActivity.isContinuePlay].id)
                        intent.putExtra("videoType", ApplicationActivity.vodMainSceneList[ApplicationActivity.isContinuePlay].type)
                        ApplicationActivity.isContinuePlay++
                        onNewIntent(intent)
                    }
                } else {
                    // Otherwise the chain is turned off with -1.
                    ApplicationActivity.isContinuePlay = -1
                }
                lastPath = ""
                autoPlayState = if (chatIconActive) {
                    "1"
                } else {
                    "0"
                }
            }
            val imm = ApplicationActivity.imm
            if (imm != null && chatLayout != null) {
                imm.hideSoftInputFromWindow(chatLayout?.windowToken, 0)
            }
            // Portrait clears the full-screen flag and, with chat permission, requests the open
            // channel, whose response updates the freeze state.
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                if (chatPermission > 0) {
                    connectServer17("https://api-" + ApplicationActivity.sb_id + ".sendbird.com/v3/open_channels/" + channelUrl)
                }
            }
            bottomLayout?.let {
                it.visibility = View.VISIBLE
                // The seek bar returns for VOD, or for live in DVR mode.
                if (contentType != "live" && contentType != "channel" || !isDvr) {
                    seekBar!!.visibility = View.VISIBLE
                }
            }
            // PlayerUiTask code 6 after the delay.
            uiHandler.postDelayed(PlayerUiTask(this,6), delayMillis.toLong())
            setResult(RESULT_OK)

            // Opened from a push: PlayerUiTask code 7 after 300 ms.
            if (AppUtils.getBooleanSharedPreference(this,"isPush")) {
                Handler().postDelayed(PlayerUiTask(this,7), 300)
            }
        }
        // The player view is told about the PiP change.
        binding!!.playerView.onPictureInPictureModeChanged(in_pip, newConfig)
    }

    override fun onReconnectFailed() {
        Logger.e("onReconnectFailed() === ")
    }

    override fun onReconnectStarted() {
        Logger.e("onReconnectStarted() === ")
    }

    override fun onReconnectSucceeded() {
        Logger.e("onReconnectSucceeded() === ")
        // SendBird reconnects are only logged.
        if (chatLayout!!.visibility != View.VISIBLE && chatLayout2!!.visibility != View.VISIBLE) {
        }
    }

    public override fun onResume() {
        super.onResume()
        Logger.e("onResume() === ")
        GlobalApplication.getGlobalApplicationContext().setCurrentActivity(this)

        // Watches the auto-rotate setting while visible.
        contentResolver.registerContentObserver(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), true, rotationObserver)
        audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)

        // The current brightness is saved; a stored brightness of 0 uses the system value,
        // otherwise the stored one.
        savedBrightness = windowAttributes!!.screenBrightness
        if (AppUtils.getFloatSharedPreference(this,"playerBrightness") == 0F) {
            windowAttributes!!.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        } else {
            playerBrightness = AppUtils.getFloatSharedPreference(this,"playerBrightness")
            windowAttributes!!.screenBrightness = playerBrightness
        }
        window.attributes = windowAttributes
        Logger.e("playerBrightness === $playerBrightness")

        binding!!.playerView.onResume()

        // During an ad the pause icon and the ad timer return.
        if (player.isAd) {
            binding!!.adcPlay.background = getDrawable(R.drawable.ic_player_pause)
            adTimer = Timer()
            adTimer?.schedule(PlayerFlags(this), 0, adIntervalMillis)
        }
        // A playing player gets a new seek listener.
        if (player.isPlaying) {
            seekBar!!.setOnSeekBarChangeListener(PlayerSeekBarListener(this))
        }
        // The requested orientation is locked to the current one, with matching system bars.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            setDecorViewFullScreen()
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            setDecorViewVerticalScreen()
        }
        // In PiP the views are rebuilt for the current state.
        if (ApplicationActivity.in_pip) {
            setViewForSensor()
        }
        // The lock keeps the orientation listener off.
        if (autoStartClick) {
            orientationListener!!.disable()
        } else {
            orientationListener!!.enable()
        }
    }

    override fun onStart() {
        super.onStart()
        binding!!.playerView.onStart()
    }

    override fun onStop() {
        super.onStop()
        Logger.e("onStop() === ")
        // In PiP, stopping means the PiP window closed, so the task is finished.
        if (ApplicationActivity.in_pip) {
            finishAndRemoveTask()
            overridePendingTransition(R.anim.not_move_act, R.anim.top_out_act)
        }
        binding!!.playerView.onStop()
    }

    public override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        Logger.e("onUserLeaveHint() === ")
        // Automatic PiP when the user leaves: not sharing, not leaving for purchase, errorShown
        // set, not from a push, no video tag, no visible dialog, no ad and no loading overlay.
        if (!isPopupShown && !isLeaving && errorShown && !AppUtils.getBooleanSharedPreference(this,"isPush") && ApplicationActivity.videoTagId == "") {
            if (messageDialog != null && messageDialog!!.isShowDlg) {
                return
            }
            if (!player.isAd) {
                if (binding!!.lottieLayoutFull.visibility == View.GONE) {
                    startPipMode(false)
                }
            }
        }
    }

    fun createPipAction(iconResId: Int, title: String, description: String): RemoteAction {
        // Broadcast with pipAction, request code 0 and FLAG_IMMUTABLE; play and pause share this
        // PendingIntent, and DynamicReceiver acts on it.
        return RemoteAction(Icon.createWithResource(this, iconResId), title, description, PendingIntent.getBroadcast(this, 0, Intent(pipAction), PendingIntent.FLAG_IMMUTABLE))
    }

    fun exitChannel() {
        Logger.e("exitChannelInChat() === ")
        // Leaves the channel only in portrait: frozen flag and timer reset, handlers removed,
        // channel exited.
        if (openChannel != null) {
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                autoPlayState = "0"
                SendBirdUIKit.isFrozen = false
                if (chatHideTimer != null) chatHideTimer!!.cancel()
                SendBird.removeConnectionHandler(connectionHandlerId)
                SendBird.removeChannelHandler(channelHandlerId)
                openChannel!!.exit(null)
            }
        }
    }

    // ---- members from PlayerActivity.13.kt ----
    private var constraint: ConstraintLayout? = null
    private var linear: RelativeLayout? = null
    private var mainLayout: RelativeLayout? = null
    private var booleanFlag = "false"
    private var auxText: String? = null
    /**
     * The PlayerUiTask code 9 kept in pendingRunnable.
     */
    val adControlRunable: Runnable? get() = pendingRunnable

    fun initPlayer() {
        val playerConfig = PlayerConfig("YOUR_BITMOVIN_PLAYER_KEY").apply {
            // Bitmovin's own UI is off; the activity draws the controls.
            styleConfig.isUiEnabled = false  // Disable the built-in Bitmovin UI
            // HTTP responses pass through ChatPlayerCallbacks code 2 before the player uses them.
            networkConfig.preprocessHttpResponseCallback = ChatPlayerCallbacks(this@PlayerActivity, 2)
            // Autoplay lets player.load start playback.
            playbackConfig.isAutoplayEnabled = true // for autoplay
        }

        // Set bitmovin analytics key
        val analyticsConfig = AnalyticsConfig("YOUR_BITMOVIN_ANALYTICS_KEY")

        // Create Default AnalyticsMetadata with userID
        val defaultMetadata = DefaultMetadata(
            customUserId = ApplicationActivity.rootUserId
        )

        // Create bitmovin player with analytics
        player = Player.create(
            this,
            playerConfig,
            analyticsConfig,
            defaultMetadata)
        // The player view shows this player.
        binding!!.playerView.setPlayer(player)

        // Create picture in picture handler
        val defaultPictureInPictureHandler = DefaultPictureInPictureHandler(this@PlayerActivity, player)
        // PiP is handled through the player view's default handler.
        binding!!.playerView.setPictureInPictureHandler(defaultPictureInPictureHandler)

        // Player events go to their handlers, some logging only.
        player.on<PlayerEvent.PictureInPictureEnter>(PictureInPictureEnterListener)
        player.on<PlayerEvent.PictureInPictureExit>(PipExitLogger)
        player.on<PlayerEvent.PictureInPictureAvailabilityChanged>(PipAvailabilityLogger)
        player.on<PlayerEvent.Playing>(PlayingEventLogger)
        player.on<PlayerEvent.StallStarted>(StallStartedHandler)
        player.on<PlayerEvent.StallEnded>(StallEndedLogger)
        player.on<SourceEvent.DownloadFinished>(DownloadFinishedLogger)
        player.on<PlayerEvent.Play>(PlayEventHandler(this@PlayerActivity))
        player.on<PlayerEvent.TimeChanged>(TimeChangedHandler(this@PlayerActivity))
        player.on<PlayerEvent.Paused>(PausedHandler(this@PlayerActivity))
        player.on<PlayerEvent.PlaybackFinished>(PlaybackFinishedHandler(this@PlayerActivity))
        player.on<PlayerEvent.Seek>(SeekHandler)
        player.on<PlayerEvent.Seeked>(SeekedHandler)
        player.on<PlayerEvent.FullscreenEnter>(FullscreenEnterHandler)
        player.on<PlayerEvent.FullscreenExit>(PlayerFullscreenExitListener(this@PlayerActivity))
        player.on<PlayerEvent.Error>(PlayerErrorListener(this@PlayerActivity))

        // The common seek bar is bound here, so initPlayer must run before code that uses seekBar.
        seekBar = findViewById<SeekBar>(R.id.commonSeekbar)!!
    }

    fun setMutedInfo() {
        logError("setMutedInfo() === ")
        // The check is on constraint visibility and SendBirdUIKit.isMuted together; the report is sent only
        // while the constraint layout is shown and the user is muted.
        if(chatLayout!!.visibility == View.VISIBLE && SendBirdUIKit.isMuted) {
            if(chatLayout!!.visibility == View.VISIBLE) {
                val jsonObject = JSONObject()
                try {

                    var startAtTmp:Long = SendBirdUIKit.mutedStartAt
                    if(startAtTmp > 0L) {
                        // Milliseconds to seconds when positive, as in the ban report.
                        startAtTmp /= 1000L
                    }

                    var endAtTmp:Long = SendBirdUIKit.mutedEndAt
                    if(endAtTmp > 0L) {
                        endAtTmp /= 1000L
                    }

                    jsonObject.put("liveId", videoId)
                    jsonObject.put("userId", ApplicationActivity.userId)
                    jsonObject.put("startAt", startAtTmp)
                    jsonObject.put("endAt", endAtTmp)
                    // Type 401 marks a mute report.
                    jsonObject.put("type", 401)
                    jsonObject.put("description", SendBirdUIKit.mutedDesc)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                logError("muted blacklist = sendJson === $jsonObject")
                // Sent through connectServerPost6 to /chat/blacklist.
                connectServerPost6("/chat/blacklist", jsonObject)
            }
        }
    }

    fun setTitleInfo(title: String, startTime: String, endTime: String){
        logError("=== $title")
        logError("=== $startTime")
        logError("=== $endTime")
        this.videoName = title
        this.timeRangeText = "$startTime ~ $endTime"
        // The info line changes on screen only for channels.
        if (contentType == "channel") binding!!.videoTitleInfo.text = timeRangeText
    }

    fun bindViews() {
        // the lock row and the main row, read as fullscreenLayout and overlayLayout
        fullscreenLayout = findViewById<RelativeLayout>(R.id.controller_layout_lock)
        overlayLayout = findViewById<RelativeLayout>(R.id.controller_layout_main)
        // Controls are found again after each controller inflate.
        pipButton = findViewById<ImageView>(R.id.controller_pip)!!
        fullscreenButton = findViewById<ImageView>(R.id.controller_setting)
        bottomIconView = findViewById<ImageView>(R.id.controller_rew)
        chatIconImage = findViewById<ImageView>(R.id.controller_play)
        castImage = findViewById<ImageView>(R.id.controller_lock)
        fastForwardButton = findViewById<ImageView>(R.id.controller_ff)
        currentTimeText = findViewById<TextView>(R.id.current_time)!!
        timeSeparatorText = findViewById<TextView>(R.id.time_separator)!!
        endTimeText = findViewById<TextView>(R.id.end_time)!!
        actionButton = findViewById<Button>(R.id.live)!!
        backButton = findViewById<ImageButton>(R.id.full_screen)!!
        val titleTextView = findViewById<TextView?>(R.id.controller_title)
        titleTextView?.text = videoName

        // DVR hides the time labels; updateTimeLabels would show a negative time in them.
        if((contentType == "live" || contentType == "channel") && isDvr) {
            currentTimeText!!.visibility = View.GONE
            timeSeparatorText!!.visibility = View.GONE
            endTimeText!!.visibility = View.GONE
        }else{
            currentTimeText!!.visibility = View.VISIBLE
            timeSeparatorText!!.visibility = View.VISIBLE
            endTimeText!!.visibility = View.VISIBLE
        }

        // VOD and DVR show rewind, forward and the seek bar outside PiP; plain live hides them.
        if((contentType != "live" && contentType != "channel") || isDvr) {// VOD or DVR
            bottomIconView?.visibility = View.VISIBLE
            fastForwardButton?.visibility = View.VISIBLE
            if(!ApplicationActivity.in_pip){
                bottomLayout!!.visibility = View.VISIBLE
                seekBar!!.visibility = View.VISIBLE
            }else{
                bottomLayout!!.visibility = View.GONE
                seekBar!!.visibility = View.GONE
            }
        }else{ //live
            bottomIconView?.visibility = View.GONE
            fastForwardButton?.visibility = View.GONE
            seekBar!!.visibility = View.GONE   //2가지 상태 있는데... dvr버튼 세팅

            // Live in DVR mode shows rewind and forward and sets up the DVR seek bar.
            if(video != null && isDvr) {//dvr
                bottomIconView?.visibility = View.VISIBLE
                fastForwardButton?.visibility = View.VISIBLE
                updateDvrSeekbar()
            }
        }

        if (chatIconImage!= null) {
            // The play control shows play while paused and pause while playing.
            if (!player.isPlaying) {
                chatIconImage!!.background = getDrawable(R.drawable.ic_player_play)
            } else {
                chatIconImage!!.background = getDrawable(R.drawable.ic_player_pause)
            }
        }

        // Control clicks use PlayerControlListener codes 4 to 11.
        pipButton?.setOnClickListener(PlayerControlListener(this, 4))
        fullscreenButton?.setOnClickListener(PlayerControlListener(this, 5))
        bottomIconView?.setOnClickListener(PlayerControlListener(this, 6))
        chatIconImage?.setOnClickListener(PlayerControlListener(this, 7))
        fastForwardButton?.setOnClickListener(PlayerControlListener(this, 8))
        actionButton?.setOnClickListener(PlayerControlListener(this, 9))
        backButton?.setOnClickListener(PlayerControlListener(this, 10))
        castImage?.setOnClickListener(PlayerControlListener(this, 11))
    }

    fun startLoading() {
        // Blocks touches until stopLoading clears the flag.
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
        binding!!.loadingLottieFull.playAnimation()
        // PlayerUiTask code 8 on the UI thread.
        runOnUiThread(PlayerUiTask(this, 8))
    }

    fun startChatIconOn() {
        logError("startChatIconOn() === ")
        // The icon is hidden while its animation plays; PlayerUiTask code 1 runs next.
        binding!!.chatBtnImg.visibility = View.GONE
        binding!!.chatBtnLottie.playAnimation()
        runOnUiThread(PlayerUiTask(this, 1))
    }

    fun stopLoading() {
        // Touches allowed again; PlayerUiTask code 2 runs next.
        this.window.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )

        binding!!.loadingLottieFull.cancelAnimation()
        runOnUiThread(PlayerUiTask(this, 2))
    }

    fun stopChatIconOn() {
        logError("stopChatIconOn() === ")
        // PlayerUiTask code 0 on the UI thread.
        runOnUiThread(PlayerUiTask(this, 0))
    }

    fun showToast(message: String, time: Int) {
        val layoutInflater = layoutInflater
        val layout = layoutInflater.inflate(
            R.layout.toast_view,
            findViewById<ViewGroup?>(R.id.toast_layout_root)
        )
        val text = layout.findViewById<TextView>(R.id.text)!!
        text.text = message
        // The previous toast is cancelled, so fast calls do not queue; the new one sits 100 px
        // above the bottom.
        toast?.cancel()
        toast = Toast(this)
        toast!!.setGravity(Gravity.BOTTOM, 0, 100)
        toast!!.duration = time
        toast!!.view = layout
        toast!!.show()
    }

    fun startFragVideo(intent: Intent) {
        binding!!.videoViewErrLayout.visibility = View.GONE
        // A chosen video resets a running continue-play index to 0.
        if (ApplicationActivity.isContinuePlay > 0) {
            ApplicationActivity.isContinuePlay = 0
        }
        videoId = intent.getStringExtra("videoId").orEmpty()
        contentType = intent.getStringExtra("videoType").orEmpty()

        if(contentType == "channel") {
            channelId2 = intent.getStringExtra("channelId").orEmpty()
        }
        // onNewIntent reads the ids from the intent again and starts the new content.
        onNewIntent(intent)
    }

    fun stopPlayback() {
        logError("stopPlayback() === ")
        player.pause()
    }

    // Stops the current content before another one is loaded into the same player.
    fun stopPlayer() {
        stopPlayback()
    }

    // Drops the current source so the next loadContent starts from an empty player.
    fun releasePlayer() {
        player.unload()
    }

    // Starts the content set up in currentContentId (or the web view in bypass mode).
    fun loadContent() {
        startPlayer()
    }

    // ---- members from PlayerActivity.14.kt ----


    fun setupContentFragment() {
        val fragmentStack = Stack<androidx.fragment.app.Fragment>()
        // A new DaConnector for each content.
        fragmentManager = supportFragmentManager
        liveController = DaConnector()

        app.network.ResponseHelpers.logValue("=== ", gameId)
        // Speed resets to x1.0 for each new content.
        ApplicationActivity.player_speed = "x1.0"
        setPlayerSpeed(1f)

        when (contentType) {
            "vod", "league" -> {
                // vod and league: the fragment gets tags, game, type, category, league and program
                // flag, and the ad listener.
                liveSourceHelper = PlayerVodFragment()
                val args = Bundle()
                args.putStringArrayList("tag", tagList)
                args.putString("gameId", gameId)
                args.putString("programType", gameType)
                args.putString("categoryId", categoryId)
                args.putString("leagueId", leagueId)
                args.putBoolean("isProgram", isProgram)
                liveSourceHelper.arguments = args
                liveSourceHelper.setOnPlayerDaListener(liveController!!)

                val fragmentTransaction = fragmentManager!!.beginTransaction()
                fragmentTransaction.replace(R.id.player_frame_layout, liveSourceHelper)
                // commitAllowingStateLoss lets the replace go ahead after the state is saved, when
                // a response may arrive.
                fragmentTransaction.commitAllowingStateLoss()

                controlsLayout.visibility = View.VISIBLE
                listLayout.visibility = View.VISIBLE
                fragmentContainerLayout.visibility = View.VISIBLE

                // Display ads for VOD.
                connectPreDaServer()
            }

            "live" -> {
                // live: the fragment gets ids and the league name, falling back to the full league
                // name.
                liveFragment = PlayerLiveFragment()

                val args = Bundle()
                args.putString("videoId", videoId)
                args.putString("gameId", gameId)
                args.putString("typeId", gameTypeId)
                args.putString("programType", gameType)
                args.putString("leagueId", leagueId)
                args.putString("leagueName", leagueName)

                if (leagueName.length < 1)
                    args.putString("leagueName", fallbackLeagueName)

                liveFragment.arguments = args

                val fragmentTransaction = fragmentManager!!.beginTransaction()
                fragmentTransaction.replace(R.id.player_frame_layout, liveFragment)
                fragmentTransaction.commitAllowingStateLoss()

                controlsLayout.visibility = View.VISIBLE
                // Speed rows are hidden for live.
                fragmentContainerLayout.visibility = View.GONE
                listLayout.visibility = View.GONE

                liveListView.setHasFixedSize(true)
                // The more-lives list uses a two-column grid.
                liveListView.layoutManager = GridLayoutManager(this, 2)
                liveListView.adapter = gridAdapter
            }

            "channel" -> {
                // channel: the fragment gets channelId2 and the ad listener; share and speed rows
                // are hidden.
                channelController = PlayerChannelFragment()
                Logger.logError("channelId === $channelId2")

                val args = Bundle()
                args.putString("channelId", channelId2)
                channelController.arguments = args

                channelController.setOnPlayerDaListener(liveController!!)
                val fragmentTransaction = fragmentManager!!.beginTransaction()
                fragmentTransaction.replace(R.id.player_frame_layout, channelController)
                fragmentTransaction.commitAllowingStateLoss()

                controlsLayout.visibility = View.GONE
                fragmentContainerLayout.visibility = View.GONE
                listLayout.visibility = View.GONE

                connectPreDaServer()
            }

            "tag" -> {
                // tag: opens search with the stored tag and closes the player.
                ActivityLauncher.internalStartActivity(this,
                    "net.lanvetec.presentation.search.SearchActivity2",
                    arrayOf(Tuples.to("intent_key_search_keyword", ApplicationActivity.videoTagId)))
                finish()
            }
        }
    }

    fun hideOverlayViews() {
        // Closes the settings, quality and speed menus in both orientations.
        headerLayout.visibility = View.GONE
        landscapeHelpPanel.visibility = View.GONE
        infoLayout.visibility = View.GONE
        dvrLayout.visibility = View.GONE
        bottomPanel.visibility = View.GONE
        chatPanel.visibility = View.GONE
    }

    fun updateChatInputState() {
        // Agreement is rechecked before the input state is set.
        checkRuleAgreeList2()

        // Input needs permission level 2, a nickname and rule agreement; e.g. a read-write user
        // without agreement stays disabled.
        val isEnable = chatInputEnabled && isChatLoggedIn && chatRuleAgreed
        logBoolean("setChatInputStatus() === ", isEnable)

        SendBirdUIKit.isInputEnable = isEnable
        chatInputView?.setInputBoxEnable()
    }

    fun updateTimeLabels() {
        // Labels are not updated in PiP or during ads.
        if (ApplicationActivity.in_pip)
            return

        if (player.isAd)
            return

        val duration: Int
        val currentTime: Int

        val scale = 1000

        // VOD and plain live read duration and position; DVR reads the offset behind live.
        if (contentType != "live" && contentType != "channel" || !isDvr) {
            // 온디맨드 or 라이브 DVR 미사용
            duration = (player.duration * scale).toLong().toInt()
            currentTime = (player.currentTime * scale).toLong().toInt()
        } else {
            // 라이브 DVR 사용
            duration = 0
            // e.g. timeShift -75 gives 75000 and the label "-1:15".
            currentTime = (-player.timeShift * 1000).toLong().toInt()
        }

        if (contentType != "live" && contentType != "channel" || !isDvr) {
            // VOD shows "position  /  duration"; plain live shows blanks.
            if (contentType != "live" && contentType != "channel") {
                endTimeText.text = formatTime(duration)
                currentTimeText.text = formatTime(currentTime)
                timeSeparatorText.text = "  /  "
            } else {
                endTimeText.text = ""
                currentTimeText.text = ""
                timeSeparatorText.text = "     "
            }
        } else {
            endTimeText.text = ""
            currentTimeText.text = "-${formatTime(currentTime)}"
            timeSeparatorText.text = "     "
        }
    }

    fun updateDvrSeekbar() {
        Logger.logError("setDVRSeekbar() === ")

        // Without a loaded Video, the DVR button and seek bar stay hidden.
        if (video != null) {
            if (contentType == "live" || contentType == "channel") {
                actionButton.visibility = View.VISIBLE

                // The DVR button hides when there is no DVR URL for the stream kind: dvrUrl for
                // HLS, dashDrmDvrUrl for DRM.
                if (autoPlayFlag == "false") {
                    if (dvrUrl.isEmpty())
                        actionButton.visibility = View.GONE
                } else {
                    if (dashDrmDvrUrl.isEmpty())
                        actionButton.visibility = View.GONE
                }

                // Live edge: normal bar drawables, timeswap icon, seek bar invisible.
                if (!isDvr) {
                    // LIVE
                    seekBar.progressDrawable = getDrawable(R.drawable.seek_bar)
                    seekBar.thumb = getDrawable(R.drawable.seek_thumb)
                    actionButton.setBackgroundResource(R.drawable.ic_player_timeswap)

                    seekBar.visibility = View.INVISIBLE
                } else {
                    // DVR
                    seekBar.progressDrawable = getDrawable(R.drawable.seek_bar_dvr)
                    seekBar.thumb = getDrawable(R.drawable.seek_thumb_dvr)
                    actionButton.setBackgroundResource(R.drawable.ic_player_timeswap_on)

                    val layoutParams = seekBar.layoutParams as ViewGroup.MarginLayoutParams
                    val orientation = resources.configuration.orientation
                    layoutParams.bottomMargin =
                        if (orientation != Configuration.ORIENTATION_PORTRAIT) 40 else -6

                    seekBar.layoutParams = layoutParams
                    seekBar.visibility = View.VISIBLE
                    seekBar.bringToFront()
                }
            } else {
                // 온디맨드
                actionButton.visibility = View.GONE

                seekBar.progressDrawable = getDrawable(R.drawable.seek_bar)
                seekBar.thumb = getDrawable(R.drawable.seek_thumb)

                val layoutParams = seekBar.layoutParams as ViewGroup.MarginLayoutParams
                val orientation = resources.configuration.orientation
                layoutParams.bottomMargin =
                    if (orientation != Configuration.ORIENTATION_PORTRAIT) 40 else -6

                seekBar.layoutParams = layoutParams
                seekBar.visibility = View.VISIBLE
                seekBar.bringToFront()
            }
        } else {
            actionButton.visibility = View.GONE
            seekBar.visibility = View.GONE
        }
    }

    fun updateDaLayout() {
        // Live has no display-ad layout.
        when (contentType) {
            "vod", "league" -> liveSourceHelper.setDaLayout()
            "channel" -> channelController.setDaLayout()
        }
    }

}
