/*
 * Maps a material's address to a file in a folder under the app's cache directory. It only builds
 * the path; it neither creates the folder nor checks that the file exists. One shared instance
 * lives in Holder.
 */
package com.kwad.sdk.core.diskcache.helper;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.service.ServiceProvider;

import java.io.File;

/** Where the SDK keeps downloaded materials: one file an address, in its cache folder. */
public class DiskCacheHelper {

    /** The file for the address, or null without an address or before the SDK is initialised. */
    public File getFile(String url) {
        Context context = ServiceProvider.getContext();
        if (TextUtils.isEmpty(url) || context == null) {
            return null;
        }
        // The name is the unsigned hex of the address's hash, so a hash of -1 gives "ffffffff".
        return new File(new File(context.getCacheDir(), "ksad_material"), Integer.toHexString(url.hashCode()));
    }

    public static final class Holder {
        public static final DiskCacheHelper INSTANCE = new DiskCacheHelper();

        private Holder() {
        }
    }
}
