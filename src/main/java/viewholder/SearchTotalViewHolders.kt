/*
 * View holders for the total search list's rows: a horizontal lives row, the VOD section header, a
 * single VOD and a more row. Each is built by its companion create, which inflates the row's data
 * binding for the parent without attaching it, and sets the click handler once in init. onBind
 * then only pushes the entity into the binding. A null item returns early, so a recycled row keeps
 * whatever it showed before.
 */
package viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model2.ReservationStatus
import app.search.binding.ItemSearchLiveHorizontalListBinding
import app.search.binding.SearchMoreBinding
import app.search.binding.SearchVodItemBinding
import app.search.binding.VodHeaderBinding
import app.search.total.SearchTotalLiveEntity
import app.search.total.SearchTotalLiveSection
import app.search.total.SearchTotalVod
import app.search.total.SearchTotalVodSectionHeader
import app.searchtotal.ClickHandler
import net.lanvetec.presentation.common.VodClickListener
import net.lanvetec.presentation.common.VodTabListener
import search.LiveAdapter

/**
 * The lives row of the total search list: a horizontal list of lives with its own adapter.
 */
class LiveHorizontalViewHolder(
    private val binding: ItemSearchLiveHorizontalListBinding,
    clickHandler: ClickHandler,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Each holder owns one nested adapter, which it keeps across binds. When the holder is
     * recycled, a new bind replaces the adapter's list instead of making a new adapter.
     */
    private val adapter = LiveAdapter(clickHandler)

    init {
        binding.rcList.adapter = adapter
    }

    fun onBind(item: SearchTotalLiveSection?) {
        item ?: return
        binding.setEntity(item)
        // The section's lives go to the nested adapter. updateReservationUi below later searches
        // that same list.
        adapter.submitList(item.list)
    }

    /** Changes the alert button of the live with this id; false when the live is not in the row. */
    fun updateReservationUi(videoId: Long, toState: ReservationStatus): Boolean =
        adapter.updateReservationUi(videoId, toState)

    companion object {
        // parent supplies only the inflater's context and the layout params. The RecyclerView
        // attaches the view itself, which is why false is passed.
        fun create(parent: ViewGroup, clickHandler: ClickHandler): LiveHorizontalViewHolder =
            LiveHorizontalViewHolder(ItemSearchLiveHorizontalListBinding.inflate(LayoutInflater.from(parent.context), parent, false), clickHandler)
    }
}

/** The VOD section header with its recent and popular tabs. */
class SectionHeaderViewHolder(
    private val binding: VodHeaderBinding,
    clickHandler: VodTabListener,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        // The handler does not depend on the item, so it is set once per holder rather than on
        // every bind.
        binding.setClickHandler(clickHandler)
    }

    fun onBind(item: SearchTotalVodSectionHeader?) {
        item ?: return
        binding.setEntity(item)
    }

    companion object {
        fun create(parent: ViewGroup, clickHandler: VodTabListener): SectionHeaderViewHolder =
            SectionHeaderViewHolder(VodHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false), clickHandler)
    }
}

/** One VOD of the total search list. */
class VodViewHolder(
    private val binding: SearchVodItemBinding,
    clickHandler: VodClickListener,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.setClickHandler(clickHandler)
    }

    fun onBind(item: SearchTotalVod?) {
        // A null item leaves the previous VOD's entity in the binding.
        item ?: return
        binding.setEntity(item)
    }

    companion object {
        fun create(parent: ViewGroup, clickHandler: VodClickListener): VodViewHolder =
            VodViewHolder(SearchVodItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), clickHandler)
    }
}

/** The "more VODs" row; it only carries the click handler. */
class MoreViewHolder(
    binding: SearchMoreBinding,
    clickHandler: ClickHandler,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.setClickHandler(clickHandler)
    }

    companion object {
        /**
         * There is no onBind, because this row shows no item data. The holder needs only its
         * create method.
         */
        fun create(parent: ViewGroup, clickHandler: ClickHandler): MoreViewHolder =
            MoreViewHolder(SearchMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false), clickHandler)
    }
}
