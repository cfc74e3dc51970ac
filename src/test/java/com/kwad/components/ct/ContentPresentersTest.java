/*
 * Robolectric tests that run content presenters of the detail, home, news and tube-profile screens
 * through create, bind and unbind on views inflated into one FragmentActivity. Each test inflates
 * a layout with show, builds the context object the presenter reads, binds it, then checks views,
 * listeners left in the context, started intents, toasts or dialogs. Tests that load data point
 * KsAdSDK at a LocalAdServer serving src/test/resources/adserver and wait with
 * MainLooper.idleUntil until the async result reaches the views. create always comes before bind,
 * and unbind is checked to undo what bind registered.
 */
package com.kwad.components.ct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import adserver.LocalAdServer;

import com.kwad.components.ct.detail.DetailContext;
import com.kwad.components.ct.detail.TemplateCacheManager;
import com.kwad.components.ct.detail.photo.presenter.WaterMarkPresenter;
import com.kwad.components.ct.detail.photo.relatedbutton.RelatedButtonPresenter;
import com.kwad.components.ct.detail.video.PlayController;
import com.kwad.components.ct.detail.viewpager.SlidePlayViewPager;
import com.kwad.components.ct.home.HomePageContext;
import com.kwad.components.ct.home.config.HomeConfigItems;
import com.kwad.components.ct.home.config.HomeConfigs;
import com.kwad.components.ct.home.stay.StayAdPresenter;
import com.kwad.components.ct.horizontal.news.base.NewsCallerContext;
import com.kwad.components.ct.horizontal.news.kwai.presenter.NewsCoverPresenter;
import com.kwad.components.ct.related.RelatedVideoActivity;
import com.kwad.components.ct.related.RelatedVideoDetailParam;
import com.kwad.components.ct.related.RelatedVideoNavigator;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.components.ct.theme.ProfileHub;
import com.kwad.components.ct.tube.profile.presenter.TubeProfileBasePresenter;
import com.kwad.components.ct.tube.profile.presenter.TubeProfilePresenter;
import com.kwad.sdk.R;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.core.fragment.KsFragment;
import com.kwad.sdk.base.util.DeviceUtils;
import com.kwad.sdk.internal.api.SceneImpl;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import testing.MainLooper;

@RunWith(RobolectricTestRunner.class)
public class ContentPresentersTest {
    /**
     * JUnit makes a new instance for every test method, so each test gets its own freshly set-up
     * activity.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    /**
     * Returns the root of the inflated layout, the first child of android.R.id.content, so
     * presenters work on the same view tree the activity shows.
     */
    private View show(int layout) {
        activity.setContentView(layout);
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Lets each test state only the template fields it needs as JSON; malformed JSON throws and
     * fails the test.
     */
    private static CtAdTemplate content(String json) throws Exception {
        CtAdTemplate template = new CtAdTemplate();
        template.parseJson(new JSONObject(json));
        return template;
    }

    /**
     * Fills in the fields the detail presenters read: a home context with scene 1, a title bar
     * height of 30 px that reappears in the water mark's top margin, and a new SlidePlayViewPager.
     */
    private DetailContext detail(CtAdTemplate template) {
        DetailContext context = new DetailContext();
        context.mAdTemplate = template;
        context.homeContext = new HomePageContext();
        context.homeContext.mSceneImpl = new SceneImpl(1);
        context.homeContext.titleBarHeight = 30;
        context.slidePlayViewPager = new SlidePlayViewPager(activity, null);
        return context;
    }

    @Test
    public void waterMarkSitsByItsPositionAndHidesWhileTheHotspotShows() throws Exception {
        WaterMarkPresenter presenter = new WaterMarkPresenter();
        presenter.create(show(R.layout.ksad_content_detail));
        DetailContext context = detail(content("{\"photoInfo\":{\"baseInfo\":{\"waterMarkPosition\":2,\"hotspotEnabled\":true},"
                + "\"authorInfo\":{\"authorName\":\"fruitfan\"}}}"));
        presenter.bind(context);
        // With waterMarkPosition 2 the mark sits at the left, 12 dp in, and its top margin adds
        // three parts: the resource margin, the 30 px title bar height from detail and 50 dp.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) presenter.waterMarkView.getLayoutParams();
        assertEquals(Gravity.LEFT, params.gravity);
        assertEquals(DeviceUtils.dip2px(activity, 12), params.leftMargin);
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.ksad_video_water_mark_margin_top) + 30
                + DeviceUtils.dip2px(activity, 50), params.topMargin);
        // The author name is shown with an "@" in front of it.
        assertEquals("@fruitfan", presenter.waterMarkView.getText().toString());
        // bind registered exactly one hotspot listener; showing the panel makes the mark INVISIBLE
        // and hiding it makes the mark VISIBLE again.
        context.hotspotListeners.get(0).onHotspotPanelShown();
        assertEquals(View.INVISIBLE, presenter.waterMarkView.getVisibility());
        context.hotspotListeners.get(0).onHotspotPanelHidden(0);
        assertEquals(View.VISIBLE, presenter.waterMarkView.getVisibility());
        presenter.unbind();
        // unbind removes that listener, so the context holds no reference to the presenter.
        assertTrue(context.hotspotListeners.isEmpty());

        // The same presenter is bound again to new contexts without unbind in between; position 1
        // puts the mark on the right and position 0 hides it.
        presenter.bind(detail(content("{\"photoInfo\":{\"baseInfo\":{\"waterMarkPosition\":1}}}")));
        assertEquals(Gravity.RIGHT, ((FrameLayout.LayoutParams) presenter.waterMarkView.getLayoutParams()).gravity);
        presenter.bind(detail(content("{\"photoInfo\":{\"baseInfo\":{\"waterMarkPosition\":0}}}")));
        assertEquals(View.INVISIBLE, presenter.waterMarkView.getVisibility());
    }

    @Test
    public void relatedButtonPrefetchesItsCoverJumpsOrOpensThePanelAndToastsForAds() throws Exception {
        LocalAdServer server = new LocalAdServer(new File("src/test/resources/adserver"));
        KsAdSDK.setServerUrl(server.getUrl());
        // Clearing the shared cache keeps a template stored by an earlier test from answering the
        // prefetch below.
        TemplateCacheManager.getInstance().templateCache = null;
        KsFragment fragment = new KsFragment();
        // commitNow attaches the fragment at once, so it is usable as the presenter's host when
        // bind runs.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "page").commitNow();
        RelatedButtonPresenter presenter = new RelatedButtonPresenter();
        View root = show(R.layout.ksad_content_detail);
        presenter.create(root);
        DetailContext context = detail(content("{\"photoInfo\":{\"baseInfo\":{\"photoId\":500}}}"));
        context.mAdTemplate.mAdScene = new SceneImpl(1);
        // Entry scene 7 is checked again in the intent of the direct jump.
        context.mAdTemplate.mAdScene.entryScene = 7;
        context.fragment = fragment;
        presenter.bind(context);
        View coverLayout = root.findViewById(R.id.ksad_photo_related_cover_layout);
        // Before the page becomes visible the cover stays INVISIBLE.
        assertEquals(View.INVISIBLE, coverLayout.getVisibility());

        // Page visibility starts the prefetch; the looper is run one second ahead, then the test
        // waits until the cover becomes visible.
        context.pageListeners.get(0).onPageVisible();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        MainLooper.idleUntil(() -> coverLayout.getVisibility() == View.VISIBLE);
        // The template cached under the source photo 500 is photo 501, the id the jump below
        // passes on.
        assertEquals(501, TemplateCacheManager.getInstance().getCachedTemplate(500).photoInfo.baseInfo.photoId);

        // With relatedDirectJump at 1 a click starts the related page directly, carrying the
        // cached photo id "501" and entry scene 7.
        HomeConfigs.relatedDirectJump.setValue(1);
        presenter.onClick(presenter.mButtonView);
        MainLooper.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent jump = shadowOf(activity).getNextStartedActivity();
        assertEquals(RelatedVideoNavigator.ACTION_RELATED_VIDEO, jump.getAction());
        assertEquals("501", jump.getStringExtra("sourcePhotoId"));
        assertEquals(7, jump.getLongExtra("entryScene", 0));

        // With relatedDirectJump at 0 the click opens the panel in place, sets relatedPanelShowing
        // and disables the pager while the panel is open.
        HomeConfigs.relatedDirectJump.setValue(0);
        presenter.onClick(presenter.mButtonView);
        View panel = root.findViewById(R.id.ksad_related_panel);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertTrue(context.relatedPanelShowing);
        assertFalse(context.slidePlayViewPager.isEnabled());
        // Waits until the panel's load has finished and its loading view is GONE before unbinding.
        MainLooper.idleUntil(() -> root.findViewById(R.id.ksad_related_loading).getVisibility() == View.GONE);
        // unbind enables the pager again and clears relatedPanelShowing.
        presenter.unbind();
        assertTrue(context.slidePlayViewPager.isEnabled());
        assertFalse(context.relatedPanelShowing);

        // For a template that carries an ad in adInfoList the click shows only a toast.
        context.mAdTemplate = content("{\"adInfoList\":[{}]}");
        presenter.onClick(presenter.mButtonView);
        assertEquals("Not available for ads", ShadowToast.getTextOfLatestToast());
        server.close();
    }

    @Test
    public void relatedVideoPageListsTheSourcesRelatedVideosOrKeepsLoading() throws Exception {
        LocalAdServer server = new LocalAdServer(new File("src/test/resources/adserver"));
        KsAdSDK.setServerUrl(server.getUrl());
        KsFragment fragment = new KsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "page").commitNow();
        RelatedVideoDetailParam param = new RelatedVideoDetailParam();
        param.mSourcePhotoId = "500";
        param.mEntryScene = 7;
        // launch builds an intent that resolves to RelatedVideoActivity, which is started from
        // that intent below.
        RelatedVideoNavigator.launch(fragment, param);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(RelatedVideoActivity.class.getName(),
                activity.getPackageManager().resolveActivity(intent, 0).activityInfo.name);

        // Setting up the page starts its list load; the loading view turns GONE once the answer
        // has been shown.
        RelatedVideoActivity page = Robolectric.buildActivity(RelatedVideoActivity.class, intent).setup().get();
        MainLooper.idleUntil(() -> page.panel.loadingView.getVisibility() == View.GONE);
        // The first request the server received is /content/related with photoId 500 taken from
        // the launch param.
        assertTrue(server.getReceived().get(0), server.getReceived().get(0).startsWith("/content/related {\"photoId\":500"));
        RecyclerView list = page.panel.mRecyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        // Measuring and laying out at a fixed size makes the RecyclerView create child views that
        // can be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Clicking the second item opens another related page for photo 502 and keeps entry scene
        // 7.
        list.getChildAt(1).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals("502", next.getStringExtra("sourcePhotoId"));
        assertEquals(7, next.getLongExtra("entryScene", 0));

        // This page loads from the server's /empty path; the listener records each finished load.
        KsAdSDK.setServerUrl(server.getUrl() + "/empty");
        RelatedVideoActivity empty = Robolectric.buildActivity(RelatedVideoActivity.class, next).setup().get();
        List<Boolean> loaded = new ArrayList<>();
        empty.panel.pageList.registerListener((firstPage, fromCache) -> loaded.add(firstPage));
        // A click on the loading view loads again; after that load finishes the loading view is
        // still VISIBLE.
        empty.panel.loadingView.performClick();
        MainLooper.idleUntil(() -> !loaded.isEmpty());
        assertEquals(View.VISIBLE, empty.panel.loadingView.getVisibility());
        server.close();
    }

    /**
     * Sets what StayAdPresenter reads: scene 300, a visible slide page, a play controller and the
     * home fragment's activity, whose finishing is checked below.
     */
    private HomePageContext home() {
        HomePageContext context = new HomePageContext();
        context.mSceneImpl = new SceneImpl(300);
        context.slideContext.pageVisibility.visible = true;
        context.stayController.playController = new PlayController();
        context.homeFragment.activity = activity;
        return context;
    }

    @Test
    public void stayPopupHoldsTheUserOnBackAndPageLeaveWithinItsLimits() {
        KsAdSDK.setServerUrl("");
        StayAdPresenter presenter = new StayAdPresenter();
        View root = show(R.layout.ksad_home_page);
        SlidePlayViewPager pager = root.findViewById(R.id.ksad_slide_play_view_pager);
        // Three pages give the pager a next page to move to when the dialog is confirmed.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }
        });
        // With stayDialogInterval at 0 the second dialog below shows right after the first.
        HomeConfigItems.stayDialogInterval.setValue(0);
        presenter.create(root);
        HomePageContext context = home();
        List<String> leaves = new ArrayList<>();
        context.listenerHolder.pageLeaveClickListener = () -> leaves.add("leave");
        presenter.bind(context);

        // Back is consumed while the dialog shows, playback stops and stayPaused is set.
        assertTrue(context.homeFragment.onBackPressed());
        assertFalse(context.stayController.playController.playing);
        assertTrue(context.stayController.stayPaused);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming moves the pager on to item 1 and clears stayPaused.
        dialog.findViewById(R.id.ksad_stay_confirm).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertFalse(context.stayController.stayPaused);

        // The interceptor bind registered stops the page leave and shows the dialog; choosing exit
        // runs the leave listener once and resumes playback.
        assertTrue(context.listenerHolder.pageLeaveInterceptors.get(0).onPageLeave());
        ShadowDialog.getLatestDialog().findViewById(R.id.ksad_stay_exit).performClick();
        assertEquals(List.of("leave"), leaves);
        assertTrue(context.stayController.playController.playing);

        // Once viewedCount is over stayDialogPageLimit, back is no longer consumed and the
        // activity finishes.
        context.slideContext.viewedCount = HomeConfigItems.stayDialogPageLimit.getIntValue() + 1;
        assertFalse(context.homeFragment.onBackPressed());
        assertTrue(activity.isFinishing());
        presenter.unbind();
        assertTrue(context.listenerHolder.pageLeaveInterceptors.isEmpty());

        // With no interceptor list, bind and unbind still complete, and unbind clears stayPaused.
        context.listenerHolder.pageLeaveInterceptors = null;
        presenter.bind(context);
        context.stayController.stayPaused = true;
        presenter.unbind();
        assertFalse(context.stayController.stayPaused);
    }

    @Test
    public void newsCoverLoadsWithItsPlaceholder() throws Exception {
        NewsCoverPresenter presenter = new NewsCoverPresenter();
        View root = show(R.layout.ksad_news_item);
        presenter.create(root);
        NewsCallerContext item = new NewsCallerContext();
        item.mHost = new KsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(item.mHost, "news").commitNow();
        // The cover URL points at a file that does not exist, so the image view keeps its
        // placeholder.
        item.mData = content("{\"photoInfo\":{\"newsItem\":{\"mUrl\":\"file:///missing/news.jpg\"}}}");
        presenter.bind(item);
        assertSame(item, presenter.model);
        ColorDrawable placeholder = (ColorDrawable) ((android.widget.ImageView) root.findViewById(R.id.ksad_news_item_cover)).getDrawable();
        assertNotNull(placeholder);
        // The placeholder is a ColorDrawable in ksad_default_img_color.
        assertEquals(activity.getColor(R.color.ksad_default_img_color), placeholder.getColor());
    }

    @Test
    public void tubeProfileShowsItsTitleBarBelowTheStatusBarAndFollowsTheTheme() {
        TubeProfilePresenter presenter = new TubeProfilePresenter();
        View root = show(R.layout.ksad_tube_profile);
        presenter.create(root);
        TubeProfileBasePresenter.ProfileContext context = new TubeProfileBasePresenter.ProfileContext();
        context.mProfileParam.mShowTitleBar = true;
        ProfileHub.getInstance().setTheme(ProfileHub.THEME_LIGHT);
        presenter.bind(context);
        View titleBar = root.findViewById(R.id.ksad_tube_profile_title_bar);
        assertEquals(View.VISIBLE, titleBar.getVisibility());
        // The title bar's top margin equals the status bar height, so the bar sits below the
        // status bar.
        assertEquals(DeviceUtils.getStatusBarHeight(activity), ((ViewGroup.MarginLayoutParams) titleBar.getLayoutParams()).topMargin);
        TextView title = root.findViewById(R.id.ksad_tube_profile_title);
        // The title color follows the theme set in ProfileHub and changes when the theme changes
        // while bound.
        assertEquals(0xFF222222, title.getCurrentTextColor());
        ProfileHub.getInstance().setTheme(ProfileHub.THEME_DARK);
        assertEquals(0xFFEEEEEE, title.getCurrentTextColor());
        presenter.unbind();
        ProfileHub.getInstance().setTheme(ProfileHub.THEME_LIGHT);
        // After unbind a theme change no longer reaches the title, which keeps the dark color.
        assertEquals(0xFFEEEEEE, title.getCurrentTextColor());
    }
}
