/*
 * Shows the parts of the next meal as a row of cells. Each cell has a meal-part label, the recipe
 * name and the recipe picture. The fragment creates it with the list and itself as delegate.
 * onCreateViewHolder inflates a cell and applies the regular typeface to the label and the bold
 * one to the name. onBindViewHolder sets the margin, picture, texts and a click listener, and a
 * tap on the picture sends the planned-recipe id through onNextMealItemClicked. Unlike the
 * current-planning adapter, it titles cells with the recipe name instead of the meal date, and it
 * sets no placeholder image.
 */
package com.cysanex.carrefouretmoi.mealplanner.ui.home;

import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysanex.carrefouretmoi.application.TypefaceManager;
import com.cysanex.carrefouretmoi.mealplanner.utils.MealPlannerEnumUtils;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4TypefaceUtil;
import com.cysanex.mobile.mealplanner.model.MealPlanningPart;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MealPlannerNextMealAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A separate type from the interface with the same simple name in the current-planning
     * adapter; it declares its own method.
     */
    public interface ICurrentPlanningDelegate {
        void onNextMealItemClicked(int id);
    }

    /**
     * Read on every bind, and null counts as zero items. setList only swaps the reference, so the
     * caller must notify the adapter itself.
     */
    private List<MealPlanningPart> list;
    private ICurrentPlanningDelegate delegate;

    /**
     * The meal-part label gets the regular typeface and the recipe name gets the bold one, each
     * time a cell is inflated.
     */
    private static final Pair<Integer, TypefaceManager.Typefaces>[] fontArrayElement = new Pair[]{
            new Pair<>(R.id.mealplanner_home_next_meal_type_recipe, TypefaceManager.Typefaces.ROBOTO_REGULAR),
            new Pair<>(R.id.mealplanner_home_next_meal_title_recipe, TypefaceManager.Typefaces.ROBOTO_BOLD)
    };

    public MealPlannerNextMealAdapter(List<MealPlanningPart> list, ICurrentPlanningDelegate delegate) {
        this.list = list;
        this.delegate = delegate;
    }

    public List<MealPlanningPart> getList() {
        return list;
    }

    public void setList(List<MealPlanningPart> list) {
        this.list = list;
    }

    public ICurrentPlanningDelegate getDelegate() {
        return delegate;
    }

    public void setDelegate(ICurrentPlanningDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Looks up the label, name and picture once per inflated cell, so binding a recycled cell does
     * not search its view tree again.
     */
    public class NextMealElementViewHolder extends RecyclerView.ViewHolder {
        private TextView typeRecipe;
        private TextView title;
        private ImageView picture;

        public NextMealElementViewHolder(View itemView) {
            super(itemView);
            typeRecipe = (TextView) itemView.findViewById(R.id.mealplanner_home_next_meal_type_recipe);
            title = (TextView) itemView.findViewById(R.id.mealplanner_home_next_meal_title_recipe);
            picture = (ImageView) itemView.findViewById(R.id.mealplanner_home_next_meal_picture_recipe);
        }

        public ImageView getPicture() {
            return picture;
        }

        public TextView getTitle() {
            return title;
        }

        public TextView getTypeRecipe() {
            return typeRecipe;
        }
    }

    @Override
    public NextMealElementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.mealplanner_layout_home_next_meal_cell, parent, false);
        C4TypefaceUtil.applyFonts(v, fontArrayElement);
        return new NextMealElementViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Positions are below getItemCount(), so the list is non-null here. Each part needs a
        // recipe, because getRecipe() is dereferenced for the picture and the name.
        final MealPlanningPart part = list.get(position);
        NextMealElementViewHolder viewHolderElement = ((NextMealElementViewHolder) holder);
        ViewGroup v = (ViewGroup)viewHolderElement.itemView;

        // The margin is set on every bind because cells move between positions. Position 0 takes
        // the common spacing as its left margin, and positions 1, 2 and onward take the
        // between-elements dimension. Other margins stay 0.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int margin;
        if (position != 0) {
            margin = v.getContext().getResources().getDimensionPixelSize(R.dimen.mealplanner_home_margin_left_between_elements);
        } else {
            margin = v.getContext().getResources().getDimensionPixelSize(R.dimen.mealplanner_common_space_between_elements);
        }
        params.setMargins(margin,0,0,0);
        v.setLayoutParams(params);

        // Loaded without a placeholder. An empty URL skips the load and clears the image view.
        if (!TextUtils.isEmpty(part.getRecipe().getUrlCaption())) {
            Picasso.get().load(part.getRecipe().getUrlCaption()).into(viewHolderElement.getPicture());
        } else {
            // Cancelling first keeps a load started earlier for this recycled view from filling it
            // with another recipe's picture after it is cleared.
            Picasso.get().cancelRequest(viewHolderElement.getPicture());
            viewHolderElement.getPicture().setImageDrawable(null);
        }

        // The label is the meal part's enum turned into text by MealPlannerEnumUtils, and the
        // title is the recipe's own name.
        viewHolderElement.getTypeRecipe().setText(MealPlannerEnumUtils.toString(part.getMealPart()));
        viewHolderElement.getTitle().setText(part.getRecipe().getName());

        // A new listener on each bind captures this position's part, so a recycled cell reports
        // the id it currently shows. The delegate is read when the tap happens.
        viewHolderElement.getPicture().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delegate != null) {
                    delegate.onNextMealItemClicked(part.getIdPlannedRecipe());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty row instead of a failure.
        return list == null ? 0 : list.size();
    }
}
