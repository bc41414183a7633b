/*
 * Contract for reporting screen views and user actions on the mobile editorial screen; every event
 * takes the screen name first, and product events also carry the ProductPlp and, where given, its
 * list position and quantity.
 */
package com.cysanex.fid.android.cms.presentation.analytics;

import com.cysanex.fid.android.domain.models.product.ProductPlp;
import app.plp.model.PlpItemData;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface MobileEditorialAnalytics {
   void sendScreenView(@NotNull String screenName);

   void sendSeeAllClickEvent(@NotNull String screenName, @NotNull String identifier);

   void sendSelectItemEvent(@NotNull String screenName, @NotNull ProductPlp plp, int position);

   /**
    * Takes a whole list of items rather than one product, so a single call reports everything
    * shown in the list view.
    */
   void sendViewItemListEvent(@NotNull String screenName, @NotNull List<PlpItemData> items);

   void sendAddToWishlistEvent(@NotNull String screenName, @NotNull ProductPlp plp, int position);

   void sendRemoveFromWishlistEvent(@NotNull String screenName, @NotNull ProductPlp plp);

   void sendAddToCartEvent(@NotNull String screenName, @NotNull ProductPlp plp, int position, int quantity);

   void sendRemoveFromCartEvent(@NotNull String screenName, @NotNull ProductPlp plp, int position, int quantity);

   /**
    * @param identifier Tag/section identifier
    */
   void sendCtaClickEvent(@NotNull String screenName, @NotNull String identifier, @NotNull String banner);
}
