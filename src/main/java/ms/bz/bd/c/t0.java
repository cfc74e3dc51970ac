package ms.bz.bd.c;

import android.accounts.Account;

/** Device ids: the device id, the openudid, the clientudid, and the account they are synced to. */
interface t0 {
    String a();

    String a(boolean flag);

    String b();

    void OooO00o(Account account);
}
