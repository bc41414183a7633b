/*
 * Feeds a RecyclerView from one flat list that mixes header rows (a meal's date and person count)
 * with element rows (one recipe each), and picks each position's view type from the row object's
 * class. onCreateViewHolder inflates and styles the cell for that type, and onBindViewHolder casts
 * both holder and row to fill it and attach click listeners. Clicks are turned into ids and passed
 * to the listener given to the constructor, and every handler skips the call when that listener is
 * null. setmList only stores the reference, so the caller must notify the adapter after replacing
 * or changing the list.
 */
package com.cysanex.carrefouretmoi.mealplanner.ui.planner.adapter;

import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysanex.carrefouretmoi.application.TypefaceManager;
import com.cysanex.carrefouretmoi.mealplanner.utils.MealPlannerEnumUtils;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4TypefaceUtil;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Adapter for the recycler view containing the planning
 */
public class MealPlannerPlanningAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /*
     |--------------------------------------------------------------------------
     | Inner classes
     |--------------------------------------------------------------------------
     */

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView mealDate;
        private TextView numberOfPersons;

        /**
         * These are looked up once per inflated header, and bindHeader gives them click listeners
         * on every bind, replacing those from the row the view showed before.
         */
        private ImageView lessButton;
        private ImageView moreButton;
        private ImageView switchMealButton;
        /**
         * bindHeader shows or hides this view together with the switch button, according to the
         * row's action flag.
         */
        private View rootViewPersons;

        /**
         * The casts assume the header layout declares these ids with these view types, otherwise
         * construction throws ClassCastException.
         */
        public HeaderViewHolder(View itemView) {
            super(itemView);
            this.mealDate = (TextView) itemView.findViewById(R.id.mealplanner_planning_header_meal_date);
            this.numberOfPersons = (TextView) itemView.findViewById(R.id.mealplanner_planning_header_number_of_persons);
            this.lessButton = (ImageView) itemView.findViewById(R.id.mealplanner_planning_header_less_persons);
            this.moreButton = (ImageView) itemView.findViewById(R.id.mealplanner_planning_header_more_persons);
            this.switchMealButton = (ImageView) itemView.findViewById(R.id.mealplanner_planning_header_switch_meal);
            this.rootViewPersons = itemView.findViewById(R.id.mealplanner_planning_header_persons_root_view);
        }

        /*
         |--------------------------------------------------------------------------
         | Getters / Setters
         |--------------------------------------------------------------------------
         */


        public TextView getMealDate() {
            return mealDate;
        }

        public TextView getNumberOfPersons() {
            return numberOfPersons;
        }

        public ImageView getSwitchMealButton() {
            return switchMealButton;
        }

        public ImageView getMoreButton() {
            return moreButton;
        }

        public ImageView getLessButton() {
            return lessButton;
        }

        public View getRootViewPersons() {
            return rootViewPersons;
        }
    }

    /**
     * Holds the recipe cell's child views, looked up once when the cell is inflated and reused
     * each time RecyclerView rebinds it to another row.
     */
    class ElementViewHolder extends RecyclerView.ViewHolder {
        private ImageView recipePicture;
        private TextView recipeType;
        private TextView recipeName;
        private TextView preparationTime;
        private TextView levelTextview;
        private TextView priceTextview;
        private ImageView alternateButton;
        /**
         * bindElement attaches the click listener that reports the element itself to this view.
         */
        private View root;
        private ImageView alertImage;

        /**
         * The casts assume the element layout declares these ids with these view types, otherwise
         * construction throws ClassCastException.
         */
        public ElementViewHolder(View itemView) {
            super(itemView);
            this.recipePicture = (ImageView) itemView.findViewById(R.id.mealplanner_planning_element_picture);
            this.recipeType = (TextView) itemView.findViewById(R.id.mealplanner_planning_element_recipe_type);
            this.recipeName = (TextView) itemView.findViewById(R.id.mealplanner_planning_element_recipe_name);
            this.preparationTime = (TextView) itemView.findViewById(R.id.mealplanner_planning_element_recipe_preparation_time);
            this.levelTextview = (TextView) itemView.findViewById(R.id.mealplanner_planning_element_recipe_level);
            this.priceTextview = (TextView) itemView.findViewById(R.id.mealplanner_planning_element_recipe_price);
            this.alternateButton = (ImageView) itemView.findViewById(R.id.mealplanner_planning_element_alternate_button);
            this.root = itemView.findViewById(R.id.mealplanner_planning_element_root);
            this.alertImage = (ImageView) itemView.findViewById(R.id.mealplanner_planning_element_allergen_alert);
        }

    /*
     |--------------------------------------------------------------------------
     | Getters / Setters
     |--------------------------------------------------------------------------
     */

        public ImageView getAlertImage() {
            return alertImage;
        }

        public View getRoot() {
            return root;
        }

        public TextView getRecipeType() {
            return recipeType;
        }

        public ImageView getAlternateButton() {
            return alternateButton;
        }

        public TextView getRecipeName() {
            return recipeName;
        }

        public ImageView getRecipePicture() {
            return recipePicture;
        }

        public TextView getPreparationTime() {
            return preparationTime;
        }

        public TextView getLevelTextview() {
            return levelTextview;
        }

        public TextView getPriceTextview() {
            return priceTextview;
        }
    }

    /**
     * Element callbacks receive the planned recipe id of the clicked row; header callbacks receive
     * the meal part ids of that header and, for the person buttons, the count currently shown.
     */
    public interface IPlanningAdapterListener {
        void onElementClicked(int idPlannedRecipe);

        void onSwitchMealClicked(List<Integer> idMealParts);

        void onMoreNumberOfPersonsClicked(List<Integer> idMealParts, int currentNumerOfPersons);

        void onLessNumberOfPersonsClicked(List<Integer> idMealParts, int currentNumerOfPersons);

        void onAlternateRecipeClicked(int idPlannedRecipe);
    }


    /*
     |--------------------------------------------------------------------------
     | Constants
     |--------------------------------------------------------------------------
     */
    private static final int TYPE_CELL_HEADER = 0;
    /**
     * getItemViewType returns only these two values, and both create and bind switch on them, so a
     * new row type needs a case in all three methods.
     */
    private static final int TYPE_CELL_ELEMENT = 1;


    /**
     * Passed with each newly inflated header cell to C4TypefaceUtil.applyFonts, pairing a view id
     * in that layout with a typeface; only the date is listed here.
     */
    private static final Pair[] fontArrayHeader = new Pair[]{
            new Pair(R.id.mealplanner_planning_header_meal_date, TypefaceManager.Typefaces.ROBOTO_BOLD)
    };

    /**
     * Same pairing for the recipe cell: the recipe name gets the bold face and the four other
     * labels the regular one.
     */
    private static final Pair[] fontArrayElement = new Pair[]{
            new Pair(R.id.mealplanner_planning_element_recipe_type, TypefaceManager.Typefaces.ROBOTO_REGULAR),
            new Pair(R.id.mealplanner_planning_element_recipe_name, TypefaceManager.Typefaces.ROBOTO_BOLD),
            new Pair(R.id.mealplanner_planning_element_recipe_preparation_time, TypefaceManager.Typefaces.ROBOTO_REGULAR),
            new Pair(R.id.mealplanner_planning_element_recipe_level, TypefaceManager.Typefaces.ROBOTO_REGULAR),
            new Pair(R.id.mealplanner_planning_element_recipe_price, TypefaceManager.Typefaces.ROBOTO_REGULAR)
    };

    /*
     |--------------------------------------------------------------------------
     | Attributes
     |--------------------------------------------------------------------------
     */
    private List<BasePlanningAdapterObject> mList;
    /**
     * May be null; each click handler checks it first, so a click then does nothing.
     */
    private IPlanningAdapterListener delegate;


    /*
     |--------------------------------------------------------------------------
     | Constructors
     |--------------------------------------------------------------------------
     */
    public MealPlannerPlanningAdapter(IPlanningAdapterListener delegate) {
        this.delegate = delegate;
    }

    /*
    |--------------------------------------------------------------------------
    | Methods
    |--------------------------------------------------------------------------
    */

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null only in the default branch, which getItemViewType never reaches because it
        // returns one of the two known types.
        RecyclerView.ViewHolder viewHolder = null;
        View viewElement;
        View viewHeader;

        // Inflating from the parent's context lets the cells pick up the theme of the screen that
        // hosts the list.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case TYPE_CELL_HEADER:
                // Passing the parent lets its layout params be resolved, while attachToRoot false
                // leaves adding the view to RecyclerView itself.
                viewHeader = inflater.inflate(R.layout.mealplanner_layout_planning_header_cell, parent, false);
                // Fonts are applied once here rather than on each bind, since a recycled holder
                // keeps the typefaces of its views.
                C4TypefaceUtil.applyFonts(viewHeader, fontArrayHeader);
                viewHolder = new HeaderViewHolder(viewHeader);
                break;
            case TYPE_CELL_ELEMENT:
                viewElement = inflater.inflate(R.layout.mealplanner_layout_planning_element_cell, parent, false);
                C4TypefaceUtil.applyFonts(viewElement, fontArrayElement);
                viewHolder = new ElementViewHolder(viewElement);
                break;
            default:
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        HeaderViewHolder headerViewHolder;
        ElementViewHolder elementViewHolder;

        // This is the type the holder was created with, so each cast below matches the class built
        // in onCreateViewHolder.
        int viewType = holder.getItemViewType();

        switch (viewType) {
            case TYPE_CELL_HEADER:
                headerViewHolder = (HeaderViewHolder) holder;
                bindHeader(headerViewHolder, position);
                break;

            case TYPE_CELL_ELEMENT:
                elementViewHolder = (ElementViewHolder) holder;
                bindElement(elementViewHolder, position);
                break;

            default:
                break;
        }
    }


    private void bindElement(final ElementViewHolder elementViewHolder, final int position) {
        // getItemViewType routes every row that is not a PlanningHeaderAdapterObject here, so each
        // such row must be a PlanningElementAdapterObject with a non-null planning part and
        // recipe.
        final PlanningElementAdapterObject elementAdapterObject = (PlanningElementAdapterObject) mList.get(position);

        // The meal part label is shown uppercased, so whatever text MealPlannerEnumUtils returns
        // appears in capitals.
        elementViewHolder.getRecipeType().setText(MealPlannerEnumUtils.toString(elementAdapterObject.getPlanningPart().getMealPart()).toUpperCase());
        elementViewHolder.getRecipeName().setText(elementAdapterObject.getPlanningPart().getRecipe().getName());
        // The number is concatenated with a fixed unit, so a preparation time of 25 is shown as
        // "25 MIN".
        elementViewHolder.getPreparationTime().setText(elementAdapterObject.getPlanningPart().getRecipe().getPreparationTime() + " MIN");
        elementViewHolder.getLevelTextview().setText(MealPlannerEnumUtils.toString(elementAdapterObject.getPlanningPart().getRecipe().getDifficulty()));
        elementViewHolder.getPriceTextview().setText(MealPlannerEnumUtils.toString(elementAdapterObject.getPlanningPart().getRecipe().getBudget()));

        // Set recipe picture
        if (!TextUtils.isEmpty(elementAdapterObject.getPlanningPart().getRecipe().getUrlCaption())) {
            // The placeholder shows until the image arrives; Picasso ties the request to this
            // ImageView, so a later load into the recycled view replaces an earlier one.
            Picasso.get().load(elementAdapterObject.getPlanningPart().getRecipe().getUrlCaption()).placeholder(R.drawable.recipe_element_placeholder).into(elementViewHolder.getRecipePicture());
        } else {
            // Without a URL, a load still pending from the row this view showed before is
            // cancelled so it cannot land late, and resource 0 clears the old image.
            Picasso.get().cancelRequest(elementViewHolder.getRecipePicture());
            elementViewHolder.getRecipePicture().setImageResource(0);
        }

        // Show the allergen alert indicator if the recipe contains allergens
        if (elementAdapterObject.isIndicContainsAllergenAlert()) {
            elementViewHolder.getAlertImage().setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so a missing alert leaves no gap in the cell.
            elementViewHolder.getAlertImage().setVisibility(View.GONE);
        }

        // Add listeners
        elementViewHolder.getAlternateButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is read at click time from the row captured when this holder was bound;
                // each rebind installs a new listener, so a recycled view reports its current row.
                int idPlannedRecipe = elementAdapterObject.getPlanningPart().getIdPlannedRecipe();

                if (delegate != null) {
                    delegate.onAlternateRecipeClicked(idPlannedRecipe);
                }
            }
        });
        // The listener is attached either way; once the button is GONE it receives no clicks, so a
        // row without actions never reaches onAlternateRecipeClicked.
        if (!elementAdapterObject.isActionAllowed()) {
            elementViewHolder.getAlternateButton().setVisibility(View.GONE);
        } else {
            elementViewHolder.getAlternateButton().setVisibility(View.VISIBLE);
        }

        // The whole cell is the click target, so a tap anywhere outside the alternate button
        // reports the element.
        elementViewHolder.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int idPlannedRecipe = elementAdapterObject.getPlanningPart().getIdPlannedRecipe();

                if (delegate != null) {
                    delegate.onElementClicked(idPlannedRecipe);
                }
            }
        });
    }

    private void bindHeader(final HeaderViewHolder headerViewHolder, final int position) {
        // Safe only because getItemViewType returned TYPE_CELL_HEADER for this same position,
        // which it does just for PlanningHeaderAdapterObject rows.
        final PlanningHeaderAdapterObject headerAdapterObject = (PlanningHeaderAdapterObject) mList.get(position);

        headerViewHolder.getMealDate().setText(headerAdapterObject.getDateMeal());
        // The count is shown as plain digits, for example 4 becomes "4", which the person buttons
        // later parse back.
        headerViewHolder.getNumberOfPersons().setText(String.valueOf(headerAdapterObject.getNumberOfPersonsMeal()));

        // Set listeners
        headerViewHolder.getSwitchMealButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the header's own list, not a copy, so changes the listener makes to it
                // alter the row.
                List<Integer> list = headerAdapterObject.getMealPartsIds();

                if (delegate != null) {
                    delegate.onSwitchMealClicked(list);
                }
            }
        });

        headerViewHolder.getLessButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delegate != null) {
                    // The count sent is parsed back from the displayed text rather than the row
                    // object, for example "4" becomes 4; the adapter does not change it, so the
                    // listener must update the row and refresh the list.
                    delegate.onLessNumberOfPersonsClicked(headerAdapterObject.getMealPartsIds(), Integer.parseInt(headerViewHolder.getNumberOfPersons().getText().toString()));
                }
            }
        });

        headerViewHolder.getMoreButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delegate != null) {
                    // Same as the less button: it reports the meal part ids and the shown count,
                    // and leaves the change to the listener.
                    delegate.onMoreNumberOfPersonsClicked(headerAdapterObject.getMealPartsIds(), Integer.parseInt(headerViewHolder.getNumberOfPersons().getText().toString()));
                }
            }
        });

        // The flag defaults to false, so a header whose flag was never set shows neither the
        // switch button nor the persons controls.
        if (!headerAdapterObject.isActionAllowed()) {
            headerViewHolder.getSwitchMealButton().setVisibility(View.GONE);
            headerViewHolder.getRootViewPersons().setVisibility(View.GONE);
        } else {
            headerViewHolder.getSwitchMealButton().setVisibility(View.VISIBLE);
            headerViewHolder.getRootViewPersons().setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemViewType(final int position) {
        int viewType;
        // RecyclerView only asks for positions below getItemCount, so a null or empty list is
        // never read here.
        BasePlanningAdapterObject basePlanningAdapterObject = mList.get(position);

        // Only headers are matched by class; every other subclass of the base type falls to the
        // element type.
        if (basePlanningAdapterObject instanceof PlanningHeaderAdapterObject) {
            viewType = TYPE_CELL_HEADER;
        } else {
            viewType = TYPE_CELL_ELEMENT;
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        // A null list counts as empty, giving 0 instead of throwing, so the adapter can be
        // attached before setmList is first called.
        if (!isEmptyList(mList)) {
            count = count + (mList.size());
        }
        return count;
    }

    private boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }

    /*
   |--------------------------------------------------------------------------
   | Getters / Setters
   |--------------------------------------------------------------------------
   */

    public List<BasePlanningAdapterObject> getmList() {
        // Returns the adapter's own list, so changes made through it reach the screen only after
        // the caller notifies the adapter.
        return mList;
    }

    public void setmList(List<BasePlanningAdapterObject> mList) {
        // Only stores the reference; nothing is redrawn until the caller calls a notify method
        // such as notifyDataSetChanged.
        this.mList = mList;
    }
}
