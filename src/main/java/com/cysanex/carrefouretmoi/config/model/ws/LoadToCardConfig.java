/*
 * Gson maps the loadToCardStoresEligible list and the activateLoadToCardForAllStore flag into
 * these fields, and the accessors pass them through unchanged.
 */
package com.cysanex.carrefouretmoi.config.model.ws;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoadToCardConfig
{
    /**
     * Null, not empty, when the key is missing, so callers should check before iterating.
     */
    @SerializedName("loadToCardStoresEligible")
    private List<LoadToCardStore> loadToCardStoreList;

    /**
     * Defaults to false when absent.
     */
    @SerializedName("activateLoadToCardForAllStore")
    private boolean activateLoadToCardForAllStore;

    public boolean isActivateLoadToCardForAllStore()
    {
        return activateLoadToCardForAllStore;
    }

    public void setActivateLoadToCardForAllStore(boolean activateLoadToCardForAllStore)
    {
        this.activateLoadToCardForAllStore = activateLoadToCardForAllStore;
    }

    public List<LoadToCardStore> getLoadToCardStoreList()
    {
        return loadToCardStoreList;
    }

    public void setLoadToCardStoreList(List<LoadToCardStore> loadToCardStoreList)
    {
        this.loadToCardStoreList = loadToCardStoreList;
    }



}
