/*
 * Full-screen dialog that shows one planned recipe's header and its ingredients, with a checkbox
 * per ingredient, a select-all checkbox, a close button and a validate button. newInstance stores
 * the planning part, the starting selection of ingredient ids and a delegate, and initView reads
 * them once the view exists. Row toggles arrive in onItemSelected, which edits the id list,
 * redraws the rows and resyncs the select-all box, while the select-all box replaces the whole
 * list. Validating dismisses and passes the recipe id and ids to the delegate; closing or
 * cancelling reports onCancelDetails.
 */
package com.cysanex.carrefouretmoi.mealplanner.ui.export;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysanex.carrefouretmoi.application.TypefaceManager;
import com.cysanex.carrefouretmoi.mealplanner.utils.MealPlannerEnumUtils;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4TypefaceUtil;
import com.cysanex.mobile.mealplanner.model.Ingredient;
import com.cysanex.mobile.mealplanner.model.MealPlanningPart;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Dialog fragment into MealPlanner Export wishlist summary
 * it display the selected recipe for exporting
 * You can select the ingredients to export
 * finally you can valid your selection
 */
public class MealPlannerExportWishlistDetailsFragment extends DialogFragment implements MealPlannerExportWishlistDetailsAdapter.IExportWishlistDetailsAdapterDelegate {

    /**
     * Pairs a view id with a typeface for the header texts and the select-all label, applied once
     * after the layout is inflated.
     */
    private static final Pair[] fontArray = new Pair[] {
            new Pair(R.id.mealplanner_export_wishlist_details_recipe_type, TypefaceManager.Typefaces.ROBOTO_REGULAR),
            new Pair(R.id.mealplanner_export_wishlist_details_recipe_name, TypefaceManager.Typefaces.ROBOTO_BLACK),
            new Pair(R.id.mealplanner_export_wishlist_details_budget, TypefaceManager.Typefaces.ROBOTO_REGULAR),
            new Pair(R.id.mealplanner_export_wishlist_details_time, TypefaceManager.Typefaces.ROBOTO_REGULAR),
            new Pair(R.id.mealplanner_export_wishlist_details_number_of_persons, TypefaceManager.Typefaces.ROBOTO_REGULAR),
            new Pair(R.id.mealplanner_export_wishlist_details_difficulty, TypefaceManager.Typefaces.ROBOTO_REGULAR),
            new Pair(R.id.mealplanner_export_wishlist_details_select_all_textview, TypefaceManager.Typefaces.ROBOTO_BOLD)
    };

    private MealPlanningPart part ;
    /**
     * The adapter is given this same list instance, so edits here appear on the next
     * notifyDataSetChanged; doSelectionAll swaps in a new instance and passes that on as well.
     */
    private List<Integer> selectedIngredients;
    private IMealPlannerExportWishlistDetailsDelegate delegate;
    /**
     * Null until initRecycler, which is the last step of initView.
     */
    private MealPlannerExportWishlistDetailsAdapter mAdapter;


    /**
     * Public delegate interface
     */
    public interface IMealPlannerExportWishlistDetailsDelegate {

        /**
         * Canceling details
         */
        void onCancelDetails();


        /**
         * Validate details, with list of selected ids
         * @param idPlannedRecipe
         * @param selectedIds
         */
        void onValidateDetails(int idPlannedRecipe, List<Integer> selectedIds);
    }


    /**
     * Create a new instance
     * @param part
     * @param selectedList
     * @param delegate
     * @return
     */
    public static MealPlannerExportWishlistDetailsFragment newInstance(MealPlanningPart part, List<Integer> selectedList, IMealPlannerExportWishlistDetailsDelegate delegate) {

        // The three values are stored straight on the instance and read later by initView and the
        // callbacks.
        MealPlannerExportWishlistDetailsFragment fragment = new MealPlannerExportWishlistDetailsFragment();
        fragment.setDelegate(delegate);
        fragment.setPart(part);
        fragment.setSelectedIngredients(selectedList);
        return fragment;
    }


    /**
     * Change part
     * @param part
     */
    public void setPart(MealPlanningPart part) {
        this.part = part;
    }


    /**
     * Change selected ingredients list
     * @param selectedIngredients
     */
    public void setSelectedIngredients(List<Integer> selectedIngredients) {
        this.selectedIngredients = selectedIngredients;
    }


    /**
     * Change delegate
     * @param delegate
     */
    public void setDelegate(IMealPlannerExportWishlistDetailsDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.mealplanner_fragment_export_wishlist_details, container, false);
        C4TypefaceUtil.applyFonts(rootView, fontArray);
        return rootView;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView relies on getView(), which is set by now because onCreateView has returned.
        initView();
    }

    /**
     * View initialisation
     */
    private void initView() {

        ImageView closeButton = (ImageView) this.getView().findViewById(R.id.mealplanner_export_wishlist_details_close_button);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling rather than dismissing makes the dialog call onCancel, which reports
                // onCancelDetails.
                getDialog().cancel();
            }
        });

        // Without a recipe the select-all box keeps its layout state and gets no listener.
        if (part.getRecipe() != null) {
            updateAllButton();
        }

        Button validButton = (Button) this.getView().findViewById(R.id.mealplanner_export_wishlist_details_valid_button);
        validButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doValidAction();
            }
        });

        bindHeader();
        // initRecycler runs last, so mAdapter is still null while updateAllButton runs above;
        // setChecked there cannot reach doSelectionAll because the box has no listener before this
        // first call.
        initRecycler();
    }

    /**
     * Update check all button regarding number of selected ingredients
     */
    private void updateAllButton() {

        CheckBox checkBoxAll = (CheckBox)this.getView().findViewById(R.id.mealplanner_export_wishlist_details_select_all_button);
        // Only counts are compared, e.g. a recipe with 5 ingredients and 5 selected ids gives a
        // checked box, while 4 of 5 gives an unchecked one.
        boolean isAllSelected = part.getRecipe().getRecipeIngredients().size() == selectedIngredients.size();    // If selected == all...

        checkBoxAll.setOnCheckedChangeListener(null);    // clear up any previous listener
        // Keeping the listener off while forcing the state matters when this runs from
        // onItemSelected: unticking one ingredient while all were selected unchecks this box, and
        // an attached listener would then call doSelectionAll(false) and empty the whole
        // selection.
        checkBoxAll.setChecked(isAllSelected);
        checkBoxAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                doSelectionAll(isChecked);
            }
        });

        // The tag is sent on every call, including the first one from initView and each one after
        // a row toggle.
        C4ZentaTix.getInstance().sendMealPlannerClickTag("meal-planner::preparation-liste::ajout-liste-tout");
    }


    /**
     * This method is called when user select all or deselect all option
     * @param isChecked
     */
    private void doSelectionAll(boolean isChecked) {

        // Unchecked always gives an empty list, and checked gives every recipe ingredient id in
        // collection order; without a recipe the list is left as it was.
        if (!isChecked) {
            this.selectedIngredients = new ArrayList<>();    // clear whole list
        } else if (part.getRecipe() != null) {
            this.selectedIngredients = new ArrayList<>();
            Collection<Ingredient> ingredients = part.getRecipe().getRecipeIngredients();
            for (Ingredient ingredient : ingredients) {
                selectedIngredients.add(ingredient.getId());
            }
        }
        // The adapter must receive the new instance before the redraw, or it would keep reading
        // the old list.
        mAdapter.setSelectedIngredients(this.selectedIngredients);
        mAdapter.notifyDataSetChanged();
    }


    /**
     * This method is called on validation of ingredient choice
     */
    private void doValidAction() {

        // dismiss does not trigger onCancel, so validating does not also report onCancelDetails.
        dismiss();
        if (delegate != null) {
            // The delegate receives the live selection list, not a copy.
            delegate.onValidateDetails(part.getIdPlannedRecipe(), selectedIngredients);
        }
    }


    /**
     * Custom init Recycler View
     */
    private void initRecycler() {
        RecyclerView recyclerView = (RecyclerView) this.getView().findViewById(R.id.mealplanner_export_wishlist_details_recycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);

        // The fragment is the adapter's delegate, so row toggles come back through onItemSelected.
        mAdapter = new MealPlannerExportWishlistDetailsAdapter(this);
        if (part.getRecipe() != null) {
            mAdapter.setSelectedIngredients(this.selectedIngredients);
            // The recipe's ingredient collection is copied into a list because the adapter reads
            // rows by position.
            List<Ingredient> ingredientList = new ArrayList<>(part.getRecipe().getRecipeIngredients());
            mAdapter.setIngredientList(ingredientList);
        }
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Init the header view with recipe data
     */
    private void bindHeader() {

        // Without a recipe the header keeps whatever the layout shows.
        if (part.getRecipe() != null) {

            TextView recipeType = (TextView) this.getView().findViewById(R.id.mealplanner_export_wishlist_details_recipe_type);
            recipeType.setText(MealPlannerEnumUtils.toString(part.getRecipe().getMealPart()));

            TextView recipeName = (TextView) this.getView().findViewById(R.id.mealplanner_export_wishlist_details_recipe_name);
            recipeName.setText(part.getRecipe().getName());

            TextView budget = (TextView) this.getView().findViewById(R.id.mealplanner_export_wishlist_details_budget);
            budget.setText( MealPlannerEnumUtils.toString(part.getRecipe().getBudget()));

            TextView time = (TextView) this.getView().findViewById(R.id.mealplanner_export_wishlist_details_time);
            // Time and persons show the number followed by a fixed suffix, e.g. 30 becomes "30
            // MIN" and 4 becomes "4 PERS".
            time.setText(part.getRecipe().getPreparationTime() + " MIN");

            TextView persons = (TextView) this.getView().findViewById(R.id.mealplanner_export_wishlist_details_number_of_persons);
            persons.setText(part.getRecipe().getNumberOfPersons() + " PERS");


            TextView difficulty = (TextView) this.getView().findViewById(R.id.mealplanner_export_wishlist_details_difficulty);
            difficulty.setText(MealPlannerEnumUtils.toString(part.getRecipe().getDifficulty()));
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the style in onCreate applies it before the dialog is built, giving a title-less
        // dialog with the full-screen style resource.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.mealplanner_dialog_fullscreen);
    }

    @Override
    public void onCancel(DialogInterface dialog) {

        // Reached through the close button and any other cancel of the dialog, such as the back
        // key.
        super.onCancel(dialog);
        if (delegate != null) {
            delegate.onCancelDetails();
        }
    }


    /**
     * Forward to mAdapter
     * @param idIngredient
     * @param checked
     */
    @Override
    public void onItemSelected(int idIngredient, boolean checked) {

        // The list is edited in place, and the notify below redraws every row from it.
        if (checked) {
            this.selectedIngredients.add(idIngredient);
        } else {
            this.selectedIngredients.remove(Integer.valueOf(idIngredient));     // boxed so it removes by value, not by index
        }

        mAdapter.setSelectedIngredients(this.selectedIngredients);
        mAdapter.notifyDataSetChanged();

        // Resyncing after each change keeps the select-all box in step, e.g. ticking the last
        // unticked ingredient makes the counts equal and checks it.
        updateAllButton();    // Update the "select/deselect all"

        // Tag
        C4ZentaTix.getInstance().sendMealPlannerClickTag("meal-planner::preparation-liste::ajout-liste-ingredient");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, so coming back to the dialog counts as another screen view.
        C4ZentaTix.getInstance().sendMealPlannerScreenTag("meal-planner::preparation-liste::fiche-recette");
    }
}
