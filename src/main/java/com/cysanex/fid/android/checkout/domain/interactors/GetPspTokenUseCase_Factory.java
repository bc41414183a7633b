/*
 * Builds GetPspTokenUseCase from a PaymentRepository and two user-related use cases, one for user
 * info and one for the customer reference. create stores the three providers; get() resolves them
 * in repository, user info, customer reference order and newInstance passes them to the
 * constructor. No scope is recorded, so each get() returns a new use case.
 */
package com.cysanex.fid.android.checkout.domain.interactors;

import com.cysanex.fid.android.checkout.domain.repositories.PaymentRepository;
import com.cysanex.fid.android.domain.interactors.login.GetCustomerRefUseCase;
import com.cysanex.fid.android.domain.interactors.user.GetUserInfoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPspTokenUseCase_Factory implements Factory<GetPspTokenUseCase> {
  private final Provider<PaymentRepository> repositoryProvider;

  private final Provider<GetUserInfoUseCase> getUserInfoProvider;

  private final Provider<GetCustomerRefUseCase> getCustomerRefProvider;

  public GetPspTokenUseCase_Factory(Provider<PaymentRepository> repositoryProvider,
      Provider<GetUserInfoUseCase> getUserInfoProvider,
      Provider<GetCustomerRefUseCase> getCustomerRefProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getUserInfoProvider = getUserInfoProvider;
    this.getCustomerRefProvider = getCustomerRefProvider;
  }

  @Override
  public GetPspTokenUseCase get() {
    // All three dependencies are resolved before construction, so a failure in any of their
    // bindings surfaces here rather than when a token is requested.
    return newInstance(repositoryProvider.get(), getUserInfoProvider.get(), getCustomerRefProvider.get());
  }

  public static GetPspTokenUseCase_Factory create(Provider<PaymentRepository> repositoryProvider,
      Provider<GetUserInfoUseCase> getUserInfoProvider,
      Provider<GetCustomerRefUseCase> getCustomerRefProvider) {
    return new GetPspTokenUseCase_Factory(repositoryProvider, getUserInfoProvider, getCustomerRefProvider);
  }

  /**
   * The three parameter types are distinct, so Dagger matches each one by type alone, and this
   * method passes them to the constructor unchanged.
   */
  public static GetPspTokenUseCase newInstance(PaymentRepository repository,
      GetUserInfoUseCase getUserInfo, GetCustomerRefUseCase getCustomerRef) {
    return new GetPspTokenUseCase(repository, getUserInfo, getCustomerRef);
  }
}
