/*
 * Fragment for the home screen. It shows either an empty state with a button to configure a new
 * planning, or the current planning's dishes, the next meal and a list of past plannings.
 * onActivityCreated builds a presenter from the injected manager and calls init. The presenter
 * then drives the screen through this fragment's display and update methods. The fragment is the
 * delegate of all three adapters: it turns taps into navigation and passes renames and confirmed
 * deletes of past plannings back to the presenter. Every display method reads views through
 * getView(), so the layout must exist before the presenter calls them.
 */
package com.cysanex.carrefouretmoi.mealplanner.ui.home;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.application.TypefaceManager;
import com.cysanex.carrefouretmoi.companion.fragments.AbstractPopUpFragment;
import com.cysanex.carrefouretmoi.mealplanner.MealPlannerInjection;
import com.cysanex.carrefouretmoi.mealplanner.presenter.home.MealPlannerHomeContract;
import com.cysanex.carrefouretmoi.mealplanner.presenter.home.MealPlannerHomePresenter;
import com.cysanex.carrefouretmoi.mealplanner.ui.MealPlannerBaseView;
import com.cysanex.carrefouretmoi.mealplanner.utils.MealPlannerPlanningUtils;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.carrefouretmoi.util.ui.dialog.C4OptionPopup;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4TypefaceUtil;
import com.cysanex.mobile.mealplanner.manager.MealPlannerManager;
import com.cysanex.mobile.mealplanner.model.MealPlanning;
import com.cysanex.mobile.mealplanner.model.MealPlanningPart;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MealPlannerHomeFragment extends MealPlannerBaseView implements MealPlannerHomeContract.View, MealPlannerPastPlanningsAdapter.IPastPlanningDelegate,
        MealPlannerCurrentPlanningAdapter.ICurrentPlanningDelegate, MealPlannerNextMealAdapter.ICurrentPlanningDelegate, MealPlannerHomeActivity.IOptionsSelectedListener {

    /**
     * Kept so that updateHistoryWithPlannings can refill the adapter created by
     * displayHistoryView; it is null until that method has run.
     */
    private MealPlannerPastPlanningsAdapter pastPlanningsAdapter;

    /**
     * Created in onActivityCreated; the rename and delete callbacks need it to exist.
     */
    private MealPlannerHomeContract.Presenter mPresenter;

    /**
     * View id and typeface pairs applied once to the inflated layout.
     */
    private static final Pair<Integer, TypefaceManager.Typefaces>[] fontArray = new Pair[]{
            new Pair<>(R.id.mealplanner_home_no_planning_textview, TypefaceManager.Typefaces.ROBOTO_BOLD),
            new Pair<>(R.id.mealplanner_home_subtitle_curent_planning, TypefaceManager.Typefaces.ROBOTO_REGULAR),
            new Pair<>(R.id.mealplanner_home_subtitle_past_plannings, TypefaceManager.Typefaces.ROBOTO_REGULAR),
            new Pair<>(R.id.mealplanner_home_subtitle_next_meal, TypefaceManager.Typefaces.ROBOTO_REGULAR),
            new Pair<>(R.id.mealplanner_home_next_meal_title_section, TypefaceManager.Typefaces.ROBOTO_BLACK),
    };

    public static MealPlannerHomeFragment newInstance() {
        return new MealPlannerHomeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.mealplanner_fragment_home, container, false);
        // Fonts are applied before the view is returned, so they are in place before the presenter
        // shows any section.
        C4TypefaceUtil.applyFonts(v, fontArray);

        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // onActivityCreated runs after onCreateView, so getView() is already set when init calls
        // back into the display methods.
        MealPlannerManager mealPlannerManager = MealPlannerInjection.getMealPlannerManager();
        mPresenter = new MealPlannerHomePresenter(this, mealPlannerManager);
        mPresenter.init();
    }

    @Override
    public void displayHomeView() {
        // When isAlive() is false the call does nothing.
        if (isAlive()) {
            getView().findViewById(R.id.mealplanner_home_base_container).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void displayNoPlanningView() {
        if (isAlive()) {
            ViewGroup containerNoPlanning = (ViewGroup) getView().findViewById(R.id.mealplanner_home_no_planning_view);
            containerNoPlanning.setVisibility(View.VISIBLE);

            Button newButtonNoPlanning = ((Button)getView().findViewById(R.id.mealplanner_home_no_planning_new_button));
            newButtonNoPlanning.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goConfigureNewPlanningScreen();
                }
            });
            ((BaseActivity)getActivity()).updateToolBarText(getString(R.string.mealplanner_home_no_planning_title_screen));
        }
    }

    private void goConfigureNewPlanningScreen() {
        navigateToProfilScreen(true, false);
    }

    @Override
    public void displayCurrentPlanningView(MealPlanning mealPlanning) {
        // The has-planning container becomes visible even when mealPlanning is null; only the
        // section title depends on it.
        ViewGroup containerHasPlanning = (ViewGroup) getView().findViewById(R.id.mealplanner_home_has_planning_view);
        containerHasPlanning.setVisibility(View.VISIBLE);

        if (mealPlanning != null) {
            String startDate = MealPlannerPlanningUtils.getFormattedDateForPlanning(mealPlanning, getActivity());
            TextView titleSection = (TextView) getView().findViewById(R.id.mealplanner_home_current_planning_title_section);
            titleSection.setText(startDate);
        }

        //TODO : case no current planning
        displayRecipesCurrentPlanning(mealPlanning);

        // The next-meal header and the current planning header both open the same current planning
        // screen.
        View nextMealHeader = getView().findViewById(R.id.mealplanner_home_next_meal_header);
        nextMealHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToCurrentPlanningScreen(true);
            }
        });

        View planningHeader = getView().findViewById(R.id.mealplanner_home_current_planning_header);
        planningHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateToCurrentPlanningScreen(true);
            }
        });
    }

    @Override
    public void displayHistoryView(List<MealPlanning> list) {
        // A vertical list. Nested scrolling is turned off so it does not scroll separately from
        // its parent.
        RecyclerView recyclerView = (RecyclerView)getView().findViewById(R.id.mealplanner_home_past_plannings_recyclerview);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        // Each call builds a new adapter, which replaces any earlier one, and then fills it with
        // the given list.
        pastPlanningsAdapter = new MealPlannerPastPlanningsAdapter(this);
        recyclerView.setAdapter(pastPlanningsAdapter);

        updateHistoryWithPlannings(list);
    }

    @Override
    public void updateHistoryWithPlannings(List<MealPlanning> list) {
        // A non-empty list is converted and shown. A null or empty list hides the whole
        // past-plannings section. A non-empty call needs displayHistoryView to have run first, so
        // that pastPlanningsAdapter exists.
        if (list != null && !list.isEmpty()) {
            List<MealPlannerPastPlanningsAdapterObject> newList = convertToAdapterList(list);
            pastPlanningsAdapter.setList(newList);
            pastPlanningsAdapter.notifyDataSetChanged();
        }
        else {
            getView().findViewById(R.id.mealplanner_home_past_plannings_root_view).setVisibility(View.GONE);
        }
    }

    @Override
    public void displayNextMeal(List<MealPlanningPart> list) {
        final List<MealPlanningPart> selectedList = list;

        if (list != null && !list.isEmpty()) {
            // The section title takes the date of the first part. For example, with three parts it
            // uses index 0. A null or empty list leaves the title text as it was.
            String startDate = MealPlannerPlanningUtils.getFormattedMealDate(selectedList.get(0), getActivity());
            TextView titleSection = (TextView) getView().findViewById(R.id.mealplanner_home_next_meal_title_section);
            titleSection.setText(startDate);
        }

        RecyclerView recyclerView = (RecyclerView) getView().findViewById(R.id.mealplanner_home_planning_next_meal_recycler);

        // A horizontal row. The adapter is given the list even when it is null, and then shows
        // zero items.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        MealPlannerNextMealAdapter adapter = new MealPlannerNextMealAdapter(selectedList, this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Copies the start and end dates, id and name of each planning into adapter objects, in the
     * same order. Null or empty input gives an empty list, never null.
     */
    private List<MealPlannerPastPlanningsAdapterObject> convertToAdapterList(List<MealPlanning> originList) {
        List<MealPlannerPastPlanningsAdapterObject> newList = new ArrayList<>();
        if (originList != null && !originList.isEmpty()) {
            for (MealPlanning origin : originList) {
                MealPlannerPastPlanningsAdapterObject newObject = new MealPlannerPastPlanningsAdapterObject();
                newObject.setDateFrom(origin.getStartDate());
                newObject.setDateTo(origin.getEndDate());
                newObject.setIdPlanning(origin.getIdPlanning());
                newObject.setPlanningName(origin.getName());

                newList.add(newObject);
            }
        }
        return newList;
    }

    private void displayRecipesCurrentPlanning(MealPlanning mealPlanning) {
        // id not specified we will use -1
        List<MealPlanningPart> list = MealPlannerPlanningUtils.getsDishsFromPlanning(mealPlanning, -1);

        // Same horizontal, non-nested setup as the next-meal row, with a new adapter on each call.
        RecyclerView recyclerView = (RecyclerView) getView().findViewById(R.id.mealplanner_home_planning_current_recycler);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        MealPlannerCurrentPlanningAdapter adapter = new MealPlannerCurrentPlanningAdapter(list, this);
        recyclerView.setAdapter(adapter);
    }

    private String getFormattedDateForPastPlanning(Date date) {
        // The pattern gives day/month/four-digit year followed by a trailing space, with month
        // names not involved, so the locale only fixes the digits and calendar.
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy ", Locale.FRANCE);
        return format.format(date);
    }

    @Override
    public void onHistoryPlanningClicked(int id) {
        // Opens the planning screen for the id of the tapped past planning.
        navigateToPlanningScreen(true, id);
    }

    @Override
    public void onHistoryPlanningRenamed(int idPlanning, String name) {
        // The presenter handles the rename; this fragment does not change the row itself.
        mPresenter.changeNamePlanning(idPlanning, name);
    }

    @Override
    public void onHistoryPlanningDeleteClicked(final int idPlanning) {
        // Deletion runs only on confirm. Cancel just dismisses the dialog, and the close callback
        // does nothing here. idPlanning is final so the listener can capture it.
        final C4OptionPopup c4OptionPopup = C4OptionPopup.newInstance(R.layout.mealplanner_layout_default_dialog,
                getString(R.string.mealplanner_home_delete_confirmation_title_dialog),
                getString(R.string.mealplanner_home_delete_confirmation_text_dialog),
                getString(R.string.mealplanner_home_delete_confirmation_positive_button_dialog),
                getString(R.string.mealplanner_home_delete_confirmation_negative_button_dialog), true);
        c4OptionPopup.setListener(new AbstractPopUpFragment.IOptionPopUpListener() {
            @Override
            public void onConfirmClicked(View clickedView) {
                c4OptionPopup.dismiss();
                mPresenter.deletePastPlanning(idPlanning);
            }

            @Override
            public void onCancelClicked(View clickedView) {
                c4OptionPopup.dismiss();
            }

            @Override
            public void onCloseClicked(View clickedView) {

            }
        });
        // Shown through the host activity, which must be a BaseActivity.
        C4OptionPopup.show((BaseActivity) getActivity(), c4OptionPopup);
    }

    @Override
    public void onCurrentPlanningItemClicked(int idPlannedRecipe) {
        // Taps in the current planning row and in the next-meal row both open the same recipe
        // detail screen for the planned-recipe id.
        navigateToDetailRecipeScreen(false, idPlannedRecipe);
    }

    @Override
    public void onNextMealItemClicked(int idPlannedRecipe) {
        navigateToDetailRecipeScreen(false, idPlannedRecipe);
    }

    /**
     * Menu selections forwarded by the activity are ignored here.
     */
    @Override
    public void onItemSelected(@IdRes int idSelected) {
    }

    @Override
    public void onResume() {
        // The screen tag is sent on every resume, so coming back to home from another screen tags
        // it again.
        super.onResume();
        // Screen tagging
        C4ZentaTix.getInstance().sendMealPlannerScreenTag("meal-planner::home");
    }
}
