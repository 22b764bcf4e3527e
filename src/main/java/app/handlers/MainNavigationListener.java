package app.handlers;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kr.co.lanvetec.app.MainActivity;
import kr.co.lanvetec.app.R;

/**
 * The bottom navigation of the main screen: each item switches the main frame to its tab through
 * MainActivity.changeFragment (which scrolls to top when the tab is already shown).
 */
public final class MainNavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public MainNavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.navigation_home) {
            MainActivity.changeFragment(MainActivity.TAB1);
        } else if (id == R.id.navigation_schedule) {
            MainActivity.changeFragment(MainActivity.TAB2);
        } else if (id == R.id.navigation_league) {
            MainActivity.changeFragment(MainActivity.TAB3);
        } else if (id == R.id.navigation_channel) {
            activity.hideChannelTooltip();
            MainActivity.changeFragment(MainActivity.TAB4);
        } else if (id == R.id.navigation_program) {
            MainActivity.changeFragment(MainActivity.TAB5);
        } else {
            return false;
        }
        return true;
    }
}
