/*
 * Declares the analytics hooks for the physical-store area: Airship events, quick-access
 * shortcuts, card and service actions, catalogs, phone, itinerary and review clicks, screen views,
 * a carousel item, challenge journeys and games. Every reference parameter is marked non-null, so
 * callers must pass empty strings or lists rather than null.
 */
package com.cysanex.fid.android.tracking.physicalstore;

import com.cysanex.fid.android.cms.presentation.models.BobCarouselItemEntity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface PhysicalStoreAnalytics {

    void sendCatalogAirshipEvent();

    void sendCouponAirshipEvent();

    void sendEventLoyaltyStickersClick();

    void sendReceiptQuickAccessEvent();

    void sendScanlibQuickAccessEvent();

    void sendScanDallaBexQuickAccessEvent();

    void sendMyListQuickAccessEvent();

    void sendOnAttachCardClicked();

    void sendOnBlockedCardClicked();

    void sendOnServiceSteadyClicked();

    void sendOnEditServiceClicked();

    /**
     * Receives the phone value itself, not just the fact of a click.
     */
    void sendOnPhoneClicked(@NotNull String phone);

    void sendOnViewAllCatalogsClicked();

    void sendOnViewOthersCatalogsClicked();

    void sendOnViewCatalogClicked();

    void sendOnItineraryClicked(@NotNull String retailCenterName);

    void sendReviewClicked(@NotNull String url);

    void sendScreenViewEvent();

    void sendBobCarouselItemClickEvent(@NotNull BobCarouselItemEntity bobCarouselItemEntity);

    void sendTagServicesScreenView();

    void sendTagOpeningsScreenView();

    void sendTagScreenInfoView();

    void sendTagNavigateToInfoClicked();

    void sendTagActionVignetteClick();

    /**
     * Takes the whole list of journey ids shown, and sendEventChallengeFidDisplay does the same.
     */
    void sendEventChallengeFidSeeAll(@NotNull List<String> journeyIds);

    void sendEventChallengeFidDisplay(@NotNull List<String> journeyIds);

    /**
     * Adds the tapped journey id and whether that journey is locked to the full list.
     */
    void sendEventChallengeFidClick(@NotNull List<String> journeyIds, @NotNull String tappedJourneyId, boolean isLocked);

    /**
     * journeyIds here is a single String, unlike the List taken by the challenge methods above.
     */
    void sendTagGameClick(@NotNull String journeyIds, @NotNull String gameType, @NotNull String gameTypeText);

    void sendTagGameDisplayed(@NotNull String journeyIds, @NotNull String gameType, @NotNull String gameTypeText);

    void sendTagArsenalMyClubClick(@NotNull String value);

    void sendTagArsenalGameClick(@NotNull String value);

}
