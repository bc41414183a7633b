/*
 * Fills the quantityBackDropArgsRepository field of QuantityBackDropFragment from a Provider.
 * injectMembers takes one value from the provider on each call and assigns it through the static
 * injectQuantityBackDropArgsRepository, which can also be called with a repository already in
 * hand.
 */
package com.cysanex.fid.android.presentation.ui.product.quantity;

import com.cysanex.fid.android.domain.repositories.QuantityBackDropArgsRepository;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class QuantityBackDropFragment_MembersInjector implements MembersInjector<QuantityBackDropFragment> {
    private final Provider<QuantityBackDropArgsRepository> quantityBackDropArgsRepositoryProvider;

    public QuantityBackDropFragment_MembersInjector(Provider<QuantityBackDropArgsRepository> quantityBackDropArgsRepositoryProvider) {
        this.quantityBackDropArgsRepositoryProvider = quantityBackDropArgsRepositoryProvider;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static MembersInjector<QuantityBackDropFragment> create(Provider<QuantityBackDropArgsRepository> quantityBackDropArgsRepositoryProvider) {
        return new QuantityBackDropFragment_MembersInjector(quantityBackDropArgsRepositoryProvider);
    }

    @InjectedFieldSignature("com.cysanex.fid.android.presentation.ui.product.quantity.QuantityBackDropFragment.quantityBackDropArgsRepository")
    public static void injectQuantityBackDropArgsRepository(QuantityBackDropFragment instance, QuantityBackDropArgsRepository quantityBackDropArgsRepository) {
        instance.quantityBackDropArgsRepository = quantityBackDropArgsRepository;
    }

    @Override
    public void injectMembers(QuantityBackDropFragment instance) {
        // Calls get on every injection, so whether fragments share one repository depends on how
        // the provider is bound.
        injectQuantityBackDropArgsRepository(instance, this.quantityBackDropArgsRepositoryProvider.get());
    }
}
