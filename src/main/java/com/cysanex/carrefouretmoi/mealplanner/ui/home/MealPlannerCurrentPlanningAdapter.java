/*
 * Shows the dishes of the current planning as a row of cells, each with a recipe picture and, as
 * its title, the meal's formatted date. The fragment creates it with a list of parts and a
 * delegate. onCreateViewHolder inflates a cell and applies the bold typeface to its title.
 * onBindViewHolder then sets the cell's left margin, picture, title and a click listener for that
 * position. Tapping the picture sends the part's planned-recipe id to the delegate. The delegate
 * is read when the tap happens, so a later setDelegate, or null, takes effect without rebinding.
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
import com.cysanex.carrefouretmoi.mealplanner.utils.MealPlannerPlanningUtils;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4TypefaceUtil;
import com.cysanex.mobile.mealplanner.model.MealPlanningPart;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MealPlannerCurrentPlanningAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callback the adapter uses to report a tapped picture, with the planned-recipe id of that
     * cell.
     */
    public interface ICurrentPlanningDelegate {
        void onCurrentPlanningItemClicked(int id);
    }

    /**
     * Read on every bind, and null counts as zero items. setList only swaps the reference, so the
     * caller must notify the adapter itself.
     */
    private List<MealPlanningPart> list;
    private ICurrentPlanningDelegate delegate;

    /**
     * Pairs a view id inside the cell layout with the typeface set on it after each inflation;
     * only the title is listed here.
     */
    private static final Pair<Integer, TypefaceManager.Typefaces>[] fontArrayElement = new Pair[]{
            new Pair<>(R.id.mealplanner_home_current_planning_title_recipe, TypefaceManager.Typefaces.ROBOTO_BOLD),
    };

    public MealPlannerCurrentPlanningAdapter(List<MealPlanningPart> list, ICurrentPlanningDelegate delegate) {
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
     * Looks up the title and picture once per inflated cell, so binding a recycled cell does not
     * search its view tree again.
     */
    public class CurrentPlanningElementViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private ImageView picture;

        public CurrentPlanningElementViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.mealplanner_home_current_planning_title_recipe);
            picture = (ImageView) itemView.findViewById(R.id.mealplanner_home_current_planning_picture_recipe);
        }

        public ImageView getPicture() {
            return picture;
        }

        public TextView getTitle() {
            return title;
        }
    }

    @Override
    public CurrentPlanningElementViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.mealplanner_layout_home_current_planning_cell, parent, false);
        C4TypefaceUtil.applyFonts(v, fontArrayElement);
        return new CurrentPlanningElementViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The RecyclerView only binds positions below getItemCount(), so the list is non-null
        // here. Each part must carry a recipe, because getRecipe() is dereferenced below.
        final MealPlanningPart part = list.get(position);
        CurrentPlanningElementViewHolder viewHolderElement = ((CurrentPlanningElementViewHolder) holder);
        ViewGroup v = (ViewGroup)viewHolderElement.itemView;

        // The margin is set on every bind because cells are recycled between positions. Position 0
        // takes the common spacing dimension as its left margin, and positions 1, 2 and onward
        // take the between-elements dimension. Top, right and bottom margins stay 0.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int margin;
        if (position != 0) {
            margin = v.getContext().getResources().getDimensionPixelSize(R.dimen.mealplanner_home_margin_left_between_elements);
        } else {
            margin = v.getContext().getResources().getDimensionPixelSize(R.dimen.mealplanner_common_space_between_elements);
        }
        params.setMargins(margin,0,0,0);
        v.setLayoutParams(params);

        // Picasso is called only when a caption URL is present. Otherwise any pending load is
        // cancelled and the image view shows the placeholder.
        if (!TextUtils.isEmpty(part.getRecipe().getUrlCaption())) {
            Picasso.get().load(part.getRecipe().getUrlCaption()).placeholder(R.drawable.recipe_element_placeholder).into(viewHolderElement.getPicture());
        } else {
            // Cancelling first keeps an earlier load, started for this recycled view, from
            // replacing the placeholder later.
            Picasso.get().cancelRequest(viewHolderElement.getPicture());
            viewHolderElement.getPicture().setImageResource(R.drawable.recipe_element_placeholder);
        }
        // The date text is built from the whole part, using the title view's own context for
        // resources.
        viewHolderElement.getTitle().setText(MealPlannerPlanningUtils.getFormattedMealDate(part, viewHolderElement.getTitle().getContext()));

        // A new listener is set on each bind and captures this position's part, so a recycled cell
        // reports the id of the item it now shows.
        viewHolderElement.getPicture().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delegate != null) {
                    delegate.onCurrentPlanningItemClicked(part.getIdPlannedRecipe());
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
