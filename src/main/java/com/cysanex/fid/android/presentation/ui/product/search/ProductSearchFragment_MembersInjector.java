/*
 * Fills six injected fields of a ProductSearchFragment, one per provider: analytics, environment,
 * preferences storage, navigator, shopper agent analytics and voice-to-text listener.
 * injectMembers calls get() on each provider in that order and passes each result to a static
 * setter that assigns the field directly. The static setters can also be called one at a time to
 * set a single field without building an injector.
 */
package com.cysanex.fid.android.presentation.ui.product.search;

import com.cysanex.fid.android.core.datastore.AppPreferencesStorage;
import com.cysanex.fid.android.presentation.viewmodels.product.search.ProductSearchAnalytics;
import com.cysanex.fid.android.shared.navigation.Navigator;
import com.cysanex.fid.android.shared.shopperagent.analytics.ShopperAgentAnalytics;
import com.cysanex.fid.android.shared.shopperagent.presentation.component.voicetotext.VoiceToTextListener;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class ProductSearchFragment_MembersInjector implements MembersInjector<ProductSearchFragment> {
  /**
   * Providers are stored rather than values, so each injectMembers call pulls results from get()
   * at that moment.
   */
  private final Provider<ProductSearchAnalytics> analyticsProvider;

  private final Provider<AppEnvironment> environmentProvider;

  private final Provider<AppPreferencesStorage> appPreferencesStorageProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ShopperAgentAnalytics> shopperAgentAnalyticsProvider;

  private final Provider<VoiceToTextListener> voiceToTextListenerProvider;

  /**
   * Only stores the six providers; no get() happens until injectMembers runs.
   */
  public ProductSearchFragment_MembersInjector(Provider<ProductSearchAnalytics> analyticsProvider,
      Provider<AppEnvironment> environmentProvider,
      Provider<AppPreferencesStorage> appPreferencesStorageProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ShopperAgentAnalytics> shopperAgentAnalyticsProvider,
      Provider<VoiceToTextListener> voiceToTextListenerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.environmentProvider = environmentProvider;
    this.appPreferencesStorageProvider = appPreferencesStorageProvider;
    this.navigatorProvider = navigatorProvider;
    this.shopperAgentAnalyticsProvider = shopperAgentAnalyticsProvider;
    this.voiceToTextListenerProvider = voiceToTextListenerProvider;
  }

  /**
   * Static factory taking the same six providers in the same order as the constructor.
   */
  public static MembersInjector<ProductSearchFragment> create(
      Provider<ProductSearchAnalytics> analyticsProvider,
      Provider<AppEnvironment> environmentProvider,
      Provider<AppPreferencesStorage> appPreferencesStorageProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ShopperAgentAnalytics> shopperAgentAnalyticsProvider,
      Provider<VoiceToTextListener> voiceToTextListenerProvider) {
    return new ProductSearchFragment_MembersInjector(analyticsProvider, environmentProvider, appPreferencesStorageProvider, navigatorProvider, shopperAgentAnalyticsProvider, voiceToTextListenerProvider);
  }

  @Override
  public void injectMembers(ProductSearchFragment instance) {
    // Fields are set in declaration order; if a provider's get() throws, the fields after it stay
    // unset.
    injectAnalytics(instance, analyticsProvider.get());
    injectEnvironment(instance, environmentProvider.get());
    injectAppPreferencesStorage(instance, appPreferencesStorageProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectShopperAgentAnalytics(instance, shopperAgentAnalyticsProvider.get());
    injectVoiceToTextListener(instance, voiceToTextListenerProvider.get());
  }

  /**
   * The annotation records the exact field each setter writes.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.product.search.ProductSearchFragment.analytics")
  public static void injectAnalytics(ProductSearchFragment instance,
      ProductSearchAnalytics analytics) {
    // Direct assignment, so the field must be non-private and visible from this package; a null
    // argument is stored as is.
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.product.search.ProductSearchFragment.environment")
  public static void injectEnvironment(ProductSearchFragment instance, AppEnvironment environment) {
    instance.environment = environment;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.product.search.ProductSearchFragment.appPreferencesStorage")
  public static void injectAppPreferencesStorage(ProductSearchFragment instance,
      AppPreferencesStorage appPreferencesStorage) {
    instance.appPreferencesStorage = appPreferencesStorage;
  }

  /**
   * Same pattern as the other setters: one field, written without checks.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.product.search.ProductSearchFragment.navigator")
  public static void injectNavigator(ProductSearchFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.product.search.ProductSearchFragment.shopperAgentAnalytics")
  public static void injectShopperAgentAnalytics(ProductSearchFragment instance,
      ShopperAgentAnalytics shopperAgentAnalytics) {
    instance.shopperAgentAnalytics = shopperAgentAnalytics;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.product.search.ProductSearchFragment.voiceToTextListener")
  public static void injectVoiceToTextListener(ProductSearchFragment instance,
      VoiceToTextListener voiceToTextListener) {
    // Last of the six fields written by injectMembers.
    instance.voiceToTextListener = voiceToTextListener;
  }
}
