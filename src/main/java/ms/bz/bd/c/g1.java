package ms.bz.bd.c;

import android.accounts.Account;

/**
 * Device-id config: the local suffix, the preferences that keep the device id, the account type
 * that syncs it, and the account.
 */
final class g1 {
    private final boolean local;
    private final String preferencesName;
    private final String accountType;
    private Account account;

    g1(boolean local, String preferencesName, String accountType, Account account) {
        this.local = local;
        this.preferencesName = preferencesName;
        this.accountType = accountType;
        this.account = account;
    }

    boolean OooOO0o() {
        return local;
    }

    String OooO() {
        return preferencesName;
    }

    String OooOO0O() {
        return accountType;
    }

    /** Turns account sync off: no account is handed on. */
    void OooOOO0() {
        account = null;
    }

    Account OooO00o() {
        return account;
    }
}
