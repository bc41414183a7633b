/*
 * Reports the account legal-information screen to an analytics dispatcher: one page view and two
 * click events, each made only of constant labels.
 */
package app.analytics2

import com.cysanex.fid.android.OneAppApplication
import com.cysanex.fid.android.analytics.data.analytics.AnalyticGlobalDispatcher

/**
 * Defaults to the application singleton's dispatcher; the field is a public var, so reassigning it
 * redirects later calls.
 */
class AccountAnalytics(
  var mAnalyticManager: AnalyticGlobalDispatcher = OneAppApplication.instance().analyticManager()
) {

  fun trackLegalsExitClick() {
    mAnalyticManager.trackEvent(
      model = "mon-compte",
      subModel = "mes-informations-legales",
      domain = "navigation-clic",
      subDomain = "sortie-site"
    )
  }

  fun trackLegalsPage() {
    mAnalyticManager.trackPage(
      mainLevel = "mon-compte",
      subLevel1 = "mes-informations-legales"
    )
  }

  fun trackLicencesClick() {
    mAnalyticManager.trackEvent(
      model = "mon-compte",
      subModel = "mes-informations-legales",
      domain = "mon-compte",
      subDomain = "licences-logicielles"
    )
  }
}
