package com.cysanex.mobile.android.fidelity.manager.impl;

import android.content.Context;

import com.cysanex.mobile.android.fidelity.dao.FIDDAOManager;
import com.cysanex.mobile.android.fidelity.manager.FIDManager;

/**
 * Implémentation de l'interface {@link FIDManager}.
 */
public class FIDManagerImpl extends FIDDAOManager {

    /**
     * Crée une nouvelle instance de {@link FIDManager} avec la configuration fournie en paramètres.
     * 
     * @return le {@link FIDManager} créé
     */
    public static FIDManager init(Context ctx, String url, long delayOfValidity) {
        // The constructor is private, so this factory is the only way to build one, typed as
        // FIDManager.
        return new FIDManagerImpl(ctx, url, delayOfValidity);
    }

    /**
     * The class constructor given the given application context.
     * 
     * @param ctx
     *            the application context
     * @param url
     *            the url of the server.
     * @param delayOfValidity
     *            the delay of validity
     */
    private FIDManagerImpl(Context ctx, String url, long delayOfValidity) {
        // All behaviour comes from FIDDAOManager; this class only adds the factory.
        super(ctx, url, delayOfValidity);
    }
}
