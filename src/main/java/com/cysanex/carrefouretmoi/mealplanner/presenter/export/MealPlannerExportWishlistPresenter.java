/*
 * Lets the user choose ingredients from the current or future meal planning and adds them to the
 * wishlist. init loads the planning, keeps its sorted and filtered parts, and starts a map from
 * planned recipe id to chosen ingredient ids with an empty list per part. The other methods read
 * that state, so init must succeed first. Selection methods rewrite the map, then refresh the list
 * and buttons. Export runs on a new thread, sums the quantities of each selected ingredient across
 * recipes, saves one formatted entry per ingredient to preferences, marks the planning exported,
 * and reports back through runOnMainThread.
 */
package com.cysanex.carrefouretmoi.mealplanner.presenter.export;

import com.cysanex.carrefouretmoi.config.ConfigManager;
import com.cysanex.carrefouretmoi.config.model.UserNeedProduct;
import com.cysanex.carrefouretmoi.mealplanner.utils.MealPlannerHashUtils;
import com.cysanex.carrefouretmoi.mealplanner.utils.MealPlannerPlanningUtils;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.mobile.android.framework.android.util.C4Exception;
import com.cysanex.mobile.mealplanner.manager.MealPlannerManager;
import com.cysanex.mobile.mealplanner.model.Ingredient;
import com.cysanex.mobile.mealplanner.model.MealPlanning;
import com.cysanex.mobile.mealplanner.model.MealPlanningPart;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MealPlannerExportWishlistPresenter implements MealPlannerExportWishlistContract.Presenter {

    private MealPlannerExportWishlistContract.View mView;

    private MealPlannerManager mMealPlannerManager;

    /**
     * Parts of the loaded planning after sortAndFilterPlanningParts; null until init succeeds, and
     * every lookup by planned recipe id searches it.
     */
    private List<MealPlanningPart> partsList;

    /**
     * Planned recipe id to selected ingredient ids; an empty list means nothing is chosen for that
     * part. Replaced by each successful init.
     */
    private Map<Integer, List<Integer>> mapSelected;


    public MealPlannerExportWishlistPresenter(MealPlannerExportWishlistContract.View mView, MealPlannerManager mealPlannerManager) {
        this.mView = mView;
        this.mMealPlannerManager = mealPlannerManager;
    }

    @Override
    public void init() {
        mView.showProgressBar();

        mMealPlannerManager.getCurrentOrFuturePlanning(MealPlannerHashUtils.getHash(), new MealPlannerManager.GetCurrentOrFuturPlanningCallback() {
            @Override
            public void onSuccess(MealPlanning planning) {
                mView.hideProgressBar();

                // The sort and filter run on this new list, leaving the list returned by the
                // planning untouched.
                List<MealPlanningPart> newList = new ArrayList<>(planning.getPlanningParts());
                MealPlannerPlanningUtils.sortAndFilterPlanningParts(newList);
                partsList = newList;

                mapSelected = new HashMap<>();
                initMapSelectedWithEmpty(partsList);

                mView.displayOrUpdateListParts(newList, mapSelected);
                // Nothing is selected after loading, so select-all starts off, and the validate
                // button receives isEmptySelection(), which is true at this point.
                mView.updateAllButton(false);
                mView.updateValidButton(isEmptySelection());
            }

            @Override
            public void onFailed(C4Exception e) {
                PLog.e(getClass().getName(), e.getMessage(), e);
                mView.hideProgressBar();
                mView.showDefaultError();
            }
        });

    }

    @Override
    public void selectAllClicked(boolean fromUi) {
        // false resets every part to an empty list and true fills each part with all of its
        // recipe's ingredient ids; the select-all button is not recomputed here.
        if (!fromUi) {
            initMapSelectedWithEmpty(partsList);
        } else {
            selectAllIngredientsForParts(partsList);
        }
        mView.displayOrUpdateListParts(partsList, mapSelected);
        mView.updateValidButton(isEmptySelection());
    }

    @Override
    public void exportSelectedElementsToWishlist() {
        mView.showProgressBar();

        // Everything from here runs on its own thread, so each view update is posted through
        // runOnMainThread.
        new Thread() {
            public void run() {
                try {
                    // Example: if planned recipes 1 and 2 both select ingredient 7 with quantities
                    // 200.0 and 150.0, the merged map holds 7 -> 350.0, giving one wishlist entry.
                    Map<Integer, Double> mapMergeQuantity = mergeQuantity();

                    // Name and unit come from the first recipe that lists each id; an id missing
                    // from this map is skipped by the null check below.
                    Map<Integer, IngredientInfo> mapAllIngredient = getMapAllIngredient(partsList);

                    for (Map.Entry<Integer, Double> entry : mapMergeQuantity.entrySet()) {

                            IngredientInfo ingredient = mapAllIngredient.get(entry.getKey());

                        if(ingredient != null) {
                            String finalKey = MealPlannerPlanningUtils.getFormattedStringIngredientForExport(entry.getValue(), ingredient.getUnit(), ingredient.getName());
                            // Each call loads, extends and saves the stored need list, so entries
                            // add to whatever was already saved.
                            doAddProductWishList(finalKey);
                        }
                    }
                    // Reached only after every entry is saved; a C4Exception thrown earlier skips
                    // this and shows the default error.
                    mMealPlannerManager.setCurrentPlanningExportedToWishlist(MealPlannerHashUtils.getHash());
                    mView.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            mView.hideProgressBar();
                            mView.displayConfirmationExported();
                        }
                    });

                } catch (C4Exception e) {
                    mView.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            mView.hideProgressBar();
                            mView.showDefaultError();
                        }
                    });
                }
            }
        }.start();

    }

    /**
     * Parts without a recipe are skipped, and a repeated ingredient id keeps the name and unit
     * from its first occurrence.
     */
    private Map<Integer, IngredientInfo> getMapAllIngredient(List<MealPlanningPart> partsList) {
        Map<Integer, IngredientInfo> mapAllIngredient = new HashMap<>();
        for (MealPlanningPart part : partsList) {
            if (part.getRecipe() == null) {
                continue;
            }
            Collection<Ingredient> ingredients = part.getRecipe().getRecipeIngredients();
            for (Ingredient ingredient : ingredients) {
                if(!mapAllIngredient.containsKey(ingredient.getId())) {
                    IngredientInfo ingredientInfo = new IngredientInfo();
                    ingredientInfo.setId(ingredient.getId());
                    ingredientInfo.setName(ingredient.getName());
                    ingredientInfo.setUnit(ingredient.getUnit());
                    mapAllIngredient.put(ingredientInfo.getId(), ingredientInfo);
                }
            }
        }
        return mapAllIngredient;
    }

    /**
     * For each entry, finds the part and sums the quantities of recipe ingredients whose ids are
     * in its selected list; an unknown part or one without a recipe adds nothing.
     */
    private Map<Integer, Double> mergeQuantity() {
        Map<Integer, Double> mapMergeQuantity = new HashMap<>();
        for (Map.Entry<Integer, List<Integer>> entry : mapSelected.entrySet()) {
            int plannedRecipeId = entry.getKey();
            List<Integer> idsIngredients = entry.getValue();
            MealPlanningPart planningPart = getMealPlanningPartFromId(plannedRecipeId);
            if (planningPart != null && planningPart.getRecipe() != null) {
                List<Ingredient> ingredients = new ArrayList<>(planningPart.getRecipe().getRecipeIngredients());

                for (Ingredient ingredient : ingredients) {
                    if (idsIngredients.contains(ingredient.getId())) {
                        Integer key = ingredient.getId();
                        Double value = ingredient.getQuantity();

                        // Summing into the existing value keeps one total per ingredient id across
                        // all recipes.
                        if (mapMergeQuantity.containsKey(key)) {
                            value += mapMergeQuantity.get(key);
                        }

                        mapMergeQuantity.put(key, value);
                    }
                }
            }

        }

        return mapMergeQuantity;
    }

    @Override
    public void selectAllForPlannedRecipe(int plannedRecipeId, boolean fromUi) {

        // If no part has this id, nothing is stored for true, but the views are still refreshed.
        if (!fromUi) {
            mapSelected.put(plannedRecipeId, new ArrayList<Integer>());
        } else {
            selectAllForPlannedRecipe(getMealPlanningPartFromId(plannedRecipeId));
        }
        mView.displayOrUpdateListParts(partsList, mapSelected);
        mView.updateAllButton(isAllSelected());
        mView.updateValidButton(isEmptySelection());

    }


    @Override
    public void loadDetailsForPlannedRecipe(int plannedRecipeId) {

        // The detail view gets the list stored in mapSelected itself, and null for an id that init
        // did not register.
        List<Integer> selectedIngredients = getSelectedIngredientsForPlannedRecipe(plannedRecipeId);
        MealPlanningPart mealPlanningPart = getMealPlanningPartFromId(plannedRecipeId);
        mView.displayExportWishlistDetailView(mealPlanningPart, selectedIngredients);
    }

    @Override
    public void selectElementsForPlannedRecipe(int plannedRecipeId, List<Integer> selectedList) {

        // The caller's list is stored as is and replaces the earlier selection for that part.
        mapSelected.put(plannedRecipeId, selectedList);
        mView.displayOrUpdateListParts(partsList, mapSelected);
        mView.updateAllButton(isAllSelected());
        mView.updateValidButton(isEmptySelection());
    }

    /**
     * Returns the first part with that planned recipe id, or null when none matches or partsList
     * is not loaded.
     */
    private MealPlanningPart getMealPlanningPartFromId(int plannedRecipeId) {
        MealPlanningPart result = null;
        if (partsList != null) {
            for (MealPlanningPart part : partsList) {
                if (part.getIdPlannedRecipe() == plannedRecipeId) {
                    result = part;
                    break;
                }
            }
        }
        return result;
    }

    private void selectAllIngredientsForParts(List<MealPlanningPart> partsList) {
        if (partsList != null && mapSelected != null) {
            for (MealPlanningPart part : partsList) {
                selectAllForPlannedRecipe(part);
            }
        }
    }

    /**
     * Stores every ingredient id of the part's recipe under its planned recipe id, or an empty
     * list when the recipe is null.
     */
    private void selectAllForPlannedRecipe(MealPlanningPart part) {
        if (part != null) {
            List<Integer> ingredientsId = new ArrayList<Integer>();
            if (part.getRecipe() != null) {
                List<Ingredient> lstIngr = new ArrayList<Ingredient>(part.getRecipe().getRecipeIngredients());
                for (Ingredient ingr : lstIngr) {
                    ingredientsId.add(ingr.getId());
                }
            }
            mapSelected.put(part.getIdPlannedRecipe(), ingredientsId);
        }
    }


    /**
     * Does nothing unless both the list and mapSelected are non-null.
     */
    private void initMapSelectedWithEmpty(List<MealPlanningPart> partsList) {

        if (partsList != null && mapSelected != null) {
            for (MealPlanningPart part : partsList) {
                int key = part.getIdPlannedRecipe();
                List<Integer> ingredientsId = new ArrayList<Integer>();
                mapSelected.put(key, ingredientsId);
            }
        }
    }

    /**
     * Synchronized on this presenter, so calls on one instance run the load, add and save one at a
     * time.
     */
    private synchronized void doAddProductWishList(String stringIngredientForExport) {
        UserNeedProduct userNeedProduct = ConfigManager.getConfigManager().loadMealPlannerUserNeedProductFromPref();

        if(userNeedProduct == null) {
            userNeedProduct = new UserNeedProduct();
        }
        userNeedProduct.addInSelectedNeeds(stringIngredientForExport);

        ConfigManager.getConfigManager().saveMealPlannerUserNeedProductFromPref(userNeedProduct);

    }




    private List<Integer> getSelectedIngredientsForPlannedRecipe(int plannedRecipeId) {
        return mapSelected.get(plannedRecipeId);
    }

    /**
     * True when each selected list is as long as its part's ingredient collection; parts without a
     * recipe count as fully selected, and only sizes are compared.
     */
    private boolean isAllSelected() {
        boolean res = true;
        for (Map.Entry<Integer, List<Integer>> entry : mapSelected.entrySet()) {
            MealPlanningPart part = getMealPlanningPartFromId(entry.getKey());
            if (part.getRecipe() != null) {
                if (part.getRecipe().getRecipeIngredients().size() != entry.getValue().size()) {
                    res = false;
                    break;
                }
            }
        }
        return res;
    }

    /**
     * True when mapSelected is null or holds only null or empty lists; the first non-empty list
     * ends the scan.
     */
    private boolean isEmptySelection() {
        boolean res = true;
        if (mapSelected != null) {
            for (Map.Entry<Integer, List<Integer>> entry : mapSelected.entrySet()) {
                if (entry.getValue() != null && !entry.getValue().isEmpty()) {
                    res = false;
                    break;
                }
            }
        }
        return res;

    }

    /**
     * Name and unit for one ingredient id, used to format its wishlist entry after quantities are
     * merged.
     */
    class IngredientInfo {

        private int id;

        private String name;

        private String unit;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }

}
