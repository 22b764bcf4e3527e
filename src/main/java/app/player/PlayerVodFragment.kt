/*
 * Builds the VOD panel of the player screen: a horizontal tag list, a horizontal main-scene list,
 * vertical related-scene and popular-scene lists, their sort and period toggle buttons, an
 * auto-play switch and a single Da banner. onAttach stores the hosting PlayerActivity, and
 * onCreateView reads the fragment arguments into fields and wires every adapter and button to this
 * fragment as click listener. onResume then picks which list request to send from categoryId,
 * programType and gameId. connectServer20 queues each request on the app-wide Volley queue,
 * handing this fragment to ResponseHandler and CallbackDispatcher. Item clicks read the adapter's
 * selectedPosition, build an Intent carrying videoId and videoType, and pass it to
 * PlayerActivity.startFragVideo.
 */
package app.player

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.bumptech.glide.Glide
import support.LogHelper as CommonUtils
import app.network.ResponseHandler
import app.callback.CallbackDispatcher
import app.billing.AppUtils
import app.billing.Logger
import app.databinding.FragmentPlayerVodBinding
import app.dialog.MessageBox
import app.player.adapter.PopularSceneAdapter
import app.player.adapter.RelatedSceneAdapter
import app.player.adapter.VodMainSceneAdapter
import app.player.adapter.VodTagAdapter
import app.player.ui.DaConnector
import listener.DaListener
import androidx.core.content.ContextCompat as ColorUtil
import text.UrlBuilder
import kr.co.lanvetec.app.ApplicationActivity
import kr.co.lanvetec.app.GlobalApplication
import kr.co.lanvetec.app.R
import kr.co.lanvetec.app.player.activity.PlayerActivity
import kr.co.lanvetec.app.player.data.VodPopularSceneItem
import kr.co.lanvetec.app.player.data.VodRelatedSceneItem

/**
 * One onClick serves both the buttons registered in onCreateView and the list rows, because each
 * adapter is constructed with this fragment as its listener; dispatch is by view id.
 */
class PlayerVodFragment : Fragment(), View.OnClickListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Null until onCreateView inflates the layout; every method except setDaVisible dereferences
     * it with !!, so they must not run before the view exists.
     */
    var binding: FragmentPlayerVodBinding? = null

    var nowMessageDlg: MessageBox? = null

    /**
     * Set only through setOnPlayerDaListener; the banner click casts it to DaConnector, so the
     * listener passed in has to be one for the tracking call to run.
     */
    var playerDaListener: DaListener? = null

    /**
     * Assigned in onAttach, which precedes onCreateView, so the adapters and color lookups that
     * use it with !! find it set.
     */
    var playerActivity: PlayerActivity? = null

    var tagAdapter: VodTagAdapter? = null
    var mainSceneAdapter: VodMainSceneAdapter? = null
    var relatedSceneAdapter: RelatedSceneAdapter? = null
    var popularSceneAdapter: PopularSceneAdapter? = null

    var isProgram = false

    /**
     * 0 after the New button, 1 after the Popular button; it persists so that More requests keep
     * the sort order last chosen.
     */
    var sortType = 0

    /**
     * Replaced in onCreateView by the "tag" argument list; getStringArrayList returns null when
     * the key is absent, hence the nullable type.
     */
    var tags: ArrayList<String>? = ArrayList()
    val relatedSceneItems = ArrayList<VodRelatedSceneItem>()
    val popularSceneItems = ArrayList<VodPopularSceneItem>()

    /**
     * Lets onResume send the default popular-scene request only on the first resume when there is
     * no gameId, so returning to the screen does not reload it.
     */
    var firstLoad = true

    /**
     * These four are overwritten from the arguments bundle, where a missing key yields null;
     * onResume and refreshList dereference categoryId and gameId with !!, so those two arguments
     * are expected to be present.
     */
    var gameId: String? = ""
    var programType: String? = ""
    var categoryId: String? = ""
    var leagueId: String? = ""

    /**
     * 1 after the Weekly button, 2 after the Monthly button; sent as the period parameter of every
     * popular request.
     */
    var popularPeriod: Int = 1

    /**
     * Page counters reset to 1 by the toggle buttons and incremented by the matching More button
     * before the request, so New followed by two More clicks asks for pageNo=3.
     */
    var relatedPage = 1
    var popularPage = 1

    /**
     * Last video chosen in this panel; a tag click sends whatever value was stored by an earlier
     * item click, or "" if none.
     */
    var videoId = ""

    /**
     * 서버 연결
     */
    fun connectServer20(query: String) {
        // The full URL joins ApplicationActivity.main_url, the "/api/v3" prefix and the query
        // passed in, which carries both path and parameters, for example
        // "/vod/popular?period=1&pageNo=1&pageItem=5".
        val urlString = UrlBuilder.concat(ApplicationActivity.main_url, "/api/v3", query)
        Logger.logError("======= connectServer() ======= " + urlString)

        // ResponseHandler and CallbackDispatcher both receive this fragment and the same query
        // string.
        val streamRequest: Request<String> = SpotHeaderRequestAlt(
            urlString, ResponseHandler(
                this, query,
                20
            ), CallbackDispatcher(24, this, query)
        )
        // Volley's DefaultRetryPolicy arguments are timeout in milliseconds, retry count and
        // backoff multiplier: a 10 s timeout, one retry, and a multiplier of 1.0 so the retry also
        // waits 10 s.
        streamRequest.setRetryPolicy(
            DefaultRetryPolicy(
                10000,
                1,
                1.0f
            )
        )
        // Add the request to the RequestQueue.
        GlobalApplication.getRequestQueue().add(streamRequest)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is attached to any other host.
        this.playerActivity = context as PlayerActivity
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.playerDaItemLayout -> {
                try {
                    // The banner data comes from the shared ApplicationActivity.daVodResultItem;
                    // an empty click URL skips both the browser launch and the tracking call.
                    val url = ApplicationActivity.daVodResultItem.click.url
                    if (url.isNotEmpty()) {
                        // The tracking call runs only after startActivity returns; a missing
                        // handler activity, a null listener or a failed cast all land in the catch
                        // and are only printed.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        (playerDaListener!! as DaConnector).connectServerDa(ApplicationActivity.daVodResultItem.click.tracking)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            R.id.playerVodPopularSceneBtnWeekly -> {
                Logger.logError("playerVodPopularSceneBtnWeekly === ")
                // A selected toggle gets btn_toggle_on and color_2affcc, the other loses its
                // background and turns color_595959; Monthly and the related-scene pair follow the
                // same pattern.
                binding!!.playerVodPopularSceneBtnWeekly.setBackgroundResource(R.drawable.btn_toggle_on)
                binding!!.playerVodPopularSceneBtnWeekly.setTextColor(
                    ColorUtil.getColor(
                        playerActivity!!, R.color.color_2affcc
                    )
                )
                binding!!.playerVodPopularSceneBtnMonthly.setBackgroundResource(0)
                binding!!.playerVodPopularSceneBtnMonthly.setTextColor(
                    ColorUtil.getColor(
                        playerActivity!!, R.color.color_595959
                    )
                )
                // Resetting to page 1 makes the next More click request page 2 of the newly chosen
                // period.
                popularPage = 1
                popularPeriod = 1
                connectServer20("/vod/popular?period=" + popularPeriod + "&pageNo=1&pageItem=5")
            }
            R.id.playerVodPopularSceneBtnMonthly -> {
                Logger.logError("playerVodPopularSceneBtnMonthly === ")
                binding!!.playerVodPopularSceneBtnWeekly.setBackgroundResource(0)
                binding!!.playerVodPopularSceneBtnWeekly.setTextColor(
                    ColorUtil.getColor(
                        playerActivity!!, R.color.color_595959
                    )
                )
                binding!!.playerVodPopularSceneBtnMonthly.setBackgroundResource(R.drawable.btn_toggle_on)
                binding!!.playerVodPopularSceneBtnMonthly.setTextColor(
                    ColorUtil.getColor(
                        playerActivity!!, R.color.color_2affcc
                    )
                )
                popularPage = 1
                popularPeriod = 2
                connectServer20("/vod/popular?period=" + popularPeriod + "&pageNo=1&pageItem=5")
            }
            R.id.playerVodPopularSceneMore -> {
                // Incremented before the request: with popularPeriod 2 and popularPage 1 this
                // sends "/vod/popular?period=2&pageNo=2&pageItem=5".
                popularPage += 1
                connectServer20("/vod/popular?period=" + popularPeriod + "&pageNo=" + popularPage + "&pageItem=5")
            }
            R.id.playerVodRelatedSceneBtnNew -> {
                Logger.logError("playerVodRelatedSceneBtnNew === ")
                binding!!.playerVodRelatedSceneBtnNew.setBackgroundResource(R.drawable.btn_toggle_on)
                binding!!.playerVodRelatedSceneBtnNew.setTextColor(
                    ColorUtil.getColor(
                        playerActivity!!, R.color.color_2affcc
                    )
                )
                binding!!.playerVodRelatedSceneBtnPopular.setBackgroundResource(0)
                binding!!.playerVodRelatedSceneBtnPopular.setTextColor(
                    ColorUtil.getColor(
                        playerActivity!!, R.color.color_595959
                    )
                )
                relatedPage = 1
                sortType = 0
                // programType "2" or "3" filters related scenes by leagueId, any other value,
                // including null, by gameId; the same rule is repeated in the Popular and More
                // branches.
                if (programType != null && (programType!!.equals("2") || programType!!.equals("3"))) {
                    connectServer20("/vod/game/relation?leagueId=" + leagueId + "&sortType=" + sortType + "&pageNo=1&pageItem=5")
                } else {
                    connectServer20("/vod/game/relation?gameId=" + gameId + "&sortType=" + sortType + "&pageNo=1&pageItem=5")
                }
            }
            R.id.playerVodRelatedSceneBtnPopular -> {
                Logger.logError("playerVodRelatedSceneBtnPopular === ")
                binding!!.playerVodRelatedSceneBtnNew.setBackgroundResource(0)
                binding!!.playerVodRelatedSceneBtnNew.setTextColor(
                    ColorUtil.getColor(
                        playerActivity!!, R.color.color_595959
                    )
                )
                binding!!.playerVodRelatedSceneBtnPopular.setBackgroundResource(R.drawable.btn_toggle_on)
                binding!!.playerVodRelatedSceneBtnPopular.setTextColor(
                    ColorUtil.getColor(
                        playerActivity!!, R.color.color_2affcc
                    )
                )
                relatedPage = 1
                sortType = 1
                if (programType != null && (programType!!.equals("2") || programType!!.equals("3"))) {
                    connectServer20("/vod/game/relation?leagueId=" + leagueId + "&sortType=" + sortType + "&pageNo=1&pageItem=5")
                } else {
                    connectServer20("/vod/game/relation?gameId=" + gameId + "&sortType=" + sortType + "&pageNo=1&pageItem=5")
                }
            }
            R.id.playerVodRelatedSceneMore -> {
                relatedPage += 1
                if (programType != null && (programType!!.equals("2") || programType!!.equals("3"))) {
                    connectServer20("/vod/game/relation?leagueId=" + leagueId + "&sortType=" + sortType + "&pageNo=" + relatedPage + "&pageItem=5")
                } else {
                    connectServer20("/vod/game/relation?gameId=" + gameId + "&sortType=" + sortType + "&pageNo=" + relatedPage + "&pageItem=5")
                }
            }
            R.id.vodPopularsceneRecyclerLayout -> {
                // The adapter's selectedPosition at click time indexes popularSceneItems, so it
                // must lie inside that list or get throws IndexOutOfBoundsException.
                videoId = popularSceneItems.get(popularSceneAdapter!!.selectedPosition)
                    .let { (it as VodPopularSceneItem).id }.toString()
                Logger.logError("=== " + videoId)

                // The choice is handed to the activity through startFragVideo instead of launching
                // a new activity; videoType "vod" marks a plain video selection.
                val intent = Intent()
                intent.putExtra("videoId", videoId)
                intent.putExtra("videoType", "vod")
                playerActivity!!.startFragVideo(intent)
            }
            R.id.vodTagRecyclerLayout -> {
                if (tags != null) {
                    // Out-of-range positions are ignored, so a stale selection does nothing
                    // instead of throwing.
                    if (tagAdapter!!.selectedPosition < tags!!.size) {
                        CommonUtils.logIntValue("=== ", tags!!.size)
                        CommonUtils.logIntValue("=== ", tagAdapter!!.selectedPosition)
                        // The selected tag travels through the shared
                        // ApplicationActivity.videoTagId, while the Intent carries the previous
                        // videoId with videoType "tag".
                        ApplicationActivity.videoTagId =
                            tags!![tagAdapter!!.selectedPosition]
                        Logger.logError("=== " + videoId)

                        val intent = Intent()
                        intent.putExtra("videoId", videoId)
                        intent.putExtra("videoType", "tag")
                        playerActivity!!.startFragVideo(intent)
                    }
                }
            }
            R.id.vodmainsceneRecyclerLayout -> {
                CommonUtils.logIntValue("=== ", mainSceneAdapter!!.selectedPosition)

                // Both bounds are checked, so a position of -1 or one past the end of the shared
                // vodMainSceneList does nothing.
                if (mainSceneAdapter!!.selectedPosition > -1
                    && ApplicationActivity.vodMainSceneList.size > mainSceneAdapter!!.selectedPosition
                ) {
                    // The selected index is stored globally in ApplicationActivity.isContinuePlay
                    // before the video starts.
                    ApplicationActivity.isContinuePlay = mainSceneAdapter!!.selectedPosition
                    videoId = ApplicationActivity.vodMainSceneList.get(
                        mainSceneAdapter!!.selectedPosition
                    ).id
                    Logger.logError("=== " + videoId)

                    val intent = Intent()
                    intent.putExtra("videoId", videoId)
                    intent.putExtra("videoType", "vod")
                    playerActivity!!.startFragVideo(intent)
                }
            }
            R.id.vodrelatedsceneRecyclerLayout -> {
                // Same flow as the popular list, indexing relatedSceneItems with the related
                // adapter's selectedPosition.
                videoId = relatedSceneItems[relatedSceneAdapter!!.selectedPosition]
                    .let { (it as VodRelatedSceneItem).id }.toString()
                Logger.logError("=== " + videoId)

                val intent = Intent()
                intent.putExtra("videoId", videoId)
                intent.putExtra("videoType", "vod")
                playerActivity!!.startFragVideo(intent)
            }
            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        Logger.logError("onCreateView() === ")

        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.frag_player_vod, container, false
        )

        // Only the buttons are registered here; list rows reach onClick through the fragment
        // passed to each adapter.
        binding!!.playerVodRelatedSceneBtnNew.setOnClickListener(this)
        binding!!.playerVodRelatedSceneBtnPopular.setOnClickListener(this)

        binding!!.playerVodPopularSceneBtnWeekly.setOnClickListener(this)
        binding!!.playerVodPopularSceneBtnMonthly.setOnClickListener(this)

        binding!!.playerVodRelatedSceneMore.setOnClickListener(this)
        binding!!.playerVodPopularSceneMore.setOnClickListener(this)

        binding!!.playerDaItemLayout.setOnClickListener(this)

        // requireArguments throws IllegalStateException when the fragment was created without an
        // arguments bundle.
        requireArguments().run {
            tags = this.getStringArrayList("tag")
            gameId = this.getString("gameId") // gameId
            programType = this.getString("programType")
            categoryId = this.getString("categoryId")
            leagueId = this.getString("leagueId") // leagueId
            isProgram = this.getBoolean("isProgram")
        }

        // tags!! throws when the "tag" argument was missing, so callers must always supply that
        // list, even if empty.
        CommonUtils.logIntValue("tagsStr === ", tags!!.size)
        app.network.ResponseHelpers.logValue("gameIdStr === ", gameId)
        app.network.ResponseHelpers.logValue("programType === ", programType)
        app.network.ResponseHelpers.logValue("categoryIdStr === ", categoryId)
        app.network.ResponseHelpers.logValue("leagueIdStr === ", leagueId)
        Logger.logError("isProgram === " + isProgram)

        //########### tag layout ##########
        tagAdapter = VodTagAdapter(playerActivity!!, tags, this)
        // setHasFixedSize tells RecyclerView that item changes do not alter the list's own size,
        // letting it skip relayout.
        binding!!.playerVodTagRecycler.setHasFixedSize(true)
        binding!!.playerVodTagRecycler.setLayoutManager(
            LinearLayoutManager(
                playerActivity, LinearLayoutManager.HORIZONTAL, false
            )
        )
        binding!!.playerVodTagRecycler.setAdapter(tagAdapter)

        // With no else branch, an empty tag list leaves the tag layout and divider at the
        // visibility set in the layout file.
        if (tags!!.size > 0) {
            binding!!.playerVodTagLayout.setVisibility(View.VISIBLE)
            binding!!.playerVodLineImage.setVisibility(View.VISIBLE)
        }
        //###################################

        //########### mainscene layout ##########
        mainSceneAdapter =
            VodMainSceneAdapter(playerActivity!!, ApplicationActivity.vodMainSceneList, this)
        binding!!.playerVodMainSceneRecycler.setHasFixedSize(true)
        // Disabling the item animator on the main-scene list stops change animations when its rows
        // are updated.
        binding!!.playerVodMainSceneRecycler.setItemAnimator(null)
        binding!!.playerVodMainSceneRecycler.setLayoutManager(
            LinearLayoutManager(
                playerActivity, LinearLayoutManager.HORIZONTAL, false
            )
        )
        binding!!.playerVodMainSceneRecycler.setAdapter(mainSceneAdapter)
        //###################################

        //########### related scene layout ##########
        relatedSceneAdapter = RelatedSceneAdapter(playerActivity!!, relatedSceneItems, this)
        binding!!.playerVodRelatedSceneRecycler.setHasFixedSize(true)
        binding!!.playerVodRelatedSceneRecycler.setLayoutManager(
            LinearLayoutManager(
                playerActivity, LinearLayoutManager.VERTICAL, false
            )
        )
        binding!!.playerVodRelatedSceneRecycler.setAdapter(relatedSceneAdapter)
        //###################################

        //########### popular scene layout ##########
        popularSceneAdapter = PopularSceneAdapter(playerActivity!!, popularSceneItems, this)
        binding!!.playerVodPopularSceneRecycler.setHasFixedSize(true)
        binding!!.playerVodPopularSceneRecycler.setLayoutManager(
            LinearLayoutManager(
                playerActivity, LinearLayoutManager.VERTICAL, false
            )
        )
        binding!!.playerVodPopularSceneRecycler.setAdapter(popularSceneAdapter)
        //###################################

        //자동재생여부
        if (!AppUtils.getBooleanSharedPreference(playerActivity, "playerIsVodAutoPlay")) {
            binding!!.playerVodMainSceneContinueSwitch.isChecked = false;
            binding!!.playerVodMainSceneContinue.setTextColor(Color.parseColor("#888888"));
        } else {
            binding!!.playerVodMainSceneContinueSwitch.isChecked = true;
            binding!!.playerVodMainSceneContinue.setTextColor(Color.parseColor("#ffffff"));
        }
        // programType "3" swaps in the program title and hides the auto-play switch and its label;
        // any other value shows them.
        if (programType != null && programType == "3") {
            binding!!.playerVodMainSceneTitle.text = playerActivity!!.getString(R.string.playervod_title01_program)
            binding!!.playerVodMainSceneContinueSwitch.visibility = View.GONE
            binding!!.playerVodMainSceneContinue.visibility = View.GONE
        } else {
            binding!!.playerVodMainSceneTitle.text = playerActivity!!.getString(R.string.playervod_title01)
            binding!!.playerVodMainSceneContinueSwitch.visibility = View.VISIBLE
            binding!!.playerVodMainSceneContinue.visibility = View.VISIBLE
        }

        //자동재생 이벤트처리
        binding!!.playerVodMainSceneContinueSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                buttonView.text = "on"
                AppUtils.putSharedPreference(playerActivity, "playerIsVodAutoPlay", true);
                binding!!.playerVodMainSceneContinue.setTextColor(Color.parseColor("#ffffff"));
            } else {
                buttonView.text = "off"
                AppUtils.putSharedPreference(playerActivity, "playerIsVodAutoPlay", false);
                binding!!.playerVodMainSceneContinue.setTextColor(Color.parseColor("#888888"));
            }
        }

        return binding!!.root
    }

    /**
     * Runs on every resume: with a categoryId and programType "2" or "3" it loads up to 1000 items
     * of that category; else with an empty gameId it loads page 1 of weekly popular scenes once;
     * otherwise it loads up to 1000 items for gameId.
     */
    override fun onResume() {

        super.onResume()

        if (categoryId!!.isNotEmpty() && (programType != null && (programType!!.equals("2") || programType!!.equals(
                "3"
            )))
        ) {
            connectServer20("/origin/" + categoryId + "/list" + "?pageNo=1&pageItem=1000")
        } else if (gameId!!.isEmpty()) {
            if (firstLoad) {
                firstLoad = false
                connectServer20("/vod/popular?period=1&pageNo=1&pageItem=5")
            }
        } else {
            connectServer20("/vod/game?gameId=" + gameId + "&pageNo=1&pageItem=1000")
        }
    }

    /**
     * Same choice as onResume without the popular-scene branch, so an empty gameId sends
     * "/vod/game?gameId=&pageNo=1&pageItem=1000".
     */
    fun refreshList() {
        if (categoryId!!.isNotEmpty() && (programType != null && (programType!!.equals("2") || programType!!.equals(
                "3"
            )))
        ) {
            connectServer20("/origin/" + categoryId + "/list" + "?pageNo=1&pageItem=1000")
        } else {
            connectServer20("/vod/game?gameId=" + gameId + "&pageNo=1&pageItem=1000")
        }
    }

    /**
     * Records "popup_da" as the current screen, then loads the banner image from
     * daVodResultItem.impression.imageUrl through Glide with DaImageLoadListener attached; any
     * exception here hides the banner layout.
     */
    fun setDaLayout() {
        try {
            GlobalApplication.getGlobalApplicationContext().setCurrentScreen(playerActivity, "popup_da")

            Glide.with(this)
                .load(ApplicationActivity.daVodResultItem.impression.imageUrl)
                .addListener(DaImageLoadListener(this)).into(binding!!.playerDaItemImg)
        } catch (e: Exception) {
            Logger.logError("exception === " + e)
            binding!!.playerDaItemLayout.visibility = View.GONE
        }
    }

    /**
     * The null check makes this a no-op before onCreateView has inflated the view.
     */
    fun setDaVisible(show: Boolean) {
        if (binding != null) {
            if (show) {
                binding!!.playerDaItemLayout.visibility = View.VISIBLE
            } else {
                binding!!.playerDaItemLayout.visibility = View.GONE
            }
        }
    }

    /**
     * The listener stored here is cast to DaConnector on banner click, so only a DaConnector
     * enables click tracking.
     */
    fun setOnPlayerDaListener(listener: DaListener?) {
        playerDaListener = listener
    }
}
