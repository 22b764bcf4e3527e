/*
 * Builds a PlaybackController over MetadataHolder from three ScheduledQueue instances. get()
 * resolves its three providers and hands the queues, in provider order, to the static provide.
 * provide calls PlaylistScheduleProvider.Companion.createScheduleGroup with them. Code that
 * already holds the queues can call provide directly, without a factory instance.
 */
package com.bitmovin.player.core.di2;

public final class CompositeSourceFactory implements dagger.internal.Factory {
    private final javax.inject.Provider firstProvider;
    private final javax.inject.Provider secondProvider;
    private final javax.inject.Provider thirdProvider;

    @Override
    public com.bitmovin.player.core.factories2.PlaybackController<com.bitmovin.player.core.metadata.MetadataHolder> get() {
        // The providers are raw, so each result is cast to ScheduledQueue here. A provider bound
        // to another type fails at this point with a ClassCastException, not when the factory is
        // constructed.
        return provide((com.bitmovin.player.core.factories2.ScheduledQueue) firstProvider.get(), (com.bitmovin.player.core.factories2.ScheduledQueue) secondProvider.get(), (com.bitmovin.player.core.factories2.ScheduledQueue) thirdProvider.get());
    }

    public static CompositeSourceFactory create(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3) {
        return new CompositeSourceFactory(provider, provider2, provider3);
    }

    public static com.bitmovin.player.core.factories2.PlaybackController<com.bitmovin.player.core.metadata.MetadataHolder> provide(com.bitmovin.player.core.factories2.ScheduledQueue<com.bitmovin.player.core.metadata.MetadataHolder> scheduledQueue, com.bitmovin.player.core.factories2.ScheduledQueue<com.bitmovin.player.core.metadata.MetadataHolder> scheduledQueue2, com.bitmovin.player.core.factories2.ScheduledQueue<com.bitmovin.player.core.metadata.MetadataHolder> scheduledQueue3) {
        // checkNotNullFromProvides turns a null result from createScheduleGroup into an immediate
        // NullPointerException, so null never enters the graph.
        return dagger.internal.Preconditions.checkNotNullFromProvides(PlaylistScheduleProvider.Companion.createScheduleGroup(scheduledQueue, scheduledQueue2, scheduledQueue3));
    }

    /**
     * The constructor only stores the providers. None of them is resolved until get() is called.
     */
    public CompositeSourceFactory(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }
}
