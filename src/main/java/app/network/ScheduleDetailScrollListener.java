/*
 * Loads the next page on the schedule detail screen when its scroll layout reaches the bottom. It
 * advances pageNo and, based on typeId, requests a theme list, an origin list or a schedule detail
 * path, always with 10 items per page. Schedule requests take their round from one of two
 * adapters, depending on whether the type is a team type.
 */
package app.network;

import android.view.ViewTreeObserver;

import app.billing.AppUtils;
import kr.co.lanvetec.app.ScheduleDetailActivity;
import kr.co.lanvetec.app.data.item.RoundItem;

public final class ScheduleDetailScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final ScheduleDetailActivity activity;

    public ScheduleDetailScrollListener(ScheduleDetailActivity scheduleDetailActivity) {
        this.activity = scheduleDetailActivity;
    }

    @Override
    public final void onScrollChanged() {
        ScheduleDetailActivity scheduleDetailActivity = this.activity;
        boolean isTeam;
        // The bottom is reached when scrollY equals the child's bottom minus the viewport height.
        // For example, content ending at 3000 in a 1000-tall view matches at scrollY 2000.
        if (scheduleDetailActivity.binding.scheduleDetailPageLayout.getScrollY() == scheduleDetailActivity.binding.scheduleDetailPageLayout.getChildAt(0).getBottom() - scheduleDetailActivity.binding.scheduleDetailPageLayout.getHeight()) {
            // The listener goes on only while isBusy is true; when it is false, reaching the
            // bottom does nothing.
            if (!scheduleDetailActivity.isBusy) {
                return;
            }
            // pageNo is advanced before the path is built, so the first load after page 1 asks for
            // page 2.
            scheduleDetailActivity.pageNo++;
            String str = "&pageItem=";
            if (scheduleDetailActivity.typeId.equals("vodList")) {
                scheduleDetailActivity.requestServer("/theme/" + scheduleDetailActivity.leagueId + "/list?pageNo=" + scheduleDetailActivity.pageNo + str + 10);
            } else if (scheduleDetailActivity.typeId.equals("program")) {
                scheduleDetailActivity.requestServer("/origin/" + scheduleDetailActivity.leagueId + "/list?pageNo=" + scheduleDetailActivity.pageNo + str + 10);
            } else if (scheduleDetailActivity.roundAdapter.getSelectedPosition() < scheduleDetailActivity.roundList.size()) {
                // typeId 2 is always treated as non-team; every other id goes through
                // AppUtils.isTeamCheck.
                if (scheduleDetailActivity.typeId.equals("2")) {
                    isTeam = false;
                } else {
                    isTeam = AppUtils.isTeamCheck(scheduleDetailActivity.typeId);
                }
                // For a non-team type, the selected round's id becomes seasonId, and the request
                // carries year and seasonId.
                if (!isTeam) {
                    scheduleDetailActivity.seasonId = ((RoundItem) scheduleDetailActivity.roundList.get(scheduleDetailActivity.roundAdapter.getSelectedPosition())).getId();
                    scheduleDetailActivity.requestServer("/schedule/detail?leagueId=" + scheduleDetailActivity.leagueId + "&year=" + scheduleDetailActivity.yearId + "&seasonId=" + scheduleDetailActivity.seasonId + "&pageNo=" + scheduleDetailActivity.pageNo + str + 10);
                } else if (scheduleDetailActivity.selectRoundAdapter.getSelectedPosition() < scheduleDetailActivity.roundList.size()) {
                    // Here the round comes from selectRoundAdapter's position, so that position
                    // is bound-checked as well.
                    scheduleDetailActivity.roundId = ((RoundItem) scheduleDetailActivity.roundList.get(scheduleDetailActivity.selectRoundAdapter.getSelectedPosition())).getId();
                    // For a team type, the request keeps the current seasonId and adds the roundId
                    // taken from selectRoundAdapter.
                    scheduleDetailActivity.requestServer("/schedule/detail?leagueId=" + scheduleDetailActivity.leagueId + "&seasonId=" + scheduleDetailActivity.seasonId + "&roundId=" + scheduleDetailActivity.roundId + "&pageNo=" + scheduleDetailActivity.pageNo + str + 10);
                }
            }
        }
    }
}
