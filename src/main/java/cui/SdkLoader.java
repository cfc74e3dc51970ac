/*
 * Loads and initializes a class by its name through Class.forName.
 */
package cui;

public final class SdkLoader {
    private SdkLoader() {
    }

    public static Class<?> findClass(String name) throws ClassNotFoundException {
        return Class.forName(name);
    }
}
