package com.cysanex.carrefouretmoi.config.model;

/**
 * Configuration of external Url of app
 */
public interface ConfigConfiguration
{
    /**
     * These getters supply the external addresses each configuration is fetched from.
     */
    String getConfigUrl();

    String getNeedProductUrl();

    String getLoadToCardConfigUrl();
}
