package ms.bz.bd.c;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands each value request to the provider registered for its type.
 */
final class d2 {
    static final int APP_VERSION = 1;
    static final int FLAG = 2;
    static final int PACKAGE = 3;
    static final int DISPLAY = 4;

    private static final Map<Integer, a> providers = new HashMap<>();

    static {
        providers.put(APP_VERSION, new g3());
        providers.put(FLAG, new h4());
        providers.put(PACKAGE, new m4());
        providers.put(DISPLAY, new t3());
    }

    private d2() {
    }

    /** The answer of the provider for the type, or null when none is registered for it. */
    static Object OooO00o(int type, long value, String key, Object extra) throws Throwable {
        a provider = providers.get(type);
        return provider == null ? null : provider.OooO0O0(type, value, key, extra);
    }

    abstract static class a {
        public abstract Object OooO0O0(int type, long value, String key, Object extra) throws Throwable;
    }
}
