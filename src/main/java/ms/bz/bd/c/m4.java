package ms.bz.bd.c;

import android.content.Context;

final class m4 extends d2.a {
    public m4() {}

    public Object OooO0O0(int type, long value, String key, Object extra) throws Throwable {
        Context context = c2.OooO00o().OooO0OO();
        return m5.OooO00o(context);
    }
}
