// Stand-in for Google Pay's PayClient (com.google.android.gms:play-services-pay, not served here),
// a wallet service: there is no wallet on this device, so the Pay API answers that it is not
// available, and passes handed to it are kept, not saved to any wallet.
package com.google.android.gms.pay;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public interface PayClient {
    /** requestType 2 asks whether passes can be saved; 0 in the answer means available. */
    Task<Integer> getPayApiAvailabilityStatus(int requestType);

    void savePassesJwt(String jwt, Activity activity, int requestCode);
}
