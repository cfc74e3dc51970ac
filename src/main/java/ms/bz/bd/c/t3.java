package ms.bz.bd.c;

import android.content.Context;

final class t3 extends d2.a {
    public t3() {}

    public Object OooO0O0(int type, long value, String key, Object extra) throws Throwable {
        Context context = c2.OooO00o().OooO0OO();
        return n5.OooO00o(context).OooO0OO();
    }
}
