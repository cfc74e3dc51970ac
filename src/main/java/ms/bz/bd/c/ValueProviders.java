/*
 * Maps four integer types to providers and hands each request's arguments, unchanged, to the
 * matching provider. The map is written only in the static initializer, so every later lookup sees
 * all four entries.
 */
package ms.bz.bd.c;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands each value request to the provider registered for its type.
 */
final class ValueProviders {
    static final int APP_VERSION = 1;
    static final int FLAG = 2;
    static final int PACKAGE = 3;
    static final int DISPLAY = 4;

    private static final Map<Integer, Provider> providers = new HashMap<>();

    static {
        providers.put(APP_VERSION, new AppVersionProvider());
        providers.put(FLAG, new FlagProvider());
        providers.put(PACKAGE, new PackageNameProvider());
        providers.put(DISPLAY, new DensityDpiProvider());
    }

    private ValueProviders() {
    }

    /** The answer of the provider for the type, or null when none is registered for it. */
    static Object getValue(int type, long value, String key, Object extra) throws Throwable {
        Provider provider = providers.get(type);
        // An unregistered type, such as 0 or 5, gives null. Any exception a provider throws passes
        // through to the caller.
        return provider == null ? null : provider.getValue(type, value, key, extra);
    }

    abstract static class Provider {
        public abstract Object getValue(int type, long value, String key, Object extra) throws Throwable;
    }
}
