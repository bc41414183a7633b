/*
 * Renders one meal planning as a flat list and sends the user's edits to a presenter.
 * onActivityCreated builds the presenter, wires the validate button and recycler, and then asks
 * the presenter to load either the planning id from the arguments or a default planning. The
 * presenter calls back displayPlanning or updatePlanning, which flatten the planning parts into
 * one header per meal followed by that meal's recipes. Adapter callbacks go to the presenter or to
 * navigation, and most of them also send a click tag.
 */
package com.cysanex.carrefouretmoi.mealplanner.ui.planner;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.companion.fragments.AbstractPopUpFragment;
import com.cysanex.carrefouretmoi.mealplanner.MealPlannerInjection;
import com.cysanex.carrefouretmoi.mealplanner.presenter.planner.MealPlannerPlanningContract;
import com.cysanex.carrefouretmoi.mealplanner.presenter.planner.MealPlannerPlanningPresenter;
import com.cysanex.carrefouretmoi.mealplanner.ui.MealPlannerBaseView;
import com.cysanex.carrefouretmoi.mealplanner.ui.planner.adapter.BasePlanningAdapterObject;
import com.cysanex.carrefouretmoi.mealplanner.ui.planner.adapter.MealPlannerPlanningAdapter;
import com.cysanex.carrefouretmoi.mealplanner.ui.planner.adapter.PlanningElementAdapterObject;
import com.cysanex.carrefouretmoi.mealplanner.ui.planner.adapter.PlanningHeaderAdapterObject;
import com.cysanex.carrefouretmoi.mealplanner.utils.MealPlannerPlanningUtils;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.carrefouretmoi.util.ui.dialog.C4OptionPopup;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.mealplanner.manager.MealPlannerManager;
import com.cysanex.mobile.mealplanner.model.MealPlanning;
import com.cysanex.mobile.mealplanner.model.MealPlanningPart;
import com.cysanex.mobile.mealplanner.model.enums.MealPlannerMealTypeEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MealPlannerPlanningFragment extends MealPlannerBaseView
        implements MealPlannerPlanningContract.View, MealPlannerPlanningAdapter.IPlanningAdapterListener {

    public static final String ARG_ID_PLANNING = "ARG_ID_PLANNING";

    /**
     * The less and more handlers keep the persons count inside 1..10, so the presenter is never
     * asked for a count outside this range.
     */
    private static final int NUMBER_OF_PERSONS_MIN = 1;
    private static final int NUMBER_OF_PERSONS_MAX = 10;

    private RecyclerView mPlanningRecycler;

    /**
     * This is null until onActivityCreated runs, so adapter callbacks must not arrive before then.
     */
    private MealPlannerPlanningContract.Presenter mPresenter;
    private MealPlannerPlanningAdapter mPlanningAdapter;

    public static MealPlannerPlanningFragment newInstance() {
        return new MealPlannerPlanningFragment();
    }

    /**
     * Only this factory sets arguments, and onActivityCreated treats any non-null arguments as
     * "load this id".
     */
    public static MealPlannerPlanningFragment newInstance(int idPlanning) {
        MealPlannerPlanningFragment fragment = new MealPlannerPlanningFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_ID_PLANNING, idPlanning);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mealplanner_fragment_planning, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        MealPlannerManager mealPlannerManager = MealPlannerInjection.getMealPlannerManager();
        mPresenter = new MealPlannerPlanningPresenter(this, mealPlannerManager);

        // The adapter must exist before the presenter is asked to load data, because
        // updatePlanning uses mPlanningAdapter directly.
        initView();

        if (getArguments() != null) {
            // getInt falls back to 0 if the key is absent, but this factory always stores it.
            int idPlanning = getArguments().getInt(ARG_ID_PLANNING);
            mPresenter.initWithId(idPlanning);
        } else {
            mPresenter.init();
        }
    }

    private void initView() {
        // View valid button
        Button validButton = (Button) getView().findViewById(R.id.mealplanner_planning_valid_button);
        validButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation does not depend on the planning state and always leads to the export
                // wishlist screen.
                doValidAction();
            }
        });

        mPlanningRecycler = (RecyclerView) getView().findViewById(R.id.mealplanner_planning_recycler_view);
        // set an adapter
        mPlanningAdapter = new MealPlannerPlanningAdapter(this);
        // build layout manager
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        // set the adapter to recycler view
        mPlanningRecycler.setLayoutManager(mLayoutManager);
        mPlanningRecycler.setAdapter(mPlanningAdapter);
    }

    private void doValidAction() {
        // We redirect to export wish list Screen
        navigateToExportWishlistScreen(true);
    }

    @Override
    public void displayPlanning(MealPlanning mealPlanning) {
        // update toolbar title
        ((BaseActivity) getActivity()).updateToolBarText(getTextForToolbar(mealPlanning));
        // initialize layout with planning
        updatePlanning(mealPlanning);
    }

    @Override
    public void updatePlanning(MealPlanning mealPlanning) {
        List<BasePlanningAdapterObject> adapterObjects = extractAdapterList(mealPlanning);
        // The whole list is replaced and fully redrawn on every update, including after a single
        // recipe change.
        mPlanningAdapter.setmList(adapterObjects);
        mPlanningAdapter.notifyDataSetChanged();
    }

    @Override
    public void showAllergenAlertsPopup() {
        // The negative button text is null, so the dialog offers only the positive action. Both
        // cancel and confirm just dismiss it, and close does nothing here.
        final C4OptionPopup c4OptionPopup = C4OptionPopup.newInstance(R.layout.mealplanner_layout_allergen_alert_dialog,
                getString(R.string.mealplanner_planning_allergen_alerts_title_dialog),
                getString(R.string.mealplanner_planning_allergen_alerts_text_dialog),
                getString(R.string.mealplanner_planning_allergen_alerts_positive_button_dialog),
                null, true);
        c4OptionPopup.setListener(new AbstractPopUpFragment.IOptionPopUpListener() {
            @Override
            public void onCancelClicked(View clickedView) {
                c4OptionPopup.dismiss();
            }

            @Override
            public void onConfirmClicked(View clickedView) {
                c4OptionPopup.dismiss();
            }

            @Override
            public void onCloseClicked(View closeButtonView) {
            }
        });
        C4OptionPopup.show((BaseActivity) getActivity(), c4OptionPopup);
    }

    @Override
    public void showModificationExportWishlistButton() {
        // This only changes the label; a click still runs doValidAction.
        Button validButton = (Button) getView().findViewById(R.id.mealplanner_planning_valid_button);
        validButton.setText(R.string.mealplanner_planning_modif_button_text);
    }

    private String getTextForToolbar(MealPlanning mealPlanning) {
        return MealPlannerPlanningUtils.getFormattedDateForPlanning(mealPlanning, getActivity());
    }

    /**
     * Method used to transform planning data in list to use into adapter
     * We use hierarchy tree with two levels. One for meal header separator and others for recipes inside a meal.
     */
    private List<BasePlanningAdapterObject> extractAdapterList(MealPlanning mealPlanning) {
        List<BasePlanningAdapterObject> list = new ArrayList<>();
        if (mealPlanning != null) {

            // add dataMeal for each element separator (when there is a meal)
            List<MealPlanningPart> parts = new ArrayList<>(mealPlanning.getPlanningParts());
            MealPlannerPlanningUtils.sortAndFilterPlanningParts(parts);
            PlanningHeaderAdapterObject headerAdapterObject = null;
            Date currentDate = null;
            MealPlannerMealTypeEnum currentMeal = null;
            // Parts of one meal must be adjacent after sorting, because each part is compared only
            // with the latest meal; a part matching an earlier meal would start a second header.
            for (MealPlanningPart part : parts) {
                // if the meal part belongs to a new meal
                if (!isSameMealAsCurrent(currentDate, currentMeal, part)) {
                    currentDate = part.getDate();
                    currentMeal = part.getType();
                    // init header object for current meal
                    headerAdapterObject = new PlanningHeaderAdapterObject();
                    // The header takes its persons count and its past check from the first part of
                    // the meal only.
                    headerAdapterObject.setDateMeal(getFormattedMealDate(part));
                    headerAdapterObject.setActionAllowed(!MealPlannerPlanningUtils.isPartInPast(part));
                    headerAdapterObject.setNumberOfPersonsMeal(part.getRecipe().getNumberOfPersons());

                    // add header object for current meal
                    list.add(headerAdapterObject);
                }
                // add part to adapter
                PlanningElementAdapterObject elementAdapterObject = new PlanningElementAdapterObject();
                elementAdapterObject.setPlanningPart(part);
                elementAdapterObject.setActionAllowed(!MealPlannerPlanningUtils.isPartInPast(part));
                elementAdapterObject.setIndicContainsAllergenAlert(MealPlannerPlanningUtils.isPartContainsAllergnAlerts(part));
                list.add(elementAdapterObject);

                // add part to header object for current meal
                headerAdapterObject.getMealPartsIds().add(part.getIdPlannedRecipe());
            }
        }
        return list;
    }

    private String getFormattedMealDate(MealPlanningPart part) {
        return MealPlannerPlanningUtils.getFormattedMealDate(part, getActivity());
    }

    private boolean isSameMealAsCurrent(Date currentDate, MealPlannerMealTypeEnum currentMeal, MealPlanningPart part) {
        // Null current values make the first part start a new meal. Dates must be equal to the
        // exact instant, and the enum is compared by identity.
        return currentDate != null && currentMeal != null && currentDate.equals(part.getDate()) && currentMeal == part.getType();
    }

    /**
     * Triggered when alternating a recipe.
     */
    @Override
    public void onAlternateRecipeClicked(int plannedRecipeId) {
        // The presenter is asked first, then the tag is sent whatever the outcome.
        mPresenter.alternateRecipe(plannedRecipeId);
        C4ZentaTix.getInstance().sendMealPlannerClickTag("meal-planner::planning::reload-recette");
    }

    /**
     * Triggered when alternating a meal.
     */
    @Override
    public void onSwitchMealClicked(List<Integer> plannedRecipesIds) {
        // All planned recipe ids of the meal, gathered in its header, are passed so the whole meal
        // is switched at once.
        mPresenter.switchMeal(plannedRecipesIds);
        C4ZentaTix.getInstance().sendMealPlannerClickTag("meal-planner::planning::consultation::reload-journee");
    }

    /**
     * Triggered when recipe clicked.
     */
    @Override
    public void onElementClicked(int idPlannedRecipe) {
        navigateToDetailRecipeScreen(false, idPlannedRecipe);
    }

    /**
     * Decrease the number of persons for a meal sent as a parameter.
     */
    @Override
    public void onLessNumberOfPersonsClicked(List<Integer> mealPartsIds, int currentNumberOfPersons) {
        // Example: 3 becomes 2. At 1 the click is ignored, with no presenter call and no tag.
        if (currentNumberOfPersons > NUMBER_OF_PERSONS_MIN) {
            int newNumberOfPersons = currentNumberOfPersons - 1;
            mPresenter.changeNumberOfPersonsForMeal(mealPartsIds, newNumberOfPersons);
            C4ZentaTix.getInstance().sendMealPlannerClickTag("meal-planner::planning::ajouter-enlever-personne");
        }
    }

    /**
     * Increase the number of persons for a meal sent as a parameter.
     */
    @Override
    public void onMoreNumberOfPersonsClicked(List<Integer> mealPartsIds, int currentNumberOfPersons) {
        // Example: 9 becomes 10. At 10 the click is ignored silently.
        if (currentNumberOfPersons < NUMBER_OF_PERSONS_MAX) {
            int newNumberOfPersons = currentNumberOfPersons + 1;
            mPresenter.changeNumberOfPersonsForMeal(mealPartsIds, newNumberOfPersons);
            C4ZentaTix.getInstance().sendMealPlannerClickTag("meal-planner::planning::ajouter-enlever-personne");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen tag is sent on every resume, including returns from the recipe or wishlist
        // screens, and not just on first display.
        C4ZentaTix.getInstance().sendMealPlannerScreenTag("meal-planner::planning");
    }

}
