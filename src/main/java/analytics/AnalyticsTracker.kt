/*
 * Maps the three AnalyticsListener callbacks onto fixed tracking calls on the injected dispatcher.
 * It keeps no state of its own, so the calls need no set order, and each one sends exactly one
 * hit.
 */
package analytics

import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher
import javax.inject.Inject

class AnalyticsTracker @Inject constructor(
  private val analyticManager: AnalyticGlobalDispatcher
) : AnalyticsListener {
  override fun start() {
    analyticManager
      .trackScreenView(
        category = "store-locator",
        pageName = "barre-recherche",
        pageLocation = "store-locator",
        pageId = "me-geolocaliser"
      )
  }

  override fun setEnabled(isEnabled: Boolean) {
    // The flag only chooses which event is sent. A hit goes out for both true and false.
    if (isEnabled) {
      analyticManager
        .trackEvent(
          category = "price-checker",
          action = "choix-magasin"
        )
    } else {
      analyticManager
        .trackEvent(
          category = "store-locator",
          action = "me-geolocaliser"
        )
    }
  }

  /**
   * Unlike start, this screen view also passes an element type.
   */
  override fun stop() {
    analyticManager
      .trackScreenView(
        category = "store-locator",
        pageName = "me-geolocaliser",
        pageLocation = "store-locator",
        pageId = "me-geolocaliser",
        elementType = "bouton"
      )
  }
}
