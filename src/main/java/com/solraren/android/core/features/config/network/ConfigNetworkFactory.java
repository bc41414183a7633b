/*
 * Builds configuration downloaders and loaders that share the one HttpConnection held by the
 * factory, while each gets its own new BackoffCalculator. The no-argument constructor creates that
 * connection, and the other constructor accepts one passed in. createConfigLoader passes its path
 * and callback straight to the ConfigLoader constructor.
 */
package com.solraren.android.core.features.config.network;

import androidx.annotation.NonNull;

import com.solraren.android.core.features.config.SdkConfiguration;
import com.solraren.android.core.utils.BackoffCalculator;

import annotations.ScrollerApi;

import http.HttpConnection;

public class ConfigNetworkFactory {
    @NonNull
    public final HttpConnection httpClient;

    public ConfigNetworkFactory() {
        httpClient = new HttpConnection();
    }

    @NonNull
    public ConfigurationDownloader createDownloader(SdkConfiguration configuration) {
        return new ConfigurationDownloader(configuration, httpClient, new BackoffCalculator());
    }

    @NonNull
    public ConfigLoader createConfigLoader(String path,
                                           SdkConfiguration configuration,
                                           ConfigLoader.Callback callback) {
        return new ConfigLoader(path, configuration, callback, httpClient, new BackoffCalculator());
    }

    @ScrollerApi
    public ConfigNetworkFactory(HttpConnection httpConnection) {
        this.httpClient = httpConnection;
    }
}
