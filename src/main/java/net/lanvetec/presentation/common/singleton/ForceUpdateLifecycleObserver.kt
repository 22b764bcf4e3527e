/*
 * Lifecycle observer that calls remove() on the force-update target when its owner is created, and
 * forceUpdateIfNeed with the callback on every resume.
 */
package net.lanvetec.presentation.common.singleton

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.session.ForceUpdateTarget
import app.session.forceUpdateIfNeed
import app.session.remove

class ForceUpdateLifecycleObserver(
    private val forceUpdateTarget: ForceUpdateTarget,
    private val onForceUpdate: () -> Unit
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // onCreate runs before the owner's first onResume, so the first check always follows this
        // removal.
        forceUpdateTarget.remove()
    }
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        forceUpdateTarget.forceUpdateIfNeed(onForceUpdate)
    }
}
