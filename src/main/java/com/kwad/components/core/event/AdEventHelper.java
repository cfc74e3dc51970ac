/*
 * Reports an ad impression and then removes that ad's creative from the local cache. A lazily
 * created singleton provides reportImpression, which sends the report first. It then schedules a
 * background delete of the rows in the ksad_ad_cache table whose creativeId matches the ad. Last,
 * it tells AdCacheManager about the impression.
 */
package com.kwad.components.core.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.core.cache.AdCacheDbManager;
import com.kwad.components.core.cache.AdCacheManager;
import com.kwad.sdk.components.ComponentsManager;
import com.kwad.sdk.components.DevelopMangerComponents;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.report.ReportData;
import com.kwad.sdk.core.report.ReportHelper;
import com.kwad.sdk.core.response.helper.AdInfoHelper;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.AsyncExecutor;

/**
 *  广告事件帮助类
 */
public class AdEventHelper {

  /**
   * 全局的单例对象
   */
  private static volatile AdEventHelper sInstance;

  /**
   * 单例构造器
   */
  private AdEventHelper() {
  }

  /**
   * 获取单例实例
   */
  @NonNull
  public static AdEventHelper getInstance() {
    if (sInstance == null) {
      synchronized (AdEventHelper.class) {
        // The second null check inside the lock stops two threads that both passed the first check
        // from each creating an instance; the volatile field makes the finished object visible to
        // other threads.
        if (sInstance == null) {
          sInstance = new AdEventHelper();
        }
      }
    }
    return sInstance;
  }

  /**
   * 处理广告上报曝光
   */
  public final void reportImpression(AdTemplate adTemplate, @Nullable ReportData reportData) {
    // This only writes a debug log when the develop-manager component is registered, and it has no
    // effect on reporting.
    if (ComponentsManager.get(DevelopMangerComponents.class) != null) {
      Logger.d("AdEventHelper", "processAdImpress notImpression: false");
    }
    ReportHelper.reportAdImpression(adTemplate, reportData);
    // The database delete runs on AsyncExecutor, so the caller does not wait for disk work.
    AsyncExecutor.execute(new Runnable() {
      @Override
      public final void run() {
        // 曝光后从本地缓存中删除该创意
        AdCacheDbManager cacheDbManager = AdCacheDbManager.getInstance();
        if (cacheDbManager != null) {
          // The creative id is passed as a string bound to the creativeId=? placeholder.
          long creativeId = AdInfoHelper.getCreativeId(adTemplate);
          try {
            Logger.d("AdCacheDBManager",
                "deleteCachedAdByCreativeId result: "
                    .concat(String.valueOf(cacheDbManager.database.delete("ksad_ad_cache", "creativeId=?",
                        new String[]{String.valueOf(creativeId)}))));
          } catch (Exception e) {
            // A failed delete is only logged, so it cannot disturb reporting or the caller.
            Logger.printStackTrace(e);
          }
        }
      }
    });
    // This runs as soon as the delete is scheduled, so it may finish before the cached row is
    // gone.
    AdCacheManager.getInstance().onAdImpression(adTemplate);
  }
}
