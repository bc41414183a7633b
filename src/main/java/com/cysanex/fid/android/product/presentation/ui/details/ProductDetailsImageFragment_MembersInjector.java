package com.cysanex.fid.android.product.presentation.ui.details;

import Xi.g_2;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.e_2;
import dagger.internal.s_2;

import javax.inject.Provider;

import com.cysanex.fid.android.shared.util.FragmentDialogs;

@e_2
@s_2
public final class ProductDetailsImageFragment_MembersInjector implements g_2<ProductDetailsImageFragment> {
    public final Provider<FragmentDialogs> fragmentUtilProvider;

    public ProductDetailsImageFragment_MembersInjector(Provider<FragmentDialogs> fragmentUtilProvider) {

        this.fragmentUtilProvider = fragmentUtilProvider;
    }

    public static g_2<ProductDetailsImageFragment> create(
            Provider<FragmentDialogs> fragmentUtilProvider) {
        return new ProductDetailsImageFragment_MembersInjector(fragmentUtilProvider);
    }

    @InjectedFieldSignature("com.cysanex.fid.android.product.presentation.ui.details.ProductDetailsImageFragment.fragmentUtil")
    public static void injectFragmentUtil(ProductDetailsImageFragment instance,
                                          FragmentDialogs fragmentUtil) {
        instance.fragmentUtil = fragmentUtil;
    }

    @Override
    public void injectMembers(ProductDetailsImageFragment instance) {
        // Gets a FragmentDialogs from the provider each time; reuse depends on its binding.
        injectFragmentUtil(instance, fragmentUtilProvider.get());
    }
}
