/*
 * Builds CheckoutGetSlotExpressUseCase, bound in UseCasesModule to GetSlotExpressUseCase. get()
 * resolves a SlotRepository and newInstance passes it to the constructor, so a new use case comes
 * back on every call.
 */
package com.cysanex.fid.android.checkout.domain.interactors;

import com.cysanex.fid.android.checkout.domain.repositories.SlotRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutGetSlotExpressUseCase_Factory implements Factory<CheckoutGetSlotExpressUseCase> {
  private final Provider<SlotRepository> repositoryProvider;

  public CheckoutGetSlotExpressUseCase_Factory(Provider<SlotRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckoutGetSlotExpressUseCase get() {
    // Nothing is cached here: each injection of the express-slot use case costs one provider
    // lookup and one constructor call.
    return newInstance(repositoryProvider.get());
  }

  public static CheckoutGetSlotExpressUseCase_Factory create(
      Provider<SlotRepository> repositoryProvider) {
    return new CheckoutGetSlotExpressUseCase_Factory(repositoryProvider);
  }

  public static CheckoutGetSlotExpressUseCase newInstance(SlotRepository repository) {
    return new CheckoutGetSlotExpressUseCase(repository);
  }
}
