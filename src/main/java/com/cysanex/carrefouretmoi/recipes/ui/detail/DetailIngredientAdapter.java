/*
 * Feeds a RecyclerView of recipe ingredients, each row showing the formatted ingredient text with
 * an on/off toggle and an optional alert marker. Unless export buttons are disabled, an extra
 * header row at position 0 toggles all ingredients at once, so adapter positions are shifted by
 * one against the ingredient list. The boolean array listChecked, indexed like the ingredient
 * list, decides each toggle's starting state. The alert map decides which rows are shown in red,
 * underlined and clickable. Toggle and alert clicks go to the IDetailIngredientDelegate.
 */
package com.cysanex.carrefouretmoi.recipes.ui.detail;

import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import carrefour.recipes.model.RecipeIngredient;

import com.cysanex.carrefouretmoi.application.TypefaceManager;
import com.cysanex.carrefouretmoi.catalog.utils.AnimatedToggleListener;
import com.cysanex.carrefouretmoi.recipes.utils.RecipeStringUtils;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4TypefaceUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class DetailIngredientAdapter extends RecyclerView.Adapter {

    /**
     * View types returned by getItemViewType; onCreateViewHolder builds a holder only for these
     * two values and returns null for anything else.
     */
    private static final int TYPE_CELL_HEADER = 1;
    private static final int TYPE_CELL_ELEMENT = 2;
    /**
     * Checked state per ingredient, indexed like list and read on every element bind, so its
     * length must cover every ingredient index; null skips setting toggle states.
     */
    private boolean[] listChecked;
    private List<RecipeIngredient> list;
    private IDetailIngredientDelegate delegate;
    /**
     * When true, the header row is dropped and the toggle buttons are hidden, leaving only plain
     * ingredient rows.
     */
    private boolean exportButtonsDisabled;
    /**
     * Alert messages keyed by ingredient id; a row gets the alert styling when its id maps to a
     * non-empty list.
     */
    private Map<Integer, List<String>> mapAlerts;

    /**
     * Applied only by HeaderViewHolder, making the header title bold.
     */
    private static final Pair[] fontArray = {
            new Pair<>(R.id.recipe_detail_ingredient_cell_title, TypefaceManager.Typefaces.ROBOTO_BOLD)
    };


    public DetailIngredientAdapter(List<RecipeIngredient> list, boolean[] listChecked, IDetailIngredientDelegate delegate) {
        super();
        this.list = list;
        this.listChecked = listChecked;
        this.delegate = delegate;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {

            case TYPE_CELL_HEADER: {
                // Header and element rows inflate the same layout; they differ only in the
                // header's font and in how they are bound.
                View view = inflater.inflate(R.layout.layout_recipe_detail_ingredients_cell, parent, false);
                viewHolder = new HeaderViewHolder(view);
                break;
            }

            case TYPE_CELL_ELEMENT: {
                View view = inflater.inflate(R.layout.layout_recipe_detail_ingredients_cell, parent, false);
                viewHolder = new ElementViewHolder(view);
                break;
            }

            default: {
                break;
            }
        }

        return viewHolder;
    }


    /*
    item_position =  index in listView 0 based.
    */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int item_position) {

        // Dispatches on the holder's own type rather than on the position, which matches because
        // getItemViewType decided the type for that position.
        switch (holder.getItemViewType()) {

            case TYPE_CELL_HEADER: {
                HeaderViewHolder localHolder = (HeaderViewHolder) holder;

                // set the view's data
                localHolder.getmTitle().setText(R.string.recipe_detail_ingredient_add_all);

                // set light switch
                AnimatedToggleListener headerToggleListener = new AnimatedToggleListener() {

                    @Override
                    public void onOn() {
                        if (null != delegate) {
                            delegate.onClickAddAll();
                        }
                    }

                    @Override
                    public void onOff() {
                        if (null != delegate) {
                            delegate.onClickRemoveAll();
                        }
                    }
                };

                // A fresh listener is built and attached on each bind, so the header's on and off
                // actions call the delegate's add-all and remove-all.
                headerToggleListener.attachTo(localHolder.getmWishlistButtonOn(), localHolder.getmWishlistButtonOff());

                if (null != listChecked) {
                    // The header shows on only if every flag is true. The array is compared with
                    // an all-true array of the same length, so {true,false,true} against
                    // {true,true,true} sets it off, and a zero-length array compares equal and
                    // sets it on.
                    boolean[] arrayTrue = new boolean[listChecked.length];
                    Arrays.fill(arrayTrue, true);
                    boolean allFlagsSet = Arrays.equals(listChecked, arrayTrue);
                    if (allFlagsSet) {
                        headerToggleListener.setToOn();
                    } else {
                        headerToggleListener.setToOff();
                    }
                }
                break;
            }


            case TYPE_CELL_ELEMENT: {
                ElementViewHolder localHolder = (ElementViewHolder) holder;

                int positionToLook = item_position;

                // With the header present, position 0 is the header, so the ingredient index is
                // the position minus one: three ingredients give a count of 4, and position 2
                // binds ingredient 1.
                if (!exportButtonsDisabled) {
                    positionToLook = item_position - 1;
                }

                // get the data model based on position
                final RecipeIngredient item = list.get(positionToLook);
                // The same formatted text is shown and also handed to the delegate when the toggle
                // changes, so the delegate identifies ingredients by this text, not by index.
                final String titleText = RecipeStringUtils.getFormattedStringIngredient(item);

                // set the view's data
                localHolder.getmTitle().setText(titleText);

                // set light switch
                AnimatedToggleListener elementToggleListener = new AnimatedToggleListener() {
                    @Override
                    public void onOn() {
                        if (null != delegate) {
                            delegate.onItemOn(titleText);
                        }
                    }

                    @Override
                    public void onOff() {
                        if (null != delegate) {
                            delegate.onItemOff(titleText);
                        }
                    }
                };

                elementToggleListener.attachTo(localHolder.getmWishlistButtonOn(),
                        localHolder.getmWishlistButtonOff());

                if (null != listChecked) {
                    // Uses the shifted index, so listChecked stays aligned with the ingredient
                    // list rather than with adapter positions.
                    boolean state = listChecked[positionToLook];
                    if (state) {
                        elementToggleListener.setToOn();
                    } else {
                        elementToggleListener.setToOff();
                    }
                }

                // The whole alert block is skipped when there are no alerts; when it runs, both
                // branches set the colour and click listener because holders are reused across
                // rows.
                if (mapAlerts != null && !mapAlerts.isEmpty()) {
                    // Converts the ingredient id to an Integer so it matches the map's Integer
                    // keys.
                    final Integer idIngredient = Integer.valueOf(item.getId());
                    List<String> listRules = mapAlerts.get(idIngredient);
                    boolean indicDisplayAlert = (listRules != null && !listRules.isEmpty());

                    if (indicDisplayAlert) {
                        localHolder.getIngredientAlert().setVisibility(View.VISIBLE);
                        localHolder.getmTitle().setTextColor(ContextCompat.getColor(localHolder.getmTitle().getContext(), R.color.mealplanner_color_red));
                        SpannableString spanString = new SpannableString(titleText);
                        spanString.setSpan(new UnderlineSpan(), 0, spanString.length(), 0);

                        localHolder.getmTitle().setText(spanString);

                        // The title itself becomes the tap target, reporting the ingredient id to
                        // the delegate.
                        localHolder.getmTitle().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (delegate != null) {
                                    delegate.onIngredientAlertClicked(idIngredient);
                                }
                            }
                        });

                    } else {
                        localHolder.getIngredientAlert().setVisibility(View.GONE);
                        localHolder.getmTitle().setTextColor(ContextCompat.getColor(localHolder.getmTitle().getContext(), R.color.recipe_grey_color));
                        localHolder.getmTitle().setOnClickListener(null);
                    }

                }

                if (exportButtonsDisabled) {
                    // INVISIBLE rather than GONE keeps the buttons' space in the row layout.
                    localHolder.getmWishlistButtonOff().setVisibility(View.INVISIBLE);
                    localHolder.getmWishlistButtonOn().setVisibility(View.INVISIBLE);
                } else {
                    localHolder.getmWishlistButtonOff().setVisibility(View.VISIBLE);
                    localHolder.getmWishlistButtonOn().setVisibility(View.VISIBLE);
                }
                break;
            }

            default: {
                break;
            }
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Only position 0 with the header enabled is a header; every other position, and every
        // position when export buttons are disabled, is an element.
        if (exportButtonsDisabled || position != 0) {
            return TYPE_CELL_ELEMENT;
        }
        return TYPE_CELL_HEADER;
    }


    @Override
    public int getItemCount() {
        // Counts the ingredients plus one for the header when it is shown. A null or empty list
        // gives 0 in both modes, so no lone header appears; 5 ingredients give 6 rows with the
        // header and 5 without.
        int count = 0;
        if (exportButtonsDisabled) {
            if (!isEmptyList(list)) {
                count = list.size();
            } else {
                count = 0;
            }
        } else {
            if (!isEmptyList(list)) {
                count = (list.size() + 1); // one more cell for the header
            } else {
                count = 0;
            }
        }

        return count;
    }


    private boolean isEmptyList(final List<?> param) {
        return !(param != null && !param.isEmpty());
    }


    /**
     * The setters only store the value and do not notify the adapter, so the caller must refresh
     * it for bound rows to change.
     */
    public void setListChecked(boolean[] listChecked) {
        this.listChecked = listChecked;
    }


    public void setMapAlerts(Map<Integer, List<String>> mapAlerts) {
        this.mapAlerts = mapAlerts;
    }

    public void setExportButtonsDisabled(boolean exportButtonsDisabled) {
        this.exportButtonsDisabled = exportButtonsDisabled;
    }

    /*
    The ViewHolder is responsible to display all the elements of the list item on screen.
    The ViewHolder is held by the RecyclerView and is reused instead of created each time.
    */
    private class ElementViewHolder extends RecyclerView.ViewHolder {

        private TextView mTitle;
        private final ImageButton mWishlistButtonOn;
        private final ImageButton mWishlistButtonOff;
        private final ImageView ingredientAlert;

        /**
         * Looks up the title, both toggle buttons and the alert icon once per holder so each bind
         * reuses them.
         */
        public ElementViewHolder(View v) {
            super(v);

            mTitle = (TextView) v.findViewById(R.id.recipe_detail_ingredient_cell_title);
            mWishlistButtonOn = (ImageButton) v.findViewById(R.id.wishlist_button_on);
            mWishlistButtonOff = (ImageButton) v.findViewById(R.id.wishlist_button_off);
            ingredientAlert = (ImageView) v.findViewById(R.id.recipe_detail_ingredient_alert);
        }

        public TextView getmTitle() {
            return mTitle;
        }

        public ImageButton getmWishlistButtonOn() {
            return mWishlistButtonOn;
        }

        public ImageButton getmWishlistButtonOff() {
            return mWishlistButtonOff;
        }

        public ImageView getIngredientAlert() {
            return ingredientAlert;
        }
    }

    /*
    It's a specific ElementViewHolder for header of the list.
   */
    private class HeaderViewHolder extends ElementViewHolder {

        /**
         * Builds the element holder, then applies the bold font from fontArray to the title.
         */
        public HeaderViewHolder(View itemView) {
            super(itemView);

            // change all fonts for header typed elements
            C4TypefaceUtil.applyFonts(itemView, fontArray);

        }
    }

}
