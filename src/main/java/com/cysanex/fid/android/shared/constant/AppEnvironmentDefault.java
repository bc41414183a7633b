/*
 * Gives the default environment its backend base URLs by appending a fixed versioned service path
 * to the API gateway base held by the default value model. Nothing is cached: each getter calls
 * getModel again, so every URL reflects what the model returns at that moment. Each path ends in a
 * slash, so callers can append relative endpoints. The shopper agent URL is chained off the
 * products management URL, so editing that path moves both.
 */
package com.cysanex.fid.android.shared.constant;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/**
 * Singleton for the default environment. Every URL is built on the gateway base of the model that
 * AppEnvironmentConstantsKt gives when it is read.
 */
@StabilityInferred(parameters = 1)
public final class AppEnvironmentDefault implements AppEnvironmentDefinition {
    /**
     * Compose stability marker for this class, set to 0 in the static block below.
     */
    public static final int $stable;
    @NotNull
    public static final AppEnvironmentDefault INSTANCE;

    /**
     * Private so the static INSTANCE is the only object of this class.
     */
    private AppEnvironmentDefault() {
    }

    @NotNull
    @Override
    public AppEnvironmentValueModel getModel() {
        return AppEnvironmentConstantsKt.getAPP_ENV_DEFAULT();
    }

    @NotNull
    @Override
    public String getBffProductsManagementBaseUrl() {
        // Plain concatenation with no separator, so the gateway base must end in a slash; a base
        // of "B/" gives "B/retail/v1/products-management/".
        return this.getModel().getApiGatewayBaseUrl() + "retail/v1/products-management/";
    }

    @NotNull
    @Override
    public String getBffProductsManagementV2BaseUrl() {
        // Same service as the v1 getter above; only the version segment differs.
        return this.getModel().getApiGatewayBaseUrl() + "retail/v2/products-management/";
    }

    @NotNull
    @Override
    public String getBffSelfScanningBaseUrl() {
        return this.getModel().getApiGatewayBaseUrl() + "retail/v1/self-scanning-management/";
    }

    @NotNull
    @Override
    public String getBffUtilitiesManagementBaseUrl() {
        return this.getModel().getApiGatewayBaseUrl() + "retail/v1/utilities-management/";
    }

    @NotNull
    @Override
    public String getBffStoresManagementBaseUrl() {
        // Unlike the other getters, this stops at the "stores/" collection rather than the service
        // root, so callers append a store path directly.
        return this.getModel().getApiGatewayBaseUrl() + "retail/v1/stores-management/stores/";
    }

    @NotNull
    @Override
    public String getBffCustomersOtpManagementBaseUrl() {
        return this.getModel().getApiGatewayBaseUrl() + "retail/v1/customers-otp-management/";
    }

    @NotNull
    @Override
    public String getBffCustomersManagementApi() {
        // Despite the "Api" suffix, this returns a slash-terminated base URL like the other
        // getters.
        return this.getModel().getApiGatewayBaseUrl() + "retail/v1/customers-management/";
    }

    @NotNull
    @Override
    public String getBffAddressManagementBaseUrl() {
        return this.getModel().getApiGatewayBaseUrl() + "retail/v1/address-management/";
    }

    @NotNull
    @Override
    public String getBffStoreProductManagementBaseUrl() {
        return this.getModel().getApiGatewayBaseUrl() + "retail/v1/store-product-management/";
    }

    @NotNull
    @Override
    public String getBffShopperAgentBaseUrl() {
        // Built on the products management URL rather than the gateway, so a base "B/" yields
        // "B/retail/v1/products-management/agent-shopper/".
        return this.getBffProductsManagementBaseUrl() + "agent-shopper/";
    }

    static {
        INSTANCE = new AppEnvironmentDefault();
        $stable = 0;
    }
}
