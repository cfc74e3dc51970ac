/*
 * Returns the string it is given, unchanged.
 */
package util;

/**
 * Hidden-string stand-in: hands back the string it is given.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String value) {
        return value;
    }
}
