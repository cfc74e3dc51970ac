/*
 * Looks up SDK services by their interface class in one shared map; getContext reads the
 * SdkInfoService entry.
 */
package com.kwad.sdk.service;

import android.content.Context;

import com.kwad.sdk.service.api.SdkInfoService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The SDK's services, registered by the SDK's init. */
public final class ServiceProvider {
    private ServiceProvider() {
    }

    /** The SDK's context, or null before the SDK is initialised. */
    public static Context getContext() {
        SdkInfoService info = ServiceProviderDelegate.INSTANCE.get(SdkInfoService.class);
        return info == null ? null : info.getContext();
    }

    public enum ServiceProviderDelegate {
        INSTANCE;

        /**
         * ConcurrentHashMap lets threads register and look up services without locking. It rejects
         * null keys and values with NullPointerException.
         */
        private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

        public <T> T get(Class<T> type) {
            // Returns null when nothing is registered for the type, because casting null gives
            // null.
            return type.cast(services.get(type));
        }

        public <T> void put(Class<T> type, T service) {
            services.put(type, service);
        }
    }
}
