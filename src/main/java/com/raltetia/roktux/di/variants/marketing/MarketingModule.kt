/*
 * Registers a module-scoped MarketingViewModel factory that receives the offer and custom states
 * unchanged, plus a ModelMapper and a dispatcher looked up from the container.
 */
package com.raltetia.roktux.di.variants.marketing

import com.raltetia.core.di.Module
import com.raltetia.modelmapper.mappers.ModelMapper
import com.raltetia.roktux.viewmodel.variants.MarketingViewModel
import kotlinx.coroutines.CoroutineDispatcher

class MarketingModule(currentOffer: Int, customState: Map<String, Int>) : Module() {
  init {
    provideModuleScoped<MarketingViewModel.MarketingViewModelFactory> {
      MarketingViewModel.MarketingViewModelFactory(
        currentOffer,
        get<ModelMapper>(),
        get<CoroutineDispatcher>("IO"),
        customState
      )
    }
  }
}
