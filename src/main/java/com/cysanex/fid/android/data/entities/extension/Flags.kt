/*
 * Converts a Flags record of nullable booleans into the list of OfferFlag values whose field is
 * true. Each field is tested on its own with == true, so both null and false leave its flag out.
 * The result follows the order of the checks below, not the declaration order of the enum. A
 * record whose fields are all null or false yields an empty list.
 */
package com.cysanex.fid.android.data.entities.extension

import com.cysanex.fid.android.data.entities.Flags
import com.cysanex.fid.android.domain.models.offer.OfferFlag

fun Flags.toList(): List<OfferFlag> {
    val flagList = mutableListOf<OfferFlag>()

    // For example, isAddedSugarFree = true, isAop = null and isGlutenFree = true give
    // [ADDED_SUGAR_FREE, GLUTEN_FREE]; each field adds at most one entry and maps to a distinct
    // flag, so no flag repeats.
    if (isAddedSugarFree == true) flagList.add(OfferFlag.ADDED_SUGAR_FREE)
    if (isAdditifsFreeFrom == true) flagList.add(OfferFlag.ADDITIFS_FREE_FROM)
    if (isAntibioticFreeFrom == true) flagList.add(OfferFlag.ANTIBIOTIC_FREE_FROM)
    if (isAop == true) flagList.add(OfferFlag.AOP)
    if (isArtificialColorsFree == true) flagList.add(OfferFlag.ARTIFICIAL_COLORS_FREE)
    if (isArtificialFragranceFree == true) flagList.add(OfferFlag.ARTIFICIAL_FRAGRANCE_FREE)
    if (isArtificialPreservativesFree == true) flagList.add(OfferFlag.ARTIFICIAL_PRESERVATIVES_FREE)
    if (isAsc == true) flagList.add(OfferFlag.ASC)
    if (isAspartameFreeFrom == true) flagList.add(OfferFlag.ASPARTAME_FREE_FROM)
    if (isAwardWinnerWine == true) flagList.add(OfferFlag.AWARD_WINNER_WINE)
    if (isCarrefourBrand == true) flagList.add(OfferFlag.CARREFOUR_BRAND)
    if (isCarrefourQualityAssured == true) flagList.add(OfferFlag.CARREFOUR_QUALITY_ASSURED)
    if (isCerealFreeFrom == true) flagList.add(OfferFlag.CEREAL_FREE_FROM)
    // The CLP checks run back to back, so whichever of those flags are set sit next to each other
    // in the output.
    if (isClpAcuteToxicity == true) flagList.add(OfferFlag.CLP_ACUTE_TOXICITY)
    if (isClpCorrosive == true) flagList.add(OfferFlag.CLP_CORROSIVE)
    if (isClpExplosive == true) flagList.add(OfferFlag.CLP_EXPLOSIVE)
    if (isClpFlammable == true) flagList.add(OfferFlag.CLP_FLAMMABLE)
    if (isClpGazUnderPressure == true) flagList.add(OfferFlag.CLP_GAZ_UNDER_PRESSURE)
    if (isClpHazardousToEnvironment == true) flagList.add(OfferFlag.CLP_HAZARDOUS_TO_ENVIRONMENT)
    if (isClpHealthHazard == true) flagList.add(OfferFlag.CLP_HEALTH_HAZARD)
    if (isClpOxidising == true) flagList.add(OfferFlag.CLP_OXIDISING)
    if (isClpSeriousHealthHazard == true) flagList.add(OfferFlag.CLP_SERIOUS_HEALTH_HAZARD)
    // isClubFamily is checked after isClubMarche, so these club flags come out in this order
    // rather than alphabetically.
    if (isClubBio == true) flagList.add(OfferFlag.CLUB_BIO)
    if (isClubMarche == true) flagList.add(OfferFlag.CLUB_MARCHE)
    if (isClubFamily == true) flagList.add(OfferFlag.CLUB_FAMILY)
    if (isCosher == true) flagList.add(OfferFlag.COSHER)
    if (isDefrost == true) flagList.add(OfferFlag.DEFROST)
    if (isEcoFriendly == true) flagList.add(OfferFlag.ECO_FRIENDLY)
    if (isEcoPackaged == true) flagList.add(OfferFlag.ECO_PACKAGED)
    if (isEligibleGlovo == true) flagList.add(OfferFlag.ELIGIBLE_GLOVO)
    if (isFairTrade == true) flagList.add(OfferFlag.FAIR_TRADE)
    if (isFatFree == true) flagList.add(OfferFlag.FAT_FREE)
    if (isFlavorEnhancerFreeFrom == true) flagList.add(OfferFlag.FLAVOR_ENHANCER_FREE_FROM)
    if (isFreeRangeChicken == true) flagList.add(OfferFlag.FREE_RANGE_CHICKEN)
    if (isFrenchBeef == true) flagList.add(OfferFlag.FRENCH_BEEF)
    if (isFrenchFruitOrVegetable == true) flagList.add(OfferFlag.FRENCH_FRUIT_OR_VEGETABLE)
    if (isFrenchPork == true) flagList.add(OfferFlag.FRENCH_PORK)
    if (isFrenchPoultryMeat == true) flagList.add(OfferFlag.FRENCH_POULTRY_MEAT)
    if (isFrenchVealMeat == true) flagList.add(OfferFlag.FRENCH_VEAL_MEAT)
    if (isFrozen == true) flagList.add(OfferFlag.FROZEN)
    if (isFsc == true) flagList.add(OfferFlag.FSC)
    if (isGlutenFree == true) flagList.add(OfferFlag.GLUTEN_FREE)
    if (isGmoFree == true) flagList.add(OfferFlag.GMO_FREE)
    if (isHalal == true) flagList.add(OfferFlag.HALAL)
    if (isHydrogenatedOilFree == true) flagList.add(OfferFlag.HYDROGENATED_OIL_FREE)
    if (isIdealForInfant == true) flagList.add(OfferFlag.IDEAL_FOR_INFANT)
    if (isInadvisableForPregnantWomen == true) flagList.add(OfferFlag.INADVISABLE_FOR_PREGNANT_WOMEN)
    if (isIndividualFormat == true) flagList.add(OfferFlag.INDIVIDUAL_FORMAT)
    if (isInnovation == true) flagList.add(OfferFlag.INNOVATION)
    if (isLabelRouge == true) flagList.add(OfferFlag.LABEL_ROUGE)
    if (isLactoseFreeFrom == true) flagList.add(OfferFlag.LACTOSE_FREE_FROM)
    if (isLargeFormat == true) flagList.add(OfferFlag.LARGE_FORMAT)
    if (isLight == true) flagList.add(OfferFlag.LIGHT)
    if (isLoopProduct == true) flagList.add(OfferFlag.LOOP_PRODUCT)
    if (isLowFat == true) flagList.add(OfferFlag.LOW_FAT)
    if (isLowSugar == true) flagList.add(OfferFlag.LOW_SUGAR)
    if (isMadeInFrance == true) flagList.add(OfferFlag.MADE_IN_FRANCE)
    if (isOrganic == true) flagList.add(OfferFlag.ORGANIC)
    if (isParabenFree == true) flagList.add(OfferFlag.PARABEN_FREE)
    if (isPesticidesFreeFrom == true) flagList.add(OfferFlag.PESTICIDES_FREE_FROM)
    if (isPhenoxyethanolFreeFrom == true) flagList.add(OfferFlag.PHENOXYETHANOL_FREE_FROM)
    if (isPhenylalanineFree == true) flagList.add(OfferFlag.PHENYLALANINE_FREE)
    if (isProtectedGeographicalIndication == true) flagList.add(OfferFlag.PROTECTED_GEOGRAPHICAL_INDICATION)
    if (isPureJuice == true) flagList.add(OfferFlag.PURE_JUICE)
    if (isRaisedOutdoorChicken == true) flagList.add(OfferFlag.RAISED_OUTDOOR_CHICKEN)
    if (isRedSheep == true) flagList.add(OfferFlag.RED_SHEEP)
    if (isRichInOmega3 == true) flagList.add(OfferFlag.RICH_IN_OMEGA3)
    if (isSaltFree == true) flagList.add(OfferFlag.SALT_FREE)
    if (isSmallFormat == true) flagList.add(OfferFlag.SMALL_FORMAT)
    if (isSpecialForCommunities == true) flagList.add(OfferFlag.SPECIAL_FOR_COMMUNITIES)
    if (isSugarDiet == true) flagList.add(OfferFlag.SUGAR_DIET)
    if (isSugarFree == true) flagList.add(OfferFlag.SUGAR_FREE)
    if (isSustainable == true) flagList.add(OfferFlag.SUSTAINABLE)
    if (isSustainableFisheries == true) flagList.add(OfferFlag.SUSTAINABLE_FISHERIES)
    if (isSweeteningFreeFrom == true) flagList.add(OfferFlag.SWEETENING_FREE_FROM)
    if (isTraditionalSpecialitiesGuaranteed == true) flagList.add(OfferFlag.TRADITIONAL_SPECIALITIES_GUARANTEED)
    if (isVegetarian == true) flagList.add(OfferFlag.VEGETARIAN)
    if (isVerifiedAllergoBox == true) flagList.add(OfferFlag.VERIFIED_ALLERGO_BOX)
    // The two crisis flags are checked last, so when present they always end the list, after every
    // other flag. A new Flags field needs its own line in this sequence, and its position here
    // decides where it appears in the result.
    if (isCrisisRecipeChange == true) flagList.add(OfferFlag.CRISIS_RECIPE_CHANGE)
    if (isCrisisAllergenAdded == true) flagList.add(OfferFlag.CRISIS_ALLERGEN_ADDED)

    // toList copies the mutable builder into a new read-only List, so callers never hold a
    // reference to flagList.
    return flagList.toList()
}
