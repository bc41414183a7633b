/*
 * Fills ProductDetailsImageFragment's fragmentUtil field with a FragmentDialogs taken from a
 * provider. injectMembers does this through the static setter, which can also be called on its
 * own.
 */
package com.cysanex.fid.android.product.presentation.ui.details;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import com.cysanex.fid.android.shared.util.FragmentDialogs;

@DaggerGenerated
@QualifierMetadata
public final class ProductDetailsImageFragment_MembersInjector implements MembersInjector<ProductDetailsImageFragment> {
    /**
     * Queried once each time injectMembers runs.
     */
    public final Provider<FragmentDialogs> fragmentUtilProvider;

    public ProductDetailsImageFragment_MembersInjector(Provider<FragmentDialogs> fragmentUtilProvider) {

        this.fragmentUtilProvider = fragmentUtilProvider;
    }

    public static MembersInjector<ProductDetailsImageFragment> create(
            Provider<FragmentDialogs> fragmentUtilProvider) {
        return new ProductDetailsImageFragment_MembersInjector(fragmentUtilProvider);
    }

    /**
     * Writes the fragmentUtil field named in the annotation directly, with no null check.
     */
    @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.details.ProductDetailsImageFragment.fragmentUtil")
    public static void injectFragmentUtil(ProductDetailsImageFragment instance,
                                          FragmentDialogs fragmentUtil) {
        instance.fragmentUtil = fragmentUtil;
    }

    @Override
    public void injectMembers(ProductDetailsImageFragment instance) {
        // The only field this injector sets.
        injectFragmentUtil(instance, fragmentUtilProvider.get());
    }
}
