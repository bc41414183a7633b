/*
 * Wires the shopper agent feature into the application-wide Hilt graph. A Retrofit instance tagged
 * with the BffShopperAgentV1Gateway qualifier is turned into the BffShopperAgentApi client, and
 * that client keeps the same qualifier. The repository interface is bound to its implementation as
 * one shared singleton. Each domain use-case interface is bound to its implementation without a
 * scope, so a class asking for an interface gets the matching implementation, built through its
 * own injected constructor.
 */
package com.cysanex.fid.android.shared.shopperagent.di

import com.cysanex.fid.android.domain.interactors.shopperagent.CreateShopperAgentListPdfUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.CreateShopperAgentRecipesPdfUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.EnabledShopperAgentUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.EnabledShopperAgentVoiceSearchUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.FetchShopperAgentItemsUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.GetShopperAgentRecipeDetailsUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.IsFirstTimeShopperAgentUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.IsUserEligibleForShopperAgentUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.ObserveMaxItemVisibleUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.ObserveShopperAgentItemsUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.ObserveShopperAgentPromptsAndSuggestionsUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.ObserveShopperAgentRecipesUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.SeeMoreShopperAgentUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.SetShopperAgentProcessedUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.SetShopperAgentSeenUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.ShopperAgentProductsConsolidateUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.ShopperAgentSendMessageUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.ShopperAgentUpdateRecipeUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.UnSelectAllShopperAgentUseCase
import com.cysanex.fid.android.domain.interactors.shopperagent.UpdateShopperAgentItemSelectionStateUseCase
import com.cysanex.fid.android.shared.di.annotation.BffShopperAgentV1Gateway
import com.cysanex.fid.android.shared.shopperagent.data.BffShopperAgentApi
import com.cysanex.fid.android.shared.shopperagent.data.ShopperAgentPreferencesStorage
import com.cysanex.fid.android.shared.shopperagent.data.ShopperAgentPreferencesStorageImpl
import com.cysanex.fid.android.shared.shopperagent.data.ShopperAgentRepositoryImpl
import com.cysanex.fid.android.shared.shopperagent.domain.ShopperAgentRepository
import com.cysanex.fid.android.shared.shopperagent.domain.usecase.CreateShopperAgentListPdfUseCaseImpl
import com.cysanex.fid.android.shared.shopperagent.domain.usecase.CreateShopperAgentRecipesPdfUseCaseImpl
import com.cysanex.fid.android.shared.shopperagent.domain.usecase.EnabledShopperAgentUseCaseImpl
import com.cysanex.fid.android.shared.shopperagent.domain.usecase.EnabledShopperAgentVoiceSearchUseCaseImpl
import com.cysanex.fid.android.shared.shopperagent.domain.usecase.FetchShopperAgentItemsUseCaseImpl
import com.cysanex.fid.android.shared.shopperagent.domain.usecase.GetShopperAgentRecipeDetailsUseCaseImpl
import com.cysanex.fid.android.shared.shopperagent.domain.usecase.IsFirstTimeShopperAgentUseCaseImpl
import com.cysanex.fid.android.shared.shopperagent.domain.usecase.IsUserEligibleForShopperAgentUseCaseImpl
import com.cysanex.fid.android.shared.shopperagent.domain.usecase.ObserveMaxItemVisibleUseCaseImpl
import com.cysanex.fid.android.shared.shopperagent.domain.usecase.ObserveShopperAgentItemsUseCaseImpl
import com.cysanex.fid.android.shared.shopperagent.domain.usecase.ObserveShopperAgentPromptsAndSuggestionsUseCaseImpl
import com.cysanex.fid.android.shared.shopperagent.domain.usecase.ObserveShopperAgentRecipesUseCaseImpl
import com.cysanex.fid.android.shared.shopperagent.domain.usecase.SeeMoreShopperAgentUseCaseImpl
import com.cysanex.fid.android.shared.shopperagent.domain.usecase.SetShopperAgentProcessedUseCaseImpl
import com.cysanex.fid.android.shared.shopperagent.domain.usecase.SetShopperAgentSeenUseCaseImpl
import com.cysanex.fid.android.shared.shopperagent.domain.usecase.ShopperAgentProductsConsolidateUseCaseImpl
import com.cysanex.fid.android.shared.shopperagent.domain.usecase.ShopperAgentSendMessageUseCaseImpl
import com.cysanex.fid.android.shared.shopperagent.domain.usecase.ShopperAgentUpdateRecipeUseCaseImpl
import com.cysanex.fid.android.shared.shopperagent.domain.usecase.UnSelectAllShopperAgentUseCaseImpl
import com.cysanex.fid.android.shared.shopperagent.domain.usecase.UpdateShopperAgentItemSelectionStateUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ShopperAgentModule {

    companion object {
        @Provides
        @BffShopperAgentV1Gateway
        fun provideBffShopperAgentApi(
            @BffShopperAgentV1Gateway retrofit: Retrofit
        ): BffShopperAgentApi = retrofit.create(BffShopperAgentApi::class.java)
    }

    /**
     * This is the only scoped binding here. Every use case that depends on ShopperAgentRepository
     * gets the same instance for the life of the singleton component, while the use cases
     * themselves are created fresh per injection.
     */
    @Singleton
    @Binds
    abstract fun bindShopperAgentRepository(
        impl: ShopperAgentRepositoryImpl
    ): ShopperAgentRepository

    /**
     * The binding is unscoped, so each consumer gets a new ShopperAgentUpdateRecipeUseCaseImpl
     * built by its injected constructor.
     */
    @Binds
    abstract fun bindShopperAgentUpdateRecipeUseCase(
        impl: ShopperAgentUpdateRecipeUseCaseImpl
    ): ShopperAgentUpdateRecipeUseCase

    /**
     * Dagger ignores the method name and keys the binding only on the return type. This method
     * therefore supplies ShopperAgentProductsConsolidateUseCase even though its name says
     * Get…Products.
     */
    @Binds
    abstract fun bindGetShopperAgentProductsUseCase(
        impl: ShopperAgentProductsConsolidateUseCaseImpl
    ): ShopperAgentProductsConsolidateUseCase

    /**
     * As with the other bindings, only the types count. Requests for
     * ObserveShopperAgentRecipesUseCase resolve here, whatever the method name says.
     */
    @Binds
    abstract fun bindFetchShopperAgentRecipesUseCase(
        impl: ObserveShopperAgentRecipesUseCaseImpl
    ): ObserveShopperAgentRecipesUseCase

    @Binds
    abstract fun bindEnabledShopperAgentUseCase(
        impl: EnabledShopperAgentUseCaseImpl
    ): EnabledShopperAgentUseCase

    @Binds
    abstract fun bindShopperAgentSendMessageUseCase(
        impl: ShopperAgentSendMessageUseCaseImpl
    ): ShopperAgentSendMessageUseCase

    @Binds
    abstract fun bindFetchShopperAgentItemsUseCase(
        impl: FetchShopperAgentItemsUseCaseImpl
    ): FetchShopperAgentItemsUseCase

    @Binds
    abstract fun bindObserveShopperAgentItemsUseCase(
        impl: ObserveShopperAgentItemsUseCaseImpl
    ): ObserveShopperAgentItemsUseCase

    /**
     * The binding's key is UpdateShopperAgentItemSelectionStateUseCase, the return type, not the
     * shorter wording in the method name.
     */
    @Binds
    abstract fun bindUpdateShopperAgentItemStateUseCase(
        impl: UpdateShopperAgentItemSelectionStateUseCaseImpl
    ): UpdateShopperAgentItemSelectionStateUseCase

    @Binds
    abstract fun bindSeeMoreShopperAgentUseCase(
        impl: SeeMoreShopperAgentUseCaseImpl
    ): SeeMoreShopperAgentUseCase

    @Binds
    abstract fun bindObserveMaxItemVisibleUseCase(
        impl: ObserveMaxItemVisibleUseCaseImpl
    ): ObserveMaxItemVisibleUseCase

    @Binds
    abstract fun bindIsFirstTimeShopperAgentUseCase(
        impl: IsFirstTimeShopperAgentUseCaseImpl
    ): IsFirstTimeShopperAgentUseCase

    @Binds
    abstract fun bindSetShopperAgentSeenUseCase(
        impl: SetShopperAgentSeenUseCaseImpl
    ): SetShopperAgentSeenUseCase

    @Binds
    abstract fun bindSetShopperAgentProcessedUseCase(
        impl: SetShopperAgentProcessedUseCaseImpl
    ): SetShopperAgentProcessedUseCase

    @Binds
    abstract fun bindObserveShopperAgentPromptsAndSuggestionsUseCase(
        impl: ObserveShopperAgentPromptsAndSuggestionsUseCaseImpl
    ): ObserveShopperAgentPromptsAndSuggestionsUseCase

    @Binds
    abstract fun bindUnSelectAllShopperAgentUseCase(
        impl: UnSelectAllShopperAgentUseCaseImpl
    ): UnSelectAllShopperAgentUseCase

    /**
     * The implementation passes the items straight to the repository and returns its Result. PDF
     * creation for lists therefore runs through the singleton repository bound above.
     */
    @Binds
    abstract fun bindCreateShopperAgentListPdfUseCase(
        impl: CreateShopperAgentListPdfUseCaseImpl
    ): CreateShopperAgentListPdfUseCase

    @Binds
    abstract fun bindCreateShopperAgentRecipesPdfUseCase(
        impl: CreateShopperAgentRecipesPdfUseCaseImpl
    ): CreateShopperAgentRecipesPdfUseCase

    @Binds
    abstract fun bindIsUserEligibleForShopperAgentUseCase(
        impl: IsUserEligibleForShopperAgentUseCaseImpl
    ): IsUserEligibleForShopperAgentUseCase

    /**
     * Unlike the repository, the preferences storage is unscoped, so each class that injects
     * ShopperAgentPreferencesStorage gets its own ShopperAgentPreferencesStorageImpl object.
     */
    @Binds
    abstract fun bindShopperAgentPreferencesStorage(
        impl: ShopperAgentPreferencesStorageImpl
    ): ShopperAgentPreferencesStorage

    @Binds
    abstract fun bindEnabledShopperAgentVoiceSearchUseCase(
        impl: EnabledShopperAgentVoiceSearchUseCaseImpl
    ): EnabledShopperAgentVoiceSearchUseCase

    @Binds
    abstract fun bindGetShopperAgentRecipeDetailsUseCase(
        impl: GetShopperAgentRecipeDetailsUseCaseImpl
    ): GetShopperAgentRecipeDetailsUseCase
}
