/*
 * Exercises CpuAdFragment, ContentView and NewsTabsLauncher under Robolectric against the stub
 * content SDK. Each feed test queues pages for channel 0 with NativeCPUManager.putContent and
 * builds the fragment in a bare FragmentActivity through startFeed. It then idles the main looper
 * so the stub's posted loadAd answers arrive, and checks fragment.items and the other fields it
 * reads directly. The listener and the typed-ad callback record into two lists that the assertions
 * compare. Pages are served by index in the order they were put in, so the order of putContent
 * calls decides what each load receives.
 */
package newsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.content.view.ContentView;
import app.news.launcher.NewsTabsLauncher;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;

import cui.SlotAdInfo;
import cui.AdRequest;
import cui.CpuAdContent;
import cui.PlaceholderAdItem;

import feedlist.ui.cpu.adapter.CpuAdItem;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import newsapp.feature.feed.ui.cpu.fragment.CpuAdCallbacks;
import newsapp.feature.feed.ui.cpu.fragment.CpuAdFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ContentFeedTest {
    /**
     * Records in call order "ad" for each requestAd and "event" for each onListEvent that the
     * fragment makes on the listener.
     */
    private final List<String> adRequests = new ArrayList<>();
    /**
     * Collects the booleans the fragment passes to the last newInstance argument; the sequence
     * test expects exactly one true.
     */
    private final List<Boolean> typedAds = new ArrayList<>();

    @After
    public void clearContent() {
        // The stub keeps pages in a static map shared by all tests, so pages left over would feed
        // the next test's channel 0.
        NativeCPUManager.clear();
    }

    /**
     * No image lists are given; the type ("news" or empty) is the only field, besides the title,
     * that the sequence test varies.
     */
    private static IBasicCPUData item(String type, String title) {
        return new IBasicCPUData(type, title, List.of(), List.of());
    }

    private CpuAdFragment startFeed() {
        CpuAdCallbacks.CpuAdListener listener = new CpuAdCallbacks.CpuAdListener() {
            @Override
            public void requestAd(CpuAdCallbacks.AdClickCallback callback) {
                adRequests.add("ad");
                // Answers synchronously, so the placeholder's text exists as soon as the fragment
                // asks for an ad.
                callback.onResult(new SlotAdInfo(1, 1, "Sponsored fruit"));
            }

            @Override
            public void onListEvent() {
                adRequests.add("event");
            }
        };
        CpuAdFragment fragment = CpuAdFragment.newInstance(new AdRequest(0), "p1", false, true, listener, typedAds::add);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, and the idle that follows runs the stub's
        // posted loadAd answer, so a page put in beforehand is shown on return.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    private static List<String> titles(CpuAdFragment fragment) {
        List<String> titles = new ArrayList<>();
        for (CpuAdItem item : fragment.items) {
            // Content items give their data's title; placeholders give the text of their ad view's
            // first child, which these tests expect to be a TextView.
            titles.add(item instanceof CpuAdContent ? ((CpuAdContent) item).getData().getTitle()
                    : ((TextView) ((PlaceholderAdItem) item).getAdView().getChildAt(0)).getText().toString());
        }
        return titles;
    }

    @Test
    public void feedAppendsPagesOnLoadMoreAndRefreshesAndDropsDislikedItems() throws Exception {
        IBasicCPUData disliked = item("news", "b");
        NativeCPUManager.putContent(0, List.of(item("news", "a"), disliked));
        NativeCPUManager.putContent(0, List.of(item("news", "c")));
        NativeCPUManager.putContent(0, List.of(item("news", "d")));
        CpuAdFragment fragment = startFeed();
        assertEquals(List.of("a", "b"), titles(fragment));

        // scrolled to the bottom: the next page is appended
        Method setScrollState = RecyclerView.class.getDeclaredMethod("setScrollState", int.class);
        // setScrollState is private to RecyclerView, so it is reached by reflection to fake the
        // end of a scroll without touch events.
        setScrollState.setAccessible(true);
        // RecyclerView only notifies listeners when the state actually changes, so the state goes
        // to dragging first for the change to idle to be delivered.
        setScrollState.invoke(fragment.recyclerView, RecyclerView.SCROLL_STATE_DRAGGING);
        setScrollState.invoke(fragment.recyclerView, RecyclerView.SCROLL_STATE_IDLE);
        // Runs the stub's posted answer for page 2, which holds only "c".
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("a", "b", "c"), titles(fragment));

        // The stub passes b's feed position to onDisLikeAdClick: page 1 numbers a as 1 and b as 2,
        // so position 2 is reported, and the removal is expected with no idle.
        disliked.dislike("not interested");
        assertEquals(List.of("a", "c"), titles(fragment));
        // Clicking content item "a" must reach the listener only as onListEvent, never as
        // requestAd.
        fragment.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(List.of("event"), adRequests);

        // mListener is SwipeRefreshLayout's private listener field; calling its onRefresh does
        // what a pull-to-refresh would.
        Field refresh = SwipeRefreshLayout.class.getDeclaredField("mListener");
        refresh.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) refresh.get(fragment.swipeRefreshLayout)).onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        // Only "d" is expected: the list is replaced, and the load asks for page 3, because a
        // fresh page 1 would have brought back "a" and "b".
        assertEquals(List.of("d"), titles(fragment));
    }

    @Test
    public void adSequenceFillsSlotsFromContentAndPlaceholdersFromTheListenersAd() {
        NativeCPUManager.putContent(0, List.of(item("news", "first")));
        // Page 2 mixes an item with an empty type and a "news" item, in that order.
        NativeCPUManager.putContent(0, List.of(item("", "untyped"), item("news", "typed")));
        CpuAdFragment fragment = startFeed();
        fragment.sequenceJson = "[0,2,1]";
        fragment.sequenceEmpty = false;
        // The expected list below holds page 2's items and no "first", so this reload must skip
        // page 1, and the listener must be asked for exactly one ad.
        fragment.reloadAds(true);
        // Advances the looper clock by a second so that delayed posts run too, not only those due
        // now.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertEquals(List.of("typed", "Sponsored fruit", "untyped"), titles(fragment));
        assertEquals(List.of("ad"), adRequests);
        assertEquals(List.of(true), typedAds);

        // no fill: an empty page ends the requests and the spinner
        NativeCPUManager.putContent(0, List.of());
        // Two empty pages are queued, as pages 3 and 4 of channel 0.
        NativeCPUManager.putContent(0, List.of());
        fragment.reloadAds(true);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(4, fragment.requestCount);
        assertFalse(fragment.swipeRefreshLayout.isRefreshing());
    }

    @Test
    public void failedFirstLoadIsRetriedThreeTimesThenTheEmptyViewReloads() {
        CpuAdFragment fragment = startFeed();
        // With no pages queued, every stub loadAd answers onAdError; two seconds of looper time
        // let any delayed retries run.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(3, fragment.failCount);
        assertEquals(View.VISIBLE, fragment.emptyView.getVisibility());
        assertEquals(View.GONE, fragment.swipeRefreshLayout.getVisibility());
        // Four recorded errors match the first attempt plus three retries, while failCount is
        // expected to stop at 3.
        assertEquals(4, RuntimeEnvironment.getApplication().getSharedPreferences("ad_statistics", Context.MODE_PRIVATE)
                .getInt("error:0", 0));

        // The channel had no pages, so this one becomes page 1, and the "late" title expected
        // below shows that the click asks for page 1 again.
        NativeCPUManager.putContent(0, List.of(item("news", "late")));
        fragment.emptyView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, fragment.emptyView.getVisibility());
        assertEquals(List.of("late"), titles(fragment));
    }

    @Test
    public void contentViewShowsItsAdThroughTheViewBuilder() {
        ContentView view = ContentView.newInstance(RuntimeEnvironment.getApplication(), 0);
        // The first argument is null; the check relies only on the SlotAdInfo's text reaching the
        // view's first child.
        view.bind(null, "p1", new SlotAdInfo(0, 0, "Fruit news"));
        assertEquals("Fruit news", ((TextView) view.getChildAt(0)).getText().toString());
    }

    @Test
    public void newsTabsNeedTheirSdkClassWhichIsHidden() {
        NewsTabsLauncher launcher = new NewsTabsLauncher();
        launcher.initSdk(RuntimeEnvironment.getApplication());
        // initSdk goes through the DPSdk stub, which reports success at once, yet
        // createNewsFragment is still expected to return null.
        assertNull(launcher.createNewsFragment(RuntimeEnvironment.getApplication(), "1", "2", "3", "4", "5", null));
    }
}
