/*
 * Gathers the state that the home page's presenters share: the scene, title bar height, stay and
 * slide state, leave listeners and the back-press chain. The nested objects are created with the
 * context, so presenters can reach them without null checks. The home fragment offers each back
 * press to its registered handlers before it finishes the activity.
 */
package com.kwad.components.ct.home;

import android.app.Activity;

import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.lifecycle.kwai.BackPressable;

import java.util.ArrayList;
import java.util.List;

/** What the content home page's presenters share. */
public class HomePageContext {
    public SceneImpl mSceneImpl;
    public int titleBarHeight;
    public boolean mIsTubeFeed;
    public StayController stayController = new StayController();
    public SlideContext slideContext = new SlideContext();
    public ListenerHolder listenerHolder = new ListenerHolder();
    public HomeFragment homeFragment = new HomeFragment();

    public static class SlideContext {
        public PageVisibility pageVisibility = new PageVisibility();
        public int viewedCount;
    }

    public static class PageVisibility {
        public boolean visible;

        public boolean isVisible() {
            return visible;
        }
    }

    public static class ListenerHolder {
        public PageLeaveClickListener pageLeaveClickListener;
        /**
         * Starts empty; the list keeps insertion order and accepts the same interceptor twice.
         */
        public List<PageLeaveInterceptor> pageLeaveInterceptors = new ArrayList<>();
    }

    public interface PageLeaveClickListener {
        void onPageLeaveClick();
    }

    /** The home page: its back presses go to its back-pressables first. */
    public static class HomeFragment {
        public Activity activity;
        /**
         * Kept in registration order, so the first one added is asked first.
         */
        private final List<BackPressable> backPressables = new ArrayList<>();

        public void addBackPressable(BackPressable backPressable) {
            backPressables.add(backPressable);
        }

        public void removeBackPressable(BackPressable backPressable) {
            backPressables.remove(backPressable);
        }

        /** True when a back-pressable handled it; else the page is left. */
        public boolean onBackPressed() {
            // Iterating over a copy lets a handler remove itself, or add another, while it is
            // being asked, without a ConcurrentModificationException; the first one to return true
            // ends the loop.
            for (BackPressable backPressable : new ArrayList<>(backPressables)) {
                if (backPressable.onBackPressed()) {
                    return true;
                }
            }
            // When no handler claims the press, the page is exited and false is still returned.
            exitPage();
            return false;
        }

        public void exitPage() {
            // With no activity set, nothing happens.
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
