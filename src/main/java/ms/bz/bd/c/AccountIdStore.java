/*
 * Reads values from the user data of one held account through AccountManager, using the
 * application context so no shorter-lived context is kept.
 */
package ms.bz.bd.c;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

/** Device ids kept in the user data of the synced account of the config's type. */
final class AccountIdStore extends IdStore {
    private final Context context;
    private final String accountType;
    private volatile Account account;

    AccountIdStore(Context context, String accountType) {
        this.context = context.getApplicationContext();
        this.accountType = accountType;
    }

    void setAccount(Account account) {
        // A non-null account of another type is ignored and the old account kept, while null
        // clears it.
        if (account == null || account.type.equals(accountType)) {
            this.account = account;
        }
    }

    @Override
    String readValue(String key) {
        // Copied into a local so that a clearing setAccount between the check and the read cannot
        // cause a null dereference.
        Account current = account;
        return current == null ? null : AccountManager.get(context).getUserData(current, key);
    }
}
