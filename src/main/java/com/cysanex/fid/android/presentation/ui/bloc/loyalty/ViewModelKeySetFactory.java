/*
 * Provides the view model's key string under the HiltViewModelMap.KeySet qualifier. It reads the
 * string from ViewModelKeyModule and passes it through Preconditions.f. One shared instance comes
 * from a nested holder.
 */
package com.cysanex.fid.android.presentation.ui.bloc.loyalty;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
        value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class ViewModelKeySetFactory implements Factory<String> {
    public ViewModelKeySetFactory() {
    }

    /**
     * Returns the single holder instance rather than a new factory on each call.
     */
    public static ViewModelKeySetFactory create() {
        return ViewModelKeySetFactory.ViewModelKeySetHolder.getInstance();
    }

    /**
     * Takes the key from ViewModelKeyModule, so the value matches the name bound in the view model
     * map.
     */
    public static String provideKeySet() {
        String key = LoyaltyBlocViewModelHiltModules.ViewModelKeyModule.provideViewModelKey();
        return Preconditions.f(key);
    }

    @Override
    public String get() {
        // Recomputes the key on each call; it stores nothing between calls.
        return provideKeySet();
    }

    /**
     * Holds the one shared factory, created when the holder class is initialized.
     */
    public static final class ViewModelKeySetHolder {
        public static final ViewModelKeySetFactory INSTANCE = new ViewModelKeySetFactory();

        public static ViewModelKeySetFactory getInstance() {
            return INSTANCE;
        }
    }
}
