package com.cysanex.fid.android.rgpd

import android.content.Context
import com.cysanex.fid.android.common.model.IDataModel
import com.zentatix.lib.privacy.TCPrivacy
import com.zentatix.lib.privacy.TCPrivacyAPI

class TCPrivacyManager {

	private var categoryRGPDList: List<CategoryRGPD> = arrayListOf()

	/**
	 * create a list of consents to send to the ZentaTix privacy SDK from the categoryRGPDList given in parameter.
	 *
	 * @param list              current categories consents model
	 * @return Map<String,String>  list of consents (activated or deactivated) by id for the TCPrivacy SDK
	 */
	private fun createConsentsFromCategoryRGPDForPrivacySDK(list: List<CategoryRGPD>): Map<String, String> {
		// We remove the first category of the list ("Tout accepter") and we get the others
		val finalList = list.drop(1).associate { (PREFIX_CONSENT_CATEGORY + it.category?.id) to (if (it.state == CheckedState.CHECKED) CATEGORY_ACTIVATED else CATEGORY_DEACTIVATED) }
		// Each key is the prefix plus the category id, so an id of 2 gives "PRIVACY_CAT_2". A row
		// with no category gives "PRIVACY_CAT_null". Only CHECKED sends "1", so EMPTY and
		// UNCHECKED both send "0". If two rows share an id, the last one wins.
		return finalList
	}

	/**
	 * Send the consent category list.
	 *
	 * @param categoryRGPDList 			list of categories with its checked state
	 */
	fun sendConsents(categoryRGPDList: List<CategoryRGPD>) {
		// The first entry is always dropped before saving, so callers must pass the list in the
		// order built by createRGPDCategoryFromTCPrivacySDK, with the "Tout accepter" row at index
		// 0. Any other first row would be lost.
		TCPrivacy.getInstance().saveConsent(createConsentsFromCategoryRGPDForPrivacySDK(categoryRGPDList))
	}

	/**
	 * Determines if the consent popup needs to be shown.<br></br>
	 * NOTE: The popup will be not displayed if the consent was already given.
	 *
	 * @return boolean      true if the consent was not already given, otherwise false
	 */
	fun consentsHasToBeAsked(context: Context): Boolean {
		// Returns true only while the SDK reports no saved consent.
		return TCPrivacyAPI.isConsentAlreadyGiven(context).not()
	}

	fun setCategoryList(pCategoryRGPDList: List<CategoryRGPD>) {
		this.categoryRGPDList = pCategoryRGPDList
	}

	/**
	 * List of categories which can be accepted or refused by users.
	 * Active categories will depend on already defined consents.
	 *
	 * @return a list of categories related to legal consents
	 */
	fun getCategoryList(context: Context): List<CategoryRGPD> {
		// The list is rebuilt from the SDK on every call, so any list given earlier to
		// setCategoryList is replaced here.
		setCategoryList(createRGPDCategoryFromTCPrivacySDK(context))
		return categoryRGPDList
	}

	fun viewConsent() {
		TCPrivacy.getInstance().viewConsent()
	}

	/**
	 * EMPTY marks a state the SDK did not report. It is sent as deactivated.
	 */
	enum class CheckedState : IDataModel {
		EMPTY,
		CHECKED,
		UNCHECKED
	}

	companion object {
		/**
		 * Joined with a category id to form the SDK consent key.
		 */
		const val PREFIX_CONSENT_CATEGORY = "PRIVACY_CAT_"
		const val CATEGORY_ACTIVATED = "1"
		const val CATEGORY_DEACTIVATED = "0"

		const val DATA_ALL_TITLE = "Tout accepter"
		const val DATA_APPS_FLYER_TITLE = "Données Appsflyer"
		const val DATA_APPS_FLYER_DESCRIPTION = "Appsflyer est une plateforme d'attribution publicitaire et d'analyse marketing sur mobile. Désactiver la remontée de données au niveau de ce partenaire nous empêchera de mesurer l'audience et de faire des statistiques."
		const val DATA_GOOGLE_ANALYTICS_TITLE = "Données Google Analytics"
		const val DATA_GOOGLE_ANALYTICS_DESCRIPTION = "Google Analytics est une solution permettant d'analyser les données de navigation des utilisateurs d'un site web ou d'une application mobile. Désactiver la remontée de données au niveau de ce partenaire nous empêchera d'optimiser l'expérience de nos utilisateurs."
		const val DATA_ACCENGAGE_TITLE = "Données Accengage"
		const val DATA_ACCENGAGE_DESCRIPTION = "Accengage est une technologie d'envoi de notifications push pour applications mobiles. Désactiver la remontée de données au niveau de ce partenaire vous empêchera de recevoir des push notifications d’ordre fonctionnel (suivre l’état d’avancement de votre commande par exemple) ou promotionnel (campagnes ciblées)."
		const val DATA_CONTENT_SQUARE_TITLE = "Données Content Square"
		const val DATA_CONTENT_SQUARE_DESCRIPTION = "Content Square est une solution permettant d’analyser les parcours de nos utilisateurs sur notre application. Désactiver la remontée de données au niveau de ce partenaire nous empêchera de mesurer l'impact de nos actions et d'optimiser votre expérience de navigation."

		private fun createCategoryRGPD(categoryName: String, category: PrivacyConsentCategory, state: CheckedState, categoryDescription: String) = CategoryRGPD().apply {
			name = categoryName
			this.category = category
			this.state = state
			description = categoryDescription
		}

		/**
		 * Creates the list of consents to display to the user and to send to the sdk.
		 * NOTE: "Tout accepter" is the first element, all other must be checked to have the first checked
		 *
		 * @return ArrayList of CategoryRGPD to display and send to the sdk.
		 */
		fun createRGPDCategoryFromTCPrivacySDK(context: Context): ArrayList<CategoryRGPD> {
			// The order of these adds is the display order. The first row is the one sendConsents
			// skips.
			val categoryRGPDList = mutableListOf<CategoryRGPD>().apply {
				// This row is CHECKED only when all four categories are accepted. It has no id of
				// its own to send.
				add(
					createCategoryRGPD(
						categoryName = DATA_ALL_TITLE,
						category = PrivacyConsentCategory.ALL,
						state = checkedState((TCPrivacyAPI.isCategoryAccepted(PrivacyConsentCategory.APPS_FLYER.id, context)
								&& TCPrivacyAPI.isCategoryAccepted(PrivacyConsentCategory.ACCENGAGE.id, context)
								&& TCPrivacyAPI.isCategoryAccepted(PrivacyConsentCategory.GOOGLE_ANALYTICS.id, context)
								&& TCPrivacyAPI.isCategoryAccepted(PrivacyConsentCategory.CONTENT_SQUARE.id, context))),
						categoryDescription = ""
					)
				)
				add(
					createCategoryRGPD(
						categoryName = DATA_APPS_FLYER_TITLE,
						category = PrivacyConsentCategory.APPS_FLYER,
						state = checkedState(TCPrivacyAPI.isCategoryAccepted(PrivacyConsentCategory.APPS_FLYER.id, context)),
						categoryDescription = DATA_APPS_FLYER_DESCRIPTION
					)
				)
				add(
					createCategoryRGPD(
						categoryName = DATA_ACCENGAGE_TITLE,
						category = PrivacyConsentCategory.ACCENGAGE,
						state = checkedState(TCPrivacyAPI.isCategoryAccepted(PrivacyConsentCategory.ACCENGAGE.id, context)),
						categoryDescription = DATA_ACCENGAGE_DESCRIPTION
					)
				)
				add(
					createCategoryRGPD(
						categoryName = DATA_GOOGLE_ANALYTICS_TITLE,
						category = PrivacyConsentCategory.GOOGLE_ANALYTICS,
						state = checkedState(TCPrivacyAPI.isCategoryAccepted(PrivacyConsentCategory.GOOGLE_ANALYTICS.id, context)),
						categoryDescription = DATA_GOOGLE_ANALYTICS_DESCRIPTION
					)
				)
				add(
					createCategoryRGPD(
						categoryName = DATA_CONTENT_SQUARE_TITLE,
						category = PrivacyConsentCategory.CONTENT_SQUARE,
						state = checkedState(TCPrivacyAPI.isCategoryAccepted(PrivacyConsentCategory.CONTENT_SQUARE.id, context)),
						categoryDescription = DATA_CONTENT_SQUARE_DESCRIPTION
					)
				)
			}

			// The cast relies on mutableListOf creating an ArrayList on the JVM.
			return categoryRGPDList as ArrayList<CategoryRGPD>
		}

		/**
		 * A null answer becomes EMPTY, which is distinct from an explicit refusal.
		 */
		private fun checkedState(state: Boolean?): CheckedState {
			return if (state == true) CheckedState.CHECKED
			else if (state == false) CheckedState.UNCHECKED
			else CheckedState.EMPTY
		}
	}
}
