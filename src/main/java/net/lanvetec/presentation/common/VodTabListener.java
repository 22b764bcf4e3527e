/*
 * Callback pair for the popular and recent video tabs, one method per tab.
 */
package net.lanvetec.presentation.common;

public interface VodTabListener {
    void onClickPopularVodTab();
    void onClickRecentVodTab();
}
