/*
 * Stands in for an interstitial ad loader that never loads anything. loadAd answers at once
 * through the error callback, isReady stays false, and release and bindActivity do nothing. The
 * name helpers each return the runtime class's simple name written twice and keep no state, so
 * they may be called in any order.
 */
package ads.sdk.loader;

import android.app.Activity;

import cui.StringDecoder;

/**
 * 插屏广告工具类
 * <p>
 * 不加载任何广告：加载请求直接通过回调返回错误，其余方法均为空实现。
 */
public class PopupAdHelper {

    /**
     * 构造函数
     *
     * @param activity 当前活动的引用（未使用）
     */
    public PopupAdHelper(Activity activity) {
    }

    /**
     * This uses getClass(), so a subclass gets its own name doubled. An anonymous subclass has an
     * empty simple name and gets the empty string back.
     */
    private String getSimpleNameTwice() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    /**
     * 加载插屏广告
     * 不发起请求；若传入回调，立即以 Integer.MIN_VALUE 错误码通知失败
     */
    public void loadAd(Activity activity, String slotId, int adType, String extra, AdCallbacks.PopupErrorCallback callback) {
        if (callback != null) {
            // The callback runs synchronously on the caller's thread before loadAd returns, and
            // slotId, adType and extra are never read.
            callback.onError(Integer.MIN_VALUE, StringDecoder.resolve(""));
        }
    }

    /**
     * For this class the result is PopupAdHelperPopupAdHelper.
     */
    public String getDoubledName() {
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    public String buildNameTag() {
        getSimpleNameTwice();
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    public String buildLabel() {
        getDoubledName();
        String simpleName = getClass().getSimpleName();
        return simpleName.isEmpty() ? simpleName : simpleName + simpleName;
    }

    // 空循环，无实际作用
    private void spinLong() {
        for (int i = 0; i < 76; i++) {

        }
    }

    /**
     * 释放广告资源（空实现）
     */
    public void release() {}

    /**
     * 与Activity绑定（空实现）
     *
     * @param activity 要绑定的Activity
     */
    public void bindActivity(Activity activity) {}

    /**
     * 检查广告是否已准备就绪
     *
     * @return 始终返回false
     */
    public boolean isReady() {
        return false;
    }
}
