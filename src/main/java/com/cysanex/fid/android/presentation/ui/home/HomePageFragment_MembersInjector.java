/*
 * Sets the dependencies of a HomePageFragment from seven providers. The constructor, or create,
 * only stores the providers. injectMembers then pulls one value from each provider and writes it
 * straight into the matching fragment field through a static helper. The helpers can also be
 * called on their own to set a single field, and each is annotated with the qualified name of the
 * field it writes. No state besides the providers is kept, so one injector can serve many
 * fragments.
 */
package com.cysanex.fid.android.presentation.ui.home;

import analytics.AnalyticsTracker;

import com.cysanex.fid.android.catalogs.data.repositories.GraphArgsRegistry;
import com.cysanex.fid.android.presentation.viewmodels.home.HomePageAnalytics;
import com.cysanex.fid.android.service.domain.repositories.BasketSimulationArgsRepository;
import com.cysanex.fid.android.service.presentation.analytics.selection.ChannelSwitchTracking;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import injectors.MembersInjector;

import javax.inject.Provider;

import ui.fragments.Navigator2;

@DaggerGenerated
@QualifierMetadata
public final class HomePageFragment_MembersInjector implements MembersInjector<HomePageFragment> {
  /**
   * Each provider is asked for a value on every injectMembers call. Whether that yields a new
   * object or a shared one depends on how its binding is scoped.
   */
  public final Provider<AppEnvironment> appEnvironmentProvider;

  public final Provider<Navigator2> navigatorProvider;

  public final Provider<GraphArgsRegistry> catalogsArgsRepositoryProvider;

  public final Provider<BasketSimulationArgsRepository> basketSimulationArgsRepositoryProvider;

  public final Provider<HomePageAnalytics> homePageAnalyticsProvider;

  public final Provider<ChannelSwitchTracking> channelSwitchTrackingProvider;

  public final Provider<AnalyticsTracker> physicalStoreAnalyticsProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers runs.
   */
  public HomePageFragment_MembersInjector(Provider<AppEnvironment> appEnvironmentProvider,
      Provider<Navigator2> navigatorProvider,
      Provider<GraphArgsRegistry> catalogsArgsRepositoryProvider,
      Provider<BasketSimulationArgsRepository> basketSimulationArgsRepositoryProvider,
      Provider<HomePageAnalytics> homePageAnalyticsProvider,
      Provider<ChannelSwitchTracking> channelSwitchTrackingProvider,
      Provider<AnalyticsTracker> physicalStoreAnalyticsProvider) {
    this.appEnvironmentProvider = appEnvironmentProvider;
    this.navigatorProvider = navigatorProvider;
    this.catalogsArgsRepositoryProvider = catalogsArgsRepositoryProvider;
    this.basketSimulationArgsRepositoryProvider = basketSimulationArgsRepositoryProvider;
    this.homePageAnalyticsProvider = homePageAnalyticsProvider;
    this.channelSwitchTrackingProvider = channelSwitchTrackingProvider;
    this.physicalStoreAnalyticsProvider = physicalStoreAnalyticsProvider;
  }

  /**
   * Takes the same parameter order as the constructor and returns the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<HomePageFragment> create(
      Provider<AppEnvironment> appEnvironmentProvider, Provider<Navigator2> navigatorProvider,
      Provider<GraphArgsRegistry> catalogsArgsRepositoryProvider,
      Provider<BasketSimulationArgsRepository> basketSimulationArgsRepositoryProvider,
      Provider<HomePageAnalytics> homePageAnalyticsProvider,
      Provider<ChannelSwitchTracking> channelSwitchTrackingProvider,
      Provider<AnalyticsTracker> physicalStoreAnalyticsProvider) {
    return new HomePageFragment_MembersInjector(appEnvironmentProvider, navigatorProvider, catalogsArgsRepositoryProvider, basketSimulationArgsRepositoryProvider, homePageAnalyticsProvider, channelSwitchTrackingProvider, physicalStoreAnalyticsProvider);
  }

  @Override
  public void injectMembers(HomePageFragment instance) {
    // Fields are filled in this fixed order. If a provider throws, the fields after it stay unset
    // on that instance.
    injectEnvironment(instance, appEnvironmentProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectCatalogsArgsRepository(instance, catalogsArgsRepositoryProvider.get());
    injectBasketSimulationArgsRepository(instance, basketSimulationArgsRepositoryProvider.get());
    injectHomePageAnalytics(instance, homePageAnalyticsProvider.get());
    injectChannelSwitchTracking(instance, channelSwitchTrackingProvider.get());
    // This is the last write; once the call returns, all seven fields hold provider values.
    injectPhysicalStoreAnalytics(instance, physicalStoreAnalyticsProvider.get());
  }

  /**
   * The field is assigned directly from this package, so it must be at least package-visible in
   * HomePageFragment.
   */
  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.home.HomePageFragment.environment")
  public static void injectEnvironment(HomePageFragment instance, AppEnvironment environment) {
    // Plain field write with no null check, so a null passed in by a direct caller is stored as
    // is.
    instance.environment = environment;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.home.HomePageFragment.navigator")
  public static void injectNavigator(HomePageFragment instance, Navigator2 navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.home.HomePageFragment.catalogsArgsRepository")
  public static void injectCatalogsArgsRepository(HomePageFragment instance,
      GraphArgsRegistry catalogsArgsRepository) {
    instance.catalogsArgsRepository = catalogsArgsRepository;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.home.HomePageFragment.basketSimulationArgsRepository")
  public static void injectBasketSimulationArgsRepository(HomePageFragment instance,
      BasketSimulationArgsRepository basketSimulationArgsRepository) {
    instance.basketSimulationArgsRepository = basketSimulationArgsRepository;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.home.HomePageFragment.homePageAnalytics")
  public static void injectHomePageAnalytics(HomePageFragment instance,
      HomePageAnalytics homePageAnalytics) {
    instance.homePageAnalytics = homePageAnalytics;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.home.HomePageFragment.channelSwitchTracking")
  public static void injectChannelSwitchTracking(HomePageFragment instance,
      ChannelSwitchTracking channelSwitchTracking) {
    instance.channelSwitchTracking = channelSwitchTracking;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.home.HomePageFragment.physicalStoreAnalytics")
  public static void injectPhysicalStoreAnalytics(HomePageFragment instance,
      AnalyticsTracker physicalStoreAnalytics) {
    instance.physicalStoreAnalytics = physicalStoreAnalytics;
  }
}
