/*
 * Supplies ValidateSearch to the singleton component by calling
 * UseCasesModule.Companion.provideValidateSearch, which takes no dependencies. The factory holds
 * no state, so create always returns the one shared factory from InstanceHolder. The result is
 * still null-checked before it is injected.
 */
package com.cysanex.fid.android.core.di.module.domain;

import com.cysanex.fid.android.presentation.viewmodels.product.search.ValidateSearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UseCasesModule_Companion_ProvideValidateSearchFactory implements Factory<ValidateSearch> {
   @Override
   public ValidateSearch get() {
      return provideValidateSearch();
   }

   public static UseCasesModule_Companion_ProvideValidateSearchFactory create() {
      // The holder class is loaded, and INSTANCE built, only on first use; JVM class
      // initialization makes that single construction thread-safe.
      return UseCasesModule_Companion_ProvideValidateSearchFactory.InstanceHolder.INSTANCE;
   }

   public static ValidateSearch provideValidateSearch() {
      return Preconditions.checkNotNullFromProvides(UseCasesModule.Companion.provideValidateSearch());
   }

   public static final class InstanceHolder {
      static final UseCasesModule_Companion_ProvideValidateSearchFactory INSTANCE = new UseCasesModule_Companion_ProvideValidateSearchFactory();

      private InstanceHolder() {
      }
   }
}
