/*
 * Injects an AdditionalOrderFragment's navigator and quantityBackDropArgsRepository fields from
 * two providers fixed at construction. injectMembers pulls one value from each provider per call,
 * navigator first, and passes it to the matching static method, which assigns the field. Because
 * the static methods take the value directly, they work without a provider. How often a provider
 * returns the same object is decided by its binding, not here.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders;

import com.cysanex.fid.android.data.repositories.SelectedModelHolder;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import ui.fragments.Navigator2;

import javax.inject.Provider;

@DaggerGenerated
@dagger.internal.QualifierMetadata
public final class AdditionalOrderFragmentMembersInjector implements dagger.MembersInjector<AdditionalOrderFragment> {
  /**
   * Provider asked for a Navigator2 on each injectMembers call.
   */
  public final Provider<Navigator2> navigatorProvider;

  public final Provider<SelectedModelHolder> quantityBackDropArgsRepositoryProvider;

  public AdditionalOrderFragmentMembersInjector(Provider<Navigator2> navigatorProvider,
      Provider<SelectedModelHolder> quantityBackDropArgsRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.quantityBackDropArgsRepositoryProvider = quantityBackDropArgsRepositoryProvider;
  }

  public static dagger.MembersInjector<AdditionalOrderFragment> create(
      Provider<Navigator2> navigatorProvider,
      Provider<SelectedModelHolder> quantityBackDropArgsRepositoryProvider) {
    // create only forwards to the constructor; both give an injector bound to the same two
    // providers.
    return new AdditionalOrderFragmentMembersInjector(navigatorProvider, quantityBackDropArgsRepositoryProvider);
  }

  @Override
  public void injectMembers(AdditionalOrderFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectQuantityBackDropArgsRepository(instance, quantityBackDropArgsRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.AdditionalOrderFragment.navigator")
  public static void injectNavigator(AdditionalOrderFragment instance, Navigator2 navigator) {
    // Assigns the field directly, so it must stay non-private and visible from this package.
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.AdditionalOrderFragment.quantityBackDropArgsRepository")
  public static void injectQuantityBackDropArgsRepository(AdditionalOrderFragment instance,
      SelectedModelHolder quantityBackDropArgsRepository) {
    // Overwrites any value already in the field; calling injectMembers twice replaces both fields.
    instance.quantityBackDropArgsRepository = quantityBackDropArgsRepository;
  }
}
