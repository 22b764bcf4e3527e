/*
 * Routes a view click by kind: 0 goes to the fragment's onClick, and any other value goes to its
 * playerActivity.
 */
package app.player

import android.view.View

class OnClickDispatcher(private val owner: PlayerChannelFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(kind) {
            0 -> {
				owner.onClick(v)
            }

            else -> owner.playerActivity!!.onClick(v)
        }
    }
}
