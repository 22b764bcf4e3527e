package com.bitmovin.player.core.cast

import com.bitmovin.player.base.internal.util.ScopeProvider
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.framework.media.MediaQueue
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

internal class MediaQueueWrapper(
    private val mediaQueue: MediaQueue,
    private val scopeProvider: ScopeProvider,
) : MediaQueue.Callback(),
    CastMediaQueue {

    private val mainScope = scopeProvider.createMainScope("MediaQueueWrapper")

    /**
     * Shared flow: each updated index is delivered to every pending getItem.
     */
    private val updates = MutableSharedFlow<Int>()

    override val itemCount: Int
        get() = mediaQueue.itemCount

    init {
        mediaQueue.registerCallback(this)
    }

    /**
     * Runs on the main dispatcher so the queue is read on the thread where its update callbacks
     * fire. A null item inside the range is awaited, while an out-of-range index returns null at
     * once because no update for it will arrive.
     */
    override suspend fun getItem(index: Int): MediaQueueItem? {
        return withContext(scopeProvider.dispatchers.main) {
            val item = mediaQueue.getItemAtIndex(index)
            if (item != null) {
                return@withContext item
            } else if (index !in 0 until mediaQueue.itemCount) {
                return@withContext null
            }
            // Wait until the item at the requested index has been updated
            mainScope.async(start = CoroutineStart.UNDISPATCHED) {
                updates.first { it == index }
            }.await()
            yield()
            return@withContext mediaQueue.getItemAtIndex(index)
        }
    }

    /**
     * Unregistering first stops new sends. Cancelling the scope makes a waiting getItem throw and
     * drops sends still pending.
     */
    fun release() {
        mediaQueue.unregisterCallback(this)
        mainScope.cancel()
    }

    override fun close() = release()

    /**
     * Called when an item range is inserted into the queue.  Default implementation is a no-op.
     *
     * @param index the index of the first item that was inserted.
     * @param count the number of items that were inserted.
     */
    override fun itemsInsertedInRange(index: Int, count: Int) {
    }

    /**
     * Called when items are reloaded into the queue.  Default implementation is a no-op.
     */
    override fun itemsReloaded() {
    }

    /**
     * Called when items are removed from the queue.  Default implementation is a no-op.
     *
     * @param indexes the indexes of the items that were removed.
     */
    override fun itemsRemovedAtIndexes(indexes: IntArray) {
    }

    /**
     * Called when an items in range are updated from the queue.  Passes each updated index on
     * to pending [getItem] calls.
     *
     * @param indexes the indexes of the items that were updated.
     */
    override fun itemsUpdatedAtIndexes(indexes: IntArray) {
        // Sends can suspend, so they run in a coroutine rather than blocking the callback.
        mainScope.launch {
            indexes.forEach { index ->
                updates.emit(index)
            }
        }
    }

    /**
     * Called when the [MediaQueue] data is changed.  Default implementation is a no-op.
     * This method is called when any queue property other than the items in the queue is
     * changed.
     */
    override fun mediaQueueChanged() {
    }

    /**
     * Called when the [MediaQueue] is about to change. Default implementation is a no-op.
     * This method is called when any queue changes either it's queue parameters or items.
     */
    override fun mediaQueueWillChange() {
    }
}
