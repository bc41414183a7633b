/*
 * Feeds a RecyclerView with a recipes home screen that has two layouts, picked by indicSearchMode.
 * In browse mode it shows an optional auto-sliding carousel cell, then the theme, main and other
 * recipe sections, each a header followed by one cell per recipe. In search mode it shows one cell
 * per result, or a single no-result cell. getItemCount, getItemViewType and onBindViewHolder all
 * work out positions from the same list sizes, so the lists must not change between a count and
 * the binds that follow it. The setters only store references and never notify the RecyclerView,
 * so callers must refresh the view themselves.
 */
package com.cysanex.carrefouretmoi.recipes.ui.home;

import android.graphics.drawable.StateListDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import carrefour.recipes.model.RecipeSummary;

import com.cysanex.carrefouretmoi.home.cv.AutoSlider;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.fid.android.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class RecipesHomeListAdapter extends RecyclerView.Adapter {

    /**
     * View type ids. Each section has its own header and element id, so onBindViewHolder knows
     * which list to read, even though all three headers share one layout and all element types
     * share another.
     */
    private static final int TYPE_CELL_SLIDER = 0;
    private static final int TYPE_CELL_HEADER_THEME = 1;
    private static final int TYPE_CELL_HEADER_MAIN = 2;
    private static final int TYPE_CELL_HEADER_OTHER = 3;
    private static final int TYPE_CELL_ELEMENT_THEME = 4;
    private static final int TYPE_CELL_ELEMENT_MAIN = 5;
    private static final int TYPE_CELL_ELEMENT_OTHER = 6;
    private static final int TYPE_CELL_ELEMENT_SEARCH = 7;
    private static final int TYPE_CELL_ELEMENT_SEARCH_NO_RESULT = 8;

    /**
     * Any list may be null or empty. Either way its whole section, header included, is left out of
     * the layout.
     */
    private List<RecipeSummary> listThemeRecipe;
    private List<RecipeSummary> listRecipes;
    private List<RecipeSummary> listOthersRecipes;
    private List<RecipeSummary> listSearchResults;
    private List<RecipeSummary> listAutoSlider;
    private String themeName;

    /**
     * Receives recipe taps from both list cells and slider pages. Taps are ignored while it is
     * null.
     */
    private IRecipeHomeAdapterDelegate delegate;

    /**
     * The one slider the adapter currently drives. It is kept so it can be stopped and unhooked
     * when a newer slider cell is bound.
     */
    private AutoSlider mSlider;

    /**
     * Kept so the same listener instance can be removed from the old slider before a new one is
     * bound.
     */
    private ViewPager.OnPageChangeListener mSliderPageChangeListener;

    /**
     * Switches counting, typing and binding between the browse sections and the search results.
     */
    private boolean indicSearchMode;

    /**
     * The recipe lists start out null, so the adapter counts zero browse cells, or one no-result
     * cell in search mode, until setters are called.
     */
    public RecipesHomeListAdapter(boolean indicSearchMode) {
        this.indicSearchMode = indicSearchMode;
    }

    /**
     * All three header types share one layout, and all four recipe element types share another. A
     * view type outside the switch leaves the holder null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case TYPE_CELL_SLIDER:
                View sliderView = inflater.inflate(R.layout.layout_recipe_summary_slider_cell, parent, false);
                viewHolder = new SliderViewHolder(sliderView);
                break;

            case TYPE_CELL_HEADER_THEME:
            case TYPE_CELL_HEADER_MAIN:
            case TYPE_CELL_HEADER_OTHER:
                View headerView = inflater.inflate(R.layout.layout_recipe_summary_header_cell, parent, false);
                viewHolder = new HeaderViewHolder(headerView);
                break;
            case TYPE_CELL_ELEMENT_THEME:
            case TYPE_CELL_ELEMENT_MAIN:
            case TYPE_CELL_ELEMENT_OTHER:
            case TYPE_CELL_ELEMENT_SEARCH:
                View elementView = inflater.inflate(R.layout.layout_recipe_summary_cell, parent, false);
                viewHolder = new ElementViewHolder(elementView);
                break;
            case TYPE_CELL_ELEMENT_SEARCH_NO_RESULT:
                View noResultView = inflater.inflate(R.layout.layout_recipe_search_no_result_cell, parent, false);
                viewHolder = new NoResultViewHolder(noResultView);
                break;

        }
        return viewHolder;
    }

    /**
     * Element positions are turned into list indexes by subtracting the cells that come before the
     * section. Headers only set their title, and the no-result cell has nothing to bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {


        switch (holder.getItemViewType()) {

            // Binding the slider cell rebuilds its bullets, moves the adapter's slider state onto
            // this holder's views, then starts auto-play. The bullets are built first so
            // bindSlider can check the first one.
            case TYPE_CELL_SLIDER:
                final SliderViewHolder sliderViewHolder = (SliderViewHolder) holder;
                this.buildBulletsPoints(sliderViewHolder.getSliderRadioGroup());
                this.bindSlider(sliderViewHolder.getSlider(), sliderViewHolder.getSliderRadioGroup(), sliderViewHolder.getTitle());
                this.startSlider();
                break;

            case TYPE_CELL_HEADER_THEME:
                final HeaderViewHolder headerThemeViewHolder = (HeaderViewHolder) holder;
                headerThemeViewHolder.getTitle().setText(themeName);
                break;
            case TYPE_CELL_HEADER_MAIN:
                final HeaderViewHolder headerMainViewHolder = (HeaderViewHolder) holder;
                headerMainViewHolder.getTitle().setText(R.string.recipes_summary_list_main_header_text);
                break;
            case TYPE_CELL_HEADER_OTHER:
                final HeaderViewHolder headerOthersViewHolder = (HeaderViewHolder) holder;
                headerOthersViewHolder.getTitle().setText(R.string.recipes_summary_list_others_header_text);
                break;


            case TYPE_CELL_ELEMENT_THEME:
                // Subtracts the theme header and the slider cell. With a slider, position 2 gives
                // index 2 - 1 - 1 = 0.
                RecipeSummary recipeSummaryTheme = listThemeRecipe.get(position - 1 - getSizeListAutoSlider());
                bindRecipeSummary((ElementViewHolder) holder, recipeSummaryTheme);
                break;
            case TYPE_CELL_ELEMENT_MAIN:
                // Subtracts the main header, the theme section with its header, and the slider.
                // With a slider and 2 theme recipes, position 5 gives 5 - 1 - 3 - 1 = 0.
                RecipeSummary recipeSummary = listRecipes.get(position - 1 - getSizeListWithHeader(listThemeRecipe) - getSizeListAutoSlider());
                bindRecipeSummary((ElementViewHolder) holder, recipeSummary);
                break;
            case TYPE_CELL_ELEMENT_OTHER:
                // Also subtracts the main section with its header. With a slider, 2 theme and 4
                // main recipes, position 10 gives 10 - 1 - 3 - 5 - 1 = 0.
                RecipeSummary recipeSummaryOther = listOthersRecipes.get(position - 1 - getSizeListWithHeader(listThemeRecipe) - getSizeListWithHeader(listRecipes) - getSizeListAutoSlider());
                bindRecipeSummary((ElementViewHolder) holder, recipeSummaryOther);
                break;
            case TYPE_CELL_ELEMENT_SEARCH:
                // Search mode has no slider or headers, so the position is the list index.
                final RecipeSummary resultSearch = listSearchResults.get(position);
                bindRecipeSummary((ElementViewHolder) holder, resultSearch);
                break;
        }
    }

    /**
     * Fills a recycled element cell, so every field and the click listener are set again on each
     * bind and stale values from an earlier recipe are overwritten.
     */
    private void bindRecipeSummary(final ElementViewHolder elementViewHolder, final RecipeSummary recipeSummary) {
        elementViewHolder.getTitleRecipe().setText(recipeSummary.getTitle());
        elementViewHolder.getTypeMeat().setText(recipeSummary.getRawPreparationType());
        elementViewHolder.getTimeRecipe().setText(recipeSummary.getRawPreparationTime());
        elementViewHolder.getDifficultyRecipe().setText(recipeSummary.getRawDifficulty());

        // Picasso shows the placeholder until the image loads, and it replaces any load still
        // pending on this ImageView.
        Picasso.get().load(recipeSummary.getUrlPicture()).placeholder(R.drawable.recipe_element_placeholder).into(elementViewHolder.getImageView());

        elementViewHolder.getRootView().setClickable(true);
        // A new listener is set on every bind, so the cell reports the id of the recipe it shows
        // now and not the one it showed before it was recycled.
        elementViewHolder.getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delegate != null) {
                    delegate.onTapOnRecipeItem(recipeSummary.getId());
                }
            }
        });
    }

    public boolean isIndicSearchMode() {
        return indicSearchMode;
    }

    public void setIndicSearchMode(boolean indicSearchMode) {
        this.indicSearchMode = indicSearchMode;
    }

    public List<RecipeSummary> getListAutoSlider() {
        return listAutoSlider;
    }

    /**
     * Any non-empty list adds exactly one slider cell at position 0, whatever its size.
     */
    public void setListAutoSlider(List<RecipeSummary> listAutoSlider) {
        this.listAutoSlider = listAutoSlider;
    }

    public List<RecipeSummary> getListRecipes() {
        return listRecipes;
    }

    /**
     * Sections are checked in order, and each block can overwrite typeCell, so the last section
     * whose range holds the position decides. If no range holds it, -1 is returned.
     */
    @Override
    public int getItemViewType(int position) {

        int typeCell = -1;

        // Example with 3 slider items and 2 theme, 4 main and 2 other recipes: 0 is the slider, 1
        // the theme header, 2–3 theme, 4 main header, 5–8 main, 9 other header, 10–11 other.
        if (!indicSearchMode) {
            if (!isEmptyList(listAutoSlider) && position == 0) {
                typeCell = TYPE_CELL_SLIDER;
            } else {
                // When there is no slider, getSizeListAutoSlider is 0, so the theme header falls
                // on position 0.
                if (!isEmptyList(listThemeRecipe)) {
                    if (position == getSizeListAutoSlider()) {
                        typeCell = TYPE_CELL_HEADER_THEME;
                    } else if (position > getSizeListAutoSlider() && position <= (getSizeListAutoSlider() + getSizeList(listThemeRecipe))) {
                        typeCell = TYPE_CELL_ELEMENT_THEME;
                    }
                }

                // Each section's offsets come from the sizes of the sections before it, headers
                // counted, so an empty earlier section moves this one up.
                if (!isEmptyList(listRecipes)) {
                    if (position == (getSizeListAutoSlider() + getSizeListWithHeader(listThemeRecipe))) {
                        typeCell = TYPE_CELL_HEADER_MAIN;
                    } else if (position > (getSizeListAutoSlider() + getSizeListWithHeader(listThemeRecipe)) && position <= (getSizeListAutoSlider() + getSizeListWithHeader(listThemeRecipe) + getSizeList(listRecipes))) {
                        typeCell = TYPE_CELL_ELEMENT_MAIN;
                    }
                }
                if (!isEmptyList(listOthersRecipes)) {
                    if (position == (getSizeListAutoSlider() + getSizeListWithHeader(listThemeRecipe) + getSizeListWithHeader(listRecipes))) {
                        typeCell = TYPE_CELL_HEADER_OTHER;
                    } else if (position > (getSizeListAutoSlider() + getSizeListWithHeader(listThemeRecipe) + getSizeListWithHeader(listRecipes))) {
                        typeCell = TYPE_CELL_ELEMENT_OTHER;
                    }
                }
            }
        } else {
            // Search mode gives every position the same type, and an empty or null result list
            // yields the single no-result cell.
            typeCell = isSearchResultEmpty() ? TYPE_CELL_ELEMENT_SEARCH_NO_RESULT : TYPE_CELL_ELEMENT_SEARCH;
        }
        return typeCell;
    }

    /**
     * The whole carousel takes one cell, so this returns 1 and not the list size.
     */
    private int getSizeListAutoSlider() {
        return isEmptyList(listAutoSlider) ? 0 : 1;
    }

    private int getSizeList(List<RecipeSummary> list) {
        return isEmptyList(list) ? 0 : list.size();
    }

    /**
     * Counts the section's header along with its items. An absent section counts as 0, with no
     * header.
     */
    private int getSizeListWithHeader(List<RecipeSummary> list) {
        return isEmptyList(list) ? 0 : list.size() + 1;
    }


    public void setListRecipes(List<RecipeSummary> listRecipes) {
        this.listRecipes = listRecipes;
    }

    /**
     * Adds up the same cells that getItemViewType lays out. The example there gives 1 + 3 + 5 + 3
     * = 12.
     */
    @Override
    public int getItemCount() {
        int totalCount = 0;
        if (!indicSearchMode) {
            if (!isEmptyList(listAutoSlider)) {
                totalCount++;
            }
            if (!isEmptyList(listThemeRecipe)) {
                totalCount = totalCount + 1 + listThemeRecipe.size();
            }
            if (!isEmptyList(listRecipes)) {
                totalCount = totalCount + 1 + listRecipes.size();
            }
            if (!isEmptyList(listOthersRecipes)) {
                totalCount = totalCount + 1 + listOthersRecipes.size();
            }
        } else {
            // Reserves one cell for the no-result message when there are no results.
            totalCount = isSearchResultEmpty() ? 1 : listSearchResults.size();
        }

        return totalCount;
    }

    private boolean isEmptyList(List<RecipeSummary> list) {
        return list == null || list.isEmpty();
    }


    public void setListOthersRecipes(List<RecipeSummary> listOthersRecipes) {
        this.listOthersRecipes = listOthersRecipes;
    }

    public void setDelegate(IRecipeHomeAdapterDelegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Makes one radio button per slider page, so the bullet at index i matches page i in
     * bindImageSlider.
     */
    private void buildBulletsPoints(RadioGroup container) {
        if (listAutoSlider == null || listAutoSlider.isEmpty()) {
            return;
        }
        // Clears the bullets from an earlier bind, so re-binding does not add a second set.
        container.removeAllViews();
        for (int i = 0; i < listAutoSlider.size(); i++) {
            RadioButton radioButton = new RadioButton(container.getContext());
            radioButton.setBackground(ContextCompat.getDrawable(container.getContext(), R.drawable.recipe_home_radio_selector));

            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            radioButton.setWidth((int) container.getContext().getResources().getDimension(R.dimen.recipe_home_slider_bullet_width));
            radioButton.setHeight((int) container.getContext().getResources().getDimension(R.dimen.recipe_home_slider_bullet_width));
            params.setMargins(0, 0, (int) container.getContext().getResources().getDimension(R.dimen.recipe_home_slider_bullet_margingRight), 0);

            // An empty StateListDrawable hides the default radio circle, leaving the selector
            // background as the only visible bullet.
            radioButton.setButtonDrawable(new StateListDrawable());

            container.addView(radioButton, params);
        }
    }

    /**
     * Moves the carousel onto a newly bound slider view. The old slider is stopped and unhooked
     * first, so only one slider plays and reports page changes at a time.
     */
    private void bindSlider(AutoSlider slider, final RadioGroup bullets, final TextView title) {

        this.stopSlider();

        if (mSlider != null && mSliderPageChangeListener != null) {
            mSlider.removeOnPageChangeListener(mSliderPageChangeListener);
        }

        mSlider = slider;

        // The pager adapter reads listAutoSlider each time it is asked, so it reflects whatever
        // list is set at that moment.
        mSlider.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return listAutoSlider.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // Each page is a fresh ImageView that is added to the container and returned. That
                // is why isViewFromObject can compare the view with the object directly.
                ImageView imageView = (ImageView) LayoutInflater.from(container.getContext()).inflate(R.layout.layout_recipe_summary_slider_element, container, false);

                Picasso.get().load(listAutoSlider.get(position).getUrlPicture()).placeholder(R.drawable.img_placeholder_recipe).into(imageView);

                imageView.setClickable(true);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (delegate != null) {
                            delegate.onTapOnRecipeItem(listAutoSlider.get(position).getId());
                            // The tag number is 1-based: the first page sends suffix 1. It is only
                            // sent when a delegate handled the tap.
                            C4ZentaTix.getInstance().sendRecipeClickTag("recettes::home::slider::" + (position + 1));
                        }
                    }
                });

                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });

        // Only page selection matters: each selected page checks its bullet and shows its recipe
        // title.
        mSliderPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                bindImageSlider(position, bullets, title);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        mSlider.addOnPageChangeListener(mSliderPageChangeListener);

        // Page 0 is bound directly, so the bullet and title are shown even when selecting the
        // current item fires no page change.
        mSlider.setCurrentItem(0);
        bindImageSlider(0, bullets, title);
    }

    /**
     * Checking a button inside a RadioGroup unchecks the one checked before. The bullet is skipped
     * if it is missing or not visible, but the title is still set.
     */
    private void bindImageSlider(int position, RadioGroup bullets, TextView title) {
        if (bullets != null) {
            if (bullets.getChildAt(position) != null && bullets.getChildAt(position).getVisibility() == View.VISIBLE) {
                ((RadioButton) bullets.getChildAt(position)).setChecked(true);
            }
        }

        String titleRecipe = listAutoSlider.get(position).getTitle();

        title.setText(titleRecipe);
    }

    /**
     * Both start and stop do nothing until a slider cell has been bound.
     */
    private void startSlider() {
        if (mSlider != null) {
            mSlider.play();
        }
    }

    private void stopSlider() {
        if (mSlider != null) {
            mSlider.stop();
        }
    }


    /**
     * Looks up the recipe cell's views once when the holder is created, so binds only set their
     * content.
     */
    private class ElementViewHolder extends RecyclerView.ViewHolder {

        private View rootView;

        private ImageView imageView;

        private TextView typeMeat;

        private TextView titleRecipe;

        private TextView timeRecipe;

        private TextView difficultyRecipe;

        public ElementViewHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.recipe_cell_root);
            imageView = (ImageView) itemView.findViewById(R.id.recipe_cell_image);
            typeMeat = (TextView) itemView.findViewById(R.id.recipe_cell_meat_type);
            titleRecipe = (TextView) itemView.findViewById(R.id.recipe_cell_title_recipe);
            timeRecipe = (TextView) itemView.findViewById(R.id.recipe_cell_time);
            difficultyRecipe = (TextView) itemView.findViewById(R.id.recipe_cell_difficulty);
        }

        public ImageView getImageView() {
            return imageView;
        }

        public TextView getTitleRecipe() {
            return titleRecipe;
        }

        public TextView getTimeRecipe() {
            return timeRecipe;
        }

        public TextView getDifficultyRecipe() {
            return difficultyRecipe;
        }

        public TextView getTypeMeat() {
            return typeMeat;
        }

        public View getRootView() {
            return rootView;
        }
    }

    /**
     * Holds the carousel pager, its bullet group and the title shown under the current page.
     */
    private class SliderViewHolder extends RecyclerView.ViewHolder {

        private final RadioGroup sliderRadioGroup;
        private final AutoSlider slider;
        private final TextView title;


        public SliderViewHolder(View itemView) {
            super(itemView);
            sliderRadioGroup = (RadioGroup) itemView.findViewById(R.id.recipe_slider_cell_radiogroup);
            slider = (AutoSlider) itemView.findViewById(R.id.recipe_home_slider);
            title = (TextView) itemView.findViewById(R.id.recipe_slider_cell_title);
        }

        public RadioGroup getSliderRadioGroup() {
            return sliderRadioGroup;
        }

        public AutoSlider getSlider() {
            return slider;
        }

        public TextView getTitle() {
            return title;
        }
    }

    /**
     * Used for all three section headers. Only the title text differs between them.
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {


        private TextView title;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.recipe_step_header_cell_title);
        }

        public TextView getTitle() {
            return title;
        }
    }

    /**
     * The no-result layout has no views that change, so this holder keeps no references.
     */
    private class NoResultViewHolder extends RecyclerView.ViewHolder {

        public NoResultViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Null and empty results are treated alike, and both lead to the no-result cell.
     */
    private boolean isSearchResultEmpty() {
        return isEmptyList(listSearchResults);
    }

    /**
     * Replaces the results by reference. Nothing here notifies the RecyclerView of the change.
     */
    public void setListSearchResults(List<RecipeSummary> listSearchResults) {
        this.listSearchResults = listSearchResults;
    }

    public void setListThemeRecipe(List<RecipeSummary> listThemeRecipe) {
        this.listThemeRecipe = listThemeRecipe;
    }

    public void setThemeName(String themeName) {
        this.themeName = themeName;
    }
}
