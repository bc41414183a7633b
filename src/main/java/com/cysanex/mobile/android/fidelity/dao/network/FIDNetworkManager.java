package com.cysanex.mobile.android.fidelity.dao.network;

import android.content.Context;

import com.cysanex.companion.dao.convertigo.ConvertigoService;
import com.cysanex.companion.dao.convertigo.networkservice.VolleyNetworkService;

/**
 * Each instance is bound to the URL given at construction through a new Volley service.
 */
public class FIDNetworkManager extends ConvertigoService {

    /**
     * Creates a new {@link FIDNetworkManager} based on the {@link VolleyNetworkService}.
     *
     * Gestionnaire réseau du module Fidelité.
     */
    public FIDNetworkManager(Context ctx, String fidUrl) {
        super(new VolleyNetworkService(ctx, fidUrl, true));
    }
}
