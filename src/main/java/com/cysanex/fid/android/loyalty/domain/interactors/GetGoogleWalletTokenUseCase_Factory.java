/*
 * Builds GetGoogleWalletTokenUseCase objects for Dagger from a held LoyaltyRepository provider.
 * get resolves the provider and hands the result to newInstance, which calls the constructor.
 * create wraps a provider in a factory without resolving it.
 */
package com.cysanex.fid.android.loyalty.domain.interactors;

import com.cysanex.fid.android.loyalty.domain.repositories.LoyaltyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetGoogleWalletTokenUseCase_Factory implements Factory<GetGoogleWalletTokenUseCase> {
  private final Provider<LoyaltyRepository> repositoryProvider;

  public GetGoogleWalletTokenUseCase_Factory(Provider<LoyaltyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  // Returns a new use case each time. Any exception thrown by the provider's get passes straight
  // out, since nothing here catches it.
  @Override
  public GetGoogleWalletTokenUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetGoogleWalletTokenUseCase_Factory create(
      Provider<LoyaltyRepository> repositoryProvider) {
    return new GetGoogleWalletTokenUseCase_Factory(repositoryProvider);
  }

  public static GetGoogleWalletTokenUseCase newInstance(LoyaltyRepository repository) {
    return new GetGoogleWalletTokenUseCase(repository);
  }
}
