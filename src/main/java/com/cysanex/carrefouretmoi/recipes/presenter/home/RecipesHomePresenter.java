/*
 * Fetches recipe lists for the home screen and runs searches through RecipeManager, pushing
 * results to the view from asynchronous callbacks. Loading starts up to three independent requests
 * (theme, current season and others) that share one progress bar. Every callback, success or
 * failure, hides the bar and then either displays its list or shows the error. Searching builds a
 * SearchRequest from the text and filter criteria and reports results the same way.
 */
package com.cysanex.carrefouretmoi.recipes.presenter.home;

import carrefour.recipes.manager.RecipeManager;
import carrefour.recipes.model.RecipeSummary;
import carrefour.recipes.model.SearchRequest;

import com.cysanex.carrefouretmoi.config.ConfigManager;
import com.cysanex.carrefouretmoi.config.model.ws.RecipeThemeConfiguration;
import com.cysanex.carrefouretmoi.recipes.ui.filter.FilterData;
import com.cysanex.mobile.android.framework.android.util.C4Exception;

import java.util.List;

public class RecipesHomePresenter implements RecipesHomeContract.Presenter {

    private RecipesHomeContract.View mView;
    private RecipeManager recipeManager;

    public RecipesHomePresenter(RecipesHomeContract.View view, RecipeManager recipeManager) {
        mView = view;
        this.recipeManager = recipeManager;
    }

    @Override public void loadRecipesList() {
        mView.showProgressBar();

        // The theme request is made only when the configuration says the theme is active and valid
        // and a theme configuration object exists; otherwise only the season and others requests
        // run.
        boolean activeRecipeTheme = ConfigManager.getConfigManager().isActiveAndValidRecipeTheme();
        final RecipeThemeConfiguration recipeThemeConfiguration =
                ConfigManager.getConfigManager().getRecipeThemeConfiguration();

        if (activeRecipeTheme) {
            if (recipeThemeConfiguration != null) {
                // Held final so the anonymous callback can capture it and pass it to the view with
                // the list.
                final String themeName = recipeThemeConfiguration.getThemeName();
                String themeValue = recipeThemeConfiguration.getThemeValue();

                recipeManager.getRecipeListForTheme(themeValue, new RecipeManager.ThemeRecipeCallback() {
                    @Override
                    public void onSuccess(List<RecipeSummary> list) {
                        mView.hideProgressBar();
                        mView.displayThemeList(list, themeName);
                    }

                    @Override
                    public void onFailed(C4Exception c4Exception) {
                        mView.hideProgressBar();
                        mView.showError();
                    }
                });
            }
        }

        // Sent without waiting for the theme request, so the requests may finish in any order, and
        // the first callback to complete hides the progress bar while the others are still
        // pending.
        recipeManager.getRecipeListForCurrentSeason(new RecipeManager.SeasonRecipeCallback() {
            @Override public void onSeasonListSuccess(List<RecipeSummary> list) {
                mView.hideProgressBar();
                mView.displaySeasonList(list);
            }

            @Override public void onFailed(C4Exception c4Exception) {
                mView.hideProgressBar();
                mView.showError();
            }
        });

        recipeManager.getOthersRecipesList(new RecipeManager.OthersRecipesCallback() {
            @Override public void onOtherListSuccess(List<RecipeSummary> list) {
                mView.hideProgressBar();
                mView.displayOhtersRecipesList(list);

            }

            @Override public void onFailed(C4Exception c4Exception) {
                mView.hideProgressBar();
                mView.showError();
            }
        });

    }

    @Override public void goDetailRecipe(String idRecipe) {
        mView.navigateToDetailRecipe(idRecipe);
    }

    @Override public void searchRecipes(String text, FilterData filterData) {
        mView.showProgressBar();

        // filterData is dereferenced for each criterion, so a null filter fails here before any
        // request is sent; the text goes into the same request alongside the four criteria.
        SearchRequest searchRequest = new SearchRequest();
        searchRequest.setBudget(filterData.getBudgetCriteria());
        searchRequest.setCategory(filterData.getCategoryCriteria());
        searchRequest.setDifficulty(filterData.getDifficultyCriteria());
        searchRequest.setTime(filterData.getTimeCriteria());
        searchRequest.setText(text);

        recipeManager.searchRecipes(searchRequest, new RecipeManager.SearchRecipeCallback() {
            @Override public void onSearchSuccess(List<RecipeSummary> list) {
                mView.hideProgressBar();
                mView.displaySearchResults(list);
            }

            @Override public void onFailed(C4Exception c4Exception) {
                mView.hideProgressBar();
                mView.showError();
            }
        });
    }
}
