/*
 * Launches the splash and home activities and checks their binding objects, which bindingOf reads
 * from each layout root's tag. The splash test matches every binding field to the view found by
 * id, then checks that the Enter button starts HomeActivity and finishes the splash. The home test
 * reads page fragments by the tags f0 and f1, checks the tab and settings bindings, and shows that
 * invalidating an included binding marks its containing binding pending until the main looper
 * runs.
 */
package app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.ephone.projects.ctsali.R;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ui.home.binding.GxhItemBinding;
import app.ui.home.binding.LottieSplashBinding;
import app.ui.home.binding.MainTabsBinding;
import app.ui.home.binding.SettingsBinding;
import app.ui.home.binding.BottomNavBinding;

import com.airbnb.lottie.LottieAnimationView;

import common.ui.binding.IncludedTabBarBinding;

import newsapp.feature.feed.ui.cpu.fragment.CpuAdFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Relies on each screen keeping its binding as the root view's plain tag; an untagged root
     * gives null, and the caller's cast lets null pass.
     */
    private static Object bindingOf(View root) {
        return root.getTag();
    }

    @Test
    public void splashShowsItsAnimationAndEntersHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The first child of the content frame is the root of the inflated layout.
        View root = ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        LottieSplashBinding binding = (LottieSplashBinding) bindingOf(root);
        // assertSame shows the binding holds the very view instances in the hierarchy, not copies.
        assertSame(splash.findViewById(R.id.animation_view), binding.animationView);
        assertTrue(binding.animationView instanceof LottieAnimationView);
        assertSame(splash.findViewById(R.id.splash_frame), binding.splashFrame);
        assertSame(splash.findViewById(R.id.content_frame), binding.contentFrame);
        // audioBar is an included binding, so the view with id audio_bar is its root.
        assertSame(splash.findViewById(R.id.audio_bar), binding.audioBar.getRoot());
        assertEquals("Enter", binding.button.getText().toString());

        binding.button.performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Once it has started HomeActivity, the splash finishes itself.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void homeHostsMainTabsWithTheFeedAndSettingsWithItsItem() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Lets the pager attach its fragments before they are looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        BottomNavBinding nav = (BottomNavBinding) bindingOf(((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0));
        assertSame(home.findViewById(R.id.viewPager), nav.viewPager);
        assertSame(home.findViewById(R.id.tv_mine), nav.tvMine);
        // The home tab starts out selected.
        assertTrue(nav.llHome.isSelected());

        Fragment tabs = home.getSupportFragmentManager().findFragmentByTag("f0");
        MainTabsBinding main = (MainTabsBinding) bindingOf(tabs.getView());
        IncludedTabBarBinding audio = main.flAudio;
        // The included layout's root takes the include's id, fl_audio.
        assertEquals(R.id.fl_audio, audio.getRoot().getId());
        assertSame(tabs.getView().findViewById(R.id.mg_tab), main.mgTab);
        assertNotNull(main.getViewModel());
        assertTrue(tabs.getChildFragmentManager().getFragments().get(0) instanceof CpuAdFragment);

        // A click on the settings item moves selection from home to settings and brings up the f1
        // page.
        nav.llSetting.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(nav.llSetting.isSelected());
        assertFalse(nav.llHome.isSelected());
        Fragment settingsPage = home.getSupportFragmentManager().findFragmentByTag("f1");
        SettingsBinding settings = (SettingsBinding) bindingOf(settingsPage.getView());
        GxhItemBinding item = settings.includedBinding1;
        assertSame(settingsPage.getView().findViewById(R.id.included_binding1), item.getRoot());
        assertSame(settingsPage.getView().findViewById(R.id.btnGxh), settings.btnGxh);
        assertSame(settingsPage.getView().findViewById(R.id.btnSet), settings.btnSet);

        // the included binding rebinds through the settings binding that contains it
        assertFalse(settings.hasPendingBindings());
        // Invalidating only the included item marks the outer settings binding pending, and idling
        // the looper runs the rebind that clears it.
        item.invalidateAll();
        assertTrue(settings.hasPendingBindings());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(settings.hasPendingBindings());
    }
}
