/*
 * Contract for an environment: a value model plus one base URL per backend service. In the three
 * implementations shown, each URL is the model's gateway base plus a service path, or a path
 * chained off another URL.
 */
package com.cysanex.fid.android.shared.constant;

import org.jetbrains.annotations.NotNull;

public interface AppEnvironmentDefinition {
    /**
     * Supplies the gateway base that the shown implementations build every URL below from.
     */
    @NotNull
    public AppEnvironmentValueModel getModel();

    @NotNull
    public String getBffProductsManagementBaseUrl();

    @NotNull
    public String getBffProductsManagementV2BaseUrl();

    @NotNull
    public String getBffSelfScanningBaseUrl();

    @NotNull
    public String getBffUtilitiesManagementBaseUrl();

    @NotNull
    public String getBffStoresManagementBaseUrl();

    @NotNull
    public String getBffCustomersOtpManagementBaseUrl();

    @NotNull
    public String getBffCustomersManagementApi();

    @NotNull
    public String getBffAddressManagementBaseUrl();

    @NotNull
    public String getBffStoreProductManagementBaseUrl();

    /**
     * The shown implementations derive this from getBffProductsManagementBaseUrl instead of the
     * gateway base.
     */
    @NotNull
    public String getBffShopperAgentBaseUrl();
}
