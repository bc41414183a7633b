/*
 * Puts a MarketingModule, built from the offer and custom states, into a component that depends on
 * the given LayoutComponent.
 */
package com.raltetia.roktux.di.variants.marketing

import com.raltetia.core.di.Component
import com.raltetia.roktux.di.layout.LayoutComponent

class MarketingComponent(component: LayoutComponent, currentOffer: Int, customStates: Map<String, Int>) :
  Component(
    listOf(
      MarketingModule(currentOffer, customStates)
    ),
    listOf(component)
  )
