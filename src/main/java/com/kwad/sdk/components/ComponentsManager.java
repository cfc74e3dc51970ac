/*
 * A process-wide registry keyed by class. The concurrent map lets components register and be
 * looked up from different threads, and a later register for a type replaces the earlier
 * component.
 */
package com.kwad.sdk.components;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The SDK's optional components, by type; a component that is not registered is null. */
public class ComponentsManager {
    private static final Map<Class<?>, Object> components = new ConcurrentHashMap<>();

    private ComponentsManager() {
    }

    public static <T> T get(Class<T> type) {
        return type.cast(components.get(type));
    }

    public static <T> void register(Class<T> type, T component) {
        components.put(type, component);
    }
}
