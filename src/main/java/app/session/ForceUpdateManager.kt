/*
 * Process-wide set of screens flagged to reload. Checking a screen through isNeedUpdate clears its
 * flag, so each flag triggers at most one reload until it is set again.
 */
package app.session

object ForceUpdateManager {

    private val pendingScreens = LinkedHashSet<ForceUpdateTarget>()

    fun isNeedUpdate(type: ForceUpdateTarget) : Boolean{
        // remove returns true only if the target was present, so the check and the clearing happen
        // as one step.
        return pendingScreens.remove(type)
    }

    fun removeUpdateFlagWhenCreate(type: ForceUpdateTarget){
        pendingScreens.remove(type)
    }

    fun reset(){
        ForceUpdateTarget.values().forEach { pendingScreens.add(it) }
    }

    fun setUpdateScreen(type: ForceUpdateTarget){
        pendingScreens.add(type)
    }

}
