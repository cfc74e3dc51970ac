package ms.bz.bd.c;

final class h4 extends d2.a {
    public h4() {}

    public Object OooO0O0(int type, long value, String key, Object extra) throws Throwable {
        return Boolean.FALSE;
    }
}
