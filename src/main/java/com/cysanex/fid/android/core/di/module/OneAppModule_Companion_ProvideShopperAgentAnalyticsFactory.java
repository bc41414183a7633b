/*
 * Binds the ShopperAgentAnalytics interface to ShopperAgentAnalyticsImpl. get() resolves an
 * implementation from implProvider, passes it through
 * OneAppModule.Companion.provideShopperAgentAnalytics, and returns that result as the interface
 * type. Injection sites that ask for the interface receive whatever the module method returns for
 * that implementation.
 */
package com.cysanex.fid.android.core.di.module;

import com.cysanex.fid.android.shared.shopperagent.analytics.ShopperAgentAnalytics;
import com.cysanex.fid.android.shared.shopperagent.analytics.ShopperAgentAnalyticsImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OneAppModule_Companion_ProvideShopperAgentAnalyticsFactory implements Factory<ShopperAgentAnalytics> {
  private final Provider<ShopperAgentAnalyticsImpl> implProvider;

  public OneAppModule_Companion_ProvideShopperAgentAnalyticsFactory(
      Provider<ShopperAgentAnalyticsImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public ShopperAgentAnalytics get() {
    return provideShopperAgentAnalytics(implProvider.get());
  }

  public static OneAppModule_Companion_ProvideShopperAgentAnalyticsFactory create(
      Provider<ShopperAgentAnalyticsImpl> implProvider) {
    return new OneAppModule_Companion_ProvideShopperAgentAnalyticsFactory(implProvider);
  }

  /**
   * Static, so the component can call it with an already resolved implementation. A null return
   * becomes a NullPointerException.
   */
  public static ShopperAgentAnalytics provideShopperAgentAnalytics(
      ShopperAgentAnalyticsImpl impl) {
    return Preconditions.checkNotNullFromProvides(OneAppModule.Companion.provideShopperAgentAnalytics(impl));
  }
}
