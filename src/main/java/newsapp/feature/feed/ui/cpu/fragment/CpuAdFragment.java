/*
 * Shows a paged, pull-to-refresh list of content from a CPU ad loader, optionally laid out by a
 * per-placement slot sequence that mixes two content pools with ad placeholders. bindViews wires
 * the views and the scroll, refresh and retry listeners, and it must run before initFromArguments,
 * which uses the RecyclerView and SwipeRefreshLayout, builds the adapter, reads the sequence and
 * starts requestAds. Loaded batches go straight into items when no sequence exists, or are split
 * into adsWithType and adsWithoutType and consumed by mergeAndDisplay. The shared items list,
 * pageNumber, requestCount and the loading flag tie these paths together.
 */
package newsapp.feature.feed.ui.cpu.fragment;

import appbase.common.res.main.R;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import cui.AdConfig;
import cui.SlotAdInfo;
import cui.AdRequest;
import cui.AdSettings;
import cui.AdStatistics;
import cui.CpuAdContent;
import cui.CpuAdLoader;
import cui.LoadingView;
import cui.PageHost;
import cui.PlaceholderAdItem;
import cui.StringResolver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import feedlist.ui.cpu.adapter.CpuAdAdapter;
import feedlist.ui.cpu.adapter.CpuAdItem;

import app.content.view.BaseContentView;
import app.content.view.ContentView;
import adsdk.module.nativead.render.view.content.GroupImageRenderer;
import adsdk.module.nativead.render.view.content.SingleImageRenderer;
import adsdk.module.nativead.render.view.content.SmallImageRenderer;
import adsdk.module.nativead.render.view.content.TextRenderer;
import adsdk.module.nativead.render.view.content.VideoRenderer;

/**
 * 信息流 CPU 广告 Fragment：封装广告加载与分页展示逻辑。
 */
public class CpuAdFragment extends CpuAdBaseFragment {

    /**
     * Initial-load errors are retried this many times; with failCount at 0, 1 and 2 a retry is
     * scheduled, and the fourth error shows the empty view.
     */
    public static final int MAX_RETRY_COUNT = 3;

    /**
     * Bundle keys written by newInstance and read back in initFromArguments; both sides must use
     * the same constants.
     */
    public static final String ARG_AD_TYPE       = StringResolver.decode("");
    public static final String ARG_PLACEMENT_ID  = StringResolver.decode("");
    public static final String ARG_AUTO_REFRESH  = StringResolver.decode("");
    public static final String ARG_LOAD_ON_START = StringResolver.decode("");

    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public View emptyView;
    /**
     * The adapter receives items in its constructor; the code mutates items and then calls
     * adapter.refresh or a notify method.
     */
    public CpuAdAdapter adapter;
    public CpuAdLoader cpuAdLoader;
    public PageHost.PageListener pageListener;
    
    public int adType = 0;
    public String placementId;
    public List<CpuAdItem> items = new ArrayList<>();
    /**
     * Pools of parsed content waiting to be placed by mergeAndDisplay, which always takes from
     * index 0, so each pool keeps arrival order.
     */
    public List<CpuAdContent> adsWithType = Collections.synchronizedList(new ArrayList<>());
    public List<CpuAdContent> adsWithoutType = Collections.synchronizedList(new ArrayList<>());
    /**
     * Page number passed to loadPage; starts at 1 and goes up once per successful load.
     */
    public int requestCount = 1;
    /**
     * Counts pages already placed in items, plus one; refresh and reload reset it to 1, and
     * placeholder callbacks compare against it.
     */
    public int pageNumber = 1;
    /**
     * When false, placeholders are added but never filled through adListener.
     */
    public boolean appendMode;
    /**
     * Set while a load is in flight; requestCpuAds and reloadAds return early while it is true.
     */
    public boolean loading = false;
    public String sequenceJson;
    /**
     * True while no usable slot sequence exists; onAdLoaded then appends batches unsplit through
     * addAdsToList.
     */
    public boolean sequenceEmpty = true;
    public CpuAdCallbacks.CpuAdListener adListener;
    /**
     * One-shot flag from the auto-refresh argument: the first completed merge schedules one extra
     * requestAndMerge and clears it.
     */
    public boolean refreshPending = false;

    public static CpuAdFragment newInstance(AdRequest request,
                                                 String placementId,
                                                 boolean autoRefresh,
                                                 boolean loadOnStart,
                                                 CpuAdCallbacks.CpuAdListener listener,
                                                 PageHost.PageListener pageListener) {
        // Only the ad type, placement id and two flags go into the arguments Bundle; the two
        // listeners are set as fields on this instance.
        CpuAdFragment fragment = new CpuAdFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_AD_TYPE, request.getAdType());
        args.putString(ARG_PLACEMENT_ID, placementId);
        args.putBoolean(ARG_AUTO_REFRESH, autoRefresh);
        args.putBoolean(ARG_LOAD_ON_START, loadOnStart);
        fragment.setArguments(args);
        fragment.setAdListener(listener);
        fragment.setPageListener(pageListener);
        return fragment;
    }

    // 先插入占位广告，回调拿到广告信息后再填充到对应位置
    private void addPlaceholderAd(final int position, final int positionIndex) {
        // The placeholder is appended right away so that items.size() stays equal to the
        // positionIndex the caller computed; the slot is filled in place later.
        PlaceholderAdItem placeholder = new PlaceholderAdItem();
        placeholder.setItemType(CpuAdItem.CpuItemType.AD.ordinal());
        placeholder.setStyle(CpuAdAdapter.CpuAdStyle.PLACEHOLDER.ordinal());
        placeholder.setPlacementId(placementId);
        items.add(placeholder);

        if (adListener == null || !appendMode) return;
        adListener.requestAd(new CpuAdCallbacks.AdClickCallback() {
            @Override
            public void onResult(final SlotAdInfo info) {
                // The callback can arrive after the fragment is gone, so it bails out without an
                // Activity.
                if (isDetached() || getActivity() == null) return;
                // position holds the pageNumber at creation; after a refresh resets pageNumber to
                // 1, callbacks for placeholders from later pages fail this check, and the bounds
                // and instanceof checks cover a list that shrank or changed meanwhile.
                if (pageNumber >= position && positionIndex < items.size()) {
                    CpuAdItem item = items.get(positionIndex);
                    if (!(item instanceof PlaceholderAdItem)) return;
                    PlaceholderAdItem existing = (PlaceholderAdItem) item;

                    // A null info leaves the placeholder empty, but the item is still redrawn.
                    if (info != null) {
                        existing.setAdView(createRenderer(getActivity(), info));
                    }

                    adapter.notifyItemChanged(positionIndex);
                }
            }
        });
    }

    private void setPageListener(final PageHost.PageListener listener) { pageListener = listener; }

    private void splitAndAddAds(List<IBasicCPUData> ads) {
        // True when the filter is disabled; only then are items of the matched type kept.
        final boolean isSdkNo = !AdConfig.Companion.isFilterEnabled(getContext());
        boolean unfiledAd = false;
        boolean success = false;
        int unfiledCount = 0;

        for (IBasicCPUData data : ads) {
            final String type = data.getType();
            CpuAdContent cpuAd = new CpuAdContent();
            cpuAd.setItemType(CpuAdItem.CpuItemType.CONTENT.ordinal());
            cpuAd.setStyle(resolveAdStyle(data));
            cpuAd.setPlacementId(placementId);
            cpuAd.setData(data);
            // Items whose type matches the decoded constant go to adsWithoutType, or are dropped
            // when filtering is on; every other type goes to adsWithType.
            if (StringResolver.decode("").equalsIgnoreCase(type)) {
                // 开启过滤时丢弃该类型广告
                if (isSdkNo) {
                    unfiledCount++;
                    adsWithoutType.add(cpuAd);
                    unfiledAd = true;
                }
            } else {
                adsWithType.add(cpuAd);
                success = true;
            }
        }

        // The page listener hears true when at least one matched-type item was kept from this
        // batch, false otherwise.
        if (unfiledAd) {
            if (pageListener != null) pageListener.onTypedAdsLoaded(true);
            AdStatistics.getInstance().reportTypedAdsLoaded(getContext(), placementId, 13, adType, requestCount);
        } else {
            if (pageListener != null) pageListener.onTypedAdsLoaded(false);
        }

        if (success) {
            AdStatistics.getInstance().reportContentLoaded(getContext(), placementId, 13, adType, requestCount);
        }

        // With filtering off, a batch containing no matched-type item is reported separately.
        if (unfiledCount == 0 && isSdkNo) {
            AdStatistics.getInstance().reportTypedAdsEmpty(getContext(), placementId, 13, StringResolver.decode(""));
        }

        // 本页无内容时不再继续请求，停止刷新
        if (ads.isEmpty()) {
            // An empty batch only refreshes the view and stops the spinner, so no further page is
            // requested from here.
            adapter.refresh();
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        mergeAndDisplay();
    }

    // 按广告位序列填充列表：0 取任意广告，1 只取指定类型广告，缺少广告时插入占位广告
    private void mergeAndDisplay() {
        List<Integer> idList;
        Gson gson = new Gson();
        // The sequence is parsed on every call; a null or empty result switches the fragment to
        // unsplit mode and asks for another page.
        idList = gson.fromJson(sequenceJson, new TypeToken<List<Integer>>(){}.getType());

        if (idList == null || idList.isEmpty()) {
            sequenceEmpty = true;
            requestCpuAds();
            return;
        }
        sequenceEmpty = false;

        // Only 0 and 1 entries consume pool items, so sufficiency compares their count with both
        // pools combined; a 1 slot can still end up as a placeholder when adsWithoutType is empty.
        int needed = countValidSlots(idList);
        boolean sufficient = true;
        if (adsWithType.size() + adsWithoutType.size() >= needed) {
            sufficient = true;
        } else {
            sufficient = false;
        }

        if (!sufficient) {
            requestCpuAds();
            return;
        }

        // Each loop pass appends exactly one item, so offset + i is the index the slot will
        // occupy. Example: with 10 items, sequence [0,1,0,2] and pools of 2 typed and 1 matched
        // item, indexes 10 to 12 take typed, matched, typed, and index 13 gets a placeholder.
        int offset = items.size();
        for (int i = 0; i < idList.size(); i++) {
            int position = offset + i;
            int adId = idList.get(i);
            // A 0 slot prefers adsWithType and falls back to adsWithoutType, then to a
            // placeholder.
            if (adId == 0) {
                if (adsWithType.isEmpty() && adsWithoutType.isEmpty()) {
                    addPlaceholderAd(pageNumber, position);
                } else if (adsWithType.isEmpty()) {
                    items.add(adsWithoutType.get(0));
                    adsWithoutType.remove(0);
                } else {
                    items.add(adsWithType.get(0));
                    adsWithType.remove(0);
                }
            } else if (adId == 1) {
                if (!adsWithoutType.isEmpty()) {
                    items.add(adsWithoutType.get(0));
                    adsWithoutType.remove(0);
                } else {
                    addPlaceholderAd(pageNumber, position);
                }
            } else {
                addPlaceholderAd(pageNumber, position);
            }
        }

        pageNumber = pageNumber + 1;
        adapter.refresh();
        swipeRefreshLayout.setRefreshing(false);

        if (refreshPending) {
            Runnable runnable = () -> requestAndMerge();
            refreshPending = false;
            // The no-argument Handler binds to the calling thread's Looper; the flag is cleared
            // first so the delayed merge runs once.
            new Handler().postDelayed(runnable, 500);
        }
    }

    private void initFromArguments() {
        Bundle args = getArguments();
        if (args != null) {
            adType = args.getInt(ARG_AD_TYPE);
            placementId = args.getString(ARG_PLACEMENT_ID);
            // A missing auto-refresh flag defaults to false and a missing load-on-start flag to
            // true.
            refreshPending = args.getBoolean(ARG_AUTO_REFRESH, false);
            appendMode = args.getBoolean(ARG_LOAD_ON_START, true);
        }

        cpuAdLoader = new CpuAdLoader();

        // onListEvent from the adapter is forwarded to adListener when one is set.
        adapter = new CpuAdAdapter(getContext(), items,
                new CpuAdAdapter.CpuAdAdapterListener() {
                    @Override
                    public void onListEvent() {
                        if (adListener != null) {
                            adListener.onListEvent();
                        }
                    }
                });
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setRefreshing(true);

        String seJson = AdSettings.getInstance(getContext()).getConfig().getAdSequence(placementId);
        sequenceJson = seJson;
        // The raw string decides the first batch's route; a string that parses to an empty list is
        // corrected later by mergeAndDisplay.
        sequenceEmpty = TextUtils.isEmpty(seJson);

        requestAds();
    }

    private void requestAds() {
        loading = true;
        // The 13 and adType values are passed to the statistics calls unchanged.
        AdStatistics.getInstance().reportRequest(getContext(), placementId, 13, adType, pageNumber);
        // Only the first request of ad type 1021 gets the extra report, checked before onAdLoaded
        // increments requestCount.
        if (adType == 1021 && requestCount == 1) {
            AdStatistics.getInstance().reportFirstRequest(getContext());
        }

        // This listener handles every later result as well: successes route by sequenceEmpty and
        // errors drive the retry logic.
        cpuAdLoader.load(getActivity(), adType,
                new NativeCPUManager.CPUAdListener() {
                    @Override
                    public void onAdLoaded(List<IBasicCPUData> list) {
                        if (adType == 1021 && requestCount == 1) {
                            AdStatistics.getInstance().reportFirstLoaded(getContext(), list.size());
                        }
                        loading = false;
                        // A success resets the retry budget, so the next initial-load failure gets
                        // three retries again.
                        failCount = 0;
                        emptyView.setVisibility(View.GONE);
                        swipeRefreshLayout.setVisibility(View.VISIBLE);
                        requestCount++;
                        if (sequenceEmpty) addAdsToList(list);
                        else splitAndAddAds(list);
                    }

                    @Override
                    public void onAdError(String message, int code) {
                        AdStatistics.getInstance().reportError(getContext(), adType, requestCount, message);
                        loading = false;
                        // Errors on later pages only clear loading; the list keeps what it has.
                        if (pageNumber == 1) {
                            // 初始加载失败时重试，最多重试 MAX_RETRY_COUNT 次
                            if (failCount < MAX_RETRY_COUNT) {
                                failCount++;
                                Handler handler = new Handler(Looper.getMainLooper());
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The retry goes through reloadAds, which clears the list
                                        // and pools and merges again, so a fetch is asked for only
                                        // if the sequence needs more content.
                                        reloadAds(appendMode);
                                    }
                                }, 200);
                            } else {
                                emptyView.setVisibility(View.VISIBLE);
                                swipeRefreshLayout.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onLpCustomEventCallBack(HashMap<String, Object> hashMap,
                            NativeCPUManager.DataPostBackListener dataPostBackListener) {
                    }

                    @Override
                    public void onExitLp() {
                    }

                    @Override
                    public void onDisLikeAdClick(int position, String reason) {
                        // 不喜欢广告时从列表中移除该广告
                        for (int j = 0; j < items.size(); j++) {
                            if (items.get(j).getAdPosition() == position) {
                                items.remove(j);
                                adapter.notifyItemRemoved(j);
                                break;
                            }
                        }
                    }

                    @Override
                    public void onVideoDownloadSuccess() {
                    }

                    @Override
                    public void onVideoDownloadFailed() {
                    }
                });
    }

    /**
     * Used when no slot sequence exists: every item is appended in arrival order whatever its
     * type, with no filtering, and the page counter advances once per batch.
     */
    private void addAdsToList(List<IBasicCPUData> ads) {
        boolean unfiledAd = false;
        boolean success = false;

        for (IBasicCPUData data : ads) {
            final String type = data.getType();
            CpuAdContent cpuAd = new CpuAdContent();
            cpuAd.setItemType(CpuAdItem.CpuItemType.CONTENT.ordinal());
            cpuAd.setStyle(resolveAdStyle(data));
            cpuAd.setPlacementId(placementId);
            cpuAd.setData(data);
            if (StringResolver.decode("").equalsIgnoreCase(type)) unfiledAd = true;
            else success = true;

            items.add(cpuAd);
        }

        if (unfiledAd) {
            AdStatistics.getInstance().reportTypedAdsLoaded(getContext(), placementId, 13, adType, requestCount);
        }
        if (success) {
            AdStatistics.getInstance().reportContentLoaded(getContext(), placementId, 13, adType, requestCount);
        }

        pageNumber++;
        adapter.refresh();
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Reports a request for the current page, then places what the pools hold; mergeAndDisplay may
     * trigger a fetch itself.
     */
    private void requestAndMerge() {
        AdStatistics.getInstance().reportRequest(getContext(), placementId, 13, adType, pageNumber);
        mergeAndDisplay();
    }

    /**
     * Asks the loader for page requestCount; a call while a load is in flight is dropped rather
     * than queued.
     */
    private void requestCpuAds() {
        if (loading) {
            return;
        }
        loading = true;
        cpuAdLoader.loadPage(requestCount, adType);
    }

    /**
     * 根据百度信息流广告数据中的图片数量，推断广告展示样式。
     * 返回 {@link CpuAdAdapter.CpuAdStyle} 枚举值的序号。
     */
    private int resolveAdStyle(IBasicCPUData ad) {
        List<String> imageUrls = ad.getImageUrls();
        List<String> smallUrls = ad.getSmallImageUrls();
        // More than two small images wins over large images. Example: 3 small and 1 large URL
        // gives SMALL_IMAGES; 2 small and 1 large gives LARGE_IMAGE; neither gives TEXT_ONLY.
        if (smallUrls != null && smallUrls.size() > 2) {
            return CpuAdAdapter.CpuAdStyle.SMALL_IMAGES.ordinal();  // 多张小图
        }
        if (imageUrls != null && imageUrls.size() > 0) {
            return CpuAdAdapter.CpuAdStyle.LARGE_IMAGE.ordinal();  // 大图
        }
        return CpuAdAdapter.CpuAdStyle.TEXT_ONLY.ordinal();      // 纯文本
    }


    /**
     * 根据 SlotAdInfo 中的广告素材类型，创建对应的 BaseContentView 子类。
     */
    private BaseContentView createRenderer(Activity activity, SlotAdInfo info) {
        BaseContentView renderer = null;
        // Render types 0 to 5 map to ContentView, SingleImageRenderer, GroupImageRenderer,
        // VideoRenderer, TextRenderer and SmallImageRenderer; any other value returns null without
        // binding.
        int type = info.getRenderType();

        if (3 == type) {
            renderer = new VideoRenderer(activity, info.getNativeAd());
            renderer.bind(activity, placementId, info);
        } else if (1 == type) {
            renderer = new SingleImageRenderer(activity, info.getNativeAd());
            renderer.bind(activity, placementId, info);
        } else if (2 == type) {
            renderer = new GroupImageRenderer(activity, info.getNativeAd());
            renderer.bind(activity, placementId, info);
        } else if (4 == type) {
            renderer = new TextRenderer(activity, info.getNativeAd());
            renderer.bind(activity, placementId, info);
        } else if (type == 0) {
            renderer = new ContentView(activity, info.getNativeAd());
            renderer.bind(activity, placementId, info);
        } else if (5 == type) {
            renderer = new SmallImageRenderer(activity, info.getNativeAd());
            renderer.bind(activity, placementId, info);
        }

        return renderer;
    }

    /**
     * Counts the 0 and 1 entries, e.g. [0,1,2,0] gives 3; a null element would throw when unboxed
     * for the comparison.
     */
    private int countValidSlots(List<Integer> seq) {
        if (seq == null) return 0;
        int cnt = 0;
        for (Integer val : seq) {
            if (val == 0 || val == 1) {
                cnt++;
            }
        }
        return cnt;
    }

    /**
     * Calls buildDoubledNameB first, then returns the simple class name twice, e.g.
     * CpuAdFragmentCpuAdFragment; an empty name stays empty.
     */
    private String buildDoubledNameA() {
        buildDoubledNameB();
        String rawName = this.getClass().getSimpleName();
        return rawName.isEmpty() ? rawName : rawName + rawName;
    }

    private String buildDoubledNameB() {
        String rawName = this.getClass().getSimpleName();
        return rawName.isEmpty() ? rawName : rawName + rawName;
    }

    private String buildDoubledNameC() {
        String rawName = this.getClass().getSimpleName();
        return rawName.isEmpty() ? rawName : rawName + rawName;
    }

    /**
     * A new LoadingView is created on each call and produces the view for the given context.
     */
    public View createLoadingView(Context context) {
        LoadingView factory = new LoadingView();
        return factory.create(context);
    }

    /**
     * Runs the full argument read and first request again, and needs bindViews to have run
     * already.
     */
    public void reinitialize() {
        initFromArguments();
    }

    public void reloadAds(boolean loadOnStart) {
        // The flag is stored even when the call then returns because a load is running.
        this.appendMode = loadOnStart;
        if (loading) return;
        try {
            emptyView.setVisibility(View.GONE);
            warmUpB();
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            items.clear();
            adsWithType.clear();
            adsWithoutType.clear();
            swipeRefreshLayout.setRefreshing(true);
            adapter.refresh();
            pageNumber = 1;
            requestAndMerge();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts consecutive errors on page 1; read and reset inside the loader listener.
     */
    public int failCount = 0;
    public void bindViews(View view) {
        emptyView    = view.findViewById(R.id.empty_layout);
        warmUpA();
        swipeRefreshLayout = view.findViewById(R.id.refresh_layout);
        recyclerView       = view.findViewById(R.id.recycler_view);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        warmUpC();
        warmUpA();
        recyclerView.setLayoutManager(layoutManager);

        buildDoubledNameC();
        warmUpC();
        recyclerView.setHasFixedSize(false);

        buildDoubledNameA();
        warmUpA();
        warmUpA();
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (isDetached()) return;
                if (adapter == null) return;

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    int totalItemCount = layoutManager.getItemCount();
                    // Fires when scrolling stops with the last item visible and no refresh spinner
                    // showing, so a running refresh does not also start a load-more.
                    if (lastVisibleItem >= totalItemCount - 1 && !swipeRefreshLayout.isRefreshing()) {
                        adapter.showFooter(true, getContext().getString(R.string.loading_more));
                        requestAndMerge();
                    }
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh resets the page counter and clears both the list and the pools,
                // so no content from the old pages carries over.
                pageNumber = 1;
                items.clear();
                adsWithType.clear();
                adsWithoutType.clear();
                swipeRefreshLayout.setRefreshing(true);
                adapter.refresh();
                requestAndMerge();
            }
        });

        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty view reloads with placeholder filling enabled.
                reloadAds(true);
            }
        });
    }

    /**
     * Also called from newInstance; placeholder filling and list-event forwarding do nothing while
     * this is null.
     */
    public void setAdListener(CpuAdCallbacks.CpuAdListener listener) {
        this.adListener = listener;
    }

    public void warmUpA() {
        buildDoubledNameC();
        for(int i=0; i<32; i++) {
        }
    }

    private void warmUpB() {
        for(int i=0; i<65; i++) {
        }
    }

    public void warmUpC() {
        for(int i=0; i<48; i++) {
        }
    }
}
