/*
 * Forwards reads and writes of selectedPosition to PlayerLiveAdapter's shared field.
 */
package app.player.adapter

class SelectedPositionAccessor {
    var selectedPosition: Int
        get() = PlayerLiveAdapter.selectedPosition
        set(position) {
            PlayerLiveAdapter.selectedPosition = position
        }
}
