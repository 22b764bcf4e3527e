/*
 * Drives the top-level search results list: a live horizontal section, a VOD section header, VOD
 * rows and a more row. Each item class maps to a view type constant, and onCreateViewHolder maps
 * that constant to a holder carrying the shared click handler. Reservation changes are not applied
 * here. They go through a stored function reference to the live section holder, which changes its
 * own nested list.
 */
package search

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model2.ReservationStatus
import app.searchtotal.ClickHandler
import app.search.total.SearchMoreItem
import app.search.total.SearchTotalItem
import app.search.total.SearchTotalLiveSection
import app.search.total.SearchTotalVod
import app.search.total.SearchTotalVodSectionHeader
import kr.co.lanvetec.app.R
import viewholder.LiveHorizontalViewHolder
import viewholder.MoreViewHolder
import viewholder.SectionHeaderViewHolder
import viewholder.VodViewHolder

class SearchAdapter(
    private val clickHandler: ClickHandler
) : ListAdapter<SearchTotalItem, RecyclerView.ViewHolder?>(SEARCH_DIFF_CALLBACK) {

    /**
     * A bound method reference, so it keeps its holder alive even after RecyclerView recycles that
     * holder. It stays null until the first live section holder is created.
     */
    private var reservationUiUpdater: ((videoId: Long, toState: ReservationStatus) -> Boolean)? = null

    override fun getItemViewType(position: Int): Int {
        // An unknown item class throws, so every submitted item must be one of the four types
        // below.
        return when(val item = getItem(position)) {
            is SearchTotalLiveSection -> R.layout.item_search_live_horizontal_list
            is SearchTotalVodSectionHeader -> R.layout.item_search_section_vod_header
            is SearchTotalVod -> R.layout.item_search_vod
            is SearchMoreItem -> R.layout.item_search_more
            else -> throw IllegalArgumentException("잘 못 된 클래스 타입입니다. $item")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // MoreViewHolder has no branch, so it only ever uses the click handler given at creation.
        when(holder) {
            is LiveHorizontalViewHolder -> {
                val item = getItem(position) as? SearchTotalLiveSection
                holder.onBind(item)
            }
            is SectionHeaderViewHolder -> {
                val item = getItem(position) as? SearchTotalVodSectionHeader
                holder.onBind(item)
            }
            is VodViewHolder -> {
                val item = getItem(position) as? SearchTotalVod
                holder.onBind(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val clickHandler = clickHandler
        return when(viewType) {
            R.layout.item_search_live_horizontal_list -> {
                LiveHorizontalViewHolder.create(parent, clickHandler)
                    .also {
                        // 마지막으로 생성된 라이브 가로 목록 뷰홀더에 예약 UI 갱신을 위임
                        reservationUiUpdater = it::updateReservationUi
                    }
            }
            R.layout.item_search_section_vod_header -> SectionHeaderViewHolder.create(parent, clickHandler)
            R.layout.item_search_vod -> VodViewHolder.create(parent, clickHandler)
            R.layout.item_search_more -> MoreViewHolder.create(parent, clickHandler)
            else -> throw IllegalArgumentException("잘 못 된 타입, viewType = $viewType")
        }
    }

    fun updateReservationUi(videoId: Long, toState: ReservationStatus): Boolean {
        // Returns false when no live section holder exists yet. Otherwise it returns whatever the
        // delegated holder reports.
        return reservationUiUpdater?.invoke(videoId, toState) ?: false
    }

    companion object {
        /**
         * One stateless callback instance, shared by every adapter instance.
         */
        private val SEARCH_DIFF_CALLBACK = SearchDiffCallback()
    }
}
