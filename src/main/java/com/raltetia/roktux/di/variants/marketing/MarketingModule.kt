package com.raltetia.roktux.di.variants.marketing

import com.raltetia.core.di.Module
import com.raltetia.modelmapper.mappers.ModelMapper
import com.raltetia.roktux.viewmodel.variants.MarketingViewModel
import kotlinx.coroutines.CoroutineDispatcher as l0_2

class MarketingModule(currentOffer: Int, customState: Map<String, Int>) : Module() {
  init {
    // Offer index and custom states are captured once here, so new values need a new module.
    provideModuleScoped<MarketingViewModel.MarketingViewModelFactory> {
      MarketingViewModel.MarketingViewModelFactory(
        currentOffer,
        get<ModelMapper>(),
        get<l0_2>("IO"),
        customState
      )
    }
  }
}
