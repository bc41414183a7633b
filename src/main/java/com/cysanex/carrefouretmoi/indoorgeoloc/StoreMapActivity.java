/*
 * Shows an indoor map of one store with a product search box, and places pins for the products or
 * shelf sections the user picks. onCreate chooses the store, with the intent extra taking priority
 * over the favorite store, creates a StoreMapPresenter and asks it to load the map. setPlans then
 * fetches every plan image through Volley and, once all have arrived, builds the stair menu and
 * pins any product passed in the intent. Typing three or more characters triggers a debounced text
 * query, and suggestions, filter options and pins arrive back through the StoreMapContract.View
 * methods. The selection fields (mSelectedProducts, mSelectedProduct, mSelectedSection) are shared
 * state that stair clicks read to redraw pins on the newly chosen floor.
 */
package com.cysanex.carrefouretmoi.indoorgeoloc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.SearchView;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.application.ContextManager;
import com.cysanex.carrefouretmoi.application.ImageManager;
import com.cysanex.carrefouretmoi.application.TypefaceManager;
import com.cysanex.carrefouretmoi.companion.cv.ZoomableNetworkImageView;
import com.cysanex.carrefouretmoi.filter.FilterActivity;
import com.cysanex.carrefouretmoi.indoorgeoloc.cv.StairMenu;
import com.cysanex.carrefouretmoi.indoorgeoloc.cv.StoreSuggestionAdapter;
import com.cysanex.carrefouretmoi.indoorgeoloc.data.IndoorGeolocInjection;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.carrefouretmoi.util.C4BitmapUtil;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4ConnectivityHelper;
import com.cysanex.mobile.android.framework.filter.BooleanFilterItem;
import com.cysanex.mobile.android.framework.filter.Filter;
import com.cysanex.mobile.android.framework.filter.FilterBuilder;
import com.cysanex.mobile.android.framework.filter.FilterGroup;
import com.cysanex.mobile.android.framework.filter.FilterItem;
import com.cysanex.mobile.android.framework.filter.MultipleChoiceFilterItem;
import com.cysanex.mobile.android.indoorgeolocation.domain.Hit;
import com.cysanex.mobile.android.indoorgeolocation.domain.Localisation;
import com.cysanex.mobile.android.indoorgeolocation.domain.Plan;
import com.cysanex.mobile.android.indoorgeolocation.domain.Products;
import com.cysanex.mobile.android.indoorgeolocation.domain.TopTerm;
import com.cysanex.mobile.android.indoorgeolocation.manager.IndoorGeolocManager;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorStore;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class StoreMapActivity extends BaseActivity implements StoreMapContract.View,
        C4ConnectivityHelper.ConnectivityChangeListener, StoreSuggestionAdapter.SuggestionListener {

    /**
     * Passed to FilterActivity and matched in onActivityResult to recognise the filter screen's
     * result.
     */
    private static final int FILTER_REQUEST_CODE = 1;
    private static final String BRANDS_FILTER_KEY = "brands";
    private static final String PROMOS_ONLY_FILTER_KEY = "promo.only";
    private static final String SECTIONS_FILTER_KEY = "sections";
    private static final String BRANDS_FILTER_ID = "filter.item.brands";
    private static final String PROMOS_ONLY_FILTER_ID = "filter.item.promo.only";
    private static final String SECTIONS_FILTER_ID = "filter.item.sections";
    private static final float COORDS_MAX_VALUE = 1000f;

    private static final int MAP_UPDATE_DELAY_MILLIS = 200;

    @Bind(R.id.indoor_rl_map_container)
    RelativeLayout mMapContainer;
    /**
     * Created only when a store is known; it stays null when onCreate takes the no-store branch.
     */
    private StoreMapContract.UserActionsListener mActionsListener;
    private StoreSuggestionAdapter mStoreSuggestionAdapter;
    /**
     * Holds the suggestions the adapter currently shows: hits first, then section terms.
     * onSuggestionClick relies on this order to turn a list position back into a hit or a section.
     */
    private Products mCurrentSuggestions;
    @Bind(R.id.indoor_networkimageview_map2)
    ZoomableNetworkImageView mNetworkImageView2;
    /**
     * The text field inside the SearchView, found by id in configureSearchView.
     */
    SearchView.SearchAutoComplete mSearchSrcTextView;
    private List<Pin> mPins = new ArrayList<Pin>();
    @Bind(R.id.indoor_progress)
    View mProgressBar;
    /**
     * Overwritten for each plan in setPlans, so after the loop it holds the last plan's default
     * zoom.
     */
    private float mDefaultZoom;
    private Snackbar mNetworkErrorSnack;
    @Bind(R.id.indoor_card_search_container)
    CardView mSearchContainer;
    @Bind(R.id.indoor_stair_menu)
    StairMenu mStairMenu;
    /**
     * The stair click listener checks this first, then mSelectedProduct, then mSelectedSection.
     * resetSelections clears all three before a new choice.
     */
    private Products mSelectedProducts;
    private Hit mSelectedProduct;
    private TopTerm mSelectedSection;
    private List<Plan> mPlans;
    /**
     * Index into the stair menu. It is set from setStairs once all plans have loaded and from each
     * stair click, and it selects the stair level used by updatePins.
     */
    private int mCurrentStairPosition;
    @Bind(R.id.indoor_filter_button)
    ImageButton mFilterButton;
    @Bind(R.id.indoor_search_view)
    SearchView mProductListSearchView;
    @Bind(R.id.noresultfound)
    TextView noResultFound;
    /**
     * Stays null until fillFilter builds it. Every query change of three or more characters resets
     * it, so a new search starts with a fresh filter.
     */
    private Filter mFilter;
    /**
     * Keyed by the filter item instances created in initFilterDisplayInstructions. fillFilter
     * reuses those same instances, so the keys keep matching.
     */
    private Map<FilterItem, Map<String, Serializable>> mDisplayInstructions;
    /**
     * Ensures the drop-down layout listener is added only once. It is set only when the anchor
     * view is found.
     */
    private boolean dropDownWidthFixed = false;
    private BooleanFilterItem mPromosFilterItem;
    private MultipleChoiceFilterItem<String> mBrandsFilterItem;
    private MultipleChoiceFilterItem<String> mSectionsFilterItem;
    private StoreLocatorStore mStore;
    /**
     * Turns true only after every plan image has loaded, and is reported in the screen tags.
     */
    private boolean mMapLoaded;
    /**
     * Keeps the product from the intent for the onResume tag, because mSelectedProduct is later
     * replaced or cleared.
     */
    private Hit mInitialSelectedProduct;
    private static final String TAG = StoreMapActivity.class.getName();
    /**
     * Kept as a field so the suggestion click handler can turn searching off while it rewrites the
     * query.
     */
    private SearchOnQueryTextListener mSearchOnQueryTextListener;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        IndoorGeolocManager indoorGeolocUseCase = IndoorGeolocInjection.getIndoorGeolocManager();

        // May be null when the activity was started without a product.
        mSelectedProduct = (Hit) getIntent().getSerializableExtra("indoor_geoloc.object");
        mInitialSelectedProduct = mSelectedProduct;
        mStore = ContextManager.getFavoriteStore();
        // A store passed explicitly replaces the favorite store read just above.
        if (getIntent().hasExtra("indoor_geoloc.store")) {
            mStore = (StoreLocatorStore) getIntent().getSerializableExtra("indoor_geoloc.store");
        }

        setContentBaseView(R.layout.activity_store_map);
        // Must run before any bound field is used below; it also attaches the debounced listener
        // to the filter button.
        ButterKnife.bind(this);

        if (mStore != null) {
            setupAppBar(mStore.getName());

            configureSearchView();

            mActionsListener = new StoreMapPresenter(this, indoorGeolocUseCase);
            // Starts loading the map for the store's code, using the presenter created just above.
            mActionsListener.loadMap(mStore.getAnabelCode());

            // Registers this activity for onConnectivityChange callbacks.
            startMonitoringConnectivity(this);
        } else {
            // Without a store there is no presenter, so the search box is hidden and only an error
            // is shown.
            mSearchContainer.setVisibility(View.GONE);
            hideProgress();
            showError(R.string.service_not_available_error);
        }

        // A view keeps a single click listener, so this one replaces the listener set during
        // ButterKnife.bind. From here on, tapping the filter button opens the filter screen only
        // while the query has at least three characters, the same threshold the search uses.
        mFilterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCurrentSuggestions != null && (mCurrentSuggestions.getHits().size() > 0 || mCurrentSuggestions.getSectionLabelTerms() != null && mCurrentSuggestions.getSectionLabelTerms().size() > 0)) {
                }
                if (mProductListSearchView.getQuery().length() >= 3) {
                    FilterActivity.startFilterActivity(StoreMapActivity.this, FILTER_REQUEST_CODE, mFilter, mDisplayInstructions);
                    overridePendingTransition(R.anim.c4_animation_slide_up, R.anim.anim_stable);
                }
            }
        });
        // Creates the filter items that fillFilter later fills, so it has to run before any filter
        // data comes back.
        initFilterDisplayInstructions();
        noResultFound.setText(getString(R.string.not_result_found));
    }

    /**
     * Puts the selected product's name in the search box without submitting, then queries the
     * store again by that name to get its locations. Because setQuery goes through
     * onQueryTextChange, a name of three or more characters also schedules the debounced text
     * search.
     */
    private void doSelectedProduct() {
        if (mSelectedProduct != null) {
            mProductListSearchView.setQuery(mSelectedProduct.getLibelleProduit().trim(), false);
        }

        if (mSelectedProduct != null) {
            doAddProductPinsToCurrentStair(mSelectedProduct);
        }
    }

    private void doAddProductPinsToCurrentStair(final Hit hitProduct) {
        // The three null groups mean the query is by product name only; the result comes to the
        // callback instead of the view methods.
        mActionsListener.queryByFilter(hitProduct.getLibelleProduit(), null, null, null, new StoreMapContract.ViewFilterBack() {
            @Override
            public void onFilterResult(Products products) {
                // The answer is asynchronous, so it is dropped if the activity has gone away in
                // the meantime.
                if (!isFinishing() && !isDestroyed()) {
                    // Pins are cleared even when nothing is found, so an empty result leaves the
                    // map without pins.
                    resetPins();
                    if (products.getHits().isEmpty()) {
                        return;
                    }
                    // Only the first hit is used. It becomes the selection only if it has
                    // locations, so later stair clicks redraw its pins.
                    Hit scanProduct = products.getHits().get(0);
                    if (scanProduct.getLocalisations() != null) {
                        mSelectedProduct = scanProduct;
                        mStairMenu.updateStairIndicators(mActionsListener.getSectionNumbersByStair(scanProduct));
                        addProductPinsToCurrentStair(scanProduct);
                    }
                }
            }
        });
    }

    private void showError(int textIdResource) {
        BaseActivity.showSystemSnackbar(this, getString(textIdResource));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mStore != null) {
            // The last argument is true only when the map has finished loading and the activity
            // was opened with a product.
            C4ZentaTix.getInstance().sendGeolocStoreScreenTag("magasins::geoloc", mStore, mInitialSelectedProduct, mMapLoaded && mInitialSelectedProduct != null);
        }
    }

    private void configureSearchView() {
        mProductListSearchView.setSubmitButtonEnabled(false);
        // Looks up the SearchView's inner views by the ids from com.cysanex.ui.R so the field,
        // plate and submit area can be restyled.
        mSearchSrcTextView = (SearchView.SearchAutoComplete) mProductListSearchView.findViewById(com.cysanex.ui.R.id.search_src_text);
        mSearchOnQueryTextListener = new SearchOnQueryTextListener();
        mProductListSearchView.setOnQueryTextListener(mSearchOnQueryTextListener);

        mProductListSearchView.findViewById(com.cysanex.ui.R.id.search_plate).setBackgroundColor(Color.TRANSPARENT);
        mProductListSearchView.findViewById(com.cysanex.ui.R.id.submit_area).setBackgroundColor(Color.TRANSPARENT);

        mSearchSrcTextView.setHintTextColor(ContextCompat.getColor(this, com.cysanex.ui.R.color.GreyMain));

        mSearchSrcTextView.setTextColor(ContextCompat.getColor(this, com.cysanex.ui.R.color.GreyMain));
        mSearchSrcTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.roboto_small));

        // The close button resets all search state: query, suggestions, selections, pins and stair
        // indicators. The null query still passes through onQueryTextChange, whose short-text
        // branch disables the filter icon.
        mProductListSearchView.findViewById(com.cysanex.ui.R.id.search_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mProductListSearchView.setQuery(null, false);
                setSuggestions(null);
                resetSelections();
                resetPins();
                mStairMenu.resetStairIndicators();
            }
        });
        // The filter stays disabled until fillFilter provides options.
        updateFilterIcon(false, false);
        // The activity is passed as SuggestionListener, so touching a suggestion calls
        // onSuggestionTouched and hides the keyboard.
        mStoreSuggestionAdapter = new StoreSuggestionAdapter(this, 0, this);
        mProductListSearchView.setSuggestionsAdapter(mStoreSuggestionAdapter);
        mProductListSearchView.setOnSuggestionListener(new SearchView.OnSuggestionListener() {
            @Override
            public boolean onSuggestionSelect(int i) {
                // Returning false leaves keyboard selection of a suggestion to the SearchView's
                // default handling.
                return false;
            }

            @Override
            public boolean onSuggestionClick(int i) {
                resetSelections();
                StoreSuggestionAdapter storeSuggestionAdapter = (StoreSuggestionAdapter) mProductListSearchView.getSuggestionsAdapter();

                //set query is triggering onQuerTextChange so disabling it and enabling it back temporarily
                mSearchOnQueryTextListener.setSearchEnabled(false);
                mProductListSearchView.setQuery(storeSuggestionAdapter.getSuggestionQuery(i), false);
                mSearchOnQueryTextListener.setSearchEnabled(true);

                hideKeyboard();
                // A product pins its own locations. A section pins its details' locations. Either
                // way the stair indicators are updated first from the presenter's per-stair
                // counts.
                if (storeSuggestionAdapter.getSuggestionType(i) == StoreSuggestionAdapter.SuggestionType.PRODUCT) {
                    resetPins();
                    Hit product = mCurrentSuggestions.getHits().get(i);
                    mSelectedProduct = product;
                    mStairMenu.updateStairIndicators(mActionsListener.getSectionNumbersByStair(product));
                    addProductPinsToCurrentStair(product);
                    C4ZentaTix.getInstance().sendGeolocStoreScreenTag("magasins::geoloc::search", mStore, product, mMapLoaded && product != null);
                } else {
                    resetPins();
                    mSelectedSection = mCurrentSuggestions.getSectionLabelTerms().get(i - mCurrentSuggestions.getHits().size());
                    mStairMenu.updateStairIndicators(mActionsListener.getSectionNumbersByStair(mSelectedSection));
                    addSectionPinsToCurrentStair(mSelectedSection);
                    C4ZentaTix.getInstance().sendGeolocStoreScreenTag("magasins::geoloc::search", mStore, mSelectedSection);
                }

                // Moves the cursor to the start so a long suggestion text shows its beginning.
                mSearchSrcTextView.setSelection(0);
                return true;
            }
        });
    }

    @Override
    public void resetPins() {
        mNetworkImageView2.clearPin();
        mNetworkImageView2.updatePingOnMap();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == FILTER_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // The filter screen returns the edited Filter under "key.filter".
                mFilter = (Filter) data.getSerializableExtra("key.filter");
                // The icon shows as applied only when the returned filter differs from its initial
                // value.
                if (mFilter.isInitialValue()) {
                    updateFilterIcon(true, false);
                } else {
                    updateFilterIcon(true, true);
                }

                // The promo group is the one without a title. The other two are found by their
                // localized titles, the same strings fillFilter uses to create them.
                FilterGroup promoFilterGroup = getFilterGroup(null);
                FilterGroup sectionFilterGroup = getFilterGroup(getString(R.string.indoor_filter_group_sections));
                FilterGroup brandFilterGroup = getFilterGroup(getString(R.string.indoor_filter_group_brands));

                // Runs the current text again with the chosen groups. This overload has no
                // callback, so results come back through the view methods.
                mActionsListener.queryByFilter(mProductListSearchView.getQuery().toString(), promoFilterGroup, sectionFilterGroup, brandFilterGroup);
            } else {
                // A cancelled filter screen disables the icon only if no filter exists yet, then
                // brings the suggestion list back.
                if (mFilter == null) {
                    updateFilterIcon(false, false);
                }
                displaySuggestions();
            }
        }
    }

    @Override
    public void setSuggestions(Products suggestions) {
        // Below three characters any incoming suggestions are ignored, which keeps the list
        // consistent with the search threshold.
        if (mProductListSearchView.getQuery().length() < 3) {
            suggestions = null;
        }

        if (suggestions != null) {
            for (Hit hit : suggestions.getHits()) {
                // Hits without a brand get the "unknown brand" label, the same label fillFilter
                // uses for a null brand, so the two can match.
                if (hit.getLibelleMarque() == null) {
                    hit.setLibelleMarque(getString(R.string.indoor_filter_unknown_brand));
                }
            }

            List<TopTerm> sectionLabelTerms = suggestions.getSectionLabelTerms();
            if (sectionLabelTerms != null) {
                for (TopTerm sectionLabelTerm : sectionLabelTerms) {
                    // A section whose details lack a shelf label is shown under the "unknown
                    // section" text; sections without details are left as they are.
                    if (sectionLabelTerm.getDetails() != null && sectionLabelTerm.getDetails().getLibelleRayon() == null) {
                        sectionLabelTerm.setTerm(getString(R.string.indoor_filter_unknown_section));
                    }
                }
            }
        }
        mCurrentSuggestions = suggestions;
        mStoreSuggestionAdapter.refreshData(mCurrentSuggestions);
        // True when there is at least one hit or at least one section term.
        boolean hasSuggestion = mCurrentSuggestions != null && (mCurrentSuggestions.getHits().size() > 0 || mCurrentSuggestions.getSectionLabelTerms() != null && mCurrentSuggestions.getSectionLabelTerms().size() > 0);
        if (hasSuggestion && !dropDownWidthFixed) {
            fixDropDownWidth();
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mProductListSearchView.getWindowToken(), 0);
    }

    @Override
    public void onSuggestionTouched() {
        hideKeyboard();
    }

    @Override
    public void setTitle(String title) {
        updateToolBarText(title);
    }

    @Override
    public void setPlans(final List<Plan> plans) {
        if (!isDestroyed()) {
            mPlans = plans;
            // The cache delay request depends on whether a favorite store exists, not on which
            // store is being shown.
            boolean favoriteStoreExist = ContextManager.getFavoriteStore() != null ? true : false;

            if (!favoriteStoreExist) {
                mActionsListener.getStoreMapCacheDelay();
            } else {
                mActionsListener.getFavoriteStoreMapCacheDelay();
            }

            // With an empty plan list no image is loaded, so the stair menu is never built and no
            // product pins are added.
            if (plans.size() > 0) {
                mProgressBar.setVisibility(View.VISIBLE);
                // A one-element array lets the anonymous listeners share and increment the count.
                // It counts only responses that carry a bitmap.
                final int[] loadedPlanCount = {0};
                for (int i = 0; i < plans.size(); i++) {
                    final int position = i;
                    mDefaultZoom = plans.get(position).getDefaultZoom();


                    ImageManager.getImageLoader().get(plans.get(position).getUrlImage(), new ImageLoader.ImageListener() {
                        @Override
                        public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                            // Volley's ImageLoader can call onResponse right away with a null
                            // bitmap when the image is not cached, then again with the bitmap.
                            // Only the call with a bitmap adds the plan and counts it.
                            if (response.getBitmap() != null) {

                                Bitmap bitmap = response.getBitmap();
                                Bitmap bitmapResield = C4BitmapUtil.resizeBitMapToAppropiateSize(bitmap);

                                // Each plan is registered under the z level of its default focus
                                // point; getStairLevels later uses the same level per plan.
                                mNetworkImageView2.updatePlan(bitmapResield, plans.get(position).getDefaultFocusPoint().getZ(), true, 1.0f);

                                // The final steps run once the image of every plan in the list
                                // has arrived.
                                if (++loadedPlanCount[0] == plans.size()) {
                                    mMapLoaded = true;
                                    hideProgress();
                                    mPlans.get(mCurrentStairPosition).getDefaultFocusPoint();
                                    mMapContainer.requestDisallowInterceptTouchEvent(true);

                                    // The stair menu is built only now, from all levels, and the
                                    // position it returns becomes the current stair.
                                    mCurrentStairPosition = mStairMenu.setStairs(getStairLevels(plans), getStairViewClickListener(plans));
                                    // Runs last because pinning the intent's product needs the
                                    // stairs and the loaded plans.
                                    doSelectedProduct();
                                }
                            }
                        }

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // A failed image stops the progress indicator; that plan is not
                            // counted, so the count no longer reaches plans.size().
                            mProgressBar.setVisibility(View.GONE);
                            showUnknownError();
                        }
                    });

                }
            }

        }

    }

    /**
     * Keeps the order of plans, so stair position n maps to plans.get(n)'s z level.
     */
    private List<Integer> getStairLevels(List<Plan> plans) {
        List<Integer> stairLevels = new ArrayList<>();
        for (Plan plan : plans) {
            stairLevels.add(plan.getDefaultFocusPoint().getZ());
        }
        return stairLevels;
    }

    @Override
    public void updatePlans(List<Plan> plans) {
        mStairMenu.updateStairsMap(getStairViewClickListener(plans));
    }

    @NonNull
    private StairMenu.StairViewClickListener getStairViewClickListener(final List<Plan> plans) {
        return new StairMenu.StairViewClickListener() {
            @Override
            public void onClick(int position) {
                // The position is stored before redrawing so later updatePins calls use the new
                // stair.
                mCurrentStairPosition = position;
                resetPins();
                if (null != mSelectedProducts) {
                    addProductPinsToCurrentStair(mSelectedProducts);
                } else if (null != mSelectedProduct) {
                    addProductPinsToCurrentStair(mSelectedProduct);
                } else if (null != mSelectedSection) {
                    addSectionPinsToCurrentStair(mSelectedSection);
                }
                // Switches the shown plan to the level of the clicked stair after the pins have
                // been re-added.
                mNetworkImageView2.switchPlan(mStairMenu.getStairLevelAt(position));
            }
        };
    }

    @Override
    public void fillFilter(boolean existingPromos, boolean hasHits, TreeSet<String> mAllSections, TreeSet<String> mAllBrands) {
        FilterBuilder filterBuilder = new FilterBuilder();
        if (existingPromos) {
            filterBuilder = filterBuilder.newGroup(null, false).addItem(mPromosFilterItem);

            if (mFilter != null && getFilterGroup(null) != null) {
                mPromosFilterItem.setActive(((BooleanFilterItem) (mFilter.getGroups().get(0)).getItems().get(0)).isActive());
            }
        }

        if (mAllSections.size() > 0) {
            filterBuilder = filterBuilder.newGroup(getString(R.string.indoor_filter_group_sections), true);

            // The shared section item is emptied before refilling, so only sections from these
            // results remain.
            mSectionsFilterItem.getState().clear();
            mSectionsFilterItem.reset();
            FilterGroup sectionsFilterGroup = getFilterGroup(getString(R.string.indoor_filter_group_sections));
            for (String UneSection : mAllSections) {
                if (UneSection == null) {
                    UneSection = getString(R.string.indoor_filter_unknown_section);
                }
                boolean isSelected = false;
                // A section stays selected if the previous sections group's item had it selected.
                if (sectionsFilterGroup != null && ((MultipleChoiceFilterItem) sectionsFilterGroup.getItems().get(0)).getSelectedItems().contains(UneSection)) {
                    isSelected = true;
                }
                mSectionsFilterItem.addItem(UneSection, isSelected);
            }

            filterBuilder = filterBuilder.addItem(mSectionsFilterItem);
        }

        if (mAllBrands.size() > 0) {
            filterBuilder = filterBuilder.newGroup(getString(R.string.indoor_filter_group_brands), true);
            mBrandsFilterItem.getState().clear();
            mBrandsFilterItem.reset();
            FilterGroup brandsFilterGroup = getFilterGroup(getString(R.string.indoor_filter_group_brands));
            for (String UnBrand : mAllBrands) {
                if (UnBrand == null) {
                    // Null names take the same placeholder label setSuggestions gives hits, so
                    // brand choices match hit labels.
                    UnBrand = getString(R.string.indoor_filter_unknown_brand);
                }
                boolean isSelected = brandsFilterGroup != null && ((MultipleChoiceFilterItem) brandsFilterGroup.getItems().get(0)).getSelectedItems().contains(UnBrand);
                mBrandsFilterItem.addItem(UnBrand, isSelected);
            }

            filterBuilder = filterBuilder.addItem(mBrandsFilterItem);
        }

        // The filter button is enabled here whatever the results. The "no result" text shows only
        // with no hits, no brands and no sections.
        updateFilterIcon(true, false, !hasHits && (mAllBrands == null || mAllBrands.size() < 1) && (mAllSections == null || mAllSections.size() < 1));
        mFilter = filterBuilder.filter;
    }

    @Nullable
    private FilterGroup getFilterGroup(String sectionGroupName) {
        FilterGroup returnGroup = null;
        if (mFilter != null) {
            for (FilterGroup filterGroup : mFilter.getGroups()) {
                if (sectionGroupName == null) {
                    if (filterGroup.getTitle() == null) {
                        returnGroup = filterGroup;
                        break;
                    }
                } else {
                    boolean match = (filterGroup.getTitle() != null && sectionGroupName.compareTo(filterGroup.getTitle()) == 0);
                    if (filterGroup.getTitle() != null && match) {
                        returnGroup = filterGroup;
                        break;
                    }
                }
            }
        }
        return returnGroup;
    }

    @Override
    public void displaySuggestions() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mProductListSearchView.setQuery(mProductListSearchView.getQuery(), false);
            }
        }, 500);
    }

    private void updateFilterIcon(boolean enablefilter, boolean filterapplied) {
        updateFilterIcon(enablefilter, filterapplied, false);
    }

    /**
     * Three icons: inactive when disabled, the plain icon when enabled but not applied, the active
     * icon when enabled and applied. For example, (true, false) gives the plain icon and (false,
     * true) still gives inactive. noHit also toggles the "no result" text, so the two-argument
     * form always hides it.
     */
    private void updateFilterIcon(boolean enablefilter, boolean filterapplied, boolean noHit) {
        int drawableid = R.drawable.ic_filtre_recherche_inactif;
        if (enablefilter && filterapplied) {
            drawableid = R.drawable.ic_filtre_recherche_actif;
        } else if (enablefilter) {
            drawableid = R.drawable.ic_filtre_recherche;
        }

        mFilterButton.setEnabled(enablefilter);
        mFilterButton.setImageResource(drawableid);
        noResultFound.setVisibility(noHit ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.indoor_filter_button)
    public void launchFilterScreen() {
        Filter clone = new Filter();
        clone.setGroups(mFilter.getGroups());
        FilterActivity.startFilterActivity(this, FILTER_REQUEST_CODE, clone, mDisplayInstructions);
    }

    private void initFilterDisplayInstructions() {
        // These items are created once and refilled by fillFilter. The display instructions below
        // are keyed by these same instances.
        mPromosFilterItem = new BooleanFilterItem(PROMOS_ONLY_FILTER_ID, PROMOS_ONLY_FILTER_KEY, getString(R.string.indoor_map_filter_promos), false);

        mBrandsFilterItem = new MultipleChoiceFilterItem<>(BRANDS_FILTER_ID, BRANDS_FILTER_KEY, null);

        mSectionsFilterItem = new MultipleChoiceFilterItem<>(SECTIONS_FILTER_ID, SECTIONS_FILTER_KEY, null);

        mDisplayInstructions = new HashMap<>();


        Map<String, Serializable> promosDisplayInstruction = new HashMap<>();
        promosDisplayInstruction.put("boolean_style", R.style.indoor_promotion_filter_style);
        promosDisplayInstruction.put("boolean_typeface", TypefaceManager.Typefaces.ROBOTO_BLACK);
        mDisplayInstructions.put(mPromosFilterItem, promosDisplayInstruction);

        Map<String, Serializable> sectionsDisplayInstruction = new HashMap<>();
        // Sections are laid out one per row, five per page; brands below get two columns and ten
        // per page.
        sectionsDisplayInstruction.put("multiple_choice_column_number", 1);
        sectionsDisplayInstruction.put("multiple_choice_page_number", 5);
        mDisplayInstructions.put(mSectionsFilterItem, sectionsDisplayInstruction);

        Map<String, Serializable> brandsDisplayInstruction = new HashMap<>();
        brandsDisplayInstruction.put("multiple_choice_column_number", 2);
        brandsDisplayInstruction.put("multiple_choice_page_number", 10);
        mDisplayInstructions.put(mBrandsFilterItem, brandsDisplayInstruction);

    }

    private void resetSelections() {
        mSelectedProducts = null;
        mSelectedProduct = null;
        mSelectedSection = null;
    }


    @Override
    public void updatePins(Products products) {
        mSelectedProducts = products;
        List<Hit> hitsList = products.getProductsForStair(mStairMenu.getStairLevelAt(mCurrentStairPosition));
        for (Hit uneHit : hitsList) {
            addProductPinsToCurrentStair(uneHit);
        }
    }

    /**
     * Pins every hit regardless of stair; each pin carries its location's z level.
     */
    private void addProductPinsToCurrentStair(Products products) {
        if (products != null) {
            for (Hit uneHit : products.getHits()) {
                addProductPinsToCurrentStair(uneHit);
            }
        }
    }

    /**
     * Coordinates are cut down to whole numbers by intValue, so 12.7 becomes 12. A product without
     * locations adds nothing and does not redraw.
     */
    private void addProductPinsToCurrentStair(Hit product) {
        if (product != null && product.getLocalisations() != null) {
            for (Localisation productLocalisation : product.getLocalisations()) {
                mNetworkImageView2.addPin(productLocalisation.getZ(), new Point(productLocalisation.getX().intValue(), productLocalisation.getY().intValue()));
            }
            mNetworkImageView2.updatePingOnMap();
        }
    }


    /**
     * Expects the term to have details, since their locations are read directly.
     */
    private void addSectionPinsToCurrentStair(TopTerm sectionLabelTerm) {
        if (sectionLabelTerm != null) {
            for (Localisation productLocalisation : sectionLabelTerm.getDetails().getLocalisations()) {
                mNetworkImageView2.addPin(productLocalisation.getZ(), new Point(productLocalisation.getX().intValue(), productLocalisation.getY().intValue()));
            }
            mNetworkImageView2.updatePingOnMap();
        }
    }

    @Override
    public void hideProgress() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        showUnknownError();
    }


    /**
     * The extra key matches the one onCreate reads, so this store replaces the favorite one.
     */
    public static void startActivityStoreMap(Activity activity, StoreLocatorStore store) {
        Intent intent = new Intent(activity, StoreMapActivity.class);
        intent.putExtra("indoor_geoloc.store", store);
        activity.startActivity(intent);
    }

    /**
     * Also passes the product that onCreate picks up and pins once the map has loaded.
     */
    public static void startActivityStoreMap(Activity activity, StoreLocatorStore store, Hit hit) {
        Intent intent = new Intent(activity, StoreMapActivity.class);
        intent.putExtra("indoor_geoloc.store", store);
        intent.putExtra("indoor_geoloc.object", hit);
        activity.startActivity(intent);
    }

    @Override
    public void onConnectivityChange(boolean connected) {
        PLog.d(TAG, "onConnectivityChange called with " + connected);
        if (connected) {
            unsnackNetworkError();
        } else {
            snackNetworkError(mNetworkImageView2);
        }
    }

    public void snackNetworkError(View view) {
        BaseActivity.showSystemSnackbar(this, this.getString(com.cysanex.ui.R.string.c4_snackbar_noconnectivity_message));
    }

    public void unsnackNetworkError() {
        // Dismisses only a snackbar held in mNetworkErrorSnack, then forgets it.
        if (mNetworkErrorSnack != null) {
            mNetworkErrorSnack.dismiss();
            mNetworkErrorSnack = null;
        }
    }

    private void showUnknownError() {
        BaseActivity.showSystemSnackbar(this, getString(R.string.error_unknown));
    }

    /**
     * Debounces typing: the text query runs once no new change of three or more characters has
     * arrived for QUERY_DELAY milliseconds. mLastQueryDate is the time of the last change during
     * typing, or 0 after a pause. mSearchEnabled lets the suggestion click change the text without
     * starting a search.
     */
    private class SearchOnQueryTextListener implements SearchView.OnQueryTextListener {
        public static final long QUERY_DELAY = 1500;
        private String mLastQueryText;
        private long mLastQueryDate;
        private Handler mHandler;
        private Runnable mExecuteRequestRunnable = new Runnable() {
            @Override
            public void run() {
                // If mLastQueryDate is 0, the difference is the whole current time, so the request
                // always runs. If it was set at change time T, the runnable fires no earlier than
                // T + 1500, so it also runs unless a newer change moved the date.
                boolean typing = System.currentTimeMillis() - mLastQueryDate < QUERY_DELAY;
                if (!typing) {
                    executeRequest(mLastQueryText);
                }
            }
        };
        private boolean mSearchEnabled = true;

        @Override
        public boolean onQueryTextSubmit(String s) {
            hideKeyboard();
            return true;
        }

        @Override
        public boolean onQueryTextChange(String newText) {
            // The return value reports whether the change was handled; while searching is disabled
            // it is false and nothing is queued.
            boolean consumed = isSearchEnabled();
            if (isSearchEnabled() && newText.length() >= 3) {
                // Any qualifying change clears the shown suggestions and the filter, because they
                // belong to the previous text.
                setSuggestions(null);
                updateFilterIcon(false, false);
                mFilter = null;

                // The first change ever (date 0) counts as typing. For example, at T the date
                // becomes T; a change at T + 500 is typing and moves it to T + 500; a change more
                // than 1500 ms after the stored date sets it back to 0.
                boolean typing = mLastQueryDate == 0 || System.currentTimeMillis() - mLastQueryDate < QUERY_DELAY;

                mLastQueryDate = typing ? System.currentTimeMillis() : 0;
                mLastQueryText = newText;

                PLog.d(TAG, "text change, typing " + typing + ", mlastquerydate : " + mLastQueryDate + ", mlastquerytext : " + mLastQueryText);

                // Removing the pending runnable means only the latest change's runnable can fire.
                if (mHandler != null) {
                    mHandler.removeCallbacks(mExecuteRequestRunnable);
                }

                mHandler = new Handler();
                mHandler.postDelayed(
                        mExecuteRequestRunnable,
                        QUERY_DELAY
                );
            }
            // Runs even while searching is disabled, so short text always clears suggestions and
            // disables the filter button.
            if (newText.length() < 3) {
                setSuggestions(null);
                updateFilterIcon(false, false);
            }
            return consumed;
        }

        private void executeRequest(String queryString) {
            mActionsListener.queryByText(queryString);
        }

        public boolean isSearchEnabled() {
            return mSearchEnabled;
        }

        public void setSearchEnabled(boolean mSearchEnabled) {
            this.mSearchEnabled = mSearchEnabled;
        }
    }

    /**
     * Holds a map point together with the image view used to show it.
     */
    public static class Pin {
        private Point mPoint;
        private ImageView mImageView;

        public Pin(Point point, ImageView imageView) {
            mPoint = point;
            mImageView = imageView;
        }

        public Point getPoint() {
            return mPoint;
        }

        public void setPoint(Point point) {
            mPoint = point;
        }

        public ImageView getImageView() {
            return mImageView;
        }

        public void setImageView(ImageView imageView) {
            mImageView = imageView;
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Widens the suggestion drop-down whenever its anchor view is laid out again. The listener is
     * added once, guarded by dropDownWidthFixed.
     */
    private void fixDropDownWidth() {
        // fix dropdown width
        final AutoCompleteTextView searchEditText = ((AutoCompleteTextView) mProductListSearchView.findViewById(com.cysanex.ui.R.id.search_src_text));
        View dropDownAnchor = mProductListSearchView.findViewById(searchEditText.getDropDownAnchor());

        if (dropDownAnchor != null) {
            dropDownAnchor.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

                    // calculate active view width
                    int width = searchEditText.getDropDownWidth() + getResources().getDimensionPixelSize(R.dimen.size30) + getResources().getDimensionPixelSize(R.dimen.margin6);

                    searchEditText.setDropDownWidth(width);
                }
            });
            dropDownWidthFixed = true;
        }
    }
}
