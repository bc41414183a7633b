/*
 * Adapter for the export list. It shows a flat list of header and element rows, telling them apart
 * by their runtime class. The fragment sets both the row list and the selection map through
 * setters and then calls notifyDataSetChanged. Each element row reads the map to show how many
 * ingredients are selected, whether the recipe checkbox is checked and whether the "incomplete"
 * label is visible. Clicks on the ingredient count or on the checkbox go to the delegate with the
 * planned recipe id. The delegate is expected to update the map and refresh the list.
 */
package com.cysanex.carrefouretmoi.mealplanner.ui.export.adapter;

import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cysanex.carrefouretmoi.application.TypefaceManager;
import com.cysanex.carrefouretmoi.mealplanner.utils.MealPlannerEnumUtils;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4TypefaceUtil;

import java.util.List;
import java.util.Map;

public class MealPlannerExportWishlistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type values returned by getItemViewType and switched on when holders are created and
     * bound.
     */
    private static final int TYPE_CELL_HEADER = 0;
    private static final int TYPE_CELL_ELEMENT = 1;

    private List<BaseExportAdapterObject> mList;
    /**
     * Maps each planned recipe id to its selected ingredient ids. It must hold an entry for the id
     * of every element row, because bindElement calls size() on the looked-up list.
     */
    private Map<Integer,List<Integer>> mapSelected;

    /**
     * May be null; every click callback checks it before calling.
     */
    private IExportWishlistAdapterListener delegate;

    private static final Pair[] fontArrayHeader = {
            new Pair<>(R.id.mealplanner_export_wishlist_header_cell_mealtime, TypefaceManager.Typefaces.ROBOTO_BOLD)
    };

    private static final Pair[] fontArrayElements = {
            new Pair<>(R.id.mealplanner_export_wishlist_element_cell_recipe_type, TypefaceManager.Typefaces.ROBOTO_REGULAR),
            new Pair<>(R.id.mealplanner_export_wishlist_element_cell_recipe_name, TypefaceManager.Typefaces.ROBOTO_BOLD),
            new Pair<>(R.id.mealplanner_export_wishlist_element_cell_recipe_number_of_ingredients, TypefaceManager.Typefaces.ROBOTO_REGULAR),
    };

    public interface IExportWishlistAdapterListener{
        void onElementClicked(int idPlanned);
        void onExportClicked(int idPlanned, boolean isSelected);
    }

    public MealPlannerExportWishlistAdapter(IExportWishlistAdapterListener delegate) {
        this.delegate = delegate;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // getItemViewType returns only the two types handled below.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_CELL_HEADER:
                View viewHeader = inflater.inflate(R.layout.mealplanner_layout_export_header_cell, parent, false);
                C4TypefaceUtil.applyFonts(viewHeader,fontArrayHeader);
                viewHolder = new HeaderViewHolder(viewHeader);
                break;
            case TYPE_CELL_ELEMENT:
                View viewElement = inflater.inflate(R.layout.mealplanner_layout_export_element_cell, parent, false);
                C4TypefaceUtil.applyFonts(viewElement,fontArrayElements);
                viewHolder = new ElementViewHolder(viewElement);
                break;
            default:
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The holder's type was set from getItemViewType for this position, so the casts below
        // match the row object at the same position.
        switch (holder.getItemViewType()) {
            case TYPE_CELL_HEADER:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder)holder;
                bindHeader(headerViewHolder,position);
                break;
            case TYPE_CELL_ELEMENT:
                ElementViewHolder elementViewHolder = (ElementViewHolder)holder;
                bindElement(elementViewHolder,position);
                break;
            default:
                break;
        }

    }

    private void bindElement(ElementViewHolder elementViewHolder, int position) {

        // Safe to cast because getItemViewType gave this position the element type only when the
        // object is not a header.
        final ExportElementAdapterObject elementAdapterObject = (ExportElementAdapterObject)mList.get(position);
        elementViewHolder.getRecipeType().setText(MealPlannerEnumUtils.toString(elementAdapterObject.getPlanningPart().getMealPart()));
        elementViewHolder.getRecipeName().setText(elementAdapterObject.getPlanningPart().getRecipe().getName());

        // The selected-id count is both the plural selector and the format argument: with 3 ids
        // selected, the "other" plural form is formatted with 3.
        int quantityIngredient = mapSelected.get(elementAdapterObject.getPlanningPart().getIdPlannedRecipe()).size();
        String textIngredient= elementViewHolder.getRecipeNumberIngredients().getResources().getQuantityString(R.plurals.mealplanner_export_whislist_ingredient, quantityIngredient,quantityIngredient);
        SpannableString underlineSpannable = new SpannableString(textIngredient);
        // Underlines the whole text, from index 0 to its length, so the count looks clickable.
        underlineSpannable.setSpan(new UnderlineSpan(), 0, underlineSpannable.length(), 0);
        elementViewHolder.getRecipeNumberIngredients().setText(underlineSpannable);

        // Clicking the count asks the delegate to open the ingredient details for this row's
        // planned recipe. The listener is set again on each bind because holders are reused for
        // other rows.
        elementViewHolder.getRecipeNumberIngredients().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(delegate != null){
                    delegate.onElementClicked(elementAdapterObject.getPlanningPart().getIdPlannedRecipe());
                }
            }
        });

        // A recipe counts as selected as soon as at least one of its ingredients is selected.
        final boolean isSelected = mapSelected.get(elementAdapterObject.getPlanningPart().getIdPlannedRecipe()).size() > 0;
        // A recycled holder still carries the listener of the row it showed before. Clearing it
        // stops setChecked from calling onExportClicked with that old row's id.
        elementViewHolder.getSelectButton().setOnCheckedChangeListener(null);
        elementViewHolder.getSelectButton().setChecked(isSelected);
        elementViewHolder.getSelectButton().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(delegate != null){
                    delegate.onExportClicked(elementAdapterObject.getPlanningPart().getIdPlannedRecipe(),isChecked);
                }
            }
        });


        // Selected, but not every ingredient of the recipe is selected
        boolean isIncomplete = isSelected && mapSelected.get(elementAdapterObject.getPlanningPart().getIdPlannedRecipe()).size() != elementAdapterObject.getPlanningPart().getRecipe().getRecipeIngredients().size();

        // Visible only for a partial selection. With 5 recipe ingredients, 2 selected shows the
        // label, while 0 or 5 selected hides it.
        if(isIncomplete){
            elementViewHolder.getIncompleteTextview().setVisibility(View.VISIBLE);
        }
        else{
            elementViewHolder.getIncompleteTextview().setVisibility(View.GONE);
        }


    }

    private void bindHeader(HeaderViewHolder headerViewHolder, int position) {

        ExportHeaderAdapterObject headerAdapterObject = (ExportHeaderAdapterObject)mList.get(position);
        headerViewHolder.getMealDate().setText(headerAdapterObject.getDateMeal());
    }

    @Override
    public int getItemViewType(int position) {

        // Any row that is not a header is treated as an element.
        BaseExportAdapterObject basePlanningAdapterObject = mList.get(position);
        return basePlanningAdapterObject instanceof ExportHeaderAdapterObject ? TYPE_CELL_HEADER : TYPE_CELL_ELEMENT;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list shows no rows before setmList is called.
        int size = 0;
        if (!isEmptyList(mList)) {
            size += mList.size();
        }
        return size;
    }
    private boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }


    public Map<Integer, List<Integer>> getMapSelected() {
        return mapSelected;
    }

    /**
     * Stores the given map itself. Changes show on screen only after the caller notifies the
     * adapter.
     */
    public void setMapSelected(Map<Integer, List<Integer>> mapSelected) {
        this.mapSelected = mapSelected;
    }

    public List<BaseExportAdapterObject> getmList() {
        return mList;
    }

    /**
     * Stores the given list itself. The caller must call notifyDataSetChanged afterwards.
     */
    public void setmList(List<BaseExportAdapterObject> mList) {
        this.mList = mList;
    }


    /**
     * Looks up the element cell's views once per inflated cell, so binding a recycled cell needs
     * no further lookups.
     */
    class ElementViewHolder extends RecyclerView.ViewHolder {


        private TextView recipeType;
        private TextView recipeName;
        private TextView recipeNumberIngredients;
        private CheckBox selectButton;
        private TextView incompleteTextview;

        public ElementViewHolder(View itemView) {
            super(itemView);
            recipeType = (TextView) itemView.findViewById(R.id.mealplanner_export_wishlist_element_cell_recipe_type);
            recipeName = (TextView) itemView.findViewById(R.id.mealplanner_export_wishlist_element_cell_recipe_name);
            recipeNumberIngredients = (TextView) itemView.findViewById(R.id.mealplanner_export_wishlist_element_cell_recipe_number_of_ingredients);
            selectButton = (CheckBox) itemView.findViewById(R.id.mealplanner_export_wishlist_element_cell_select_button);
            incompleteTextview = (TextView) itemView.findViewById(R.id.mealplanner_export_wishlist_element_cell_ingredients_imcomplete);
        }

        public TextView getRecipeType() {
            return recipeType;
        }

        public TextView getRecipeName() {
            return recipeName;
        }

        public TextView getRecipeNumberIngredients() {
            return recipeNumberIngredients;
        }

        public CheckBox getSelectButton() {
            return selectButton;
        }

        public TextView getIncompleteTextview() {
            return incompleteTextview;
        }
    }

    /**
     * Holds the date text view of a header cell.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {


        private TextView mealDate;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            mealDate = (TextView) itemView.findViewById(R.id.mealplanner_export_wishlist_header_cell_mealtime);
        }

        public TextView getMealDate() {
            return mealDate;
        }
    }


}
