/*
 * Shows four groups of three selectable criterion views (dish, time, difficulty, budget) and turns
 * the selection into a FilterData returned to the calling screen. onActivityCreated reads the
 * FilterData from the fragment arguments, looks up the twelve views, marks those matching the
 * restored criteria, and enables the filter button only when something is selected. Each click
 * toggles one view within its group through selectView and then re-checks the button. The filter
 * button copies the selection into the shared filterData, sends a tag and passes it to the
 * presenter; the reset button passes a fresh empty FilterData instead. goBackWithResult sets that
 * as the activity result and finishes.
 */
package com.cysanex.carrefouretmoi.recipes.ui.filter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import carrefour.recipes.model.BudgetEnum;
import carrefour.recipes.model.CategoryEnum;
import carrefour.recipes.model.DifficultyEnum;
import carrefour.recipes.model.TimeEnum;

import com.cysanex.carrefouretmoi.application.TypefaceManager;
import com.cysanex.carrefouretmoi.recipes.presenter.filter.RecipeFilterContract;
import com.cysanex.carrefouretmoi.recipes.presenter.filter.RecipeFilterPresenter;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4Fragment;
import com.cysanex.mobile.android.framework.android.util.C4TypefaceUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Recipe filter screen
 */
public class RecipeFilterFragment extends C4Fragment implements RecipeFilterContract.View {

    /**
     * Each array holds one group's three view ids. selectView sorts all four in place, so after
     * the first selection their order is numeric, not left/middle/right; only membership and the
     * index into the sorted array are used.
     */
    private int[] dishIds = {R.id.recipe_filter_criteria_dish_left, R.id.recipe_filter_criteria_dish_middle, R.id.recipe_filter_criteria_dish_right};
    private int[] timeIds = {R.id.recipe_filter_criteria_time_left, R.id.recipe_filter_criteria_time_middle, R.id.recipe_filter_criteria_time_right};
    private int[] difficultyIds = {R.id.recipe_filter_criteria_difficulty_left, R.id.recipe_filter_criteria_difficulty_middle, R.id.recipe_filter_criteria_difficulty_right};
    private int[] budgetIds = {R.id.recipe_filter_criteria_budget_left, R.id.recipe_filter_criteria_budget_middle, R.id.recipe_filter_criteria_budget_right};



    /**
     * Created anew in onActivityCreated; receives the FilterData from both buttons.
     */
    private RecipeFilterContract.Presenter mPresenter;

    /**
     * Same key is used for the fragment argument and for the result Intent extra; its value equals
     * RecipeFilterActivity.INTENT_FILTER_KEY.
     */
    private static final String RECIPE_FILTER_KEY = "filter";

    /**
     * Only the dish and time views get a typeface here; difficulty and budget views keep whatever
     * the layout gives them.
     */
    private static final Pair fontArray[] = new Pair[]{
            new Pair<>(R.id.recipe_filter_criteria_dish_left, TypefaceManager.Typefaces.ROBOTO_REGULAR),
            new Pair<>(R.id.recipe_filter_criteria_dish_middle, TypefaceManager.Typefaces.ROBOTO_REGULAR),
            new Pair<>(R.id.recipe_filter_criteria_dish_right, TypefaceManager.Typefaces.ROBOTO_REGULAR),
            new Pair<>(R.id.recipe_filter_criteria_time_left, TypefaceManager.Typefaces.ROBOTO_REGULAR),
            new Pair<>(R.id.recipe_filter_criteria_time_middle, TypefaceManager.Typefaces.ROBOTO_REGULAR),
            new Pair<>(R.id.recipe_filter_criteria_time_right, TypefaceManager.Typefaces.ROBOTO_REGULAR)
    };

    /**
     * Read from the arguments in onActivityCreated and must be non-null, since
     * initCriteriaSelection calls its getters directly. saveFilterFromView overwrites its fields,
     * and this same instance goes to the presenter.
     */
    private FilterData filterData;

    /**
     * Filled by initFilterCriterias; they stay null until then, so initCriteriaSelection and
     * saveFilterFromView must run after it.
     */
    private View dishLeft;
    private View dishMiddle;
    private View dishRight;
    private View timeLeft;
    private View timeMiddle;
    private View timeRight;
    private View difficultyLeft;
    private View difficultyMiddle;
    private View difficultyRight;
    private View budgetLeft;
    private View budgetMiddle;
    private View budgetRight;

    /**
     * This method returns an instance of RecipeFilterFragment
     *
     * @param filter the default filter
     * @return instance of RecipeFilterFragment
     */
    public static RecipeFilterFragment newInstance(FilterData filter) {
        RecipeFilterFragment filterRecipeFragment = new RecipeFilterFragment();

        // The filter is stored in the arguments Bundle rather than a field so onActivityCreated
        // can read it back from getArguments.
        Bundle arguments = new Bundle();
        arguments.putParcelable(RECIPE_FILTER_KEY, filter);

        filterRecipeFragment.setArguments(arguments);

        return filterRecipeFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recipe_filter, container, false);
        // Bind view
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Restore saved filter
        filterData = getArguments().getParcelable(RECIPE_FILTER_KEY);

        // Steps after this line rely on their order: listeners and view fields are set up before
        // initCriteriaSelection uses them, and manageFilterButton runs last so the button reflects
        // the restored selection.
        mPresenter = new RecipeFilterPresenter(this);


        C4TypefaceUtil.applyFonts(getView(), fontArray);
        initFragment();
        initFilterCriterias();
        initCriteriaSelection();
        manageFilterButton();
    }

    /**
     * Manage the status of filter button depending on criteria selected .
     */
    private void manageFilterButton() {
        // Enabled exactly when at least one view in any group is selected; for example, with
        // nothing selected after a reset of all toggles the button is disabled.
        Button filterButton = (Button) getView().findViewById(R.id.recipe_filter_button);
        if (isSelectedFilter()) {
            filterButton.setEnabled(true);
        } else {
            filterButton.setEnabled(false);
        }
    }

    private void initFragment() {
        Button filterButton = (Button) getView().findViewById(R.id.recipe_filter_button);
        filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OnClickFilterButton();
            }
        });

        TextView cancelButton = (TextView) getView().findViewById(R.id.recipe_filter_reset_button);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickResetButton();
            }
        });
    }

    /**
     * Reset ignores the current view state and sends no tag; the empty FilterData clears every
     * criterion for the caller.
     */
    private void onClickResetButton() {

        mPresenter.saveFilterAndBack(new FilterData());

    }

    /**
     * saveFilterFromView must run first so both the tag and the presenter see the selection as it
     * is on screen, not the one restored from the arguments.
     */
    private void OnClickFilterButton() {
        saveFilterFromView();
        doZentaTix();
        mPresenter.saveFilterAndBack(filterData);
    }

    private void doZentaTix() {
        // A key is added only for a criterion that is set, so with only the time set to LONG the
        // map holds just "#RECIPE_FILTER_DURATION#" -> "duree2".
        Map<String, String> mapParams = new HashMap<>();

        // Categories
        CategoryEnum category = filterData.getCategoryCriteria();
        if (category != null) {
            switch (category) {
                case STARTER:
                    mapParams.put("#RECIPE_FILTER_DISH_TYPE#", "entree");
                    break;
                case DISH:
                    mapParams.put("#RECIPE_FILTER_DISH_TYPE#", "plat");
                    break;
                case DESSERT:
                    mapParams.put("#RECIPE_FILTER_DISH_TYPE#", "dessert");
                    break;
            }
        }

        // Time
        TimeEnum time = filterData.getTimeCriteria();
        if (time != null) {
            switch (time) {
                case MEDIUM:
                    mapParams.put("#RECIPE_FILTER_DURATION#", "duree1");
                    break;
                case LONG:
                    mapParams.put("#RECIPE_FILTER_DURATION#", "duree2");
                    break;
                case VERYLONG:
                    mapParams.put("#RECIPE_FILTER_DURATION#", "duree3");
                    break;
            }
        }

        // Difficulty
        DifficultyEnum difficulty = filterData.getDifficultyCriteria();
        if (difficulty != null) {
            switch (difficulty) {
                case EASY:
                    mapParams.put("#RECIPE_FILTER_LEVEL#", "niv1");
                    break;
                case BASIC:
                    mapParams.put("#RECIPE_FILTER_LEVEL#", "niv2");
                    break;
                case DIFFICULT:
                    mapParams.put("#RECIPE_FILTER_LEVEL#", "niv3");
                    break;
            }
        }

        // Budget
        BudgetEnum budget = filterData.getBudgetCriteria();
        if (budget != null) {
            switch (budget) {
                case CHEAP:
                    mapParams.put("#RECIPE_FILTER_BUDGET#", "budget1");
                    break;
                case AVERAGE:
                    mapParams.put("#RECIPE_FILTER_BUDGET#", "budget2");
                    break;
                case EXPENSIVE:
                    mapParams.put("#RECIPE_FILTER_BUDGET#", "budget3");
                    break;
            }
        }

        C4ZentaTix.getInstance().sendRecipeClickTag("recettes::filtres::filtrer", mapParams);
    }

    /**
     * Maps each restored criterion to its left, middle or right view. selectView toggles, so this
     * marks the view only because every view starts unselected after inflation; calling it twice
     * would unmark it.
     */
    private void initCriteriaSelection() {

        // Category
        CategoryEnum category = filterData.getCategoryCriteria();
        if (category != null) {
            switch (category) {
                case STARTER:
                    selectView(dishLeft);
                    break;
                case DISH:
                    selectView(dishMiddle);
                    break;
                case DESSERT:
                    selectView(dishRight);
                    break;
            }
        }

        // Time
        TimeEnum time = filterData.getTimeCriteria();
        if (time != null) {
            switch (time) {
                case MEDIUM:
                    selectView(timeLeft);
                    break;
                case LONG:
                    selectView(timeMiddle);
                    break;
                case VERYLONG:
                    selectView(timeRight);
                    break;
            }
        }

        // Difficulty
        DifficultyEnum difficulty = filterData.getDifficultyCriteria();
        if (difficulty != null) {
            switch (difficulty) {
                case EASY:
                    selectView(difficultyLeft);
                    break;
                case BASIC:
                    selectView(difficultyMiddle);
                    break;
                case DIFFICULT:
                    selectView(difficultyRight);
                    break;
            }
        }

        // Budget
        BudgetEnum budget = filterData.getBudgetCriteria();
        if (budget != null) {
            switch (budget) {
                case CHEAP:
                    selectView(budgetLeft);
                    break;
                case AVERAGE:
                    selectView(budgetMiddle);
                    break;
                case EXPENSIVE:
                    selectView(budgetRight);
                    break;
            }
        }

    }

    /**
     * Each of the twelve views gets its own listener instance; all of them share
     * CriteriaOnClickListener behaviour.
     */
    private void initFilterCriterias() {

        View rootView = getView();

        dishLeft = rootView.findViewById(R.id.recipe_filter_criteria_dish_left);
        dishLeft.setOnClickListener(new CriteriaOnClickListener());

        dishMiddle = rootView.findViewById(R.id.recipe_filter_criteria_dish_middle);
        dishMiddle.setOnClickListener(new CriteriaOnClickListener());

        dishRight = rootView.findViewById(R.id.recipe_filter_criteria_dish_right);
        dishRight.setOnClickListener(new CriteriaOnClickListener());

        timeLeft = rootView.findViewById(R.id.recipe_filter_criteria_time_left);
        timeLeft.setOnClickListener(new CriteriaOnClickListener());

        timeMiddle = rootView.findViewById(R.id.recipe_filter_criteria_time_middle);
        timeMiddle.setOnClickListener(new CriteriaOnClickListener());

        timeRight = rootView.findViewById(R.id.recipe_filter_criteria_time_right);
        timeRight.setOnClickListener(new CriteriaOnClickListener());

        difficultyLeft = rootView.findViewById(R.id.recipe_filter_criteria_difficulty_left);
        difficultyLeft.setOnClickListener(new CriteriaOnClickListener());

        difficultyMiddle = rootView.findViewById(R.id.recipe_filter_criteria_difficulty_middle);
        difficultyMiddle.setOnClickListener(new CriteriaOnClickListener());

        difficultyRight = rootView.findViewById(R.id.recipe_filter_criteria_difficulty_right);
        difficultyRight.setOnClickListener(new CriteriaOnClickListener());

        budgetLeft = rootView.findViewById(R.id.recipe_filter_criteria_budget_left);
        budgetLeft.setOnClickListener(new CriteriaOnClickListener());

        budgetMiddle = rootView.findViewById(R.id.recipe_filter_criteria_budget_middle);
        budgetMiddle.setOnClickListener(new CriteriaOnClickListener());

        budgetRight = rootView.findViewById(R.id.recipe_filter_criteria_budget_right);
        budgetRight.setOnClickListener(new CriteriaOnClickListener());
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // VIEW METHODS
    //////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public void goBackWithResult(FilterData filterData) {
        // Packs the filter under the "filter" key and returns RESULT_OK before closing the host
        // activity.
        Intent intent = new Intent();
        intent.putExtra(RECIPE_FILTER_KEY, filterData);

        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    /**
     * Within a group the checks go left, middle, right and the first selected view wins; if none
     * is selected the criterion is set to null, clearing any value restored from the arguments.
     */
    private void saveFilterFromView() {
        // Dish
        if (dishLeft.isSelected()) {
            filterData.setCategoryCriteria(CategoryEnum.STARTER);
        } else if (dishMiddle.isSelected()) {
            filterData.setCategoryCriteria(CategoryEnum.DISH);
        } else if (dishRight.isSelected()) {
            filterData.setCategoryCriteria(CategoryEnum.DESSERT);
        } else {
            filterData.setCategoryCriteria(null);
        }

        // Time
        if (timeLeft.isSelected()) {
            filterData.setTimeCriteria(TimeEnum.MEDIUM);
        } else if (timeMiddle.isSelected()) {
            filterData.setTimeCriteria(TimeEnum.LONG);
        } else if (timeRight.isSelected()) {
            filterData.setTimeCriteria(TimeEnum.VERYLONG);
        } else {
            filterData.setTimeCriteria(null);
        }

        // Difficulty
        if (difficultyLeft.isSelected()) {
            filterData.setDifficultyCriteria(DifficultyEnum.EASY);
        } else if (difficultyMiddle.isSelected()) {
            filterData.setDifficultyCriteria(DifficultyEnum.BASIC);
        } else if (difficultyRight.isSelected()) {
            filterData.setDifficultyCriteria(DifficultyEnum.DIFFICULT);
        } else {
            filterData.setDifficultyCriteria(null);
        }

        // Budget
        if (budgetLeft.isSelected()) {
            filterData.setBudgetCriteria(BudgetEnum.CHEAP);
        } else if (budgetMiddle.isSelected()) {
            filterData.setBudgetCriteria(BudgetEnum.AVERAGE);
        } else if (budgetRight.isSelected()) {
            filterData.setBudgetCriteria(BudgetEnum.EXPENSIVE);
        } else {
            filterData.setBudgetCriteria(null);
        }

    }

    private void selectView(View view) {

        // binarySearch needs sorted arrays, so the id arrays are sorted in place on every call
        // before searching.
        Arrays.sort(dishIds);
        Arrays.sort(timeIds);
        Arrays.sort(difficultyIds);
        Arrays.sort(budgetIds);

        int index, indexDishIds, indexTimeIds, indexdifficultyIds, indexbudgetIds;

        // Every group is searched; a negative result means the clicked id is not in that group.
        indexDishIds = Arrays.binarySearch(dishIds, view.getId());
        indexTimeIds = Arrays.binarySearch(timeIds, view.getId());
        indexdifficultyIds = Arrays.binarySearch(difficultyIds, view.getId());
        indexbudgetIds = Arrays.binarySearch(budgetIds, view.getId());

        // The first group that contains the id is toggled; a view in no group leaves every
        // selection unchanged.
        if (indexDishIds >= 0) {
            index = indexDishIds;
            selectCurrentndex(dishIds, index);
        } else {
            if (indexTimeIds >= 0) {
                index = indexTimeIds;
                selectCurrentndex(timeIds, index);
            } else {
                if (indexdifficultyIds >= 0) {
                    index = indexdifficultyIds;
                    selectCurrentndex(difficultyIds, index);
                } else {
                    if (indexbudgetIds >= 0) {
                        index = indexbudgetIds;
                        selectCurrentndex(budgetIds, index);
                    }
                }
            }
        }
    }

    /**
     * Works on one group: the view at index flips its own state and every other view in the group
     * is deselected, so at most one view per group is selected. With middle selected, a click on
     * middle leaves all three off; a click on left turns left on and middle off.
     */
    private void selectCurrentndex(int[] viewIds, int index) {
        View rootView = getView();
        for (int i = 0; i < viewIds.length; i++) {
            View currentView = rootView.findViewById(viewIds[i]);
            currentView.setSelected(i == index && !currentView.isSelected());
        }
    }

    // Checks whether any criteria view is selected
    private boolean isSelectedFilter() {
        // Short-circuits: once one group has a selected view, later groups are not scanned.
        boolean result = false;
        result = result || isSelectedFilter(dishIds);
        result = result || isSelectedFilter(timeIds);
        result = result || isSelectedFilter(difficultyIds);
        result = result || isSelectedFilter(budgetIds);
        return result;

    }

    /**
     * A null array yields false; otherwise each id is looked up in the current view hierarchy.
     */
    private boolean isSelectedFilter(int[] ids) {
        if (ids != null) {
            for (int id : ids) {
                View currentView = getView().findViewById(id);
                if (currentView.isSelected()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Sent on every resume, so returning to this screen records the screen tag again.
        C4ZentaTix.getInstance().sendRecipeScreenTag("recettes::filtres");
    }

    //////////////////////////////////////////////////////////////////////////////////////////////
    // HELPER CLASSES
    //////////////////////////////////////////////////////////////////////////////////////////////

    private class CriteriaOnClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // Toggle first, then recompute the filter button so its enabled state matches the new
            // selection.
            selectView(view);
            manageFilterButton();
        }
    }
}
