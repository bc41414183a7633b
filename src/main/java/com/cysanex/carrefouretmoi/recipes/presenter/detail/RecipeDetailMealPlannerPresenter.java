/*
 * Shows a planned meal-planner recipe in the same recipe detail view as the default presenter.
 * loadDetailRecipe fetches a MealPlanningPart from the MealPlannerManager by its planned id. The
 * private convert overloads turn it into a RecipeDetail. The inherited displayRecipeDetail then
 * stores that detail and computes the ingredient check flags. After that the presenter adds
 * allergen alerts and hides the per-ingredient wishlist buttons. Once a load has succeeded, the
 * inherited wishlist methods work on the stored mRecipeDetail.
 */
package com.cysanex.carrefouretmoi.recipes.presenter.detail;

import carrefour.recipes.model.BudgetEnum;
import carrefour.recipes.model.CategoryEnum;
import carrefour.recipes.model.DifficultyEnum;
import carrefour.recipes.model.RecipeDetail;
import carrefour.recipes.model.RecipeIngredient;
import carrefour.recipes.model.RecipeStep;
import carrefour.recipes.model.TimeEnum;

import com.cysanex.carrefouretmoi.mealplanner.utils.MealPlannerFormatUtils;
import com.cysanex.carrefouretmoi.mealplanner.utils.MealPlannerPlanningUtils;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.mobile.android.framework.android.util.C4Exception;
import com.cysanex.mobile.mealplanner.manager.MealPlannerManager;
import com.cysanex.mobile.mealplanner.model.Ingredient;
import com.cysanex.mobile.mealplanner.model.MealPlannerRecipe;
import com.cysanex.mobile.mealplanner.model.MealPlanningPart;
import com.cysanex.mobile.mealplanner.model.enums.MealPlannerBudgetEnum;
import com.cysanex.mobile.mealplanner.model.enums.MealPlannerDifficultyEnum;
import com.cysanex.mobile.mealplanner.model.enums.MealPlannerMealPartEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter used in recipe meal plannerdetail display
 * 
 *
 */
public class RecipeDetailMealPlannerPresenter extends RecipeDetailPresenter {

    private final MealPlannerManager mMealPlannerManager;

    /**
     * Uses the one-argument parent constructor, so the parent's recipeManager stays null. Every
     * load goes through mMealPlannerManager instead, in the overridden loadDetailRecipe.
     */
    public RecipeDetailMealPlannerPresenter(RecipeDetailContract.View view, MealPlannerManager mealPlannerManager) {
        super(view);
        this.mMealPlannerManager = mealPlannerManager;
    }

    @Override
    public void loadDetailRecipe(String idPlannedRecipe) {
        mView.showProgressBar();
        // The id is a planned-recipe id and must be a decimal integer string. Otherwise
        // Integer.parseInt throws NumberFormatException, and by then the progress bar is already
        // shown.
        mMealPlannerManager.getPlannedRecipe(Integer.parseInt(idPlannedRecipe),
                new MealPlannerManager.GetPlannedRecipeCallback() {
                    @Override
                    public void onSuccess(MealPlanningPart part) {
                        // Hidden before conversion so the bar is gone whether conversion succeeds
                        // or falls into the catch below.
                        mView.hideProgressBar();
                        try {
                            // Conversion throws when the part or its recipe is null. That
                            // exception, or any from display or the alert step, lands in the catch
                            // and becomes a generic error on the view.
                            mRecipeDetail = convertMealPlannerRecipe(part);
                            displayRecipeDetail(mRecipeDetail);
                            doAllergensAlertRG(part);
                            // Reached only after display and alerts succeed; the catch skips it.
                            mView.hideWishlistButtonsOnIngredients();
                        } catch (Exception e) {
                            PLog.e(getClass().getName(), e.getMessage(), e);
                            mView.showError();
                        }
                    }

                    @Override
                    public void onFailed(C4Exception error) {
                        PLog.e(getClass().getName(), error.getMessage(), error);
                        mView.hideProgressBar();
                        mView.showError();
                    }
                });
    }

    /**
     * Does nothing unless the planning utils report allergen alerts for the part. In that case it
     * shows the generic alert and maps each ingredient id to its alert list; an ingredient sharing
     * an id with an earlier one replaces that entry. A null ingredient collection still sends an
     * empty map, but a null recipe sends nothing beyond the generic alert.
     */
    private void doAllergensAlertRG(MealPlanningPart part) {
        if (MealPlannerPlanningUtils.isPartContainsAllergnAlerts(part)) {
            mView.showGenericAllergenAlert();
            // allergen alerts in ingredient
            Map<Integer, List<String>> alertsMap = new HashMap<Integer, List<String>>();
            if (part.getRecipe() != null) {
                Collection<Ingredient> ings = part.getRecipe().getRecipeIngredients();
                if (ings != null) {
                    for (Ingredient ingredient : ings) {
                        alertsMap.put(ingredient.getId(), ingredient.getAllergenAlerts());
                    }
                }
                mView.displayAllergenAlertsOnIngredients(alertsMap);
            }
        }
    }

    /**
     * Converter used in this presenter. Transform a part of planning into
     * {@link RecipeDetail}
     * 
     * @param planningPart
     * @return
     * @throws Exception
     */
    private RecipeDetail convertMealPlannerRecipe(MealPlanningPart planningPart) throws Exception {
        if (planningPart == null) {
            throw new Exception("planning part is null !");
        }
        if (planningPart.getRecipe() == null) {
            throw new Exception("recipe of planning part is null");
        }

        RecipeDetail detail = new RecipeDetail();

        MealPlannerRecipe recipe = planningPart.getRecipe();

        // The detail id is the planned-recipe id, the same id loadDetailRecipe was given.
        detail.setId(String.valueOf(planningPart.getIdPlannedRecipe()));
        detail.setTitle(recipe.getName());
        detail.setBudget(convert(recipe.getBudget()));
        detail.setDifficulty(convert(recipe.getDifficulty()));
        detail.setPreparationTime(convert(recipe.getPreparationTime()));
        detail.setPreparationType(convert(planningPart.getMealPart()));
        detail.setUrlPicture(recipe.getUrlImage());
        detail.setComment(recipe.getDietecianTip());
        detail.setNumberOfPersons(String.valueOf(recipe.getNumberOfPersons()));
        detail.setIngredientList(convert(recipe.getRecipeIngredients()));
        detail.setStepList(convert(recipe.getRecipeSteps()));
        return detail;
    }

    /**
     * Buckets minutes given as text: under 10 is SHORT, 10 to 29 is MEDIUM, 30 to 59 is LONG, and
     * 60 or more is VERYLONG. For example "25" gives MEDIUM and "60" gives VERYLONG. Null or a
     * non-integer string such as "1h" leaves null, because the parse exception is swallowed.
     */
    private TimeEnum convert(String preparationTime) {
        TimeEnum te = null;
        if (preparationTime != null) {
            try {
                Integer value = Integer.valueOf(preparationTime);
                if (value < 10) {
                    te = TimeEnum.SHORT;
                } else if (value < 30) {
                    te = TimeEnum.MEDIUM;
                } else if (value < 60) {
                    te = TimeEnum.LONG;
                } else {
                    te = TimeEnum.VERYLONG;
                }
            } catch (Exception e) {}
        }
        return te;
    }

    /**
     * Maps meal parts by name; null input, or any constant not listed, gives null. The difficulty
     * and budget overloads below follow the same pattern.
     */
    private CategoryEnum convert(MealPlannerMealPartEnum mealPart) {
        CategoryEnum ce = null;
        if (mealPart != null) {
            switch (mealPart) {
                case STARTER:
                    ce = CategoryEnum.STARTER;
                    break;
                case DISH:
                    ce = CategoryEnum.DISH;
                    break;
                case DESSERT:
                    ce = CategoryEnum.DESSERT;
                    break;
            }
        }
        return ce;
    }

    private DifficultyEnum convert(MealPlannerDifficultyEnum difficulty) {
        DifficultyEnum de = null;
        if (difficulty != null) {
            switch (difficulty) {
                case BASIC:
                    de = DifficultyEnum.BASIC;
                    break;
                case EASY:
                    de = DifficultyEnum.EASY;
                    break;
                case DIFFICULT:
                    de = DifficultyEnum.DIFFICULT;
                    break;
            }
        }
        return de;
    }

    /**
     * Always returns a list, empty for null input. Null and whitespace-only entries are dropped,
     * so ["Mix", "  ", null] yields one step.
     */
    private List<RecipeStep> convert(List<String> recipeSteps) {
        List<RecipeStep> stepList = new ArrayList<RecipeStep>();
        if (recipeSteps != null) {
            for (String plannedRecipeStep : recipeSteps) {
                if (plannedRecipeStep != null && !plannedRecipeStep.trim().isEmpty()) {
                    RecipeStep step = new RecipeStep();
                    step.setDescription(plannedRecipeStep);

                    stepList.add(step);
                }
            }
        }
        return stepList;
    }

    /**
     * Always returns a list, empty for null input, in the collection's iteration order. Each
     * ingredient id becomes a string, and each quantity is rounded to one decimal before
     * formatting.
     */
    private List<RecipeIngredient> convert(Collection<Ingredient> recipeIngredients) {
        List<RecipeIngredient> ingredientList = new ArrayList<RecipeIngredient>();
        if (recipeIngredients != null) {
            for (Ingredient recipeIngredient : recipeIngredients) {
                RecipeIngredient ingredient = new RecipeIngredient();
                ingredient.setId(String.valueOf(recipeIngredient.getId()));
                ingredient.setLabel(recipeIngredient.getName());
                ingredient.setQuantity(MealPlannerFormatUtils.formatQuantity(MealPlannerPlanningUtils
                        .roundToFirstDecimal(recipeIngredient.getQuantity())));
                ingredient.setUnit(MealPlannerPlanningUtils.filterUnit(recipeIngredient.getUnit()));
                ingredientList.add(ingredient);
            }
        }
        return ingredientList;
    }

    /**
     * Null input, or a constant not listed here, leaves the budget null.
     */
    private BudgetEnum convert(MealPlannerBudgetEnum budget) {
        BudgetEnum be = null;
        if (budget != null) {
            switch (budget) {
                case CHEAPEST:
                    be = BudgetEnum.CHEAPEST;
                    break;
                case CHEAP:
                    be = BudgetEnum.CHEAP;
                    break;
                case AVERAGE:
                    be = BudgetEnum.AVERAGE;
                    break;
                case EXPENSIVE:
                    be = BudgetEnum.EXPENSIVE;
                    break;
            }
        }
        return be;
    }
}
