/*
 * Gives the SINT environment its backend base URLs by appending fixed versioned paths to the
 * gateway base of the SINT value model, fetched again on every call. The paths are identical to
 * the other two environments, so a new service path must be added to all three classes. The
 * shopper agent URL depends on the products management URL.
 */
package com.cysanex.fid.android.shared.constant;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class AppEnvironmentSint implements AppEnvironmentDefinition {
    public static final int $stable;
    @NotNull
    public static final AppEnvironmentSint INSTANCE;

    /**
     * Private so the static INSTANCE is the only object of this class.
     */
    private AppEnvironmentSint() {
    }

    @NotNull
    @Override
    public AppEnvironmentValueModel getModel() {
        // The sole source of the gateway base used by every getter in this class.
        return AppEnvironmentConstantsKt.getAPP_ENV_SINT();
    }

    @NotNull
    @Override
    public String getBffProductsManagementBaseUrl() {
        // Plain concatenation: a base of "S/" gives "S/retail/v1/products-management/".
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
        // Ends at the "stores/" collection instead of the service root, so callers append a store
        // path directly.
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
        // Chained, so a base of "S/" gives "S/retail/v1/products-management/agent-shopper/".
        return this.getBffProductsManagementBaseUrl() + "agent-shopper/";
    }

    static {
        // The only instance, created when the class is first initialised.
        INSTANCE = new AppEnvironmentSint();
        $stable = 0;
    }
}
