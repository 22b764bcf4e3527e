/*
 * Query helpers over subscription maps keyed by exact event class. Public events map to holders
 * that split subscriptions into internal and external lists, while timestamped private events map
 * to plain lists. getSubscribersFor builds the delivery list for one event and applies the global
 * class filters only to internal subscribers. The matching helpers return every class entry that
 * holds a given action. Lookups use only the event's runtime class, so subscriptions stored under
 * a supertype are not found for a subclass event.
 */
package com.bitmovin.player.core.events

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.base.internal.logging.InternalLogger
import kotlin.reflect.KClass

/**
 * Unchecked cast to the caller's E, since the map's value type can't carry it. A class with no
 * entry gives null.
 */
private fun <E : Event> Map<KClass<out Event>, SubscriptionHolder<out Event>>.findSubscriptionHolder(eventClass: KClass<out Event>) =
        get(eventClass) as? SubscriptionHolder<E>

/**
 * Works like the holder lookup, but a missing or mistyped entry gives an empty list instead of
 * null.
 */
private fun <E : TimestampedEvent> Map<KClass<out TimestampedEvent>, List<PrivateSubscription<out TimestampedEvent>>>.findSubscriptionList(
        eventClass: KClass<out TimestampedEvent>) =
        get(eventClass) as? List<PrivateSubscription<E>> ?: listOf()

/**
 * Returns the list of subscribers to [event].
 * If any of the [eventFilters] rejects the class of [event], [Subscription]s of the internal lambdas are dropped.
 *
 * @return List of [Subscription] for the given [event]
 */
internal fun <E : Event> Map<KClass<out Event>, SubscriptionHolder<out Event>>.getSubscribersFor(
        event: E,
        eventFilters: List<(KClass<out Event>) -> Boolean>): List<Subscription<E>> {
    // No holder for this exact class means no subscribers, so the filters are never consulted.
    val holder = findSubscriptionHolder<E>(event::class) ?: return emptyList()

    // Example: with filters [f1, f2] where f2 returns false for this class, all fails and only
    // external subscribers are returned. An empty filter list always passes.
    return if (eventFilters.all { filter -> filter(event::class) }) {
        // Internal subscribers precede external ones in the returned list.
        holder.internal + holder.external
    } else {
        if (holder.internal.isNotEmpty()) {
            InternalLogger.debug("Filtered out internal event ${event::class.simpleName}. ${holder.internal.size} subscribers are affected")
        }

        // toList yields a new list, separate from the holder's own.
        holder.external.copy()
    }
}

/**
 * @suppress
 */
internal fun <E : TimestampedEvent> Map<KClass<out TimestampedEvent>, List<PrivateSubscription<out TimestampedEvent>>>.getSubscriptionListFor(
        eventClass: KClass<out TimestampedEvent>) =
        findSubscriptionList<E>(eventClass)

/**
 * @suppress
 */
internal fun <E : Event> Map<KClass<out Event>, SubscriptionHolder<out Event>>.getSubscriptionHolder(
        eventClass: KClass<out Event>) =
        findSubscriptionHolder<E>(eventClass)

/**
 * @suppress
 */
inline fun <reified E : TimestampedEvent> getEventClass(event: E): KClass<out TimestampedEvent> = event::class

/**
 * @suppress
 */
inline fun <reified E : Event> getEventClass(event: E): KClass<out Event> = event::class

/**
 * @suppress
 */
internal fun <E : Event> Map<KClass<out Event>, SubscriptionHolder<out Event>>.getMatchingEventEntries(action: (E) -> Unit) =
        filter { it.value.internal.any { subscription -> subscription.action == action } || it.value.external.any { subscription -> subscription.action == action } }
                .map { it.key to (it.value as SubscriptionHolder<E>) }

/**
 * @suppress
 */
internal fun <E : TimestampedEvent> Map<KClass<out TimestampedEvent>, List<PrivateSubscription<out TimestampedEvent>>>.getMatchingListEntries(action: (E) -> Unit) =
        filter { it.value.any { subscription -> subscription.action == action } }
                .map { it.key to it.value }

private fun <T> List<T>.copy(): List<T> = toList()
