/*
 * Defines the home-screen presenter and view pair: the presenter loads the season, others and
 * optional theme recipe lists, runs searches and asks for navigation, while the view shows lists,
 * progress and errors.
 */
package com.cysanex.carrefouretmoi.recipes.presenter.home;

import carrefour.recipes.model.RecipeSummary;

import com.cysanex.carrefouretmoi.recipes.ui.filter.FilterData;

import java.util.List;

public class RecipesHomeContract {

    public interface View{
        void navigateToDetailRecipe(String idRecipe);
        void displaySeasonList(List<RecipeSummary> list);
        void displayOhtersRecipesList(List<RecipeSummary> list);
        void showProgressBar();
        void hideProgressBar();
        void showError();
        void displaySearchResults(List<RecipeSummary> recipeSummaries);
        /**
         * Receives the theme's display name together with its recipes.
         */
        void displayThemeList(List<RecipeSummary> list, String themeName);
    }

    public interface Presenter{
        void loadRecipesList();
        void goDetailRecipe(String idRecipe);
        void searchRecipes(String text, FilterData filterData);
    }
}
