/*
 * Fills one store result cell of a search list. It writes the store name, address, zip and city
 * into the wrapped cell view and, when both points have coordinates, the distance from a given
 * location, then tags the view with the store name. applyFonts sets the typefaces of three of the
 * cell's text views from a shared id-to-typeface table and does not depend on the cell having been
 * filled.
 */
package com.cysanex.carrefouretmoi.storelocator.storesearch;

import android.support.v4.util.Pair;
import android.view.View;
import android.widget.TextView;

import com.cysanex.carrefouretmoi.application.TypefaceManager;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4TypefaceUtil;
import com.cysanex.mobile.android.framework.util.StringUtil;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorSearchResult;
import com.google.android.gms.maps.model.LatLng;

public class StoreLocatorStoreCellViewHolder {

    /**
     * Pairs each text view id with the typeface applyFonts gives it; the zip/city text has no
     * entry, so it keeps the font its layout declares.
     */
    private static final Pair[] fontArray = {
            new Pair(R.id.storelocator_searchresult_list_cell_name_text, TypefaceManager.Typefaces.ROBOTO_BOLD),
            new Pair(R.id.storelocator_searchresult_list_cell_address_text, TypefaceManager.Typefaces.ROBOTO_REGULAR),
            new Pair(R.id.storelocator_searchresult_list_cell_distance_text, TypefaceManager.Typefaces.ROBOTO_REGULAR)
    };

    /**
     * Root of the cell layout; every lookup in the fill method searches within it, so it must
     * contain all the referenced ids.
     */
    private View view;

    public StoreLocatorStoreCellViewHolder(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public void fillViewWithStoreSearchResultAndLocation(StoreLocatorSearchResult searchResult, LatLng location,
                                                         boolean showAddress) {
        // Views are looked up again on each fill rather than cached, so each call does five
        // findViewById searches, counting the distance layout.
        TextView tvName = (TextView) view.findViewById(R.id.storelocator_searchresult_list_cell_name_text);
        TextView tvAddress = (TextView) view.findViewById(R.id.storelocator_searchresult_list_cell_address_text);
        TextView tvZipCity = (TextView) view.findViewById(R.id.storelocator_searchresult_list_cell_zipcity_text);
        TextView tvDistance = (TextView) view.findViewById(R.id.storelocator_searchresult_list_cell_distance_text);


        // name
        tvName.setText(StringUtil.notNullAndTrimmed(searchResult.getData().getStoreName()));

        // address
        StoreLocatorSearchResult.StorePosition storePosition = searchResult.getPosition();
        // The address text is still set when hidden, so the cell holds current data in both
        // states.
        tvAddress.setVisibility(showAddress ? View.VISIBLE : View.GONE);
        tvAddress.setText(StringUtil.notNullAndTrimmed(storePosition.getAddress()));


        // zipCity
        tvZipCity.setText(StoreLocatorStoreSearchUtil.getZipCity(storePosition.getZipcode(), storePosition.getCity()));

        // distance
        StoreLocatorSearchResult.StorePosition srPosition = searchResult.getPosition();
        // A distance needs both endpoints: a null device location, or a store without latitude or
        // longitude, hides the whole distance layout; the previous distance text is left in place
        // but not visible.
        boolean shouldShowPosition = location != null && srPosition != null && srPosition.getLatitude() != null && srPosition.getLongitude() != null;

        view.findViewById(R.id.storelocator_searchresult_list_cell_distance_layout).setVisibility(shouldShowPosition ? View.VISIBLE : View.GONE);
        if (shouldShowPosition) {
            // Passes the LatLng's primitive fields and the store's coordinates to the search util,
            // which builds the display string.
            tvDistance.setText(StoreLocatorStoreSearchUtil.getFormattedDistance(location.latitude, location.longitude, srPosition.getLatitude(), srPosition.getLongitude()));
        }

        // keep the store name as tag
        view.setTag(searchResult.getData().getStoreName());
    }

    /**
     * Applies the typefaces from fontArray to the matching views under the root; only the name,
     * address and distance texts change.
     */
    public void applyFonts() {
        C4TypefaceUtil.applyFonts(view, fontArray);
    }
}
