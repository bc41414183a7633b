/*
 * Builds GetMemberCardUseCase objects for Dagger from a held MemberCardRepository provider rather
 * than a LoyaltyRepository one. get resolves the provider and passes the repository to
 * newInstance, which calls the constructor. create wraps a provider in a new factory.
 */
package com.cysanex.fid.android.loyalty.domain.interactors;

import com.cysanex.fid.android.loyalty.domain.repositories.MemberCardRepository;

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
public final class GetMemberCardUseCase_Factory implements Factory<GetMemberCardUseCase> {
  private final Provider<MemberCardRepository> memberCardRepositoryProvider;

  public GetMemberCardUseCase_Factory(
      Provider<MemberCardRepository> memberCardRepositoryProvider) {
    this.memberCardRepositoryProvider = memberCardRepositoryProvider;
  }

  // Builds a new use case on each call from whatever repository the provider returns at that
  // moment.
  @Override
  public GetMemberCardUseCase get() {
    return newInstance(memberCardRepositoryProvider.get());
  }

  public static GetMemberCardUseCase_Factory create(
      Provider<MemberCardRepository> memberCardRepositoryProvider) {
    return new GetMemberCardUseCase_Factory(memberCardRepositoryProvider);
  }

  public static GetMemberCardUseCase newInstance(MemberCardRepository memberCardRepository) {
    return new GetMemberCardUseCase(memberCardRepository);
  }
}
