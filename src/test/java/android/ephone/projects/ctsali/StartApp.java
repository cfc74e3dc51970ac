/*
 * Boots the application under Robolectric with native graphics, runs the androidx startup
 * provider, points the ad SDK at a local ad server built from test resources, then resolves and
 * launches the package's launcher activity. After draining the main looper it prints the shared
 * app view model's state. If an activity launched, show prints its visible texts and renders a
 * PNG. findButton then picks a button, and if clicking it started another activity, that activity
 * is built and shown the same way. The provider and server URL are set first so that everything
 * the activities start during setup already sees them.
 */
package android.ephone.projects.ctsali;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import adserver.LocalAdServer;

import com.common.core.network.state.observe.event.SharedViewModelHolder;
import com.frame.base.app.AppLifecycle;
import com.kwad.sdk.api.KsAdSDK;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: boots the app, launches the manifest's launcher activity, prints the app's state and
 * what the screen shows, presses its button to go on
 * through the flow, and saves a screenshot of each screen under target/. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The cast needs App to be the application class Robolectric creates for this test,
        // otherwise it throws ClassCastException.
        App app = (App) RuntimeEnvironment.getApplication();
        // Sets up InitializationProvider so that the startup initializers it runs have finished
        // before any activity is created.
        Robolectric.setupContentProvider(InitializationProvider.class);
        // the ad SDK's server address is a setting: the start points it at the ad server's stand-in
        LocalAdServer adServer = new LocalAdServer(new File("src/test/resources/adserver"));
        // Set before any activity is built, so ad requests made during activity setup already go
        // to the local server.
        KsAdSDK.setServerUrl(adServer.getUrl());
        System.out.println("ad server: " + adServer.getUrl());
        // Matches ACTION_MAIN with CATEGORY_LAUNCHER, limited to this package, the same query a
        // home screen makes.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launcher, 0);
        Activity activity = null;
        // With no match, activity stays null: the app state below is still printed, then the null
        // check returns before any screen is shown.
        if (found.isEmpty()) {
            System.out.println("launcher activity: none in the manifest");
        } else {
            // Only the first match is used, and asSubclass throws ClassCastException if the
            // manifest names a class that is not an Activity.
            Class<? extends Activity> type = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
            System.out.println("launcher activity: " + type.getName());
            // setup() drives the activity through create, start, resume and visible, and the
            // launcher intent becomes its getIntent().
            activity = Robolectric.buildActivity(type, launcher).setup().get();
        }
        // Runs the tasks posted to the main looper, so LiveData posts and startup callbacks have
        // landed before the state is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        SharedViewModelHolder.AppViewModel viewModel = SharedViewModelHolder.getAppViewModel();
        System.out.println("application: " + AppLifecycle.INSTANCE.getApplication().getClass().getName());
        System.out.println("app lifecycle: " + AppLifecycle.INSTANCE.getLifecycle().getCurrentState());
        // Needs the app info LiveData to hold a value by now, because a null value ends the run
        // with NullPointerException.
        System.out.println("app info: " + viewModel.getAppInfoLiveData().getValue().getAppInfo().packageName);
        System.out.println("foreground: " + viewModel.getForegroundLiveData().getValue());
        if (activity == null) {
            return;
        }
        show(activity, "screen-start.png");
        // the start screen's button leads on through the app's flow
        Button button = findButton(activity.getWindow().getDecorView());
        Intent next = null;
        if (button != null) {
            System.out.println("pressing: " + button.getText());
            button.performClick();
            // Takes the intent the click started off the shadow's queue, or null if the click
            // started no activity.
            next = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        if (next != null) {
            // Needs an explicit intent: one with no component gives a null getComponent() here.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("next activity: " + type.getName());
            Activity nextActivity = Robolectric.buildActivity(type, next).setup().get();
            // Advances the looper clock two seconds so delayed posts on the new screen run before
            // it is captured.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            show(nextActivity, "screen-next.png");
        }
    }

    private static void show(Activity activity, String screenshot) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("screen texts:");
        printTexts(root);
        // A decor view that has not been laid out reports 0, and createBitmap rejects zero sizes,
        // so each side is at least 1 pixel.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative to the working directory, so the target folder must exist or the
        // FileOutputStream constructor throws.
        File file = new File("target", screenshot);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }

    /**
     * Depth-first in child order, returning the first Button found, including subclasses such as
     * CheckBox and views that are hidden, unlike printTexts.
     */
    private static Button findButton(View view) {
        if (view instanceof Button) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button button = findButton(((ViewGroup) view).getChildAt(i));
                if (button != null) {
                    return button;
                }
            }
        }
        return null;
    }

    private static void printTexts(View view) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Button extends TextView, so button labels print too, while empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
