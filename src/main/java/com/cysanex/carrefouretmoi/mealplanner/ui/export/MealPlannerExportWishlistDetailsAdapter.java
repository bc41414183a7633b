/*
 * Binds a recipe's ingredients to rows, each with a name and a checkbox, and reports every user
 * toggle to a delegate. The owner supplies the ingredient list and the list of selected ingredient
 * ids. Each bind checks whether the row's id is in that list, so the owner edits the list and
 * calls notifyDataSetChanged to redraw the boxes. The adapter only reads the selection list and
 * leaves updating it to the delegate.
 */
package com.cysanex.carrefouretmoi.mealplanner.ui.export;

import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cysanex.carrefouretmoi.application.TypefaceManager;
import com.cysanex.carrefouretmoi.mealplanner.utils.MealPlannerPlanningUtils;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4TypefaceUtil;
import com.cysanex.mobile.mealplanner.model.Ingredient;

import java.util.List;

/**
 * Adapter for ingredients recycler view, containing check box for exporting stuff in the wishlist
 */
public class MealPlannerExportWishlistDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Null until set; getItemCount then returns 0 and no row is bound.
     */
    private List<Ingredient> ingredientList;
    /**
     * Ids of the checked ingredients; it must be non-null whenever ingredientList has items, since
     * every bind calls contains on it.
     */
    private List<Integer> selectedIngredients;

    /**
     * Maps the cell's name view to its typeface; it is applied once per inflated cell, not on each
     * bind.
     */
    private static final Pair[] fontArrayElement = new Pair[] {
            new Pair(R.id.mealplanner_export_wishlist_details_cell_ingredient_name, TypefaceManager.Typefaces.ROBOTO_REGULAR)
    };


    /**
     * May be null, in which case toggles are not reported.
     */
    private IExportWishlistDetailsAdapterDelegate delegate;


    /**
     * Delegate interface
     */
    interface IExportWishlistDetailsAdapterDelegate {

        /**
         * An ingredient has been selected
         * @param idIngredient
         * @param checked
         */
        void onItemSelected(int idIngredient, boolean checked);
    }

    public MealPlannerExportWishlistDetailsAdapter(IExportWishlistDetailsAdapterDelegate delegate) {
        this.delegate = delegate;
    }


    /**
     * Change ingredient list
     * @param ingredientList
     */
    public void setIngredientList(List<Ingredient> ingredientList) {
        this.ingredientList = ingredientList;
    }


    public void setSelectedIngredients(List<Integer> selectedIngredients) {
        this.selectedIngredients = selectedIngredients;
    }

    @Override
    public IngredientViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mealplanner_layout_export_details_cell, viewGroup, false);
        C4TypefaceUtil.applyFonts(view, fontArrayElement);
        return new IngredientViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        IngredientViewHolder viewHolder = (IngredientViewHolder)holder;
        final Ingredient ingredient = ingredientList.get(position);
        String stringIngredient = MealPlannerPlanningUtils.getFormattedStringIngredient(ingredient);
        viewHolder.getIngredientName().setText(stringIngredient);

        // A row is checked when its ingredient id is in the selection list, e.g. ids [3, 7] check
        // only the rows for ingredients 3 and 7.
        boolean isChecked = selectedIngredients.contains(ingredient.getId());
        viewHolder.getCheckBoxSelected().setOnCheckedChangeListener(null);    // clear up any previous listener
        // Holders are reused, so without detaching first, setChecked here would fire the listener
        // of the ingredient this cell showed before and report a toggle the user never made.
        viewHolder.getCheckBoxSelected().setChecked(isChecked);
        viewHolder.getCheckBoxSelected().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (delegate != null) {
                    // The listener captures this row's ingredient, so the reported id stays
                    // correct until the holder is rebound.
                    delegate.onItemSelected(ingredient.getId(), isChecked);
                }
            }
        });  // add new listener after checked state have been forced
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (this.ingredientList != null) {
            count = this.ingredientList.size();
        }
        return count;
    }


    /**
     * Ingredient cell custom view holder
     */
    public class IngredientViewHolder extends RecyclerView.ViewHolder {

        private TextView ingredientName;
        private CheckBox checkBoxSelected;


        public IngredientViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and kept, so binds avoid repeated findViewById
            // calls.
            this.ingredientName = (TextView) itemView.findViewById(R.id.mealplanner_export_wishlist_details_cell_ingredient_name);
            this.checkBoxSelected = (CheckBox) itemView.findViewById(R.id.mealplanner_export_wishlist_details_cell_select_button);
        }

        public TextView getIngredientName() {
            return ingredientName;
        }

        public CheckBox getCheckBoxSelected() {
            return checkBoxSelected;
        }
    }
}
