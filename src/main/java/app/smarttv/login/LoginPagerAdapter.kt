/*
 * Backs a two-page ViewPager2, with the QR scanner fragment on page 0 and the code login fragment
 * on page 1.
 */
package app.smarttv.login

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.smarttv.ui.SmartTvLoginFragment
import net.lanvetec.presentation.stv.fragments.SmartTvQrCodeScannerFragment

class LoginPagerAdapter(
    activity: AppCompatActivity,
    private val disabled: Boolean,
) : FragmentStateAdapter(activity) {

    /**
     * This count must match the positions handled in createFragment, because any other position
     * throws.
     */
    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> SmartTvQrCodeScannerFragment.newInstance().apply {
            // Passes the constructor's disabled flag to the scanner fragment under the
            // arg_key_is_disable key.
            arguments = bundleOf("arg_key_is_disable" to disabled)
        }

        1 -> SmartTvLoginFragment.newInstance()

        else -> throw IllegalAccessError("존재하지 않는 Fragment 포지션 입니다. | position = $position")
    }
}
