/*
 * Builds GetCieUrlUseCase objects around a GetUserUidIamUseCase. create stores a provider for that
 * dependency, get resolves it and hands it to newInstance, and newInstance constructs the use case
 * directly for callers that already hold the dependency.
 */
package com.cysanex.fid.android.various.domain.interactor;

import com.cysanex.fid.android.domain.interactors.account.GetUserUidIamUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCieUrlUseCase_Factory implements Factory<GetCieUrlUseCase> {
  private final Provider<GetUserUidIamUseCase> getUserUidIamUseCaseProvider;

  public GetCieUrlUseCase_Factory(Provider<GetUserUidIamUseCase> getUserUidIamUseCaseProvider) {
    this.getUserUidIamUseCaseProvider = getUserUidIamUseCaseProvider;
  }

  @Override
  public GetCieUrlUseCase get() {
    // The dependency is resolved anew on every call and the result is not stored, so two calls
    // give two distinct use case objects.
    return newInstance(getUserUidIamUseCaseProvider.get());
  }

  public static GetCieUrlUseCase_Factory create(
      Provider<GetUserUidIamUseCase> getUserUidIamUseCaseProvider) {
    return new GetCieUrlUseCase_Factory(getUserUidIamUseCaseProvider);
  }

  public static GetCieUrlUseCase newInstance(GetUserUidIamUseCase getUserUidIamUseCase) {
    return new GetCieUrlUseCase(getUserUidIamUseCase);
  }
}
