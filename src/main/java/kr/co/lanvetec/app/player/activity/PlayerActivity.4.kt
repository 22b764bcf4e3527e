package kr.co.lanvetec.app.player.activity

import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.res.Configuration
import android.os.CountDownTimer
import android.util.Rational
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.callback.PlayerBuilder
import app.databinding.PlayerActivityBinding
import app.dialog.NowDialogListener
import app.player.adapter.QualityAdapter
import app.player.adapter.SpeedAdapter
import app.player.ui.ChatChannelEventHandler
import app.player.ui.ChatInfoTimer
import app.player.ui.ConnectCallback
import app.player.ui.PopupCountDownTimer
import app.player.ui.VideoSourceListener
import app.player.ui.AdsManagerAvailableListener
import app.player.ui.LoadedHandler
import app.billing.Logger
import app.billing.canEnterPiPMode
import com.bitmovin.analytics.api.SourceMetadata
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.advertising.AdSource
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.api.advertising.AdvertisingConfig
import com.bitmovin.player.api.advertising.ima.ImaConfig
import com.bitmovin.player.api.advertising.ima.ImaUiType
import com.bitmovin.player.api.analytics.create
import com.bitmovin.player.api.drm.WidevineConfig
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.brightcove.player.edge.Catalog
import com.brightcove.player.event.EventEmitterImpl
import com.brightcove.player.model.DeliveryType
import com.brightcove.player.model.Video
import com.sendbird.android.mp
import com.sendbird.android.vn
import com.sendbird.uikit.q_2
import kr.co.lanvetec.app.ApplicationActivity
import kr.co.lanvetec.app.R

class PlayerActivity : AppCompatActivity(), View.OnClickListener, NowDialogListener, vn {
    var adSiteUrl: String? = null
    var adsEnabled = false
    var controlsLayout: LinearLayout? = null
    lateinit var bottomLayout: RelativeLayout
    lateinit var titleText: TextView
    var titleText2: TextView? = null
    var qualityAdapter: QualityAdapter? = null
    var speedAdapter: SpeedAdapter? = null
    var bottomLayout2: RelativeLayout? = null
    var controlsLayout2: RelativeLayout? = null
    var headerLayout: RelativeLayout? = null
    var chatClicked = false
    var chatLayout2: ConstraintLayout? = null
    var binding: PlayerActivityBinding? = null
    var qualityText: TextView? = null
    var settingItem02Selected: TextView? = null
    var landscapeHelpPanel: RelativeLayout? = null
    var isDvr = false
    var video: Video? = null
    lateinit var player: Player
    var qualityTextLandscape: TextView? = null
    var countDownTimer: CountDownTimer? = null
    lateinit var sourceConfig: SourceConfig
    var settingItem02SelectedLand: TextView? = null
    var chatHideTimer: CountDownTimer? = null
    lateinit var source: Source
    var overlayLayout: RelativeLayout? = null
    var isLocked = false
    var builder: PlayerBuilder? = null

    var lastUrl = ""

    val qualityItems = arrayListOf<String>()
    val speedItems = arrayListOf<String>()

    var contentType = ""
    var videoId = ""
    var currentContentId = ""
    var nextSource = ""
    var ottType = ""
    var hlsUrl = ""
    var dvrUrl = ""
    var adConfigId: String = ""
    var adConfigIdOverride: String = ""
    var channelId = ""
    var dashDrmUrl = ""
    var dashDrmDvrUrl = ""
    var autoPlayFlag = "false"
    var channelId2 = "1"
    var gameTypeId: String = ""
    var _json = ""
    var leagueId: String = "1"
    var adType = ""
    var adDuration = ""

    val qualityLabels: ArrayList<String>? = ArrayList()

    /**
     * Both values are fixed at zero.
     */
    val freeStartTimeMs = 0L
    val adIntervalMillis = 0L

    var errorShown = false

    var pendingRunnable: Runnable? = null

    fun showPlayerChatView2(){

        Logger.logError("showPlayerChatView() === ")

        chatClicked = false
        // In landscape, the chat is hidden and its auto-hide timer is cancelled. In portrait, chat
        // connects only for "live" content.
        if(resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            chatLayout2!!.visibility = View.GONE

            if(chatHideTimer != null) chatHideTimer!!.cancel()
        }
        else{
            if(contentType != "live") return

            val url = "/user/profile/chat"
            connectServer17(url)

            // A timestamp makes each registration id unique. It is stored in the companion so
            // other code can remove the handler.
            channelHandlerId = "PlayerActivity" + System.currentTimeMillis()
            mp.addChannelHandler(channelHandlerId, ChatChannelEventHandler(this))

            val args = ConnectCallback(this, 1)
            q_2.connect(args)
        }

    }

    fun showPlayerSettingView2(){

        // ApplicationActivity.player_quality must be a valid index into qualityLabels. An empty
        // list leaves the settings views untouched.
        if(qualityLabels != null && qualityLabels.size > 0) {

            Logger.logError("showPlayerSettingView() Bitrate === " + qualityLabels[ApplicationActivity.player_quality])

            qualityText!!.text = qualityLabels[ApplicationActivity.player_quality]
            qualityTextLandscape!!.text = qualityLabels[ApplicationActivity.player_quality]

            settingItem02Selected!!.text = ApplicationActivity.player_speed
            settingItem02SelectedLand!!.text = ApplicationActivity.player_speed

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

        // Keeps the screen on while playback runs; this method sets the flag but does not clear
        // it.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Channel content keeps the controls bar in its current state.
        if(contentType != "channel") controlsLayout!!.visibility = View.VISIBLE

        lastUrl = playUrl

        if(adsEnabled) {

            // Any gender other than exactly "M", including an empty value, is sent as 2; "M" is
            // sent as 1.
            var flag =
                if (ApplicationActivity.userGender != "M") 2 else 1

            // An empty adDuration is normalised to "0"; any other value is kept as is.
            if(adDuration == "") adDuration = "0"

            // Anything other than "live" is normalised to "vod", so the t parameter only ever
            // carries those two values here.
            if(adType == "live")
                adType = "live"
            else
                adType = "vod"

            val adUrl =
                "${ApplicationActivity.main_url}/api/v3/advertising?t=$adType&id=${videoId}&d=${video!!.durationLong}&gti=${gameTypeId}&gli=$leagueId&os_type=android&ag=${ApplicationActivity.userAge}&gen=${flag}&sz=640x480&output=vast&url=${adSiteUrl}&uid=${ApplicationActivity.userId}"

            var tagUrl = adUrl

            // Channel ads use contentType as t and channelId2 as id, and omit gti and gli.
            if (contentType == "channel") {

                com.bitmovin.player.core.h1.r_2.A("channelId === ", channelId2)
                val adUrl=
                    "${ApplicationActivity.main_url}/api/v3/advertising?t=$contentType&id=${channelId2}&d=${video!!.durationLong}&os_type=android&ag=${ApplicationActivity.userAge}&gen=${flag}&sz=640x480&output=vast&url=${adSiteUrl}&uid=${ApplicationActivity.userId}"

                tagUrl = adUrl
            }


            val sources = arrayOf(
                AdSource(
                    AdSourceType.Ima,
                    tagUrl
                )
            )
            // The schedule has a single pre-roll slot.
            val ad_a = AdItem("pre", sources)
            val ad_list = listOf(ad_a)

            val ima_uiType = ImaUiType.Disabled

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

            // With ads off, an empty schedule is still assigned so that a config left over from an
            // earlier load is replaced.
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

        val metadata = SourceMetadata(videoId = videoId)

        // Convert the source config into a source
        source = Source.create(sourceConfig, metadata)

        // Widevine is set for every live stream but for channels only when autoPlayFlag is "true",
        // which is the DASH case. The license URL combines channelId and rootUserId.
        if(contentType == "live" || (contentType == "channel" && autoPlayFlag == "true")) {
            val drmConfig = com.bitmovin.player.api.drm.WidevineConfig(
                licenseUrl = "${ApplicationActivity.main_url}/drm/widevine/$channelId/${ApplicationActivity.rootUserId}"
            )
            sourceConfig.drmConfig = drmConfig
        }

        // The handler is registered before load so it can receive the Loaded event of this source.
        source.next(
            SourceEvent.Loaded::class,
            LoadedHandler(this)
        )

        player.load(source)

        bindViews()
    }

    fun startChatInfoTimer2(time: Long) {

        Logger.logError("startChatInfoTimer() === $time")

        // Keeps the started timer so the landscape chat path can cancel it.
        chatHideTimer = ChatInfoTimer(this, time).start()
    }


    fun startFreeTimer3(time: Long) {

        Logger.logError("startFreeTimer() === $time")

        countDownTimer = PopupCountDownTimer(this, time).start()
    }

    /**
     * Despite the name, this also plays DASH URLs; dashDrmUrl reaches it from startNormalPlay2.
     */
    fun startHlsUrlPlay2(hlsStr: String) {
        com.bitmovin.player.core.h1.r_2.A("startHlsUrlPlay() hlsStr === ", hlsStr)

        // Only live or channel content with autoPlayFlag "false" is treated as HLS; everything
        // else, including VOD, is DASH. The same test picks the filter below and the source type
        // in loadSource, so they must stay in step.
        val video =
            if((contentType == "live" || contentType == "channel") && autoPlayFlag == "false") Video.createVideo(hlsStr, DeliveryType.HLS)
            else Video.createVideo(hlsStr, DeliveryType.DASH)

        if((contentType == "live" || contentType == "channel") && autoPlayFlag == "false") sourceSelectionFilter(DeliveryType.HLS, video)
        else sourceSelectionFilter(DeliveryType.DASH, video)

        // The low-quality source is loaded only on the HLS path; DASH videos skip it.
        if((contentType == "live" || contentType == "channel") && autoPlayFlag == "false"){

            loadLowQualitySource(video)
        }

        // This must be assigned before loadSource, which reads video!!.durationLong when building
        // the ad tag URL.
        this.video = video

        loadSource(hlsStr)

        stopLoading()
    }

    /**
     * With flag true, playback is toggled and only the PiP params are refreshed. With flag false,
     * PiP is entered and playback is not changed. In both cases the action shows the control that
     * is available next, for example a pause button while playing.
     */
    fun startPipMode(flag: Boolean) {
        Logger.logError("startPIPMode() ===")

        if (canEnterPiPMode(this)) {
            try {
                // Every PiP window here uses a fixed 16:9 aspect ratio.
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

                if (flag) setPictureInPictureParams(params)
                else enterPictureInPictureMode(params)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } else {
            // When PiP is unavailable, the lock is cleared and the toast shows only once per lock.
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

        if(contentType == "live" || contentType == "channel") {
            if(autoPlayFlag == "false") {

                // A live or channel item with no URL for its delivery type shows the cannot-play
                // panel instead of loading.
                if (hlsUrl.length > 0) {

                    startHlsUrlPlay2(hlsUrl)

                } else {

                    stopLoading()

                    // errorShown is reset so later error handling can show its own message.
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
            // For ottType "500" with an HLS URL, the stream plays directly and dvrUrl is preferred
            // when isDvr is set and it is non-empty. Without an HLS URL, and for every other
            // ottType, the video is looked up in the Brightcove catalog by nextSource.
            if(ottType == "500") {

                if(hlsUrl.length > 0) {

                    var hlsUrl2 =
                        if (isDvr && dvrUrl.length > 0) dvrUrl else hlsUrl

                    currentContentId = nextSource

                    startHlsUrlPlay2(hlsUrl2)

                }
                else{

                    currentContentId = nextSource

                    // The chosen ad config id is only logged here; the catalog lookup does not
                    // receive it.
                    val adTagUrlVar = if(isDvr && adConfigIdOverride.isNotEmpty()) adConfigIdOverride else adConfigId

                    com.bitmovin.player.core.h1.r_2.A("startNormalPlay() adConfigId === ", adTagUrlVar)

                    Logger.logError("startNormalPlay() playId === $currentContentId")

                    val playerView2 = EventEmitterImpl()
                    // initialize catalog
                    val catalog2 = Catalog(playerView2, "YOUR_BRIGHTCOVE_ACCOUNT_ID", ApplicationActivity.policy_key)
                    // create response listener
                    val mediaCatalogListener2: VideoSourceListener = VideoSourceListener(this)

                    // Playback continues asynchronously in VideoSourceListener once the catalog
                    // responds.
                    catalog2.findVideoByID(currentContentId, mediaCatalogListener2)

                }
            }
            else{
                currentContentId = nextSource

                val adTagUrlVar = if(isDvr && adConfigIdOverride.isNotEmpty()) adConfigIdOverride else adConfigId

                com.bitmovin.player.core.h1.r_2.A("startNormalPlay() adConfigId === ", adTagUrlVar)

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

    companion object {
        @JvmField
        var channelHandlerId: String = ""

        /**
         * Keeps only the source collections of the requested delivery type and drops the rest in
         * place. A null type matches no key, so it empties the map.
         */
        fun sourceSelectionFilter(type: DeliveryType?, video: Video) {
            // Keep only the sources of the requested delivery type
            video.sourceCollections.keys.retainAll { it == type }
        }
    }

}
