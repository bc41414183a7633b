/*
 * Declares the two sides of the in-store map screen. View lists the display updates a presenter
 * pushes, UserActionsListener lists the requests the screen makes, and ViewFilterBack receives the
 * products of one filtered search.
 */
package com.cysanex.carrefouretmoi.indoorgeoloc;

import com.cysanex.mobile.android.framework.filter.FilterGroup;
import com.cysanex.mobile.android.indoorgeolocation.domain.Hit;
import com.cysanex.mobile.android.indoorgeolocation.domain.Plan;
import com.cysanex.mobile.android.indoorgeolocation.domain.Products;
import com.cysanex.mobile.android.indoorgeolocation.domain.TopTerm;

import java.util.List;
import java.util.TreeSet;

public interface StoreMapContract {
    interface View {
        void showError();

        void setPlans(List<Plan> plans);

        void hideProgress();

        void resetPins();

        void updatePins(Products products);

        void setTitle(String title);

        /**
         * hasSuggestions carries whether a search returned any hits; the sorted sets hold section
         * and brand labels for the filter menus.
         */
        void fillFilter(boolean hasPromos, boolean hasSuggestions, TreeSet<String> sections, TreeSet<String> brands);

        void displaySuggestions();

        void setSuggestions(Products products);

        void updatePlans(List<Plan> plans);
    }

    interface UserActionsListener {
        void loadMap(String anabelCode);

        void queryByFilter(String query, FilterGroup promotionFG, FilterGroup sectionFG, FilterGroup marqueFG);

        /**
         * Same as the four-argument form, but it also reports the resulting products to
         * viewFilterBack, which may be null.
         */
        void queryByFilter(String query, FilterGroup promotionFG, FilterGroup sectionFG, FilterGroup marqueFG, ViewFilterBack viewFilterBack);

        void queryByText(String query);

        List<Integer> getSectionNumbersByStair(Hit product);

        List<Integer> getSectionNumbersByStair(TopTerm topTerm);

        long getFavoriteStoreMapCacheDelay();

        long getStoreMapCacheDelay();
    }

    interface ViewFilterBack {
        void onFilterResult(Products products);
    }
}
