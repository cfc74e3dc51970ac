/*
 * Answers a value request with the app's versionCode as a string, read through the package manager
 * of the context that SdkContext holds.
 */
package ms.bz.bd.c;

import android.content.Context;

final class AppVersionProvider extends ValueProviders.Provider {
    // 返回当前应用的 versionCode 字符串，获取失败时为 "-1"
    public Object getValue(int type, long value, String key, Object extra) throws Throwable {
        Context context = SdkContext.getInstance().getContext();
        int versionCode = -1;
        try {
            // Any failure here, including a null context before SdkContext has one, is swallowed
            // and leaves versionCode at -1, so the answer is "-1".
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Throwable e) {
            // 忽略异常
        }
        String result = (String) m2.a(16777217, 0, 0L, "c9888e",
                new byte[]{});

        return String.valueOf(versionCode);
    }

    public AppVersionProvider() {}
}
