/*
 * Forwards reads and writes of selectedPosition to VodMainSceneAdapter.selectedPosition, so
 * holders share one value.
 */
package app.player.adapter

object MainSceneCompanion {
        var selectedPosition: Int
                get() = VodMainSceneAdapter.selectedPosition

                set(pos: Int) {
                        VodMainSceneAdapter.selectedPosition = pos
                }
}
