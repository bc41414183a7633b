/*
 * Dagger factory that builds a PaymentMethodViewModel from a provider of its one use case. create
 * wraps the provider, and get resolves it and passes the result to newInstance.
 */
package com.cysanex.fid.android.checkout.presentation.viewmodels;

import com.cysanex.fid.android.checkout.domain.interactors.GetPspTokenUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaymentMethodViewModelFactory implements Factory<PaymentMethodViewModel> {
    public final Provider<GetPspTokenUseCase> pspTokenUseCaseProvider;

    public PaymentMethodViewModelFactory(Provider<GetPspTokenUseCase> pspTokenUseCaseProvider) {
        this.pspTokenUseCaseProvider = pspTokenUseCaseProvider;
    }

    public static PaymentMethodViewModelFactory create(
            Provider<GetPspTokenUseCase> pspTokenUseCaseProvider) {
        return new PaymentMethodViewModelFactory(pspTokenUseCaseProvider);
    }

    /**
     * Takes an already resolved use case, so other generated code can build the view model without
     * a provider.
     */
    public static PaymentMethodViewModel newInstance(GetPspTokenUseCase pspTokenUseCase) {
        return new PaymentMethodViewModel(pspTokenUseCase);
    }

    @Override
    public PaymentMethodViewModel get() {
        // Each call resolves the use case again and returns a new view model. No instance is
        // cached here.
        return newInstance(pspTokenUseCaseProvider.get());
    }
}
