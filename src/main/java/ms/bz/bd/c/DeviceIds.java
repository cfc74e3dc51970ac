/*
 * The device-id operations that SdkContext hands out and DeviceIdManager implements.
 */
package ms.bz.bd.c;

import android.accounts.Account;

/** Device ids: the device id, the openudid, the clientudid, and the account they are synced to. */
interface DeviceIds {
    String getDeviceId();

    String getOpenUdid(boolean flag);

    String getClientUdid();

    void updateAccount(Account account);
}
