/*
 * Restyles login tabs as they are selected or unselected. Each handler finds the icon and text
 * views inside the tab's custom view. It picks the scan or code icon by comparing that view's tag
 * with the activity's tab tags. It then sets the text to the highlight color on selection and to
 * white on unselection.
 */
package app.smarttv.login

import android.widget.ImageView
import android.widget.TextView
import app.resource.ColorResources
import app.resource.DrawableResources
import app.search.ids.SearchViewIds
import ui.hideIME
import com.google.android.material.tabs.TabLayout
import net.lanvetec.presentation.stv.SmartTvLoginActivity

class SmartTvLoginTabListener(
    private val activity: SmartTvLoginActivity,
) : TabLayout.OnTabSelectedListener {

    /**
     * Reselecting a tab changes nothing, because its styling is already in the selected state.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) = Unit

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Tabs without a custom view have no icon or text to restyle, so they are ignored.
        if (tab == null || tab.customView == null) return

        val tabIconView: ImageView? = tab.customView?.findViewById(SearchViewIds.tabIcon)
        val tabTextView: TextView? = tab.customView?.findViewById(SearchViewIds.tabText)

        // Selecting the scan tab also hides the soft keyboard. A tag that matches neither tab
        // leaves the icon as it is, but the text is still recolored.
        if (tab.customView?.tag == activity.tabScanTag) {
            activity.hideIME()
            tabIconView?.setImageResource(DrawableResources.smart_tv_login_scan_icon_sel)
        } else if (tab.customView?.tag == activity.tabCodeTag) {
            tabIconView?.setImageResource(DrawableResources.smart_tv_login_code_icon_sel)
        }

        tabTextView?.setTextColor(activity.resources.getColor(ColorResources.color_2affcc))
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        if (tab == null || tab.customView == null) return

        val tabIconView: ImageView? = tab.customView?.findViewById(SearchViewIds.tabIcon)
        val tabTextView: TextView? = tab.customView?.findViewById(SearchViewIds.tabText)
        if (tab.customView?.tag == activity.tabScanTag) {
            tabIconView?.setImageResource(DrawableResources.smart_tv_login_scan_icon_nor)
        } else if (tab.customView?.tag == activity.tabCodeTag) {
            tabIconView?.setImageResource(DrawableResources.smart_tv_login_code_icon_nor)
        }

        // Unselected tabs go back to the normal icon and white text, which reverses onTabSelected.
        tabTextView?.setTextColor(activity.resources.getColor(android.R.color.white))
    }
}
