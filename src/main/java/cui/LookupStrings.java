/*
 * Returns its argument unchanged, null included, with no lookup at all.
 */
package cui;

/**
 * Hidden-string stand-in: hands back the string it is given.
 */
public final class LookupStrings {
    private LookupStrings() {
    }

    public static String lookup(String value) {
        return value;
    }
}
