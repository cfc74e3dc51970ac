/*
 * resolve and decode both return their argument unchanged, so either name gives the same result.
 */
package cui;

/**
 * Hidden-string stand-in: hands back the string it is given, under both of its names.
 */
public final class StringResolver {
    private StringResolver() {
    }

    public static String resolve(String value) {
        return value;
    }

    public static String decode(String value) {
        return value;
    }
}
