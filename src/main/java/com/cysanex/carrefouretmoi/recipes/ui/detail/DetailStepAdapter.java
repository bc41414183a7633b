/*
 * Lists a recipe's steps, each numbered from 1 and showing its description with HTML markup turned
 * into spaces, followed by one comments row when comments text is present. The step list size
 * decides the layout: positions below it are steps and the next position is the comments row. With
 * no steps nothing is shown at all, even when comments exist.
 */
package com.cysanex.carrefouretmoi.recipes.ui.detail;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import carrefour.recipes.model.RecipeStep;

import com.cysanex.fid.android.R;

import java.util.List;

public class DetailStepAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_CELL_ELEMENT = 0;
    private static final int TYPE_CELL_COMMENTS = 1;

    /**
     * Both values are fixed at construction and the adapter has no setters, so new content needs a
     * new adapter.
     */
    private final List<RecipeStep> mStepList;
    private final String comments;

    public DetailStepAdapter(List<RecipeStep> stepList, String comments) {
        mStepList = stepList;
        this.comments = comments;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case TYPE_CELL_ELEMENT:
                View viewElement = inflater.inflate(R.layout.layout_recipe_step_body_cell, parent, false);
                viewHolder = new StepViewHolder(viewElement);
                break;

            case TYPE_CELL_COMMENTS:
                View viewComments = inflater.inflate(R.layout.layout_recipe_step_comments_cell, parent, false);
                viewHolder = new CommentsViewHolder(viewComments);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (viewHolder.getItemViewType()) {

            case TYPE_CELL_ELEMENT:
                StepViewHolder stepViewHolder = (StepViewHolder) viewHolder;

                // Numbering comes from the adapter position, so position 0 is shown as step 1
                // through the recipe_detail_step format string.
                stepViewHolder.getTitle()
                        .setText(stepViewHolder.getTitle()
                                .getContext()
                                .getString(R.string.recipe_detail_step, position + 1));

                // Step positions index mStepList directly because the comments row always comes
                // last.
                stepViewHolder.getText()
                        .setText(stripHtml(mStepList.get(position).getDescription()));
                break;

            case TYPE_CELL_COMMENTS:
                CommentsViewHolder commentsViewHolder = (CommentsViewHolder) viewHolder;
                commentsViewHolder.getText().setText(comments);
                break;
        }

    }

    @Override
    public int getItemViewType(int position) {

        // Returns -1 for an empty list, but getItemCount is then 0, so no position is ever asked
        // for.
        if(isEmptyList(mStepList)) {
            return -1;
        } else {
            // Example: three steps with comments give a count of 4; positions 0 to 2 are steps and
            // position 3 is the comments row.
            if(position < mStepList.size()) {
                return TYPE_CELL_ELEMENT;
            } else {
                return TYPE_CELL_COMMENTS;
            }
        }
    }

    @Override public int getItemCount() {

        int count = 0;

        // Comments alone never create a row: the comments cell is counted only when there is at
        // least one step.
        if (!isEmptyList(mStepList)) {
            count += mStepList.size();
            if (!TextUtils.isEmpty(comments)) {
                count++;
            }
        }

        return count;
    }

    /**
     * Replaces html tags and some html entities of the input with spaces.
     */
    private String stripHtml(String inHtml) {

        String outHtml = null;

        if (inHtml != null) {

            // remove html tags from input
            outHtml = inHtml.replaceAll("<(.*?)\\>", " ") //Removes all html tags
                    .replaceAll("<(.*?)\\\n", " ") // Removes unclosed tags up to the end of the line
                    .replaceFirst("(.*?)\\>", " ") // Removes the text up to the first remaining '>'
                    .replaceAll("&nbsp;", " ") // Replace non breakable space with regular space
                    .replaceAll("&amp;", " "); // Replace ampersand entity with a space

        }

        return outHtml;
    }

    private boolean isEmptyList(final List<?> param) {
        return (param == null || param.isEmpty());
    }

    /**
     * Holder for a step row, caching its title and description views.
     */
    class StepViewHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private TextView text;

        public StepViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.recipe_step_body_cell_title);
            text = (TextView) itemView.findViewById(R.id.recipe_step_body_cell_text);
        }

        public TextView getTitle() {
            return title;
        }

        public TextView getText() {
            return text;
        }
    }

    class CommentsViewHolder extends RecyclerView.ViewHolder {

        private TextView text;

        public CommentsViewHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.recipe_step_comments_text);
        }

        public TextView getText() {
            return text;
        }
    }

}
