/*
 * Read-only contract for a catalogue product. Code, name, description, SKU, id, brand, offers,
 * tags and the pictures map are declared non-null. Rating, customer review, image URL and category
 * may be null, so callers must check them before use.
 */
package com.cysanex.fid.android.domain.models.product;

import org.jetbrains.annotations.Nullable;

import com.cysanex.fid.android.domain.models.category.ProductCategory;
import com.cysanex.fid.android.domain.models.offer.Offer;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface Product2 {
    @NotNull
    String getCode();

    @NotNull
    String getName();

    @NotNull
    String getDescription();

    @NotNull
    String getSku();

    @NotNull
    String getId();

    @Nullable
    Double getRating();

    @Nullable
    CustomerReview getCustomerReview();

    @NotNull
    List<Offer> getOffers();

    @NotNull
    List<String> getTags();

    @Nullable
    String getImageUrl();

    /**
     * Pictures are grouped by PictureSize, each key mapping to a list.
     */
    @NotNull
    Map<PictureSize, List<ProductPicture>> getPictures();

    @Nullable
    ProductCategory getCategory();

    @NotNull
    String getBrand();
}
