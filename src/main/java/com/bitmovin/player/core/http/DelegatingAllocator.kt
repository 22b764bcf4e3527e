/*
 * Forwards every Allocator call to an allocator that is assigned after construction, so callers
 * can hold this object before the real allocator exists.
 */
package com.bitmovin.player.core.http

import androidx.media3.exoplayer.upstream.Allocation
import androidx.media3.exoplayer.upstream.Allocator
import androidx.media3.exoplayer.upstream.Allocator.AllocationNode

internal class DelegatingAllocator : Allocator {
    /**
     * Must be set before the first call, because reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var allocator: Allocator

    override fun allocate(): Allocation = allocator.allocate()

    override fun release(allocation: Allocation) = allocator.release(allocation)

    override fun release(allocationNode: AllocationNode) = allocator.release(allocationNode)

    override fun getIndividualAllocationLength(): Int = allocator.individualAllocationLength

    override fun getTotalBytesAllocated(): Int = allocator.totalBytesAllocated

    override fun trim(): Unit = allocator.trim()
}
