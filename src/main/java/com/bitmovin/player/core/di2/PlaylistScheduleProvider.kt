package com.bitmovin.player.core.di2

import com.bitmovin.player.core.factories2.CompositePlaybackController
import com.bitmovin.player.core.factories2.PlaybackController
import com.bitmovin.player.core.factories2.ScheduledQueue
import com.bitmovin.player.core.factories2.DefaultScheduledQueue
import com.bitmovin.player.core.metadata.MetadataHolder

/**
 * Builds three independent metadata schedules and one group combining them.
 */
internal abstract class PlaylistScheduleProvider {

    /**
     * Each create call gives a fresh, empty DefaultScheduledQueue; the group only sees queues passed
     * to it.
     */
    companion object {
        /** Creates a scte schedule. */
        fun createSchedule(

        ): ScheduledQueue<MetadataHolder> = DefaultScheduledQueue()

        /** Creates a schedule group. */
        fun createScheduleGroup(
            scteSchedule: ScheduledQueue<MetadataHolder>,
            dateRangeSchedule: ScheduledQueue<MetadataHolder>,
            eventStreamSchedule: ScheduledQueue<MetadataHolder>,
        ): PlaybackController<MetadataHolder> = CompositePlaybackController(
            listOf(
                scteSchedule,
                dateRangeSchedule,
                eventStreamSchedule,
            ),
        )

        /** Creates a date range schedule. */
        fun createDateRangeSchedule(

        ): ScheduledQueue<MetadataHolder> = DefaultScheduledQueue()

        /** Creates a event stream schedule. */
        fun createEventStreamSchedule(

        ): ScheduledQueue<MetadataHolder> = DefaultScheduledQueue()
    }
}
