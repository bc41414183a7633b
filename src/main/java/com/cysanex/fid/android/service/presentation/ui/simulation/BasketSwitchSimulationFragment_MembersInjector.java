/*
 * Fills a fragment's two injected fields, a navigator and a simulation-args repository, from
 * providers held since construction. injectMembers asks each provider for a value at call time,
 * navigator first and repository second, and passes it to a static setter that writes the field
 * directly. The static setters can also be called on their own with a value already in hand.
 */
package com.cysanex.fid.android.service.presentation.ui.simulation;

import ui.fragments.Navigator2;

import dagger.MembersInjector;

import com.cysanex.fid.android.service.domain.repositories.BasketSimulationArgsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BasketSwitchSimulationFragment_MembersInjector implements MembersInjector<BasketSwitchSimulationFragment> {
  /**
   * Read once per injectMembers call; whether get returns a shared or a new instance depends on
   * the binding behind this provider.
   */
  private final Provider<Navigator2> navigatorProvider;

  private final Provider<BasketSimulationArgsRepository> basketSimulationArgsRepositoryProvider;

  public BasketSwitchSimulationFragment_MembersInjector(Provider<Navigator2> navigatorProvider,
      Provider<BasketSimulationArgsRepository> basketSimulationArgsRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.basketSimulationArgsRepositoryProvider = basketSimulationArgsRepositoryProvider;
  }

  public static MembersInjector<BasketSwitchSimulationFragment> create(
      Provider<Navigator2> navigatorProvider,
      Provider<BasketSimulationArgsRepository> basketSimulationArgsRepositoryProvider) {
    return new BasketSwitchSimulationFragment_MembersInjector(navigatorProvider, basketSimulationArgsRepositoryProvider);
  }

  @Override
  public void injectMembers(BasketSwitchSimulationFragment instance) {
    // Every injectMembers call asks the providers again, so injecting the same fragment twice
    // overwrites both fields.
    injectNavigator(instance, navigatorProvider.get());
    injectBasketSimulationArgsRepository(instance, basketSimulationArgsRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.service.presentation.ui.simulation.BasketSwitchSimulationFragment.navigator")
  public static void injectNavigator(BasketSwitchSimulationFragment instance, Navigator2 navigator) {
    // Writes the field with no null check, so a null navigator is stored as is.
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.service.presentation.ui.simulation.BasketSwitchSimulationFragment.basketSimulationArgsRepository")
  public static void injectBasketSimulationArgsRepository(
      BasketSwitchSimulationFragment instance,
      BasketSimulationArgsRepository basketSimulationArgsRepository) {
    instance.basketSimulationArgsRepository = basketSimulationArgsRepository;
  }
}
