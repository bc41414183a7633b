/*
 * Fills two fields of an AdditionalOrderDepartmentFragment, navigator and
 * quantityBackDropArgsRepository, from the two providers held by this injector. The providers are
 * captured once, through the constructor or create, and are never replaced. Each injectMembers
 * call asks each provider for a fresh value at that moment, so whether fragments share a
 * Navigator2 or SelectedModelHolder depends on how the providers are bound, not on this class. The
 * static inject methods write a single field directly, so callers can also set one field with a
 * value they already have.
 */
package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders;

import com.cysanex.fid.android.data.repositories.SelectedModelHolder;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;

import ui.fragments.Navigator2;

import javax.inject.Provider;

@DaggerGenerated
@dagger.internal.QualifierMetadata
public final class AdditionalOrderDepartmentFragmentMembersInjector implements dagger.MembersInjector<AdditionalOrderDepartmentFragment> {
  /**
   * Source of the Navigator2 written into the fragment's navigator field.
   */
  public final Provider<Navigator2> navigatorProvider;

  /**
   * Source of the SelectedModelHolder for the fragment's quantityBackDropArgsRepository field.
   */
  public final Provider<SelectedModelHolder> quantityBackDropArgsRepositoryProvider;

  public AdditionalOrderDepartmentFragmentMembersInjector(Provider<Navigator2> navigatorProvider,
      Provider<SelectedModelHolder> quantityBackDropArgsRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.quantityBackDropArgsRepositoryProvider = quantityBackDropArgsRepositoryProvider;
  }

  public static dagger.MembersInjector<AdditionalOrderDepartmentFragment> create(
      Provider<Navigator2> navigatorProvider,
      Provider<SelectedModelHolder> quantityBackDropArgsRepositoryProvider) {
    return new AdditionalOrderDepartmentFragmentMembersInjector(navigatorProvider, quantityBackDropArgsRepositoryProvider);
  }

  @Override
  public void injectMembers(AdditionalOrderDepartmentFragment instance) {
    // Each get call happens here, at injection time, not when the injector is built.
    injectNavigator(instance, navigatorProvider.get());
    injectQuantityBackDropArgsRepository(instance, quantityBackDropArgsRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.AdditionalOrderDepartmentFragment.navigator")
  public static void injectNavigator(AdditionalOrderDepartmentFragment instance,
      Navigator2 navigator) {
    // A direct field write, so the fragment's field must be non-private and reachable from this
    // package.
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.AdditionalOrderDepartmentFragment.quantityBackDropArgsRepository")
  public static void injectQuantityBackDropArgsRepository(AdditionalOrderDepartmentFragment instance,
      SelectedModelHolder quantityBackDropArgsRepository) {
    instance.quantityBackDropArgsRepository = quantityBackDropArgsRepository;
  }
}
