/*
 * Holds the settings DeviceIdManager is built from. Every field is fixed except the account, which
 * disableAccountSync clears.
 */
package ms.bz.bd.c;

import android.accounts.Account;

/**
 * Device-id config: the local suffix, the preferences that keep the device id, the account type
 * that syncs it, and the account.
 */
final class DeviceIdConfig {
    private final boolean local;
    private final String preferencesName;
    private final String accountType;
    private Account account;

    DeviceIdConfig(boolean local, String preferencesName, String accountType, Account account) {
        this.local = local;
        this.preferencesName = preferencesName;
        this.accountType = accountType;
        this.account = account;
    }

    boolean isLocal() {
        return local;
    }

    String getPreferencesName() {
        return preferencesName;
    }

    String getAccountType() {
        return accountType;
    }

    /** Turns account sync off: no account is handed on. */
    void disableAccountSync() {
        // From here on getAccount returns null, so DeviceIdManager's constructor hands the account
        // store null.
        account = null;
    }

    Account getAccount() {
        return account;
    }
}
