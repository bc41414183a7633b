/*
 * Dagger factory that builds GetLoyaltyBonusListWithSelectionUseCase from five providers of other
 * use cases. The constructor or create stores the providers, and each get call pulls one instance
 * from every provider and hands them to newInstance, which calls the use case constructor. The
 * argument order is account presence, card check, bonus list, active card number, clubs, and it
 * must match the use case constructor everywhere it appears.
 */
package com.cysanex.fid.android.domain.interactors.cms;

import com.cysanex.fid.android.cms.domain.interactors.GetLoyaltyBonusListUseCase;
import com.cysanex.fid.android.domain.interactors.account.GetAccountPresenceUseCase;
import com.cysanex.fid.android.domain.interactors.loyalty.GetActiveLoyaltyCardNumberUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.FidelityHasCardFidUseCase;
import com.cysanex.fid.android.loyalty.domain.interactors.GetLoyaltyClubsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetLoyaltyBonusListWithSelectionUseCase_Factory implements Factory<GetLoyaltyBonusListWithSelectionUseCase> {
    /**
     * These fields are declared in a different order than the constructor parameters. Java field
     * order has no effect on wiring, so when the use case changes, keep the parameter lists in
     * step rather than the fields.
     */
    private final Provider<GetAccountPresenceUseCase> getAccountPresenceUseCaseProvider;
    private final Provider<GetActiveLoyaltyCardNumberUseCase> getActiveLoyaltyCardNumberUseCaseProvider;
    private final Provider<GetLoyaltyBonusListUseCase> getLoyaltyBonusListUseCaseProvider;
    private final Provider<GetLoyaltyClubsUseCase> getLoyaltyClubsUseCaseProvider;
    private final Provider<FidelityHasCardFidUseCase> fidelityHasCardFidUseCaseProvider;

    /**
     * Keeps the providers without calling them, so no dependency is created until get runs.
     */
    public GetLoyaltyBonusListWithSelectionUseCase_Factory(Provider<GetAccountPresenceUseCase> getAccountPresenceUseCaseProvider, Provider<FidelityHasCardFidUseCase> fidelityHasCardFidUseCaseProvider, Provider<GetLoyaltyBonusListUseCase> getLoyaltyBonusListUseCaseProvider, Provider<GetActiveLoyaltyCardNumberUseCase> getActiveLoyaltyCardNumberUseCaseProvider, Provider<GetLoyaltyClubsUseCase> getLoyaltyClubsUseCaseProvider) {
        this.getAccountPresenceUseCaseProvider = getAccountPresenceUseCaseProvider;
        this.fidelityHasCardFidUseCaseProvider = fidelityHasCardFidUseCaseProvider;
        this.getLoyaltyBonusListUseCaseProvider = getLoyaltyBonusListUseCaseProvider;
        this.getActiveLoyaltyCardNumberUseCaseProvider = getActiveLoyaltyCardNumberUseCaseProvider;
        this.getLoyaltyClubsUseCaseProvider = getLoyaltyClubsUseCaseProvider;
    }

    /**
     * Resolves all five providers on every call and returns a new use case each time. Whether the
     * dependencies themselves are shared depends on how each provider was bound.
     */
    @Override
    public GetLoyaltyBonusListWithSelectionUseCase get() {
        return newInstance(getAccountPresenceUseCaseProvider.get(), fidelityHasCardFidUseCaseProvider.get(), getLoyaltyBonusListUseCaseProvider.get(), getActiveLoyaltyCardNumberUseCaseProvider.get(), getLoyaltyClubsUseCaseProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor, taking the providers in the same order.
     */
    public static GetLoyaltyBonusListWithSelectionUseCase_Factory create(Provider<GetAccountPresenceUseCase> getAccountPresenceUseCaseProvider, Provider<FidelityHasCardFidUseCase> fidelityHasCardFidUseCaseProvider, Provider<GetLoyaltyBonusListUseCase> getLoyaltyBonusListUseCaseProvider, Provider<GetActiveLoyaltyCardNumberUseCase> getActiveLoyaltyCardNumberUseCaseProvider, Provider<GetLoyaltyClubsUseCase> getLoyaltyClubsUseCaseProvider) {
        return new GetLoyaltyBonusListWithSelectionUseCase_Factory(getAccountPresenceUseCaseProvider, fidelityHasCardFidUseCaseProvider, getLoyaltyBonusListUseCaseProvider, getActiveLoyaltyCardNumberUseCaseProvider, getLoyaltyClubsUseCaseProvider);
    }

    /**
     * Builds the use case directly from ready instances, bypassing providers. The parameter order
     * mirrors the use case constructor.
     */
    public static GetLoyaltyBonusListWithSelectionUseCase newInstance(GetAccountPresenceUseCase getAccountPresenceUseCase, FidelityHasCardFidUseCase fidelityHasCardFidUseCase, GetLoyaltyBonusListUseCase getLoyaltyBonusListUseCase, GetActiveLoyaltyCardNumberUseCase getActiveLoyaltyCardNumberUseCase, GetLoyaltyClubsUseCase getLoyaltyClubsUseCase) {
        return new GetLoyaltyBonusListWithSelectionUseCase(getAccountPresenceUseCase, fidelityHasCardFidUseCase, getLoyaltyBonusListUseCase, getActiveLoyaltyCardNumberUseCase, getLoyaltyClubsUseCase);
    }
}
