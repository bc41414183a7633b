/*
 * Dagger factory that supplies OneAdControllerImpl, whose only dependency is a
 * OneAdTrackingUseCase. get() resolves the stored provider and passes the result to newInstance,
 * which calls the constructor; create() wraps a provider in a new factory.
 */
package com.cysanex.fid.android.product.presentation.ui.list.compose.xs;

import com.cysanex.fid.android.domain.interactors.criteo.OneAdTrackingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OneAdControllerImpl_Factory implements Factory<OneAdControllerImpl> {
  private final Provider<OneAdTrackingUseCase> oneAdTrackingUseCaseProvider;

  public OneAdControllerImpl_Factory(Provider<OneAdTrackingUseCase> oneAdTrackingUseCaseProvider) {
    this.oneAdTrackingUseCaseProvider = oneAdTrackingUseCaseProvider;
  }

  @Override
  public OneAdControllerImpl get() {
    // A new controller is built on every call, using whatever tracking use case the provider
    // returns at that moment.
    return newInstance(oneAdTrackingUseCaseProvider.get());
  }

  public static OneAdControllerImpl_Factory create(
      Provider<OneAdTrackingUseCase> oneAdTrackingUseCaseProvider) {
    return new OneAdControllerImpl_Factory(oneAdTrackingUseCaseProvider);
  }

  public static OneAdControllerImpl newInstance(OneAdTrackingUseCase oneAdTrackingUseCase) {
    return new OneAdControllerImpl(oneAdTrackingUseCase);
  }
}
