/*
 * Shows the hub's choice buttons and routes each tap: a click tag is sent through C4ZentaTix
 * first. Then planning goes to the presenter's goMealPlanner and recipe search to the inherited
 * navigateToRecipeHome. onActivityCreated builds the presenter with the MealPlannerManager from
 * MealPlannerInjection and only then wires the buttons, so the listeners find mPresenter already
 * set. A screen tag is sent on every resume.
 */
package com.cysanex.carrefouretmoi.mealplanner.ui.configuration;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.cysanex.carrefouretmoi.mealplanner.MealPlannerInjection;
import com.cysanex.carrefouretmoi.mealplanner.presenter.configuration.MealPlannerDispatchContract;
import com.cysanex.carrefouretmoi.mealplanner.presenter.configuration.MealPlannerDispatchPresenter;
import com.cysanex.carrefouretmoi.mealplanner.ui.MealPlannerBaseView;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.mealplanner.manager.MealPlannerManager;

public class MealPlannerDispatchFragment extends MealPlannerBaseView implements MealPlannerDispatchContract.View {

    private Button planifButton;
    private Button findRecipeButton;
    private Button modifyButton;

    private MealPlannerDispatchContract.Presenter mPresenter;

    public static MealPlannerDispatchFragment newInstance() {
        return new MealPlannerDispatchFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.mealplanner_fragment_dispatch, container, false);

        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, so getView() in initView already returns the inflated hub
        // layout.
        super.onActivityCreated(savedInstanceState);

        final MealPlannerManager mealPlannerManager = MealPlannerInjection.getMealPlannerManager();
        // The presenter gets this fragment as its view and the injected manager for its data.
        mPresenter = new MealPlannerDispatchPresenter(this, mealPlannerManager);

        initView();

    }

    void initView() {
        planifButton = (Button) getView().findViewById(R.id.mealplanner_dispatch_planif_button);
        planifButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each button sends its own tag string before acting, so a tap is recorded even
                // though the two buttons lead to different flows.
                C4ZentaTix.getInstance().sendMealPlannerClickTag("meal-planner::hub::je-planifie-mes-repas");
                mPresenter.goMealPlanner();
            }
        });

        findRecipeButton = (Button) getView().findViewById(R.id.mealplanner_dispatch_find_recipe_button);
        findRecipeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                C4ZentaTix.getInstance().sendMealPlannerClickTag("meal-planner::hub::je-recherche-une-recette");
                navigateToRecipeHome();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on each resume rather than once at creation, so every return to the hub counts as a
        // new screen view.
        C4ZentaTix.getInstance().sendMealPlannerScreenTag("meal-planner::hub");
    }
}
