/*
 * Reads a key from this store and falls back to the next store in the chain when the value is null
 * or empty.
 */
package ms.bz.bd.c;

/**
 * A store of device ids; a store that has no value for a key asks the one chained behind it.
 */
abstract class IdStore {
    private IdStore next;

    void setNext(AccountIdStore next) {
        this.next = next;
    }

    String getValue(String key, String defaultValue) {
        String value = readValue(key);
        if ((value == null || value.isEmpty()) && next != null) {
            // The next store is asked with a null default, so only the first store applies the
            // caller's default.
            value = next.getValue(key, null);
        }
        return value == null || value.isEmpty() ? defaultValue : value;
    }

    abstract String readValue(String key);
}
