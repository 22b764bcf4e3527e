package com.bitmovin.player.core.di2

import com.bitmovin.player.core.factories2.CompositeScheduledQueue
import com.bitmovin.player.core.factories2.PlaybackController
import com.bitmovin.player.core.factories2.ScheduledQueue
import com.bitmovin.player.core.factories2.ScheduledQueueImpl
import com.bitmovin.player.core.metadata.MetadataHolder

/**
 * Builds three independent metadata schedules and one group combining them.
 */
internal abstract class PlaylistScheduleProvider {

    /**
     * Each create call gives a fresh, empty ScheduledQueueImpl; the group only sees queues passed
     * to it.
     */
    companion object {
        /** Creates a scte schedule. */
        fun createSchedule(

        ): ScheduledQueue<MetadataHolder> = ScheduledQueueImpl()

        /** Creates a schedule group. */
        fun createScheduleGroup(
            scteSchedule: ScheduledQueue<MetadataHolder>,
            dateRangeSchedule: ScheduledQueue<MetadataHolder>,
            eventStreamSchedule: ScheduledQueue<MetadataHolder>,
        ): PlaybackController<MetadataHolder> = CompositeScheduledQueue(
            listOf(
                scteSchedule,
                dateRangeSchedule,
                eventStreamSchedule,
            ),
        )

        /** Creates a date range schedule. */
        fun createDateRangeSchedule(

        ): ScheduledQueue<MetadataHolder> = ScheduledQueueImpl()

        /** Creates a event stream schedule. */
        fun createEventStreamSchedule(

        ): ScheduledQueue<MetadataHolder> = ScheduledQueueImpl()
    }
}
