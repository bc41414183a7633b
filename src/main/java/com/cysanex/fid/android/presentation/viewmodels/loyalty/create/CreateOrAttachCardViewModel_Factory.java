/*
 * Builds CreateOrAttachCardViewModel for Dagger. The factory holds a Provider of
 * GetPassCardCreationUrl; get asks that provider for the dependency and passes it through
 * newInstance to the constructor. create wraps a provider in a new factory, and newInstance builds
 * a view model from a dependency the caller already has.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.create;

import com.cysanex.fid.android.domain.interactors.amp.GetPassCardCreationUrl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateOrAttachCardViewModel_Factory implements Factory<CreateOrAttachCardViewModel> {
  private final Provider<GetPassCardCreationUrl> getPassCardCreationUrlProvider;

  public CreateOrAttachCardViewModel_Factory(
      Provider<GetPassCardCreationUrl> getPassCardCreationUrlProvider) {
    this.getPassCardCreationUrlProvider = getPassCardCreationUrlProvider;
  }

  @Override
  public CreateOrAttachCardViewModel get() {
    // The provider is queried on every call and a new view model is built each time; whether the
    // dependency is shared depends on the provider.
    return newInstance(getPassCardCreationUrlProvider.get());
  }

  public static CreateOrAttachCardViewModel_Factory create(
      Provider<GetPassCardCreationUrl> getPassCardCreationUrlProvider) {
    return new CreateOrAttachCardViewModel_Factory(getPassCardCreationUrlProvider);
  }

  public static CreateOrAttachCardViewModel newInstance(
      GetPassCardCreationUrl getPassCardCreationUrl) {
    return new CreateOrAttachCardViewModel(getPassCardCreationUrl);
  }
}
