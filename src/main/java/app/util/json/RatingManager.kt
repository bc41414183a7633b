package app.util.json

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The feedback-form SDK (com.lorrovia, started with the app) as the order confirmation's view model
 * hands it on to its screen; the forms are the SDK's own campaigns, so nothing here is called yet.
 */
@Singleton
class RatingManager @Inject constructor()
