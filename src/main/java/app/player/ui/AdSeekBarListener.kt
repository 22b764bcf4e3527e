package app.player.ui

import android.widget.SeekBar

/**
 * The ad controller's seek bar only shows the ad's progress (its touches are consumed), so its
 * change callbacks do nothing.
 */
class AdSeekBarListener : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
