/*
 * Produces, as a Factory<String>, the AdditionalOrderProductSearchViewModel class name registered
 * in the Hilt ViewModel key set. Every path leads to its module's getViewModelKey().
 */
package com.cysanex.fid.android.presentation.viewmodels.order.online.additionalorders;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AdditionalOrderProductSearchViewModelKeySet implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static AdditionalOrderProductSearchViewModelKeySet create() {
    return InstanceHolder.getInstance();
  }

  public static String keySet() {
    return Preconditions.checkNotNullFromProvides(AdditionalOrderProductSearchViewModelModule.ViewModelKeyProvider.getViewModelKey());
  }

  public static final class InstanceHolder {
    /**
     * The holder class creates the single stateless instance only when create() first touches it.
     * After that, create() returns that same object on every call.
     */
    public static final AdditionalOrderProductSearchViewModelKeySet INSTANCE = new AdditionalOrderProductSearchViewModelKeySet();

    public static AdditionalOrderProductSearchViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}
