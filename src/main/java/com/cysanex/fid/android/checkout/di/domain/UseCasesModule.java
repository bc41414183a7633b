/*
 * Maps the slot and substitution interfaces that other code injects onto their checkout
 * implementations, so callers ask for an interface and Dagger builds the concrete class. Each
 * abstract @Binds method only declares a key: the return type, plus any qualifier, is what gets
 * bound, and the parameter type names the implementation. Method names play no part in resolution.
 * Only the substitution repository carries a scope, and only the substitution query carries a
 * qualifier.
 */
package com.cysanex.fid.android.checkout.di.domain;

import androidx.compose.runtime.internal.StabilityInferred;

import com.cysanex.fid.android.checkout.domain.interactors.CheckoutClearSlotUseCase;
import com.cysanex.fid.android.checkout.domain.interactors.CheckoutGetSlotExpressUseCase;
import com.cysanex.fid.android.checkout.domain.interactors.CheckoutGetSlotListUseCase;
import com.cysanex.fid.android.checkout.domain.interactors.CheckoutGetSlotStoreUseCase;
import com.cysanex.fid.android.checkout.domain.interactors.CheckoutGetSlotYieldListUseCase;
import com.cysanex.fid.android.checkout.domain.interactors.CheckoutGetSlotsOhmUseCase;
import com.cysanex.fid.android.checkout.domain.interactors.CheckoutGetSlotsUseCase;
import com.cysanex.fid.android.checkout.domain.interactors.CheckoutUpdateSlotLocalStorageUseCase;
import com.cysanex.fid.android.domain.interactors.slot.ClearSlotUseCase;
import com.cysanex.fid.android.domain.interactors.slot.GetSlotExpressUseCase;
import com.cysanex.fid.android.domain.interactors.slot.GetSlotListUseCase;
import com.cysanex.fid.android.domain.interactors.slot.GetSlotStoreUseCase;
import com.cysanex.fid.android.domain.interactors.slot.GetServiceSlotUseCase;
import com.cysanex.fid.android.domain.interactors.slot.GetSlotsOhmUseCase;
import com.cysanex.fid.android.domain.interactors.slot.GetSlotsUseCase;
import com.cysanex.fid.android.domain.interactors.slot.SetSlotUseCase;

import dagger.hilt.components.SingletonComponent;

import org.jetbrains.annotations.NotNull;

import dagger.Binds;
import dagger.Module;

import dagger.hilt.InstallIn;

import app.basket2.ClearUnavailableProductListUseCase;
import app.basket2.LoadingCallback;
import app.basket2.UnavailableProductsQuery;
import app.basket3.BasketProductConsolidated;
import app.qualifiers.Raw;
import com.cysanex.fid.android.domain.interactors.checkout.GetSubstitutionProductsConsolidatedForBasketUseCase;
import com.cysanex.fid.android.product.data.repositories.ProductSubstitutionRepositoryImpl;
import com.cysanex.fid.android.product.domain.interactors.LoadingCallbackImpl;
import com.cysanex.fid.android.product.domain.interactors.ProductClearUnavailableProductListUseCase;
import javax.inject.Singleton;
import repository.ProductSubstitutionRepository;

@Module()
@StabilityInferred(parameters = 1)
@InstallIn(SingletonComponent.class)
public abstract class UseCasesModule {
    public static final int $stable = 0;

    @Binds
    @NotNull
    public abstract ClearSlotUseCase bindClearSlotUseCase(@NotNull CheckoutClearSlotUseCase useCase);

    @Binds
    @NotNull
    public abstract GetSlotExpressUseCase bindGetSlotExpressUseCase(@NotNull CheckoutGetSlotExpressUseCase useCase);

    /**
     * Other classes rely on this entry: CheckoutGetSlotsOhmUseCase and CheckoutGetSlotsUseCase
     * both take a GetSlotListUseCase, so both receive CheckoutGetSlotListUseCase through this
     * binding.
     */
    @Binds
    @NotNull
    public abstract GetSlotListUseCase bindGetSlotListUseCase(@NotNull CheckoutGetSlotListUseCase useCase);

    @Binds
    @NotNull
    public abstract GetSlotStoreUseCase bindGetSlotStoreUseCase(@NotNull CheckoutGetSlotStoreUseCase useCase);

    /**
     * The key is GetServiceSlotUseCase, whatever the method name says. CheckoutGetSlotsUseCase
     * injects CheckoutGetSlotYieldListUseCase by its concrete type, so changing this line does not
     * affect that dependency.
     */
    @Binds
    @NotNull
    public abstract GetServiceSlotUseCase bindGetSlotYieldListUseCase(@NotNull CheckoutGetSlotYieldListUseCase useCase);

    @Binds
    @NotNull
    public abstract GetSlotsUseCase bindGetSlotsUseCase(@NotNull CheckoutGetSlotsUseCase useCase);

    /**
     * Code that injects SetSlotUseCase receives CheckoutUpdateSlotLocalStorageUseCase, which is
     * built around a SlotRepository.
     */
    @Binds
    @NotNull
    public abstract SetSlotUseCase bindUpdateSlotLocalStorageUseCase(@NotNull CheckoutUpdateSlotLocalStorageUseCase useCase);

    /**
     * CheckoutGetSlotsOhmUseCase needs a GetSlotListUseCase itself, so building it through this
     * key also goes through the CheckoutGetSlotListUseCase binding above.
     */
    @Binds
    @NotNull
    public abstract GetSlotsOhmUseCase binGetSlotsOhmUseCase(@NotNull CheckoutGetSlotsOhmUseCase useCase);

    /**
     * The substitution sheet of checkout: one repository keeps the basket's unavailable products
     * for the whole app, the use cases act on it.
     */
    @Binds
    @Singleton
    public abstract ProductSubstitutionRepository bindProductSubstitutionRepository(@NotNull ProductSubstitutionRepositoryImpl impl);

    /**
     * No scope is given here, so whether injection points share an instance depends only on how
     * ProductClearUnavailableProductListUseCase itself is declared.
     */
    @Binds
    public abstract ClearUnavailableProductListUseCase bindClearUnavailableProductList(@NotNull ProductClearUnavailableProductListUseCase impl);

    @Binds
    public abstract LoadingCallback bindLoadingCallback(@NotNull LoadingCallbackImpl impl);

    @Binds
    @Raw
    public abstract UnavailableProductsQuery<BasketProductConsolidated> bindSubstitutionProducts(@NotNull GetSubstitutionProductsConsolidatedForBasketUseCase useCase);
}
