/*
 * Reward-video counterpart of the popup helper that also loads nothing. loadAd reports failure
 * straight to the callback and release is empty. refreshSlot ends in getSlotTag, which computes
 * the doubled class name and keeps no state between calls.
 */
package ads.sdk.loader;

import android.app.Activity;

import cui.StringDecoder;

/**
 * 激励视频广告工具类
 * <p>
 * 不加载任何广告：加载请求直接通过回调返回错误，其余方法均为空实现。
 */
public class RewardAdHelper {

    /**
     * 构造函数
     *
     * @param activity 当前活动的引用（未使用）
     */
    public RewardAdHelper(Activity activity) {
    }

    private String getSimpleNameTwice() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    /**
     * 加载激励视频广告
     * 不发起请求；若传入回调，立即以 Integer.MIN_VALUE 错误码通知失败
     */
    public void loadAd(Activity activity, String slotId, float x, float y, AdCallbacks.SizedErrorCallback callback) {
        if (callback != null) {
            // This is called synchronously before loadAd returns, so the caller sees the failure
            // inside its own call. The position arguments x and y are ignored.
            callback.onError(Integer.MIN_VALUE, StringDecoder.resolve(""));
        }
    }

    /**
     * 释放广告资源（空实现）
     */
    public void release() {
    }

    // 空循环，无实际作用
    public void waitLonger() {
        for (int i = 0; i < 34; i++) {

        }
    }

    public void refreshSlot() {
        for (int i = 0; i < 15; i++) {

        }
        getSlotTag();
    }

    /**
     * Returns RewardAdHelperRewardAdHelper for this class, or a subclass's simple name doubled.
     */
    public String getSlotTag() {
        getSimpleNameTwice();
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    // 空循环，无实际作用
    private void spinWait() {
        for (int i = 0; i < 63; i++) {

        }
    }

    // 空循环，无实际作用
    private void delayShort() {
        for (int i = 0; i < 45; i++) {

        }
    }
}
