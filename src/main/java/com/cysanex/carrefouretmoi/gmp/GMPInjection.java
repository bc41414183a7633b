/*
 * Holds one process-wide GmpManager; init must run before getGMPManager returns non-null, and each
 * init replaces it.
 */
package com.cysanex.carrefouretmoi.gmp;

import android.content.Context;

/**
 * GMP Dependency Injection
 */

public class GMPInjection {

    private static GmpManager sInstance;


    public static void init(Context ctx){
        sInstance = new GmpManager(ctx);
    }

    public static synchronized GmpManager getGMPManager() {
        return sInstance;
    }

}
