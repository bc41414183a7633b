/*
 * Holds one nullable QuantityBackDropArgs in a mutable field. Any code that receives the same
 * instance sees whatever value was set last.
 */
package com.cysanex.fid.android.data.repositories;

import androidx.compose.runtime.internal.StabilityInferred;

import com.cysanex.fid.android.presentation.models.QuantityBackDropArgs;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
@StabilityInferred(parameters = 0)
public final class SelectedModelHolder {
   /**
    * Starts as null and stays null until setSelectedModel() is called. Readers must therefore
    * handle the null case.
    */
   @org.jetbrains.annotations.Nullable
   public QuantityBackDropArgs selectedModel;
   public static final int $stable = 8;

   @org.jetbrains.annotations.Nullable
   public final QuantityBackDropArgs getSelectedModel() {
      return this.selectedModel;
   }

   public final void setSelectedModel(@org.jetbrains.annotations.Nullable QuantityBackDropArgs selectedModel) {
      this.selectedModel = selectedModel;
   }

   /**
    * The injectable no-argument constructor lets Dagger create the holder without any
    * dependencies.
    */
   @Inject
   public SelectedModelHolder() {
   }
}
