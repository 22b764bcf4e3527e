package app.dialog;

import com.simform.refresh.SSPullToRefreshLayout;

import dialog.HomeFragment;

/**
 * Pull-to-refresh listener shared by the main tabs; kind picks the tab the owner is: 3 home,
 * 4 program, 5 schedule. Each reloads the tab's data; the response listeners stop the spinner.
 */
public final class RefreshDispatcher implements SSPullToRefreshLayout.OnRefreshListener {
    public final Object owner;
    public final int kind;

    public RefreshDispatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        switch (kind) {
            case 3:
                // The scope answer leads on to "/home/app", which redraws the sections.
                ((HomeFragment) owner).connectServer22("/user/sub/scope");
                break;
            case 4:
                ((ProgramFragment) owner).connectServer23("/origin/home/app");
                break;
            case 5:
                ((ScheduleFragment) owner).loadSchedules(0, false);
                break;
            default:
                break;
        }
    }
}
