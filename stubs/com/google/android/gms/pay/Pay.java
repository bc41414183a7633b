// Stand-in for Google Pay's entry point (com.google.android.gms:play-services-pay, not served here):
// hands out the PayClient stand-in, which keeps the passes it is given and reaches no wallet.
package com.google.android.gms.pay;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Pay {
    /** The status the Pay API gives where no wallet can take passes. */
    private static final int NOT_ELIGIBLE = 2;

    private static final List<String> keptPasses = Collections.synchronizedList(new ArrayList<>());

    private Pay() {
    }

    public static PayClient getClient(Context context) {
        return new PayClient() {
            @Override
            public Task<Integer> getPayApiAvailabilityStatus(int requestType) {
                return Tasks.forResult(NOT_ELIGIBLE);
            }

            @Override
            public void savePassesJwt(String jwt, android.app.Activity activity, int requestCode) {
                keptPasses.add(jwt);
            }
        };
    }
}
