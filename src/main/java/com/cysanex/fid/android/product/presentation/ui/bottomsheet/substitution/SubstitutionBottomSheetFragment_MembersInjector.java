/*
 * Fills the substitution bottom sheet fragment's navigator and QuantityBackDropArgsRepository
 * fields from providers. The constructor or create stores both providers. injectMembers then takes
 * one value from each provider, navigator first, and writes it through a static setter. The
 * setters can also be called directly with a ready value.
 */
package com.cysanex.fid.android.product.presentation.ui.bottomsheet.substitution;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import com.cysanex.fid.android.domain.repositories.QuantityBackDropArgsRepository;
import com.cysanex.fid.android.shared.navigation.Navigator;

@DaggerGenerated
@QualifierMetadata
public final class SubstitutionBottomSheetFragment_MembersInjector implements MembersInjector<SubstitutionBottomSheetFragment> {
    /**
     * Queried once per injectMembers call; whether get returns a shared instance depends on how
     * the binding is scoped.
     */
    public final Provider<Navigator> navigatorProvider;

    public final Provider<QuantityBackDropArgsRepository> quantityBackDropArgsRepositoryProvider;

    public SubstitutionBottomSheetFragment_MembersInjector(Provider<Navigator> navigatorProvider,
            Provider<QuantityBackDropArgsRepository> quantityBackDropArgsRepositoryProvider) {

        this.navigatorProvider = navigatorProvider;
        this.quantityBackDropArgsRepositoryProvider = quantityBackDropArgsRepositoryProvider;
    }

    /**
     * Static factory with the same effect as calling the constructor.
     */
    public static MembersInjector<SubstitutionBottomSheetFragment> create(Provider<Navigator> navigatorProvider,
            Provider<QuantityBackDropArgsRepository> quantityBackDropArgsRepositoryProvider) {
        return new SubstitutionBottomSheetFragment_MembersInjector(navigatorProvider, quantityBackDropArgsRepositoryProvider);
    }

    /**
     * The annotation names the target field; the setter assigns it directly, so that field must be
     * visible from this package.
     */
    @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.bottomsheet.substitution.SubstitutionBottomSheetFragment.navigator")
    public static void injectNavigator(SubstitutionBottomSheetFragment instance, Navigator navigator) {
        instance.navigator = navigator;
    }

    @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.bottomsheet.substitution.SubstitutionBottomSheetFragment.quantityBackDropArgsRepository")
    public static void injectQuantityBackDropArgsRepository(SubstitutionBottomSheetFragment instance,
            QuantityBackDropArgsRepository quantityBackDropArgsRepository) {
        instance.quantityBackDropArgsRepository = quantityBackDropArgsRepository;
    }

    @Override
    public void injectMembers(SubstitutionBottomSheetFragment instance) {
        // Runs in this order, so if the navigator provider throws, the repository field is left
        // unset.
        injectNavigator(instance, navigatorProvider.get());
        injectQuantityBackDropArgsRepository(instance, quantityBackDropArgsRepositoryProvider.get());
    }
}
