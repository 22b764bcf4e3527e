/*
 * Turns a list reply into rows. Each handler picks a branch by path prefix, decodes every array
 * element with Gson into the fragment's list and notifies the adapter. For paged lists it also
 * sets the "more" button from the reply's count. listOf and countOf each parse the whole reply
 * separately. Both handlers do nothing on an empty reply or a fragment without its view, and any
 * exception is only logged. A path that matches no branch changes nothing.
 */
package app.player

import android.view.View
import app.billing.AppUtils
import app.billing.Logger
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import kr.co.lanvetec.app.ApplicationActivity
import kr.co.lanvetec.app.data.item.PlayerLivesItem
import kr.co.lanvetec.app.data.item.VodMainSceneItem
import kr.co.lanvetec.app.player.data.VodPopularSceneItem
import kr.co.lanvetec.app.player.data.VodRelatedSceneItem

/**
 * The replies to the player panels' list requests (ResponseHandler kinds 19 and 20), by path: the
 * live list (/player/livenow, a JSON array of live games), the related and popular scenes and a
 * game's or programme's VOD list ({"count": n, "list": [...]}, items under the server's keys). Page
 * 1 replaces a list and later pages append to it; the "more" button stays while count is above the
 * rows loaded.
 */
object PlayerListResponses {
    /**
     * One Gson instance serves every item, and each element is decoded from the already parsed
     * tree.
     */
    private val gson = Gson()

    /** The list array: the body itself, or its "list" member. */
    private fun listOf(response: String): JsonArray {
        val root: JsonElement = JsonParser.parseString(response)
        // A top-level array is used as it is. Otherwise the reply must be an object with a "list"
        // array; any other shape throws, and the calling handler's catch logs it.
        return if (root.isJsonArray) root.asJsonArray else root.asJsonObject.getAsJsonArray("list")
    }

    private fun countOf(response: String): Int {
        val root: JsonElement = JsonParser.parseString(response)
        // Only an object reply carries a count, so an array reply counts as 0 and always hides the
        // "more" button.
        return if (root.isJsonObject) AppUtils.elementToInt(root.asJsonObject.get("count")) else 0
    }

    @JvmStatic
    fun onLiveFragmentResponse(fragment: PlayerLiveFragment, path: String, response: String) {
        // isAdded is false once the fragment has left its activity; its adapters and binding are
        // then left alone.
        if (response.isEmpty() || !fragment.isAdded) return
        try {
            when {
                path.startsWith("/player/livenow") -> {
                    // The live list has no paging: each reply replaces the whole list.
                    fragment.liveList.clear()
                    for (element in listOf(response)) {
                        fragment.liveList.add(gson.fromJson(element, PlayerLivesItem::class.java))
                    }
                    fragment.liveListAdapter.notifyDataSetChanged()
                }
                path.startsWith("/vod/game/relation") -> {
                    // pageNo decides between replacing and appending. On page 1 the list is
                    // cleared; on page 2 and later, the new rows go after those already loaded.
                    if (fragment.pageNo == 1) fragment.relatedSceneItems.clear()
                    for (element in listOf(response)) {
                        fragment.relatedSceneItems.add(gson.fromJson(element, VodRelatedSceneItem::class.java))
                    }
                    fragment.relatedSceneAdapter.notifyDataSetChanged()
                    // For example, a count of 25 with 20 rows loaded shows "more", and a count of
                    // 20 with 20 rows hides it.
                    fragment.binding.playerVodRelatedSceneMore.visibility =
                        if (countOf(response) > fragment.relatedSceneItems.size) View.VISIBLE else View.GONE
                }
            }
        } catch (e: Exception) {
            // Rows added before the exception stay in the list, but the adapter is not notified of
            // them.
            Logger.logError("player live list reply not read: $e")
        }
    }

    @JvmStatic
    fun onVodFragmentResponse(fragment: PlayerVodFragment, path: String, response: String) {
        val binding = fragment.binding
        // A null binding means the fragment's view is gone, so no list or view is touched.
        if (response.isEmpty() || binding == null) return
        try {
            when {
                path.startsWith("/vod/popular") -> {
                    if (fragment.popularPage == 1) fragment.popularSceneItems.clear()
                    for (element in listOf(response)) {
                        fragment.popularSceneItems.add(gson.fromJson(element, VodPopularSceneItem::class.java))
                    }
                    // If the adapter is not set up yet, !! throws, and the catch below logs the
                    // reply as not read.
                    fragment.popularSceneAdapter!!.notifyDataSetChanged()
                    binding.playerVodPopularSceneMore.visibility =
                        if (countOf(response) > fragment.popularSceneItems.size) View.VISIBLE else View.GONE
                }
                // This branch must come before the plain /vod/game one. "/vod/game/relation" also
                // starts with "/vod/game", and when runs only the first matching branch.
                path.startsWith("/vod/game/relation") -> {
                    if (fragment.relatedPage == 1) fragment.relatedSceneItems.clear()
                    for (element in listOf(response)) {
                        fragment.relatedSceneItems.add(gson.fromJson(element, VodRelatedSceneItem::class.java))
                    }
                    fragment.relatedSceneAdapter!!.notifyDataSetChanged()
                    binding.playerVodRelatedSceneMore.visibility =
                        if (countOf(response) > fragment.relatedSceneItems.size) View.VISIBLE else View.GONE
                }
                path.startsWith("/vod/game") || path.startsWith("/origin/") -> {
                    // As the home screen's /vod/game reply: an empty list keeps the scenes shown.
                    val list = listOf(response)
                    // An empty list keeps the previous scenes; only a non-empty reply clears and
                    // refills the list.
                    if (list.size() > 0) {
                        // This list is a static on ApplicationActivity, not a field of the
                        // fragment.
                        ApplicationActivity.vodMainSceneList.clear()
                        for (element in list) {
                            ApplicationActivity.vodMainSceneList.add(gson.fromJson(element, VodMainSceneItem::class.java))
                        }
                    }
                    // The adapter is notified even when the list was left unchanged.
                    fragment.mainSceneAdapter!!.notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
            Logger.logError("player vod list reply not read: $e")
        }
    }
}
