/*
 * Answers every value request with false, whatever the arguments.
 */
package ms.bz.bd.c;

final class FlagProvider extends ValueProviders.Provider {
    public FlagProvider() {}

    public Object getValue(int type, long value, String key, Object extra) throws Throwable {
        return Boolean.FALSE;
    }
}
