/*
 * Hosts the recipe detail screen. The static starters put the recipe id and a meal-planner flag in
 * the intent, and onCreate builds the matching RecipeDetailFragment. The fragment also serves as
 * the options listener, so every menu selection is forwarded to it before the activity handles the
 * home button.
 */
package com.cysanex.carrefouretmoi.recipes.ui.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.IdRes;
import android.view.Menu;
import android.view.MenuItem;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.fid.android.R;

public class RecipeDetailActivity extends BaseActivity {

    private static final String EXTRA_IS_MEALPLANNER = "EXTRA_IS_MEALPLANNER";
    private static final String ARG_ID_RECIPE = "ARG_ID_RECIPE";
    private IOptionsSelectedListener mOptionsSelectedListener;

    /**
     * Both starters set both extras, which initWithFragment relies on because it reads them
     * without a null check.
     */
    public static void startRecipeDetailActivity(Context ctx, String idRecipe) {

        Intent intent = new Intent(ctx, RecipeDetailActivity.class);
        intent.putExtra(ARG_ID_RECIPE, idRecipe);
        intent.putExtra(EXTRA_IS_MEALPLANNER, false);
        ctx.startActivity(intent);
    }

    public static void startRecipeDetailMealPlannerActivity(Context ctx, String idRecipe) {

        Intent intent = new Intent(ctx, RecipeDetailActivity.class);
        intent.putExtra(ARG_ID_RECIPE, idRecipe);
        intent.putExtra(EXTRA_IS_MEALPLANNER, true);
        ctx.startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // set up view
        setContentBaseView(R.layout.activity_recipe_detail);
        setupAppBar(getString(R.string.recipes_detail_toolbar_title));

        initWithFragment();
    }

    private void initWithFragment() {

        // get data
        String idRecipe = getIntent().getExtras().getString(ARG_ID_RECIPE);

        // create the RecipeDetailFragment for this recipe
        final RecipeDetailFragment finalRecipeDetailFragment;
        // The flag picks the factory: newInstanceMealPlanner when true, newInstance otherwise;
        // both take the same id.
        if (getIntent().getExtras().getBoolean(EXTRA_IS_MEALPLANNER)) {
            finalRecipeDetailFragment = RecipeDetailFragment.newInstanceMealPlanner(idRecipe);
        } else {
            finalRecipeDetailFragment = RecipeDetailFragment.newInstance(idRecipe);
        }

        // Stored before the fragment is attached so menu selections can reach it; this assignment
        // requires the fragment to implement IOptionsSelectedListener.
        mOptionsSelectedListener = finalRecipeDetailFragment;

        // Posting to a Handler on the current thread runs the fragment setup after onCreate
        // returns rather than inside it.
        new Handler().post(new Runnable() {
            @Override public void run() {
                initFragment(R.id.recipe_detail_container, finalRecipeDetailFragment, true, false);
            }
        });
    }

    @Override

    public boolean onOptionsItemSelected(final MenuItem item) {

        // Every item id goes to the fragment first, including home; home then triggers back
        // navigation and is consumed.
        if (mOptionsSelectedListener != null) {
            mOptionsSelectedListener.onItemSelected(item.getItemId());
        }

        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed(); // default behaviour
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_recipe_detail, menu);
        return true;
    }

    interface IOptionsSelectedListener {
        void onItemSelected(@IdRes int itemId);
    }
}
