/*
 * Acts as the view side of a presenter for the recipes home screen. It builds a recycler list
 * whose adapter holds seasonal, other, theme and search-result sections. It passes user actions
 * (item taps, search submits, filter results) to RecipesHomePresenter, which calls back the
 * display methods here. Every search goes through doSearchAction, which sends the current query
 * text together with the current FilterData. Search mode is a flag on the adapter; a back press
 * from the host activity first leaves search mode and resets the query, filter and icon. A scroll
 * listener hides the search bar on downward scrolls and shows it on upward ones, with at most one
 * switch per 500 ms.
 */
package com.cysanex.carrefouretmoi.recipes.ui.home;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import carrefour.recipes.model.RecipeSummary;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.application.TypefaceManager;
import com.cysanex.carrefouretmoi.recipes.RecipesInjection;
import com.cysanex.carrefouretmoi.recipes.presenter.home.RecipesHomeContract;
import com.cysanex.carrefouretmoi.recipes.presenter.home.RecipesHomePresenter;
import com.cysanex.carrefouretmoi.recipes.ui.detail.RecipeDetailActivity;
import com.cysanex.carrefouretmoi.recipes.ui.filter.FilterData;
import com.cysanex.carrefouretmoi.recipes.ui.filter.RecipeFilterActivity;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.image.TintUtil;
import com.cysanex.mobile.android.framework.android.util.C4Fragment;
import com.cysanex.mobile.android.framework.android.util.C4TypefaceUtil;

import java.util.List;

/**
 * Main Fragment For Recipes
 */

public class RecipesHomeFragment extends C4Fragment implements RecipesHomeContract.View, IRecipeHomeAdapterDelegate,
        SearchView.OnQueryTextListener, RecipesHomeActivity.IBackObserver
{


    /**
     * Filled by the generated view binder in onCreateView and set back to null on unbind.
     */
    @Bind(R.id.recipes_list_home)
    RecyclerView mRecipesList;

    /**
     * Created in buildRecipesList; holds every list section plus the search-mode flag that
     * shouldBack and onTapOnRecipeItem read.
     */
    private RecipesHomeListAdapter mRecipesListAdapter;

    /**
     * Created in onActivityCreated, so presenter-driven calls are only valid after that point.
     */
    private RecipesHomeContract.Presenter mPresenter;

    /**
     * Built lazily on the first showProgressBar and reused afterwards by hiding and re-showing;
     * only onDestroyView dismisses it and clears the reference.
     */
    private ProgressDialog progressDialog;

    /**
     * Current filter, sent with every search. It is replaced by the filter screen's result and
     * reset to an empty FilterData when search mode ends or the view is recreated.
     */
    private FilterData mFilterData;

    // Searching
    private SearchView mStoreSearchSearchView;

    /**
     * Pairs view ids with typefaces for C4TypefaceUtil.applyFonts; only the search view is
     * restyled here.
     */
    private static final Pair[] fontArray = {

            new Pair<>(R.id.recipe_home_search_view, TypefaceManager.Typefaces.ROBOTO_REGULAR)

    };

    public static RecipesHomeFragment newInstance() {

        return new RecipesHomeFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_recipes_home, container, false);

        // Binding must happen here, before onActivityCreated uses mRecipesList.
        ButterKnife.bind(this, root);

        C4TypefaceUtil.applyFonts(root, fontArray);

        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {

        super.onActivityCreated(savedInstanceState);

        // Each newly created view starts with an empty filter.
        mFilterData = new FilterData();

        // The presenter and the adapter, built in buildRecipesList, must both exist before
        // loadRecipesList, because the results are written into mRecipesListAdapter.
        mPresenter = new RecipesHomePresenter(this, RecipesInjection.getRecipeManager());

        initSearchView();

        buildRecipesList();

        //Load Recipes List
        mPresenter.loadRecipesList();

    }


    /**
     * Runs after onCreateView, so getView() is non-null here. It registers this fragment for query
     * submits and restyles the SearchView's internal plate and text field through their ids.
     */
    private void initSearchView(){

        // RecipeSummary search
        mStoreSearchSearchView = (SearchView)getView().findViewById(R.id.recipe_home_search_view);

        // Returning false keeps the SearchView's own default close behaviour.
        mStoreSearchSearchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // NOTE : X click event is neither catch here nor in a click listener.
                return false;
            }
        });

        // Submits arrive in onQueryTextSubmit; text changes are ignored there.
        mStoreSearchSearchView.setOnQueryTextListener(this);

        // The background plate is set to transparent.
        mStoreSearchSearchView.findViewById(com.cysanex.ui.R.id.search_plate).setBackgroundColor(0);
        ((TextView) mStoreSearchSearchView.findViewById(com.cysanex.ui.R.id.search_src_text)).setHintTextColor(ContextCompat.getColor(getContext(),com.cysanex.ui.R.color.GreyMain));
        ((TextView) mStoreSearchSearchView.findViewById(com.cysanex.ui.R.id.search_src_text)).setTextColor(ContextCompat.getColor(getContext(),com.cysanex.ui.R.color.GreyMain));
        ((TextView) mStoreSearchSearchView.findViewById(com.cysanex.ui.R.id.search_src_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(R.dimen.roboto_medium));

    }



    /**
     * Sets a vertical linear layout and attaches the adapter with this fragment as its tap
     * delegate. It then installs the scroll listener that toggles the search container.
     */
    private void buildRecipesList(){

        //Build RecyclerView
        RecyclerView.LayoutManager mLayoutManager;
        mLayoutManager = new LinearLayoutManager(getContext());
        mRecipesList.setLayoutManager(mLayoutManager);

        // Specify the adapter
        mRecipesListAdapter = new RecipesHomeListAdapter(false);
        mRecipesListAdapter.setDelegate(this);
        mRecipesList.setAdapter(mRecipesListAdapter);


        /**
         * We need to switch the visibility of the search container when the user scroll
         * the recyclerView
         */

        final LinearLayout linearLayoutSearchContainer = ((LinearLayout) getView().findViewById(R.id.recipe_home_search_container));
        mRecipesList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Time of the last hide or show. It starts at 0, so the first switch is always
            // allowed.
            private long lastTimeSwitched;
            // Set while the content fits on screen, and cleared once it becomes scrollable again.
            // While set, scrolling does not hide the container.
            public boolean wasNotScrollable = false;
            // Tracks whether this listener last left the container open. It starts true, so the
            // first downward scroll can hide it.
            private boolean isSearchOpened = true;


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);

                // Checked only once scrolling stops. If the content no longer overflows, the
                // container is forced visible, because with nothing to scroll no upward scroll
                // could ever bring it back.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    if (!isRecyclerScrollable()) {

                        linearLayoutSearchContainer.setVisibility(View.VISIBLE);

                        isSearchOpened = true;
                        wasNotScrollable = true;

                    } else {
                        wasNotScrollable = false;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                    boolean isTimeChangeAuthorized = false;
                    // Example: a switch at t=1000 ms blocks further switches until a scroll event
                    // after t=1500 ms. Events in between are dropped, not queued.
                    if (System.currentTimeMillis() - lastTimeSwitched > 500) {
                          isTimeChangeAuthorized = true;
                    }

                    if (isTimeChangeAuthorized) {

                          // Any downward movement hides the container and any upward movement
                          // shows it again.
                          if (dy > 0) {

                               // Hiding needs three things: the container visible, this listener's
                               // own flag open, and the content last measured as scrollable.
                               if ((linearLayoutSearchContainer.getVisibility() == View.VISIBLE) && isSearchOpened && !wasNotScrollable) {

                                    linearLayoutSearchContainer.setVisibility(View.GONE);
                                    isSearchOpened = false;
                                    lastTimeSwitched = System.currentTimeMillis();

                               }

                          } else if (dy < 0) {

                               if ((linearLayoutSearchContainer.getVisibility() == View.GONE) && !isSearchOpened) {

                                    linearLayoutSearchContainer.setVisibility(View.VISIBLE);
                                    isSearchOpened = true;
                                    lastTimeSwitched = System.currentTimeMillis();

                               }

                          }

                    }
              }

            // Sums the heights of the currently attached children and compares the total with the
            // list's own height. For example, three 200 px rows in an 800 px list give 600, so the
            // list is not scrollable. Only laid-out children are counted. The cast relies on the
            // LinearLayoutManager set in buildRecipesList.
            private boolean isRecyclerScrollable() {
                boolean result = false;

                    LinearLayoutManager layoutManager = (LinearLayoutManager) mRecipesList.getLayoutManager();
                    RecyclerView.Adapter adapter = mRecipesList.getAdapter();

                    if (layoutManager != null && adapter != null) {

                        int childCount = mRecipesList.getChildCount();
                        int totalHeight = 0;
                        View view;

                        for (int i = 0; i < childCount; i++)
                        {
                            view = mRecipesList.getChildAt(i);
                            if (view != null)
                            {
                                totalHeight += view.getHeight();
                            }
                        }

                        PLog.d("child count : " + childCount);
                        PLog.d("totalHeight height : " + totalHeight);
                        PLog.d("mRecipesList height : " + mRecipesList.getHeight());

                        // Equal heights count as not scrollable.
                        result = totalHeight > mRecipesList.getHeight();

                    } else {
                        result = false;
                    }

                return result;
            }

        });

    }


    @Override
    public void showProgressBar()
    {
        if (progressDialog == null)
        {
            // The dialog is created indeterminate and cancelable, then made non-cancelable and
            // given a transparent window so only the custom layout shows.
            progressDialog = ProgressDialog.show(getActivity(), null, null, true, true);
            progressDialog.setCancelable(false);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // Replace the default view with the custom progress layout
            progressDialog.setContentView(R.layout.c4_progressdialog);
        }
        else
        {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgressBar()
    {
        // Hiding keeps the instance for the next showProgressBar.
        if (progressDialog != null && progressDialog.isShowing())
        {
            progressDialog.hide();
        }
    }

    @Override
    public void onDestroyView()
    {
        if (progressDialog != null)
        {
            // Dismissed before super so the dialog's window does not outlive the fragment's view.
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroyView();
    }


    @Override
    public void showError() {

        // The snackbar is shown only when the fragment is attached and the host reports running;
        // otherwise the error is dropped. The cast assumes the host is a BaseActivity.
        if (isAdded() && ((BaseActivity) getActivity()).isRunning())
        {
            BaseActivity.showSystemSnackbar(getActivity(), getString(R.string.recipe_default_error_string));
        }
    }

    @Override
    public void navigateToDetailRecipe(String idRecipe) {

        //Open DetailRecipeActivity
        RecipeDetailActivity.startRecipeDetailActivity(getActivity(), idRecipe);
    }

    @Override
    public void displaySeasonList(List<RecipeSummary> list)
    {
        // The first three recipes feed the auto slider and the rest feed the main list. For
        // example, 5 recipes put indexes 0–2 in the slider and 3–4 in the list. With 3 or fewer,
        // all go to the slider and the main list is set to null. The list must be non-null.
        if (list.size() > 3)
        {
            mRecipesListAdapter.setListAutoSlider(list.subList(0, 3));
            mRecipesListAdapter.setListRecipes(list.subList(3, list.size()));
        }
        else
        {
            mRecipesListAdapter.setListAutoSlider(list);
            mRecipesListAdapter.setListRecipes(null);
        }

        // Rebinds every section, since the slider and list both changed.
        mRecipesListAdapter.notifyDataSetChanged();
    }

    @Override
    public void displayOhtersRecipesList(List<RecipeSummary> list)
    {
        // The full rebind also refreshes the other sections.
        mRecipesListAdapter.setListOthersRecipes(list);
        mRecipesListAdapter.notifyDataSetChanged();
    }

    @Override
    public void displaySearchResults(List<RecipeSummary> list) {

        /**
         * Activate the search mode in the adapter
         */
        enableSearchMode(list);

    }

    @Override
    public void displayThemeList(List<RecipeSummary> list, String themeName) {

        // The theme list and its name are set together before the single rebind.
        mRecipesListAdapter.setListThemeRecipe(list);
        mRecipesListAdapter.setThemeName(themeName);
        mRecipesListAdapter.notifyDataSetChanged();
    }


    /**
     * Search mode
     *
     * Turn the adapter in the search mode
     */

    private void enableSearchMode(List<RecipeSummary> list) {

        /**
         * We modify the toolbar title
         * The adapter switches to search mode and displays the results of the search
         */


        mRecipesListAdapter.setIndicSearchMode(true);
        // The flag is set before the results so the rebind already renders the search-results
        // section. Entering search mode again just replaces the results.
        mRecipesListAdapter.setListSearchResults(list);
        mRecipesListAdapter.notifyDataSetChanged();

        changeToolbarTitle(true);

    }

    /**
     * Fully undoes search mode: turns the adapter flag off, clears the query, empties the filter,
     * and restores the default title and the plain filter icon. It is called only from shouldBack.
     */
    private void disableSearchMode() {

        mRecipesListAdapter.setIndicSearchMode(false);
        mRecipesListAdapter.notifyDataSetChanged();
        // Passing false clears the text without firing onQueryTextSubmit.
        mStoreSearchSearchView.setQuery(null, false);
        mFilterData = new FilterData();
        changeToolbarTitle(false);
        updateFilterIcon(false);
    }

    private void changeToolbarTitle(boolean isSearchMode) {

        // Defaults to the home title; search mode swaps in the search title.
        int stringRes = R.string.recipes_home_toolbar_title;

        if (isSearchMode) {
            stringRes = R.string.recipe_toolbar_title_search_mode;
        }

        ((BaseActivity) getActivity()).updateToolBarText(getString(stringRes));

    }

    /**
     * Filter
     */
    @OnClick(R.id.recipe_home_filter_button)
    void onFilterClicked() {

        // Opens the filter screen with this fragment as the result target and the current filter
        // as its input; the choice comes back in onActivityResult.
        RecipeFilterActivity.startRecipeFilterActivity(this, mFilterData);
    }



    /**
     * Adapter Delegate
     * @param idItem
     */
    @Override
    public void onTapOnRecipeItem(String idItem) {

        // The click is tagged only when the tap comes from search results; navigation happens in
        // both cases.
        if (mRecipesListAdapter != null && mRecipesListAdapter.isIndicSearchMode()) {

            // Tag the click when it comes from the search results
            C4ZentaTix.getInstance().sendRecipeClickTag("recettes::home::recherche");
        }

        // The presenter answers by calling navigateToDetailRecipe.
        mPresenter.goDetailRecipe(idItem);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {

        // Ignores submits that arrive while the fragment is detached.
        if (!isAdded()) {
            return false;
        }

        /**
         * Search Action
         */

        mStoreSearchSearchView.clearFocus();

        // An empty query still searches when a non-empty filter is set. An empty query with no
        // filter does nothing, but still returns true so the SearchView treats the submit as
        // handled.
        if (!TextUtils.isEmpty(query)) {

            doSearchAction();

        }
        else if ((mFilterData != null) && (!mFilterData.isEmpty())) {

            doSearchAction();

        }

        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {

        // Returning false leaves default handling in place; there is no live search while typing.
        return false;
    }


    /**
     * The filter icon changes when there is a filter
     */

    private void updateFilterIcon(boolean isFiltered) {

        // getView() is used below, so a detached fragment returns early.
        if (!isAdded()) {
            return;
        }

        ImageButton button = ((ImageButton) getView().findViewById(R.id.recipe_home_filter_button));

        if (!isFiltered)
        {

            button.setImageResource(R.drawable.filter);

        }
        else
        {

            // An active filter shows the same icon tinted with the recipe accent color.
            Drawable coloredDrawable = TintUtil.tintDrawable(getContext(), R.drawable.filter, R.color.recipe_accent_color);

            button.setImageDrawable(coloredDrawable);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {

        // Only RECIPE_FILTER_REQUEST_CODE with RESULT_OK is handled. A cancelled filter screen leaves
        // the current filter and results unchanged.
        if (requestCode == RecipeFilterActivity.RECIPE_FILTER_REQUEST_CODE && resultCode == Activity.RESULT_OK)
        {

            // A missing "filter" extra gives null. Null is treated like an empty filter for the
            // icon and is passed unchanged to the search.
            mFilterData = data.getParcelableExtra("filter");

            if ((mFilterData != null) && (!mFilterData.isEmpty()))
            {
                updateFilterIcon(true);
            }
            else
            {
                updateFilterIcon(false);
            }

            // Run the search after the current event has been handled
            getView().post(new Runnable()
            {
                @Override
                public void run()
                {
                    // Unlike a submit, this runs even when both the query and the filter are
                    // empty.
                    doSearchAction();
                }
            });
        }
    }

    /**
     * Reads the query text at call time and sends it with mFilterData to the presenter; the
     * results come back through displaySearchResults.
     */
    private void doSearchAction() {

        // Get the text on the search input
        String searchText = mStoreSearchSearchView.getQuery().toString();

        mPresenter.searchRecipes(searchText, mFilterData);

    }


    @Override
    public boolean shouldBack() {

        boolean dispatchBackEvent = true;
        // In search mode, back leaves search mode and returns false so the activity stays open;
        // otherwise it returns true and the activity handles back normally.
        if (mRecipesListAdapter != null && mRecipesListAdapter.isIndicSearchMode()) {

            disableSearchMode();
            dispatchBackEvent = false;

        }
        return dispatchBackEvent;
    }

    @Override
    public void onResume() {

        // The screen tag is sent on every resume, including returns from the detail and filter
        // screens.
        super.onResume();
        // Send the home screen tag
        C4ZentaTix.getInstance().sendRecipeScreenTag("recettes::home");

    }

}
