package kr.co.lanvetec.app;

/**
 * A permission screen whose skip button (app.network.PermissionSkipListener) goes to the splash,
 * written from that caller. The start chain's permission screen is ShowPermissionActivity.
 */
public class PermissionActivity extends ApplicationActivity {
    public static final int DEFAULT_CODE = 0;
}
