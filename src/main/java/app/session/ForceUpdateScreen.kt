/*
 * Extension helpers over ForceUpdateManager that flag screens for reload, check and clear their
 * flags, and attach a lifecycle observer to an activity or fragment. Flags are set with setup or
 * setupAllForceUpdateScreen, and a screen later consumes its flag through forceUpdateIfNeed or the
 * observer.
 */
package app.session

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import net.lanvetec.presentation.common.singleton.ForceUpdateLifecycleObserver

//force update
fun List<ForceUpdateTarget>.setup(){
    this.forEach { forceUpdateTarget -> ForceUpdateManager.setUpdateScreen(forceUpdateTarget) }
}

fun AppCompatActivity.setupObserveForceUpdate(screenType: ForceUpdateTarget, action : () -> Unit){
    this@setupObserveForceUpdate.lifecycle.addObserver(createDefaultLifecycleObserver(screenType, action))
}

fun ForceUpdateTarget.setup(){
    ForceUpdateManager.setUpdateScreen(this)
}

fun Fragment.setupObserveForceUpdate(screenType: ForceUpdateTarget, action : () -> Unit){
    // viewLifecycleOwner throws IllegalStateException if there is no view yet, so a fragment must
    // call this after onCreateView.
    this@setupObserveForceUpdate.viewLifecycleOwner.lifecycle.addObserver(createDefaultLifecycleObserver(screenType, action))
}

/**
 * The check consumes the flag, so a second call runs the action only if the screen was flagged
 * again in between.
 */
fun ForceUpdateTarget.forceUpdateIfNeed(action : () -> Unit){
    if (ForceUpdateManager.isNeedUpdate(this)){
        action.invoke()
    }
}


/**
 * This also clears the flag when it returns true, so calling it twice in a row gives false the
 * second time.
 */
fun ForceUpdateTarget.isNeedForceUpdate() : Boolean{
    return ForceUpdateManager.isNeedUpdate(this)
}

fun ForceUpdateTarget.remove(){
    ForceUpdateManager.removeUpdateFlagWhenCreate(this)
}

fun setupAllForceUpdateScreen(){
    ForceUpdateManager.reset()
}

// Clears the screen's flag when it is created and runs the action when it comes back flagged.
private fun createDefaultLifecycleObserver(screenType: ForceUpdateTarget, action : () -> Unit) =
    ForceUpdateLifecycleObserver(screenType, action)
