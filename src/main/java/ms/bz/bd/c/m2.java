/*
 * Returns its value argument unchanged and ignores the others.
 */
package ms.bz.bd.c;

/** Hidden-string stand-in: hands back the string it is given. */
final class m2 {
    private m2() {
    }

    static Object a(int flags, int index, long seed, String value, byte[] extra) {
        return value;
    }
}
