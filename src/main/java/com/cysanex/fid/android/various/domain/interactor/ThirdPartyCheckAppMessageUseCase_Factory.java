/*
 * Builds ThirdPartyCheckAppMessageUseCase objects around an AppMessageRepository. create stores a
 * provider for the repository, get resolves it each time and passes it to newInstance, and
 * newInstance runs the constructor directly, so callers with a repository in hand need no provider
 * at all.
 */
package com.cysanex.fid.android.various.domain.interactor;

import com.cysanex.fid.android.various.domain.repository.AppMessageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThirdPartyCheckAppMessageUseCase_Factory implements Factory<ThirdPartyCheckAppMessageUseCase> {
  private final Provider<AppMessageRepository> appMessageRepositoryProvider;

  public ThirdPartyCheckAppMessageUseCase_Factory(
      Provider<AppMessageRepository> appMessageRepositoryProvider) {
    this.appMessageRepositoryProvider = appMessageRepositoryProvider;
  }

  @Override
  public ThirdPartyCheckAppMessageUseCase get() {
    // Nothing is remembered between calls: each call fetches the repository again and constructs a
    // new use case, so any sharing of one instance depends on the caller.
    return newInstance(appMessageRepositoryProvider.get());
  }

  public static ThirdPartyCheckAppMessageUseCase_Factory create(
      Provider<AppMessageRepository> appMessageRepositoryProvider) {
    return new ThirdPartyCheckAppMessageUseCase_Factory(appMessageRepositoryProvider);
  }

  public static ThirdPartyCheckAppMessageUseCase newInstance(
      AppMessageRepository appMessageRepository) {
    return new ThirdPartyCheckAppMessageUseCase(appMessageRepository);
  }
}
