/*
 * Factory for the KeyModule boolean entry. It delegates to KeyModule.provide and shares one
 * stateless instance through a holder class, so create() always returns the same object.
 */
package com.cysanex.fid.android.presentation.ui.brand_page;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BrandPageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean>
{
    public static BrandPageViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }
    
    public static boolean provide() {
        return BrandPageViewModel_HiltModules.KeyModule.provide();
    }
    
    @Override
    public Boolean get() {
        // Boxes the primitive result to fit Factory<Boolean>.
        return provide();
    }
    
    public static final class InstanceHolder
    {
        /**
         * Created when create() first touches InstanceHolder; class initialization makes this
         * thread-safe without explicit locks.
         */
        static final BrandPageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE;
        
        static {
            INSTANCE = new BrandPageViewModel_HiltModules_KeyModule_ProvideFactory();
        }
        
        private InstanceHolder() {
        }
    }
}
