/*
 * Returns the given string unchanged.
 */
package util;

/**
 * Hidden-string stand-in: hands back the string it is given.
 */
public final class LookupStrings {
    private LookupStrings() {
    }

    public static String get(String value) {
        return value;
    }
}
