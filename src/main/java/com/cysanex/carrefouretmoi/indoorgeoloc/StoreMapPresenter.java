/*
 * Drives an in-store map screen. loadMap fetches a store's floor plans and hands them, sorted, to
 * the view, and the query methods search products in that store with optional promotion, section
 * and brand filters. Each result arrives through a manager callback that stores the latest plan
 * info and pushes products to the view. The stored store code and plan info are shared state:
 * queries reuse the code that loadMap records, and the per-level counting methods need plan info
 * from a successful load or search. An unfiltered search also builds the filter menu contents from
 * the result's term lists.
 */
package com.cysanex.carrefouretmoi.indoorgeoloc;

import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.mobile.android.framework.filter.BooleanFilterItem;
import com.cysanex.mobile.android.framework.filter.FilterGroup;
import com.cysanex.mobile.android.framework.filter.MultipleChoiceFilterItem;
import com.cysanex.mobile.android.indoorgeolocation.domain.Array;
import com.cysanex.mobile.android.indoorgeolocation.domain.Details;
import com.cysanex.mobile.android.indoorgeolocation.domain.Hit;
import com.cysanex.mobile.android.indoorgeolocation.domain.InfoOfPlan;
import com.cysanex.mobile.android.indoorgeolocation.domain.Plan;
import com.cysanex.mobile.android.indoorgeolocation.domain.Products;
import com.cysanex.mobile.android.indoorgeolocation.domain.SearchResult;
import com.cysanex.mobile.android.indoorgeolocation.domain.TopTerm;
import com.cysanex.mobile.android.indoorgeolocation.manager.IndoorGeolocManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

public class StoreMapPresenter implements StoreMapContract.UserActionsListener {
    private static final String TAG = StoreMapPresenter.class.getName();

    private StoreMapContract.View mStoreMapView;
    /**
     * Plan info from the latest successful plan load or search; null until one succeeds.
     */
    private InfoOfPlan mInfoOfPlan;
    private IndoorGeolocManager mIndoorGeolocManager;
    /**
     * Store code recorded by loadMap and reused by every search, after the manager formats it.
     */
    private String mAnabelCode;

    public StoreMapPresenter(StoreMapContract.View view, IndoorGeolocManager indoorGeolocManager) {
        mStoreMapView = view;
        mIndoorGeolocManager = indoorGeolocManager;
    }

    @Override
    public void loadMap(String anabelCode) {
        mAnabelCode = anabelCode;
        mIndoorGeolocManager.getStorePlans(
                mIndoorGeolocManager.formatAnabelCode(mAnabelCode),
                new IndoorGeolocManager.GetStorePlansCallback() {
                    @Override
                    public void onGetStorePlansSuccess(InfoOfPlan infoOfPlan) {
                        mInfoOfPlan = infoOfPlan;
                        // Only the first entry of the plan info's array is used; its plans are
                        // sorted before the view gets them.
                        List<Plan> plans = infoOfPlan.getArray().get(0).getPlans();
                        Array.sortPlans(plans);
                        mStoreMapView.setPlans(plans);
                    }

                    @Override
                    public void onFailed(
                            IndoorGeolocManager.IndoorGeolocErrorCode errorCode,
                            String msgError, Throwable throwable
                    ) {
                        PLog.e(TAG, "Error while getting url of plan : " + msgError, throwable);
                        if (mStoreMapView != null) {
                            // On failure the view hides its progress indicator before it shows the
                            // error.
                            mStoreMapView.hideProgress();
                            mStoreMapView.showError();
                        }
                    }
                });
    }

    @Override
    public void queryByText(String query) {
        // Passing no filter groups makes the search count as unfiltered, so its result rebuilds
        // the filter menus.
        queryByFilter(query, null, null, null);
    }

    @Override
    public void queryByFilter(String query, FilterGroup promotionFG, FilterGroup sectionFG, FilterGroup marqueFG, StoreMapContract.ViewFilterBack viewFilterBack) {
        List<String> wantedSections = null, wantedBrands = null;
        Boolean promotions = null;

        // retrieving values from filters
        if (promotionFG != null) {
            // Each group is read through its first item only, cast to the expected filter item
            // type.
            BooleanFilterItem promotionFilter = (BooleanFilterItem) promotionFG.getItems().get(0);
            if (promotionFilter.isActive()) {
                // promotions is only ever set to true; an inactive promotion filter leaves it
                // null, exactly as if no promotion group had been passed.
                promotions = promotionFilter.isActive();
            }
        }
        if (sectionFG != null) {
            MultipleChoiceFilterItem<String> sectionsFilter = (MultipleChoiceFilterItem<String>) sectionFG.getItems().get(0);
            wantedSections = sectionsFilter.getSelectedItems();
        }
        if (marqueFG != null) {
            MultipleChoiceFilterItem<String> brandsFilter = (MultipleChoiceFilterItem<String>) marqueFG.getItems().get(0);
            wantedBrands = brandsFilter.getSelectedItems();

        }
        // no filter : creates filters popup's values
        final boolean noFilter = (promotions == null && (wantedSections == null || wantedSections.size() == 0) && (wantedBrands == null || wantedBrands.size() == 0));

        mIndoorGeolocManager.getProductsCoords(
                mIndoorGeolocManager.formatAnabelCode(mAnabelCode),
                query,
                promotions,
                wantedSections,
                wantedBrands,
                new IndoorGeolocManager.SearchCallback() {
                    @Override
                    public synchronized void onSearchSuccess(SearchResult searchResult) {
                        // Each successful search replaces the stored plan info, which the
                        // per-level counts then use.
                        mInfoOfPlan = searchResult.getInfoOfPlan();
                        PLog.d(TAG, "search result, hits : " + searchResult.getProducts().getHits().size());
                        // Products reach the view in both cases; what follows depends on whether
                        // any filter was applied.
                        mStoreMapView.setSuggestions(searchResult.getProducts());
                        if (noFilter) {
                            fillFilter(searchResult.getProducts());
                        } else {
                            mStoreMapView.displaySuggestions();
                        }
                        // The per-call listener runs last, after the view has been updated.
                        if (viewFilterBack != null) {
                            viewFilterBack.onFilterResult(searchResult.getProducts());
                        }
                    }

                    @Override
                    public void onFailed(IndoorGeolocManager.IndoorGeolocErrorCode errorCode, String msgError, Throwable throwable) {
                        mStoreMapView.showError();
                        PLog.e(TAG, "Error while getting products coords by text : " + msgError, throwable);
                    }
                });
    }

    @Override
    public void queryByFilter(String query, FilterGroup promotionFG, FilterGroup sectionFG, FilterGroup marqueFG) {
        queryByFilter(query, promotionFG, sectionFG, marqueFG, null);
    }

    /**
     * counts how many localisations of the product there are by stair
     */
    @Override
    public List<Integer> getSectionNumbersByStair(Hit product) {
        /* init zero count for every stair */
        Map<Integer, Integer> productNumbersByStairMap = new TreeMap<>();
        // Each level that has a plan starts at zero, keyed by the Z of the plan's default focus
        // point; the TreeMap keeps the keys ascending.
        for (Plan plan : mInfoOfPlan.getArray().get(0).getPlans()) {
            productNumbersByStairMap.put(plan.getDefaultFocusPoint().getZ(), 0);
        }
        /* count */
        int size = 0;
        // A hit without localisations yields all zeros.
        if (product.getLocalisations() != null) {
            size = product.getLocalisations().size();
        }
        for (int i = 0; i < size; i++) {
            Integer stairLevel = product.getLocalisations().get(i).getZ();
            // Each localisation's Z must match a plan level; otherwise get returns null, and
            // unboxing it for the increment throws a NullPointerException.
            Integer stairLevelProductNumber = productNumbersByStairMap.get(product.getLocalisations().get(i).getZ());
            stairLevelProductNumber++;
            productNumbersByStairMap.put(stairLevel, stairLevelProductNumber);
        }
        /* store the result in a list */
        List<Integer> productNumbersByStairList = new ArrayList<>();
        for (Integer key : productNumbersByStairMap.keySet()) {
            productNumbersByStairList.add(productNumbersByStairMap.get(key));
        }
        /* reverse the list */
        Collections.reverse(productNumbersByStairList);

        // The result lists the highest level first. Example: plan levels 0, 1 and 2 with
        // localisations on 1, 1 and 2 give the map {0=0, 1=2, 2=1}, the list [0, 2, 1] and,
        // reversed, [1, 2, 0].
        return productNumbersByStairList;
    }

    /**
     * counts how many sections of the term there are by stair
     */
    @Override
    public List<Integer> getSectionNumbersByStair(TopTerm marqueTerm) {
        /* init zero count for every stair */
        Map<Integer, Integer> sectionNumbersByStairMap = new TreeMap<>();
        for (Plan plan : mInfoOfPlan.getArray().get(0).getPlans()) {
            sectionNumbersByStairMap.put(plan.getDefaultFocusPoint().getZ(), 0);
        }
        /* count */
        Details details;
        details = marqueTerm.getDetails();
        // There is no null guard here: the term must have details with a non-null localisation
        // list, and the same level-matching rule applies.
        for (int i = 0; i < details.getLocalisations().size(); i++) {
            Integer stairLevel = details.getLocalisations().get(i).getZ();
            Integer stairLevelSectionNumber = sectionNumbersByStairMap.get(details.getLocalisations().get(i).getZ());
            stairLevelSectionNumber++;
            sectionNumbersByStairMap.put(stairLevel, stairLevelSectionNumber);
        }
        /* store the result in a list */
        List<Integer> sectionNumbersByStairList = new ArrayList<>();
        for (Integer key : sectionNumbersByStairMap.keySet()) {
            sectionNumbersByStairList.add(sectionNumbersByStairMap.get(key));
        }
        /* reverse the list */
        Collections.reverse(sectionNumbersByStairList);

        // Returned in the same highest-level-first order as the Hit version.
        return sectionNumbersByStairList;
    }

    /**
     * fill filter menus
     */
    private void fillFilter(Products products) {
        List<TopTerm> topTerms;
        String libelleRayon;
        String libelleMarque;
        boolean existingPromos = false;
        Details details;
        TreeSet<String> sections = new TreeSet<>();
        TreeSet<String> brands = new TreeSet<>();
        // CHECK PROMO
        topTerms = products.getPromoTerms();
        if (topTerms != null) {
            for (TopTerm topTerm : topTerms) {
                // Promotions count as existing when some promo term equals "1" and has a positive
                // count.
                if ("1".compareTo(topTerm.getTerm()) == 0 && topTerm.getCount() > 0) {
                    existingPromos = true;
                }
            }
        }
        // SECTION CHECK
        topTerms = products.getSectionLabelTerms();
        if (topTerms != null) {
            for (TopTerm topTerm : topTerms) {
                // Section labels come from each term's details, not from the term itself, and
                // entries whose term is null are skipped; the TreeSet drops duplicates and sorts
                // the labels.
                if (topTerm.getTerm() != null) {
                    details = topTerm.getDetails();
                    if (details != null) {
                        libelleRayon = details.getLibelleRayon();
                        if (libelleRayon != null) {
                            sections.add(libelleRayon);
                        }
                    }
                }
            }
        }
        // BRANDS CHECK
        topTerms = products.getMarqueTerms();
        if (topTerms != null) {
            for (TopTerm topTerm : topTerms) {
                // Brand labels are the term strings themselves.
                libelleMarque = topTerm.getTerm();
                if (libelleMarque != null) {
                    brands.add(libelleMarque);
                }
            }
        }
        // hasHits is passed as the view's hasSuggestions flag.
        boolean hasHits = products != null && products.getHits() != null && products.getHits().size() > 0;
        mStoreMapView.fillFilter(existingPromos, hasHits, sections, brands);
    }

    @Override
    public long getStoreMapCacheDelay() {
        // Seven days in milliseconds: 1000*60*60*24*7 = 604,800,000, which fits in int arithmetic
        // before widening to long.
        return 1000 * 60 * 60 * 24 * 7;
    }

    @Override
    public long getFavoriteStoreMapCacheDelay() {
        // 180 days: the L suffix makes the product long, since 15,552,000,000 ms exceeds the int
        // maximum of 2,147,483,647.
        return 1000L * 60 * 60 * 24 * 180;
    }
}
