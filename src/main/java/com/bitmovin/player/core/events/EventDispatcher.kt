package com.bitmovin.player.core.events

import android.os.Handler
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.EventListener
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write
import kotlin.reflect.KClass

/**
 * Abstract class that provides functionality for dispatching events and managing listeners for those events.
 *
 * @param T Type of the events to be emitted
 * @param I Type of the events to be handled internally
 * @param mainHandler The handler on which errors thrown by listeners are rethrown
 */
internal abstract class EventDispatcher<T : Event, I : TimestampedEvent>(private val mainHandler: Handler) :
    EventEmitterBridge<T> {

    /**
     * Fair locks grant access in arrival order, so a writer is not starved by steady emits.
     */
    private val listenersLock = ReentrantReadWriteLock(true)
    private val handlersLock = ReentrantReadWriteLock(true)
    /**
     * Lists stored here are never mutated in place; every change writes a new list, so a snapshot
     * read under the lock stays valid after it is released.
     */
    private val listenersByClass = HashMap<KClass<out Event>, SubscriptionHolder<out Event>>()
    private val handlersByClass = HashMap<KClass<out TimestampedEvent>, List<PrivateSubscription<out TimestampedEvent>>>()
    /**
     * Filters share listenersLock with listenersByClass because emit reads both together.
     */
    private val filters = ArrayList<(KClass<out Event>) -> Boolean>()

    /**
     * Adds a global predicate that is used when collecting the listeners of an external event.
     *
     * @param predicate The predicate to be added
     */
    override fun addGlobalListener(predicate: (KClass<out Event>) -> Boolean) {
        listenersLock.write {
            filters.add(predicate)
        }
    }

    /**
     * Adds a handler for internal event type.
     *
     * @param eventClass The event class type
     * @param action The action to be executed when the event is emitted
     */
    fun <E : I> subscribe(eventClass: KClass<E>, action: (E) -> Unit) {
        addHandler(eventClass, PrivateSubscription(action))
    }

    /**
     * Adds a listener of external event type with `shouldAddAsInternal` set. This listener will be executed once.
     *
     * @param eventClass The event class type
     * @param action The action to be executed when the event is emitted
     */
    override fun <E : T> removeListenerForClass(eventClass: KClass<out E>, action: (E) -> Unit) {
        // Despite the name, this registers a one-shot listener; it goes into the holder's external
        // list because shouldAddAsInternal is true.
        addListener(eventClass, Subscription(action, removeAfterExecution = true), shouldAddAsInternal = true)
    }

    /**
     * Removes a listener of external event type.
     *
     * @param action The event listener to be removed
     */
    override fun <E : T> off(action: (E) -> Unit) {
        // Matching is by action only, so the subscription built here just carries the lambda to
        // compare.
        removeListenerForAllTypes(Subscription(action))
    }

    /**
     * Removes a global predicate.
     *
     * @param predicate The predicate to be removed
     */
    override fun removeGlobalListener(predicate: (KClass<out Event>) -> Boolean) {
        listenersLock.write {
            filters.remove(predicate)
        }
    }

    /**
     * Adds a listener of external event type. This listener will be executed once.
     *
     * @param eventClass The event class type
     * @param action The action to be executed when the event is emitted
     */
    override fun <E : T> next(eventClass: KClass<E>, action: (E) -> Unit) {
        addListener(eventClass, Subscription(action, removeAfterExecution = true), shouldAddAsInternal = false)
    }

    /**
     * Removes a handler of internal event type.
     *
     * @param action The event handler to be removed
     */
    fun <E : I> offHandler(action: (E) -> Unit) {
        removeHandlerForAllTypes(PrivateSubscription(action))
    }

    /**
     * Adds a listener of external event type with `shouldAddAsInternal` set.
     *
     * @param eventClass The event class type
     * @param action The action to be executed when the event is emitted
     */
    override fun <D : T> addListenerForClass(eventClass: KClass<out D>, action: (D) -> Unit) {
        // With shouldAddAsInternal true, addListener appends to the holder's external list, not
        // the internal one.
        addListener(eventClass, Subscription(action), shouldAddAsInternal = true)
    }

    /**
     * Adds a listener of external event type.
     *
     * @param eventClass The event class type
     * @param action The action to be executed when the event is emitted
     */
    override fun <E : T> on(eventClass: KClass<E>, action: (E) -> Unit) {
        addListener(eventClass, Subscription(action), shouldAddAsInternal = false)
    }

    /**
     * Removes a listener of external event type.
     *
     * @param eventClass The event class type
     * @param action The action to be removed
     */
    override fun <E : T> off(eventClass: KClass<E>, action: (E) -> Unit) {
        removeListener(eventClass, Subscription(action))
    }

    /**
     * The Java-style registrations go through the Kotlin ones, with the listener's bound onEvent as
     * the action; bound references to the same listener are equal, so off finds what on added.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <E : Event> on(eventClass: Class<E>, eventListener: EventListener<in E>) =
        on(eventClass.kotlin as KClass<T>, eventListener::onEvent as (T) -> Unit)

    @Suppress("UNCHECKED_CAST")
    override fun <E : Event> next(eventClass: Class<E>, eventListener: EventListener<in E>) =
        next(eventClass.kotlin as KClass<T>, eventListener::onEvent as (T) -> Unit)

    @Suppress("UNCHECKED_CAST")
    override fun <E : Event> off(eventClass: Class<E>, eventListener: EventListener<in E>) =
        off(eventClass.kotlin as KClass<T>, eventListener::onEvent as (T) -> Unit)

    @Suppress("UNCHECKED_CAST")
    override fun <E : Event> off(eventListener: EventListener<in E>) = off(eventListener::onEvent as (T) -> Unit)

    /**
     * Emits an internal event to all its handlers.
     *
     * @param event The event to be emitted
     */
    fun <E : I> dispatch(event: E) {
        emitInternal(event)
    }

    /**
     * Emits an internal event to all handlers of its class.
     * Handlers marked for removal after execution are removed once they ran.
     * Errors thrown by a handler are rethrown on the main handler.
     *
     * @param event The event to be emitted
     */
    fun <E : I> emitInternal(event: E) {
        // The list is read under the lock and iterated after releasing it, so handlers may
        // subscribe or unsubscribe without deadlocking on the write lock.
        val subscriptions = handlersLock.read {
            handlersByClass.getSubscriptionListFor<E>(event::class)
        }.ifEmpty {
            null
        }
        subscriptions?.forEach {
            // The timestamp is refreshed before each handler, so every handler sees the time it
            // was invoked rather than the time of dispatch.
            event.timestamp = System.currentTimeMillis()
            val error = runCatching {
                it.action.invoke(event)

                // Removal sits inside runCatching after the action, so a one-shot handler that
                // throws stays registered.
                if (it.removeAfterExecution) {
                    removeHandler(event::class, it)
                }
            }.exceptionOrNull()

            if (error != null) {
                // Posting rethrows off the emitting thread, letting remaining handlers still run;
                // a wrapped exception is unwrapped to its cause first.
                mainHandler.post { throw error.cause ?: error }
            }
        }
    }

    /**
     * Emits an external event to all listeners.
     * Errors thrown by a listener are rethrown on the main handler.
     *
     * @param event The event to be emitted
     */
    override fun <E : T> emit(event: E) {
        // Global filters take part in collecting subscribers; the list is snapshotted so listeners
        // can change registrations while being called.
        val subscriptions = listenersLock.read {
            listenersByClass.getSubscribersFor(event, filters)
        }.ifEmpty {
            null
        }
        subscriptions?.forEach {
            event.timestamp = System.currentTimeMillis()
            val error = runCatching {
                it.action.invoke(event)

                // A one-shot listener is removed only after it returns normally; if it throws it
                // remains registered.
                if (it.removeAfterExecution) {
                    removeListener(event::class, it)
                }
            }.exceptionOrNull()

            if (error != null) {
                mainHandler.post { throw error.cause ?: error }
            }
        }
    }

    /**
     * Registers a handler for a certain internal event class.
     *
     * @param eventClass The event class for which the handler is invoked.
     * @param subscription The handler to be added.
     */
    private fun <E : I> addHandler(eventClass: KClass<out TimestampedEvent>, subscription: PrivateSubscription<E>) =
        handlersLock.write {
            // Appending builds a new list; adding the same action twice makes it run twice per
            // event.
            handlersByClass[eventClass] = handlersByClass.getSubscriptionListFor<E>(eventClass) + subscription
        }

    /**
     * Remove a certain handler action at all its event classes.
     *
     * @param subscription The handler whose action is to be removed.
     */
    private fun <E : I> removeHandlerForAllTypes(subscription: PrivateSubscription<E>) =
        handlersLock.write {
            // Only classes whose list holds this action are rewritten; every entry with an equal
            // action is dropped.
            handlersByClass.getMatchingListEntries(subscription.action).forEach { (eventClass, list) ->
                handlersByClass[eventClass] = list.filter { it.action != subscription.action }
            }
        }

    /**
     * Removes a handler from event class's list of handlers.
     *
     * @param eventClass The event class type
     * @param subscription The handler whose action is to be removed.
     */
    private fun <E : I> removeHandler(eventClass: KClass<out TimestampedEvent>, subscription: PrivateSubscription<E>) =
        handlersLock.write {
            // Removes every entry with an equal action for this class, including duplicates.
            handlersByClass[eventClass] =
                handlersByClass.getSubscriptionListFor<E>(eventClass).filter { it.action != subscription.action }
        }

    /**
     * Adds a listener for a certain event class to one of the two lists of its subscription holder.
     *
     * @param eventClass The event class type
     * @param subscription The event listener to be added
     * @param shouldAddAsInternal Boolean selecting the list to which the listener is added
     * @param E The event type to be emitted
     */
    private fun <E : T> addListener(eventClass: KClass<out Event>, subscription: Subscription<E>, shouldAddAsInternal: Boolean) =
        listenersLock.write {
            val subscriptionHolder = listenersByClass.getSubscriptionHolder<E>(eventClass)
            val internal = subscriptionHolder?.internal ?: emptyList()
            val external = subscriptionHolder?.external ?: emptyList()
            // Note the inversion: shouldAddAsInternal true appends to external, false appends to
            // internal.
            listenersByClass[eventClass] = if (shouldAddAsInternal) {
                SubscriptionHolder(internal, external + subscription)
            } else {
                SubscriptionHolder(internal + subscription, external)
            }
        }

    /**
     * Removes a listener for a certain event class in both internal and external listeners list.
     *
     * @param eventClass The event class type
     * @param subscription The event listener to be removed
     * @param E The event type to be emitted
     */
    private fun <E : T> removeListener(eventClass: KClass<out Event>, subscription: Subscription<E>) =
        listenersLock.write {
            // Nothing is done when the class has no holder, so removing an unknown listener is a
            // no-op.
            val eventListeners = listenersByClass.getSubscriptionHolder<E>(eventClass) ?: return@write
            // Both lists are filtered, so removal works regardless of which list the listener was
            // added to.
            listenersByClass[eventClass] = SubscriptionHolder(
                internal = eventListeners.internal.filter { it.action != subscription.action },
                external = eventListeners.external.filter { it.action != subscription.action }
            )
        }

    /**
     * Remove a certain listener action at all its event classes.
     *
     * @param subscription The listener subscription for which the action is to be removed at all its event classes.
     * @param E The event type to be emitted
     */
    private fun <E : T> removeListenerForAllTypes(subscription: Subscription<E>) =
        listenersLock.write {
            // Every holder containing the action is rebuilt without it in both lists.
            listenersByClass.getMatchingEventEntries(subscription.action).forEach { (eventClass, holder) ->
                listenersByClass[eventClass] = SubscriptionHolder(
                    internal = holder.internal.filter { it.action != subscription.action },
                    external = holder.external.filter { it.action != subscription.action }
                )
            }
        }
}
