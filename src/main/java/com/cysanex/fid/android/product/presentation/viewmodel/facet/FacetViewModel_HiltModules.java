package com.cysanex.fid.android.product.presentation.viewmodel.facet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Holds the two modules that register FacetViewModel in Hilt's ViewModel maps.
 */
@OriginatingElement(
    topLevelClass = FacetViewModel.class
)
public final class FacetViewModel_HiltModules {
  private FacetViewModel_HiltModules() {
  }

  /**
   * Lives in the activity-retained component and contributes only the class key. The value true
   * just marks FacetViewModel as a member of the key set.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  @SuppressWarnings({
      "RedundantThrows",
      "protected"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @ClassKey(FacetViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Lives in ViewModelComponent, so FacetViewModel is created within that component and exposed
   * under its ViewModel supertype.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings({
      "RedundantThrows",
      "protected"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @ClassKey(FacetViewModel.class)
    public abstract ViewModel binds(FacetViewModel viewModel);
  }
}
