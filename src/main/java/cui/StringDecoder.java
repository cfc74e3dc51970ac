/*
 * resolve returns its argument unchanged, and null stays null.
 */
package cui;

/**
 * Hidden-string stand-in: hands back the string it is given.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String resolve(String value) {
        return value;
    }
}
