package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Baidu content SDK's feed manager. Each channel's pages are what its caller put
 * in with putContent, in order; a page that was not put in is an error. Answers come on the main
 * thread, each item numbered by its position in the channel's feed.
 */
public class NativeCPUManager {
    private static final Map<Integer, List<List<IBasicCPUData>>> channels = new HashMap<>();

    final CPUAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        // The context and the app id are ignored; the library needs the app id for its requests.
        this.listener = listener;
    }

    /** Adds the next page of a channel; clear drops every channel's pages. */
    public static synchronized void putContent(int channelId, List<IBasicCPUData> page) {
        channels.computeIfAbsent(channelId, id -> new ArrayList<>()).add(page);
    }

    public static synchronized void clear() {
        channels.clear();
    }

    public void loadAd(int pageIndex, int channelId, boolean showAd) {
        // showAd is ignored, so no ads are ever mixed into a page, as the library can do.
        handler.post(() -> {
            List<List<IBasicCPUData>> pages;
            synchronized (NativeCPUManager.class) {
                pages = channels.get(channelId);
            }
            if (pages == null || pageIndex < 1 || pageIndex > pages.size()) {
                listener.onAdError("no content", 0);
                return;
            }
            int position = 0;
            for (int i = 0; i < pageIndex - 1; i++) {
                position += pages.get(i).size();
            }
            for (IBasicCPUData data : pages.get(pageIndex - 1)) {
                data.position = ++position;
                data.manager = this;
            }
            listener.onAdLoaded(new ArrayList<>(pages.get(pageIndex - 1)));
        });
    }

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String message, int code);

        void onLpCustomEventCallBack(HashMap<String, Object> data, DataPostBackListener listener);

        void onExitLp();

        void onDisLikeAdClick(int position, String reason);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }

    public interface DataPostBackListener {
    }
}
