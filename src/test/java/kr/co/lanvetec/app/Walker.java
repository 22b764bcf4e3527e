package kr.co.lanvetec.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import standin.backend.BackendServer;

/**
 * Runs the program under Robolectric as a person would: starts the stand-ins, points the app's
 * hosts at them, launches the launcher activity, follows each activity the app starts, taps the
 * one button a screen waits for, and for each screen prints its name and visible texts and saves
 * a picture under target/screens/.
 */
public final class Walker {
    /** Buttons a screen waits for before it moves on, by view id name, tapped in this order. */
    static final String[] TAPS = {"btnSpermissionNext", "tuto_go"};

    public final BackendServer backend;
    public final List<Activity> screens = new ArrayList<>();

    public Walker() {
        this(BackendServer.start(0));
    }

    /** A walk against a backend stand-in a test started itself. */
    public Walker(BackendServer backend) {
        // a new process: statics an earlier test in this JVM left (the click debounces' times on the
        // last test's clock, a duplicate login, the login's id token, a popup's "see", the settings
        // an earlier version answer gave, chat rules agreed in memory) start fresh
        app.ui.ClickDebouncer.lastClickTime = 0;
        ApplicationActivity.mLastClickTimeForChat = -100000L;
        ApplicationActivity.chat_agree_rule_list = new org.json.JSONObject();
        ApplicationActivity.inDuplicateCheck = false;
        ApplicationActivity.idToken = "";
        ApplicationActivity.isClickedPushSee = false;
        ApplicationActivity.sb_id = ApplicationActivity.sb_token = ApplicationActivity.policy_key = "";
        ApplicationActivity.naver_bridge = ApplicationActivity.sktuniverse_bridge = ApplicationActivity.webview_url = "";
        this.backend = backend;
        pointAppAt(backend.baseUrl());
    }

    /** The one place that points every host the app names at the stand-ins. */
    public static void pointAppAt(String base) {
        ApplicationActivity.main_url = base;
        ApplicationActivity.nid_api = base;
        ApplicationActivity.tvhub_api = base;
        ApplicationActivity.version_url = base + "/default/app_version";
        com.bitmovin.player.core.licensing.LicensingEndpoints.host = base;
        com.brightcove.player.edge.Catalog.host = base;
        standin.chat.ChatService.pointAppAt(base);
    }

    /** Launches the launcher activity and follows the app for at most {@code maxScreens} screens. */
    public Activity walk(int maxScreens) {
        return walk(maxScreens, RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
    }

    /** As {@link #walk(int)}, started by {@code launch} (the launcher's intent, or a link to the app). */
    public Activity walk(int maxScreens, Intent launch) {
        // an activity the app starts but the manifest lacks fails here, as on a device
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        installPermissionDialog();
        Activity current = show(Robolectric.buildActivity(IntroActivity.class, launch));
        while (screens.size() < maxScreens) {
            Intent next = waitForNextStart(current);
            if (next == null) {
                break;
            }
            lastStarted = next;
            try {
                current = show(Robolectric.buildActivity(activityClass(next), next));
            } catch (RuntimeException | LinkageError e) {
                System.out.println("STOPPED at " + next.getComponent().getClassName() + ": " + e);
                break;
            }
        }
        return current;
    }

    /**
     * The system screens a device has, which the app starts by action: the permission dialog (asked
     * before the tutorial), the share chooser, and a browser and the store for web and store links.
     */
    private static void installPermissionDialog() {
        android.content.pm.PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Intent ask = pm.buildRequestPermissionsIntent(new String[] {"android.permission.CAMERA"});
        String system = ask.getPackage() == null ? "android" : ask.getPackage();
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = system;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = system;
        info.applicationInfo.flags = android.content.pm.ApplicationInfo.FLAG_SYSTEM;
        shadowOf(pm).installPackage(info);
        systemScreen(pm, system, "GrantPermissionsActivity", new android.content.IntentFilter(ask.getAction()));
        systemScreen(pm, system, "ChooserActivity", new android.content.IntentFilter(Intent.ACTION_CHOOSER));
        android.content.IntentFilter web = new android.content.IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_BROWSABLE);
        web.addDataScheme("http");
        web.addDataScheme("https");
        web.addDataScheme("market");
        systemScreen(pm, system, "BrowserActivity", web);
    }

    private static void systemScreen(android.content.pm.PackageManager pm, String system, String name,
            android.content.IntentFilter filter) {
        android.content.ComponentName screen = new android.content.ComponentName(system, name);
        shadowOf(pm).addActivityIfNotPresent(screen);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(pm).addIntentFilterForActivity(screen, filter);
    }

    /** The last activity the app asked to start, shown or not. */
    public Intent lastStarted;

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("the app started a missing activity: " + intent, e);
        }
    }

    private Activity show(ActivityController<? extends Activity> controller) {
        Activity activity = controller.setup().get();
        settle(2000);
        screens.add(activity);
        describe(activity);
        return activity;
    }

    /** Lets the app's network calls, posts and timers run for up to {@code millis} of waiting. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private Intent waitForNextStart(Activity current) {
        Intent next = nextAppActivity();
        for (int round = 0; next == null && round < 60; round++) {
            if (round == 10) {
                tapAwaitedButton(current);
            }
            settle(250);
            next = nextAppActivity();
        }
        return next;
    }

    /** The next activity of this app that was started; system screens (permission dialogs) are only named. */
    private static Intent nextAppActivity() {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) {
                return next;
            }
            System.out.println("    (system screen: " + next.getAction() + ")");
        }
        return null;
    }

    private static void tapAwaitedButton(Activity activity) {
        for (String name : TAPS) {
            int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
            View button = id == 0 ? null : activity.findViewById(id);
            if (button != null) {
                System.out.println("    tap " + name);
                button.performClick();
                return;
            }
        }
    }

    private void describe(Activity activity) {
        List<String> texts = new ArrayList<>();
        View root = activity.getWindow().getDecorView();
        collectTexts(root, texts);
        System.out.println("SCREEN " + screens.size() + ": " + activity.getClass().getName());
        for (String text : texts) {
            System.out.println("    " + text);
        }
        String file = String.format("%02d-%s", screens.size(), activity.getClass().getSimpleName());
        picture(activity, file);
    }

    /**
     * Saves what a person sees of {@code activity} under target/screens/: {@code name}.png and
     * {@code name}.txt, its view tree (id name, size, visibility, text), as the screen laid it out.
     */
    public static void picture(Activity activity, String name) {
        picture(activity.getWindow().getDecorView(), name);
    }

    /** The same for a dialog's window, as it lies over its screen. */
    public static void picture(android.app.Dialog dialog, String name) {
        picture(dialog.getWindow().getDecorView(), name);
    }

    private static void picture(View root, String name) {
        File dir = new File("target/screens");
        dir.mkdirs();
        save(root, new File(dir, name + ".png"));
        StringBuilder tree = new StringBuilder();
        tree(root, "", tree);
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".txt"))) {
            out.write(tree.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        } catch (Exception e) {
            System.out.println("    (no view tree: " + e + ")");
        }
    }

    private static void tree(View view, String indent, StringBuilder out) {
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = " #" + Integer.toHexString(view.getId());
            }
        }
        String shown = view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " GONE" : " INVISIBLE";
        out.append(indent).append(view.getClass().getSimpleName()).append(id).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight())
                .append(" @").append(view.getLeft()).append(',').append(view.getTop()).append(shown);
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText().toString().replace('\n', ' ')).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup && view.getVisibility() != View.GONE) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                tree(group.getChildAt(i), indent + "  ", out);
            }
        }
    }

    static void collectTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }

    private static void save(View root, File file) {
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            System.out.println("    (no picture: " + e + ")");
        }
    }

    public void stop() {
        backend.stop();
    }
}
