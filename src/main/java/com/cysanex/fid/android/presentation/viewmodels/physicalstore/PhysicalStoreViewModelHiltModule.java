package com.cysanex.fid.android.presentation.viewmodels.physicalstore;

import androidx.lifecycle.h0_2;

import dagger.hilt.android.internal.lifecycle.f_2;

@nj.a_2(topLevelClass = PhysicalStoreViewModel.class)
public final class PhysicalStoreViewModelHiltModule {

    // Binds the view model into the Hilt view model map under its class name.
    @Xi.h_2
    @Zi.e_2(bj.f_2.class)
    public abstract static class PhysicalStoreViewModelKeyModule {
        /**
         * This key must equal the view model's fully qualified class name, the same string
         * provideKey returns below.
         */
        @Dj.d_2
        @Dj.h_2("com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreViewModel")
        @Xi.a_2
        @f_2
        public abstract h0_2 bindViewModel(PhysicalStoreViewModel physicalStoreViewModel);
    }

    // Contributes the view model's key to the Hilt view model key set.
    @Xi.h_2
    @Zi.e_2(bj.b_2.class)
    public static final class ViewModelKeyModule {
        @Dj.e_2
        @Xi.i_2
        @f_2.a_2
        public static String provideKey() {
            // Keep identical to the key on bindViewModel; moving or renaming the class means
            // updating both.
            return "com.cysanex.fid.android.presentation.viewmodels.physicalstore.PhysicalStoreViewModel";
        }
    }
}
