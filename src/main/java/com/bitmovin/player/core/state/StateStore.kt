/*
 * Keeps state holders in a map keyed by runtime class and identifier, guarded by a fair read-write
 * lock. Lookups can run concurrently, while registration and removal are exclusive. dispatch
 * routes an action to a holder chosen by the action's kind, then recurses into the action's
 * children.
 */
package com.bitmovin.player.core.state

import com.bitmovin.player.core.state2.StateAlreadyRegisteredException
import com.bitmovin.player.core.state2.StateNotRegisteredException
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write
import kotlin.reflect.KClass

internal class StateStore : Store {
    private val lock = ReentrantReadWriteLock(true)
    private val states = mutableMapOf<StoreRegistration, IdentifiedHolder<*>>()

    override fun addState(identifiableState: IdentifiedHolder<*>) = lock.write {
        // The key uses the holder's runtime class, so lookups must name that exact class; asking
        // by a supertype misses.
        val stateClassAndId = StoreRegistration(identifiableState::class, identifiableState.identifier)

        // A second holder with the same class and identifier throws, and the first registration is
        // kept.
        if (states.containsKey(stateClassAndId)) {
            throw StateAlreadyRegisteredException(identifiableState, identifiableState.identifier)
        }

        states[stateClassAndId] = identifiableState
    }

    override fun <T : IdentifiedHolder<*>> getState(stateClass: KClass<*>, id: String?) =
        lock.read {
            states.findState<T>(stateClass, id) ?: throw StateNotRegisteredException(stateClass, id)
        }

    override fun <T : IdentifiedHolder<*>> findState(stateClass: KClass<*>, id: String?) =
        lock.read {
            states.findState<T>(stateClass, id)
        }

    override fun removeState(stateClass: KClass<*>, id: String?) = lock.write {
        // The writer thread may take the read lock inside findState while it holds the write lock.
        // Removing an absent key changes nothing.
        if (findState<IdentifiedHolder<*>>(stateClass, id) != null) {
            states.remove(StoreRegistration(stateClass, id))
        }
    }

    /**
     * No lock is taken here, only inside the lookups. The first matching branch wins, and an
     * action of none of these kinds is ignored, though its children are still dispatched.
     */
    override fun dispatch(action: Action) {
        when (action) {
            is Command -> dispatchPlayerAction(action)
            is PlayerAction -> dispatchPlaybackAction(action)
            is SourceAction -> dispatchSourceAction(action)
        }

        // Children run after their parent, depth-first: each child's own children finish before
        // the next sibling starts.
        action.children.forEach { dispatch(it) }
    }
}
