/*
 * Fragment in the player screen that shows live streams, related scenes and new scenes in three
 * RecyclerViews, each backed by a list this fragment owns. onAttach must run before onCreateView,
 * because the adapters and colours use playerActivity, and onCreateView then reads its arguments
 * and requests "/player/livenow". Every server call goes through connectServer19, which queues a
 * header-bearing GET answered by ResponseHandler with code 19 or CallbackDispatcher with code 23.
 * onClick either re-queries the related-scene endpoint with the current sort and page, opens the
 * schedule screen, or passes a selected id to PlayerActivity.startFragVideo.
 */
package app.player

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.billing.Logger
import app.callback.CallbackDispatcher
import app.databinding.FragPlayerLiveBinding
import app.dialog.MessageBox
import support.LogHelper
import app.network.ResponseHandler
import app.player.adapter.PlayerLiveAdapter
import app.player.adapter.RelatedSceneAdapter
import app.player.adapter.VodLiveNewSceneAdapter
import com.android.volley.DefaultRetryPolicy
import com.bitmovin.player.core.util.PlayerHelpers
import androidx.core.content.ContextCompat as ColorUtil
import kr.co.lanvetec.app.ApplicationActivity
import kr.co.lanvetec.app.GlobalApplication
import kr.co.lanvetec.app.R
import kr.co.lanvetec.app.ScheduleDetailActivity
import kr.co.lanvetec.app.data.item.PlayerLivesItem
import kr.co.lanvetec.app.player.activity.PlayerActivity
import kr.co.lanvetec.app.player.data.VodLiveNewSceneItem
import kr.co.lanvetec.app.player.data.VodRelatedSceneItem

class PlayerLiveFragment : Fragment(), View.OnClickListener {
    lateinit var binding: FragPlayerLiveBinding
    lateinit var playerActivity: PlayerActivity

    lateinit var liveListAdapter: PlayerLiveAdapter
    lateinit var relatedSceneAdapter: RelatedSceneAdapter
    lateinit var newSceneAdapter: VodLiveNewSceneAdapter

    /**
     * Both lists go to PlayerLiveAdapter, but only liveList is indexed by the adapter's
     * selectedPosition when a live item is clicked.
     */
    val liveItems = ArrayList<PlayerLivesItem>()
    val liveList = ArrayList<PlayerLivesItem>()
    val relatedSceneItems = ArrayList<VodRelatedSceneItem>()
    val newSceneItems = ArrayList<VodLiveNewSceneItem>()

    /**
     * These stay empty until onCreateView copies them from the arguments; getString can return
     * null, and a null is interpolated into query strings as "null".
     */
    var videoId: String? = ""
    var gameId: String? = ""
    var programType: String? = ""
    var typeId:String? =""
    var leagueId:String? =""
    var leagueName:String? =""

    /**
     * Set only by the new and popular buttons and reused unchanged by the "more" button, so later
     * pages keep the chosen order.
     */
    var sortType = DEFAULT_STATE   //0 - 최신, 1- 인기순
    /**
     * Reset to 1 whenever the sort changes and increased by one per "more" click; each page asks
     * for five items through pageItem=5.
     */
    var pageNo = 1
    var selectedVideoId: String = ""

    var nowMessageDlg: MessageBox? = null
    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * url is a path plus query relative to /api/v3, e.g. "/player/livenow" becomes main_url +
     * "/api/v3/player/livenow"; the same url is given to both handlers so they can tell which
     * request answered.
     */
    fun connectServer19(url: String) {
        val serverUrl = "${ApplicationActivity.main_url}/api/v3$url"
        Logger.logError("======= connectServer() ======= $serverUrl")

        val resHandler = ResponseHandler(this, url, 19)
        val errCallback = CallbackDispatcher(23, this, url)

        val request = SpotHeaderRequest(serverUrl, resHandler, errCallback)
        // Ten-second timeout with Volley's default retry count and backoff multiplier.
        request.retryPolicy = DefaultRetryPolicy(10000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
            DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        GlobalApplication.getRequestQueue().add(request)
    }

    /**
     * The cast throws ClassCastException if the fragment is attached to any activity other than
     * PlayerActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        playerActivity = context as PlayerActivity
    }

    override fun onClick(view: View) {
        when(view.id) {
            // Either id restyles the two live toggle buttons, marking "new" as on, then restarts
            // paging at page 1 with sortType 0.
            R.id.playerLiveRelatedSceneBtnNew, R.id.playerVodRelatedSceneBtnNew-> {
                Logger.logError("playerLiveRelatedSceneBtnNew === ")
                binding.playerLiveRelatedSceneBtnNew.setBackgroundResource(R.drawable.btn_toggle_on)
                binding.playerLiveRelatedSceneBtnNew.setTextColor(ColorUtil.getColor( playerActivity,R.color.color_2affcc))
                binding.playerLiveRelatedSceneBtnPopular.setBackgroundResource(0)
                binding.playerLiveRelatedSceneBtnPopular.setTextColor(ColorUtil.getColor( playerActivity,R.color.color_595959))

                pageNo = 1
                sortType = 0

                // Programme types "2" and "3" query related scenes by league; any other value,
                // including null, queries by game, e.g. gameId 7 gives
                // "...?gameId=7&sortType=0&pageNo=1&pageItem=5".
                if(programType == "2" ||programType == "3"){
                    connectServer19("/vod/game/relation?leagueId=$leagueId&sortType=$sortType&pageNo=$pageNo&pageItem=5")
                }
                else {
                    connectServer19("/vod/game/relation?gameId=$gameId&sortType=$sortType&pageNo=$pageNo&pageItem=5")
                }
            }
            R.id.playerLiveRelatedSceneBtnPopular, R.id.playerVodRelatedSceneBtnPopular-> {
                Logger.logError("playerLiveRelatedSceneBtnPopular === ")
                binding.playerLiveRelatedSceneBtnNew.setBackgroundResource(0)
                binding.playerLiveRelatedSceneBtnNew.setTextColor(ColorUtil.getColor( playerActivity,R.color.color_595959))
                binding.playerLiveRelatedSceneBtnPopular.setBackgroundResource(R.drawable.btn_toggle_on)
                binding.playerLiveRelatedSceneBtnPopular.setTextColor(ColorUtil.getColor( playerActivity,R.color.color_2affcc))
                pageNo = 1
                sortType = 1

                if(programType == "2" ||programType == "3"){
                    connectServer19("/vod/game/relation?leagueId=$leagueId&sortType=$sortType&pageNo=$pageNo&pageItem=5")
                }
                else {
                    connectServer19("/vod/game/relation?gameId=$gameId&sortType=$sortType&pageNo=$pageNo&pageItem=5")
                }
            }
            R.id.playerVodRelatedSceneMore -> {
                // Only the page moves: after choosing popular and pressing more twice, the request
                // carries sortType=1 and pageNo=3.
                pageNo++

                if(programType == "2" ||programType == "3"){
                    connectServer19("/vod/game/relation?leagueId=$leagueId&sortType=$sortType&pageNo=$pageNo&pageItem=5")
                }
                else {
                    connectServer19("/vod/game/relation?gameId=$gameId&sortType=$sortType&pageNo=$pageNo&pageItem=5")
                }
            }
            // Opens ScheduleDetailActivity with the stored typeId and leagueId as extras.
            R.id.playerLiveNewSceneMore,R.id.playerLiveNewSceneMoreIc -> {
                val nexPage = Intent(playerActivity, ScheduleDetailActivity::class.java)
                nexPage.putExtra("typeId", typeId)
                nexPage.putExtra("leagueId", leagueId)
                startActivity(nexPage)
            }
            R.id.vodrelatedsceneRecyclerLayout -> {
                if(relatedSceneAdapter.selectedPosition>-1) {   //처음엔 선택한게 없으므로 if 문을 안태운다.
                    // The upper bound keeps a stale selected position from indexing past the end
                    // of the list if it has shrunk.
                    if(relatedSceneItems!!.size>relatedSceneAdapter!!.selectedPosition) {
                        selectedVideoId = relatedSceneItems!!.get(relatedSceneAdapter.selectedPosition).id.toString()
                        Logger.logError("=== $selectedVideoId")
                        val intent = Intent()
                        intent.putExtra("videoId", selectedVideoId)
                        intent.putExtra("videoType","vod")
                        playerActivity.startFragVideo(intent)
                    }
                }
            }
            R.id.vodLiveNewsceneRecyclerLayout -> {
                if(newSceneAdapter.selectedPosition>-1) {   //처음엔 선택한게 없으므로 if 문을 안태운다.
                    if(newSceneItems!!.size>newSceneAdapter!!.selectedPosition) {
                        selectedVideoId = newSceneItems!!.get(newSceneAdapter.selectedPosition).id.toString()
                        Logger.logError("=== $selectedVideoId")
                        val intent = Intent()
                        intent.putExtra("videoId", selectedVideoId)
                        intent.putExtra("videoType","vod")
                        playerActivity.startFragVideo(intent);
                    }
                }
            }
            // Unlike the scene lists, this branch sends the item's liveId and marks the video type
            // as "live".
            R.id.vodLivelistRecyclerLayout ->{
                LogHelper.logIntValue("=== ",liveList!!.size)
                LogHelper.logIntValue("=== ",liveListAdapter!!.selectedPosition)
                if(liveListAdapter.selectedPosition>-1) {   //처음엔 선택한게 없으므로 if 문을 안태운다.
                    if(liveList!!.size>liveListAdapter!!.selectedPosition) {
                        selectedVideoId = liveList!!.get(liveListAdapter.selectedPosition).liveId
                        Logger.logError("=== $selectedVideoId")
                        val intent = Intent()
                        intent.putExtra("videoId", selectedVideoId)
                        intent.putExtra("videoType","live")
                        playerActivity.startFragVideo(intent);
                    }
                }
            }
            // The click is only logged here and handed to PlayerActivity.checkMoreLiveListView.
            R.id.vodLivelistRecyclerLayout03 ->{
                Logger.logError("vodLivelistRecyclerLayout03 === ")
                playerActivity.checkMoreLiveListView()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        Logger.logError("onCreateView() === ")

        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_player_live, container, false)

        // Only these five views are registered in this method; the other ids handled in onClick
        // are not registered here.
        binding.playerLiveRelatedSceneBtnNew.setOnClickListener(this)
        binding.playerLiveRelatedSceneBtnPopular.setOnClickListener(this)
        binding.playerVodRelatedSceneMore.setOnClickListener(this)
        binding.playerLiveNewSceneMore.setOnClickListener(this)
        binding.playerLiveNewSceneMoreIc.setOnClickListener(this)

        liveListAdapter = PlayerLiveAdapter(playerActivity, playerActivity!!, liveList, liveItems, this)
        binding.playerLiveListRecycler.setHasFixedSize(true)
        binding.playerLiveListRecycler.setLayoutManager(LinearLayoutManager(playerActivity, LinearLayoutManager.HORIZONTAL, false))
        binding.playerLiveListRecycler.setAdapter(liveListAdapter)

        relatedSceneAdapter = RelatedSceneAdapter(playerActivity, relatedSceneItems,this)
        binding.playerLiveRelatedSceneRecycler.setHasFixedSize(true)
        binding.playerLiveRelatedSceneRecycler.setLayoutManager(LinearLayoutManager(playerActivity, LinearLayoutManager.VERTICAL, false))
        binding.playerLiveRelatedSceneRecycler.setAdapter(relatedSceneAdapter)

        newSceneAdapter = VodLiveNewSceneAdapter(playerActivity, newSceneItems,this)
        binding.playerLiveNewSceneRecycler.setHasFixedSize(true)
        binding.playerLiveNewSceneRecycler.setLayoutManager(LinearLayoutManager(playerActivity, LinearLayoutManager.HORIZONTAL, false))
        binding.playerLiveNewSceneRecycler.setAdapter(newSceneAdapter)

        // requireArguments throws IllegalStateException if the fragment was created without an
        // arguments bundle.
        videoId = requireArguments().getString("videoId")
        gameId = requireArguments().getString("gameId")
        programType = requireArguments().getString("programType")
        typeId = requireArguments().getString("typeId")
        leagueId = requireArguments().getString("leagueId")
        leagueName = requireArguments().getString("leagueName")


        PlayerHelpers.logError("=== ",videoId)
        PlayerHelpers.logError("=== ",gameId)
        PlayerHelpers.logError("=== ",programType)
        PlayerHelpers.logError("=== ",typeId)
        PlayerHelpers.logError("=== ",leagueId)
        Logger.logError("=== $leagueName")



        // The live-now list is requested again each time the view is created.
        connectServer19("/player/livenow")

        return binding.getRoot()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Repeats the initial live-now request so callers can reload the live list.
     */
    fun refreshList(){
        connectServer19("/player/livenow")
    }
}
