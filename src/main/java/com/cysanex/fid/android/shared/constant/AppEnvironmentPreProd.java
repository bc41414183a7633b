/*
 * Gives the pre-production environment its backend base URLs: each getter appends a fixed path to
 * the gateway base of the preprod value model, read again on every call. The paths match the
 * default and SINT environments exactly; only the model differs. The shopper agent URL is chained
 * off the products management URL.
 */
package com.cysanex.fid.android.shared.constant;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class AppEnvironmentPreProd implements AppEnvironmentDefinition {
    public static final int $stable;
    @NotNull
    public static final AppEnvironmentPreProd INSTANCE;

    /**
     * Private so the static INSTANCE is the only object of this class.
     */
    private AppEnvironmentPreProd() {
    }

    @NotNull
    @Override
    public AppEnvironmentValueModel getModel() {
        // Every URL getter here goes through this, so they all follow the preprod model's gateway
        // base.
        return AppEnvironmentConstantsKt.getAPP_ENV_PREPROD();
    }

    @NotNull
    @Override
    public String getBffProductsManagementBaseUrl() {
        // No separator is added, so the base must end in a slash: a base of "P/" gives
        // "P/retail/v1/products-management/".
        return this.getModel().getApiGatewayBaseUrl() + "retail/v1/products-management/";
    }

    @NotNull
    @Override
    public String getBffProductsManagementV2BaseUrl() {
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
        // Ends at the "stores/" collection, so callers append a store path directly.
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
        // A base of "P/" gives "P/retail/v1/products-management/agent-shopper/".
        return this.getBffProductsManagementBaseUrl() + "agent-shopper/";
    }

    static {
        // The only instance, created when the class is first initialised.
        INSTANCE = new AppEnvironmentPreProd();
        $stable = 0;
    }
}
