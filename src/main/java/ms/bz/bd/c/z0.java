package ms.bz.bd.c;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

/** Device ids kept in the user data of the synced account of the config's type. */
final class z0 extends b1 {
    private final Context context;
    private final String accountType;
    private volatile Account account;

    z0(Context context, String accountType) {
        this.context = context.getApplicationContext();
        this.accountType = accountType;
    }

    void OooOO0o(Account account) {
        if (account == null || account.type.equals(accountType)) {
            this.account = account;
        }
    }

    @Override
    String OooO0o0(String key) {
        Account current = account;
        return current == null ? null : AccountManager.get(context).getUserData(current, key);
    }
}
