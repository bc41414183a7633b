/*
 * Turns the nullable Boolean feature flags of an API Flags object into a list of domain OfferFlag
 * values, one entry for each flag that is exactly true. It is a single pass with no shared state.
 * Each API property is checked once and maps to its own enum constant, so the result never holds
 * duplicates. It is empty when no flag is set.
 */
package app.mapping

import com.cysanex.fid.android.data.entities.Flags
import com.cysanex.fid.android.domain.models.offer.OfferFlag

/**
 * Maps the API feature flags to the domain [OfferFlag] list, keeping only the flags the API marks
 * present.
 */
/** Collects every offer flag whose API flag is true, in a fixed order. */
internal fun Flags.toOfferFlags(): List<OfferFlag>
{
    // The order of the checks below is the order of the result. Callers that show or compare these
    // lists depend on it, so moving a line changes their output even when the same flags are set.
    // buildList returns a read-only list that the caller cannot add to.
    return buildList {
        // Comparing with true treats a null flag, meaning the API sent no value, exactly like
        // false. The flag is then left out instead of causing a null-check failure.
        if (isAddedSugarFree == true) add(OfferFlag.ADDED_SUGAR_FREE)
        if (isAdditifsFreeFrom == true) add(OfferFlag.ADDITIFS_FREE_FROM)
        if (isAntibioticFreeFrom == true) add(OfferFlag.ANTIBIOTIC_FREE_FROM)
        if (isAop == true) add(OfferFlag.AOP)
        if (isArtificialColorsFree == true) add(OfferFlag.ARTIFICIAL_COLORS_FREE)
        if (isArtificialFragranceFree == true) add(OfferFlag.ARTIFICIAL_FRAGRANCE_FREE)
        if (isArtificialPreservativesFree == true) add(OfferFlag.ARTIFICIAL_PRESERVATIVES_FREE)
        if (isAsc == true) add(OfferFlag.ASC)
        if (isAspartameFreeFrom == true) add(OfferFlag.ASPARTAME_FREE_FROM)
        if (isAwardWinnerWine == true) add(OfferFlag.AWARD_WINNER_WINE)
        if (isCarrefourBrand == true) add(OfferFlag.CARREFOUR_BRAND)
        if (isCarrefourQualityAssured == true) add(OfferFlag.CARREFOUR_QUALITY_ASSURED)
        if (isCerealFreeFrom == true) add(OfferFlag.CEREAL_FREE_FROM)
        // The CLP_ entries are checked one after another, so any that are set appear next to each
        // other in the result.
        if (isClpAcuteToxicity == true) add(OfferFlag.CLP_ACUTE_TOXICITY)
        if (isClpCorrosive == true) add(OfferFlag.CLP_CORROSIVE)
        if (isClpExplosive == true) add(OfferFlag.CLP_EXPLOSIVE)
        if (isClpFlammable == true) add(OfferFlag.CLP_FLAMMABLE)
        if (isClpGazUnderPressure == true) add(OfferFlag.CLP_GAZ_UNDER_PRESSURE)
        if (isClpHazardousToEnvironment == true) add(OfferFlag.CLP_HAZARDOUS_TO_ENVIRONMENT)
        if (isClpHealthHazard == true) add(OfferFlag.CLP_HEALTH_HAZARD)
        if (isClpOxidising == true) add(OfferFlag.CLP_OXIDISING)
        if (isClpSeriousHealthHazard == true) add(OfferFlag.CLP_SERIOUS_HEALTH_HAZARD)
        // The three club flags are independent checks. A product can carry any number of them at
        // once, and each one set adds its own entry.
        if (isClubBio == true) add(OfferFlag.CLUB_BIO)
        if (isClubMarche == true) add(OfferFlag.CLUB_MARCHE)
        if (isClubFamily == true) add(OfferFlag.CLUB_FAMILY)
        if (isCosher == true) add(OfferFlag.COSHER)
        if (isDefrost == true) add(OfferFlag.DEFROST)
        if (isEcoFriendly == true) add(OfferFlag.ECO_FRIENDLY)
        if (isEcoPackaged == true) add(OfferFlag.ECO_PACKAGED)
        if (isEligibleGlovo == true) add(OfferFlag.ELIGIBLE_GLOVO)
        if (isFairTrade == true) add(OfferFlag.FAIR_TRADE)
        if (isFatFree == true) add(OfferFlag.FAT_FREE)
        if (isFlavorEnhancerFreeFrom == true) add(OfferFlag.FLAVOR_ENHANCER_FREE_FROM)
        if (isFreeRangeChicken == true) add(OfferFlag.FREE_RANGE_CHICKEN)
        if (isFrenchBeef == true) add(OfferFlag.FRENCH_BEEF)
        if (isFrenchFruitOrVegetable == true) add(OfferFlag.FRENCH_FRUIT_OR_VEGETABLE)
        if (isFrenchPork == true) add(OfferFlag.FRENCH_PORK)
        if (isFrenchPoultryMeat == true) add(OfferFlag.FRENCH_POULTRY_MEAT)
        if (isFrenchVealMeat == true) add(OfferFlag.FRENCH_VEAL_MEAT)
        if (isFrozen == true) add(OfferFlag.FROZEN)
        if (isFsc == true) add(OfferFlag.FSC)
        // This is a separate flag from the cereal-free check above. Both can be true, and both
        // then appear in the list.
        if (isGlutenFree == true) add(OfferFlag.GLUTEN_FREE)
        if (isGmoFree == true) add(OfferFlag.GMO_FREE)
        if (isHalal == true) add(OfferFlag.HALAL)
        if (isHydrogenatedOilFree == true) add(OfferFlag.HYDROGENATED_OIL_FREE)
        if (isIdealForInfant == true) add(OfferFlag.IDEAL_FOR_INFANT)
        if (isInadvisableForPregnantWomen == true) add(OfferFlag.INADVISABLE_FOR_PREGNANT_WOMEN)
        if (isIndividualFormat == true) add(OfferFlag.INDIVIDUAL_FORMAT)
        if (isInnovation == true) add(OfferFlag.INNOVATION)
        if (isLabelRouge == true) add(OfferFlag.LABEL_ROUGE)
        if (isLactoseFreeFrom == true) add(OfferFlag.LACTOSE_FREE_FROM)
        if (isLargeFormat == true) add(OfferFlag.LARGE_FORMAT)
        if (isLight == true) add(OfferFlag.LIGHT)
        if (isLoopProduct == true) add(OfferFlag.LOOP_PRODUCT)
        if (isLowFat == true) add(OfferFlag.LOW_FAT)
        // The low-sugar, added-sugar-free, sugar-free and sugar-diet flags are read one by one
        // with no precedence. For example, a product with both isLowSugar and isSugarFree true
        // yields LOW_SUGAR first and SUGAR_FREE later.
        if (isLowSugar == true) add(OfferFlag.LOW_SUGAR)
        if (isMadeInFrance == true) add(OfferFlag.MADE_IN_FRANCE)
        if (isOrganic == true) add(OfferFlag.ORGANIC)
        if (isParabenFree == true) add(OfferFlag.PARABEN_FREE)
        if (isPesticidesFreeFrom == true) add(OfferFlag.PESTICIDES_FREE_FROM)
        if (isPhenoxyethanolFreeFrom == true) add(OfferFlag.PHENOXYETHANOL_FREE_FROM)
        if (isPhenylalanineFree == true) add(OfferFlag.PHENYLALANINE_FREE)
        if (isProtectedGeographicalIndication == true) add(OfferFlag.PROTECTED_GEOGRAPHICAL_INDICATION)
        if (isPureJuice == true) add(OfferFlag.PURE_JUICE)
        if (isRaisedOutdoorChicken == true) add(OfferFlag.RAISED_OUTDOOR_CHICKEN)
        if (isRedSheep == true) add(OfferFlag.RED_SHEEP)
        if (isRichInOmega3 == true) add(OfferFlag.RICH_IN_OMEGA3)
        if (isSaltFree == true) add(OfferFlag.SALT_FREE)
        if (isSmallFormat == true) add(OfferFlag.SMALL_FORMAT)
        if (isSpecialForCommunities == true) add(OfferFlag.SPECIAL_FOR_COMMUNITIES)
        if (isSugarDiet == true) add(OfferFlag.SUGAR_DIET)
        if (isSugarFree == true) add(OfferFlag.SUGAR_FREE)
        if (isSustainable == true) add(OfferFlag.SUSTAINABLE)
        if (isSustainableFisheries == true) add(OfferFlag.SUSTAINABLE_FISHERIES)
        if (isSweeteningFreeFrom == true) add(OfferFlag.SWEETENING_FREE_FROM)
        if (isTraditionalSpecialitiesGuaranteed == true) add(OfferFlag.TRADITIONAL_SPECIALITIES_GUARANTEED)
        if (isVegetarian == true) add(OfferFlag.VEGETARIAN)
        if (isVerifiedAllergoBox == true) add(OfferFlag.VERIFIED_ALLERGO_BOX)
        // The two crisis flags come last, after the run of product attributes. When set, they
        // always sit at the end of the list.
        if (isCrisisRecipeChange == true) add(OfferFlag.CRISIS_RECIPE_CHANGE)
        // A new API flag shows up in the domain list only after a line is added here. Its place
        // among these lines fixes its position in the result.
        if (isCrisisAllergenAdded == true) add(OfferFlag.CRISIS_ALLERGEN_ADDED)
    }
}
