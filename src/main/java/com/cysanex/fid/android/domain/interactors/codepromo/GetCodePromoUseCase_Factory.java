/*
 * Dagger factory for GetCodePromoUseCase that combines a CodePromoRepository provider with a
 * GetActiveLoyaltyCardNumberUseCase provider. The constructor or create stores the providers, and
 * only get resolves them, passing both instances to newInstance. The repository always comes
 * first, matching the use case constructor.
 */
package com.cysanex.fid.android.domain.interactors.codepromo;

import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardNumberUseCase;
import com.cysanex.fid.android.domain.repositories.CodePromoRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetCodePromoUseCase_Factory implements Factory<GetCodePromoUseCase> {
    /**
     * Both provider fields are final and set once by the constructor. Nothing here caches the
     * resolved instances.
     */
    private final Provider<CodePromoRepository> codePromoRepositoryProvider;
    private final Provider<GetActiveLoyaltyCardNumberUseCase> getActiveLoyaltyCardNumberUseCaseProvider;

    public GetCodePromoUseCase_Factory(Provider<CodePromoRepository> codePromoRepositoryProvider, Provider<GetActiveLoyaltyCardNumberUseCase> getActiveLoyaltyCardNumberUseCaseProvider) {
        this.codePromoRepositoryProvider = codePromoRepositoryProvider;
        this.getActiveLoyaltyCardNumberUseCaseProvider = getActiveLoyaltyCardNumberUseCaseProvider;
    }

    /**
     * Resolves both providers on each call, repository first, and returns a new
     * GetCodePromoUseCase every time.
     */
    @Override
    public GetCodePromoUseCase get() {
        return newInstance(this.codePromoRepositoryProvider.get(), this.getActiveLoyaltyCardNumberUseCaseProvider.get());
    }

    public static GetCodePromoUseCase_Factory create(Provider<CodePromoRepository> codePromoRepositoryProvider, Provider<GetActiveLoyaltyCardNumberUseCase> getActiveLoyaltyCardNumberUseCaseProvider) {
        return new GetCodePromoUseCase_Factory(codePromoRepositoryProvider, getActiveLoyaltyCardNumberUseCaseProvider);
    }

    /**
     * Builds the use case from ready instances without providers. The parameter order must stay in
     * step with the GetCodePromoUseCase constructor.
     */
    public static GetCodePromoUseCase newInstance(CodePromoRepository codePromoRepository, GetActiveLoyaltyCardNumberUseCase getActiveLoyaltyCardNumberUseCase) {
        return new GetCodePromoUseCase(codePromoRepository, getActiveLoyaltyCardNumberUseCase);
    }
}
