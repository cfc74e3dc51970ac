package ms.bz.bd.c;

/**
 * A store of device ids; a store that has no value for a key asks the one chained behind it.
 */
abstract class b1 {
    private b1 next;

    void OooO0OO(z0 next) {
        this.next = next;
    }

    String OooO0oO(String key, String defaultValue) {
        String value = OooO0o0(key);
        if ((value == null || value.isEmpty()) && next != null) {
            value = next.OooO0oO(key, null);
        }
        return value == null || value.isEmpty() ? defaultValue : value;
    }

    abstract String OooO0o0(String key);
}
