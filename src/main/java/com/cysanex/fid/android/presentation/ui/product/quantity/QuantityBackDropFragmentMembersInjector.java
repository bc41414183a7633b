/*
 * Sets the SelectedModelHolder field, named quantityBackDropArgsRepository, on a
 * QuantityBackDropFragment: create wraps a provider in this injector, injectMembers takes one
 * value from that provider on each call, and the static setter assigns the value.
 */
package com.cysanex.fid.android.presentation.ui.product.quantity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import com.cysanex.fid.android.data.repositories.SelectedModelHolder;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class QuantityBackDropFragmentMembersInjector implements MembersInjector<QuantityBackDropFragment> {
  /**
   * Kept as a provider rather than a value, so the holder is requested each time injectMembers
   * runs, not when the injector is built.
   */
  public final Provider<SelectedModelHolder> quantityBackDropArgsRepositoryProvider;

  public QuantityBackDropFragmentMembersInjector(
      Provider<SelectedModelHolder> quantityBackDropArgsRepositoryProvider) {
    this.quantityBackDropArgsRepositoryProvider = quantityBackDropArgsRepositoryProvider;
  }

  public static MembersInjector<QuantityBackDropFragment> create(
      Provider<SelectedModelHolder> quantityBackDropArgsRepositoryProvider) {
    return new QuantityBackDropFragmentMembersInjector(quantityBackDropArgsRepositoryProvider);
  }

  @Override
  public void injectMembers(QuantityBackDropFragment instance) {
    // Calling this again asks the provider once more and overwrites the field with the result.
    injectQuantityBackDropArgsRepository(instance, quantityBackDropArgsRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.product.quantity.QuantityBackDropFragment.quantityBackDropArgsRepository")
  public static void injectQuantityBackDropArgsRepository(QuantityBackDropFragment instance,
      SelectedModelHolder quantityBackDropArgsRepository) {
    // Plain field write, so the field must be visible within this package; the static form can be
    // called without an injector instance.
    instance.quantityBackDropArgsRepository = quantityBackDropArgsRepository;
  }
}
