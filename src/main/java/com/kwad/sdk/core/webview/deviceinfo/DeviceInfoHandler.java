/*
 * Answers the web page's "getDeviceInfo" bridge call by building a new snapshot of SDK, app,
 * display and device-identifier values and handing it to the callback's success path. The key
 * returned by getKey routes calls to this handler. The request parameters are never read, and no
 * state is kept between calls, so onDestroy has nothing to release. DeviceInfo is a plain holder
 * of public fields marked for JSON handling, and only buildDeviceInfo fills it.
 */
package com.kwad.sdk.core.webview.deviceinfo;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.base.util.DeviceUtils;
import com.kwad.sdk.components.ComponentsManager;
import com.kwad.sdk.components.DeviceInfoComponent;
import com.kwad.sdk.core.response.kwai.JsonParseable;
import com.kwad.sdk.core.webview.kwai.JsCallback;
import com.kwad.sdk.core.webview.kwai.BridgeHandler;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.SdkInfoService;
import com.kwad.sdk.utils.AppInfoUtils;
import com.kwad.sdk.utils.DeviceIdUtils;
import com.kwad.sdk.utils.DisplayUtils;
import com.kwad.sdk.utils.StorageUtils;
import com.kwad.sdk.utils.SystemInfoUtils;

public final class DeviceInfoHandler implements BridgeHandler {
    @Override
    @NonNull
    public final String getKey() {
        return "getDeviceInfo";
    }

    @Override
    public final void handleJsCall(String params, @NonNull JsCallback callback) {
        // A new DeviceInfo is built on every call rather than reused, and params plays no part in
        // the result.
        callback.onSuccess(DeviceInfo.buildDeviceInfo());
    }

    @Override
    public final void onDestroy() {
    }

    /**
     * Any field that buildDeviceInfo does not set keeps its Java default. In practice that applies
     * only to extraId, which can stay null.
     */
    @KsJson
    public static final class DeviceInfo extends JsonParseable {
        public String apiVersion;
        public int apiVersionCode;
        public String appId;
        public String appName;
        public String appVersion;
        public int dp50Px;
        public int dpi;
        public String extraId;
        public String extraInfo;
        public boolean isExternal;
        public String kitVersion;
        public String language;
        public String locale;
        public int osType;
        public String sdkVersion;
        public int sdkVersionCode;
        public int platformType;
        public String displayDensity;
        public String manufacturer;
        public String model;
        public String osName;
        public String osVersion;
        public int sdkInt;
        public String deviceId;
        public int screenWidth;
        public int screenHeight;
        public String imei;
        public String oaid;
        public String meid;
        public String iccid;
        public String uuid;

        /**
         * Pulls values from the SdkInfoService held by the delegate, from an optional
         * DeviceInfoComponent, and from static utility classes. One context, taken from the
         * service, is reused for every lookup that needs a context.
         */
        public static DeviceInfo buildDeviceInfo() {
            Class<SdkInfoService> serviceClass = SdkInfoService.class;
            DeviceInfo deviceInfo = new DeviceInfo();
            deviceInfo.sdkVersion = "3.3.31";
            deviceInfo.sdkVersionCode = 3033100;
            deviceInfo.kitVersion = "4.0.3.1";
            ServiceProvider.ServiceProviderDelegate delegate = ServiceProvider.ServiceProviderDelegate.INSTANCE;
            // The service is looked up again through the same delegate for each field instead of
            // being kept in a local variable.
            deviceInfo.apiVersion = delegate.get(serviceClass).getApiVersion();
            deviceInfo.apiVersionCode = delegate.get(serviceClass).getApiVersionCode();
            deviceInfo.platformType = 2;
            // The version, density, screen size, identifier and dpi lookups below all need this
            // context, so it must be fetched before them.
            Context context = delegate.get(serviceClass).getContext();
            deviceInfo.appVersion = AppInfoUtils.getAppVersion(context);
            deviceInfo.appName = delegate.get(serviceClass).getAppName();
            deviceInfo.appId = delegate.get(serviceClass).getAppId();
            // extraInfo is always sent as empty text, never null.
            deviceInfo.extraInfo = "";
            deviceInfo.uuid = StorageUtils.getUuid();
            DeviceInfoComponent component = ComponentsManager.get(DeviceInfoComponent.class);
            // The component is optional. When it is not registered, extraId stays null in the
            // payload.
            if (component != null) {
                deviceInfo.extraId = component.getExtraId();
            }
            // The float density is sent as text, so 2.75 becomes "2.75".
            deviceInfo.displayDensity = String.valueOf(DisplayUtils.getDensity(context));
            deviceInfo.manufacturer = SystemInfoUtils.getManufacturer();
            deviceInfo.model = SystemInfoUtils.getModel();
            deviceInfo.osName = SystemInfoUtils.getOsName();
            // osType and platformType are fixed constants, not values read from the device.
            deviceInfo.osType = 1;
            deviceInfo.osVersion = SystemInfoUtils.getOsVersion();
            deviceInfo.sdkInt = SystemInfoUtils.getSdkInt();
            deviceInfo.language = SystemInfoUtils.getLanguage();
            deviceInfo.locale = SystemInfoUtils.getLocale();
            deviceInfo.isExternal = delegate.get(serviceClass).getIsExternal();
            deviceInfo.deviceId = DeviceIdUtils.getDeviceId();
            deviceInfo.screenWidth = SystemInfoUtils.getScreenWidth(context);
            deviceInfo.screenHeight = SystemInfoUtils.getScreenHeight(context);
            deviceInfo.imei = DeviceIdUtils.getImei(context);
            deviceInfo.oaid = DeviceIdUtils.getOaid();
            deviceInfo.meid = DeviceIdUtils.getMeid(context);
            deviceInfo.iccid = DeviceIdUtils.getIccid(context);
            deviceInfo.dpi = DeviceUtils.getDpi(context);
            // Pixel size of 50dp on this device
            deviceInfo.dp50Px = DeviceUtils.dip2px(context, 50.0f);
            return deviceInfo;
        }
    }
}
