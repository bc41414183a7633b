/*
 * Turns a product search result into a MatrixCursor of suggestion rows and shows them in a list
 * with one row layout per suggestion kind. Product rows come first, then section rows. refreshData
 * builds the cursor, swaps it into the adapter and gives the same cursor to the
 * StoreFilterQueryProvider, so typing only decides whether that whole cursor or nothing is shown.
 * The position-based getters read columns of the row at a given position, and a touch-down on any
 * bound row notifies the SuggestionListener.
 */
package com.cysanex.carrefouretmoi.indoorgeoloc.cv;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Typeface;
import android.provider.BaseColumns;
import android.support.v4.widget.CursorAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cysanex.carrefouretmoi.application.TypefaceManager;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4TypefaceUtil;
import com.cysanex.mobile.android.indoorgeolocation.domain.Hit;
import com.cysanex.mobile.android.indoorgeolocation.domain.Products;
import com.cysanex.mobile.android.indoorgeolocation.domain.TopTerm;

import java.util.List;

public class StoreSuggestionAdapter extends CursorAdapter {

    /**
     * The id is written to the "type" column and used as the Android view type, so ids must stay
     * within 0 to getViewTypeCount() - 1. The constant's name goes into the "suggestionType"
     * column and is read back with valueOf.
     */
    public enum SuggestionType {
        PRODUCT(0),
        SECTION(1);

        private int id;

        SuggestionType(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }

    private Context mContext;

    /**
     * Rows are read by column index elsewhere (1 type, 2 indicator, 3 first label, 4 second label,
     * 5 type name, 6 id), so reordering these names breaks bindView and the getters.
     */
    private static final String[] SUGGESTION_COLUMN_NAMES = new String[]{
            BaseColumns._ID, "type", "indicator", "line1Label", "line2Label", "suggestionType", "suggestionId"};

    private SuggestionListener mSuggestionListener;

    public StoreSuggestionAdapter(Context context, int flags, SuggestionListener suggestionListener) {
        // The adapter starts with no cursor and shows nothing until refreshData swaps one in.
        super(context.getApplicationContext(), null, flags);
        mContext = context.getApplicationContext();

        // Suggestions appear only once the last typed word has at least 3 characters.
        setFilterQueryProvider(new StoreFilterQueryProvider(3));

        mSuggestionListener = suggestionListener;
    }

    /**
     * @param hits Represents a list of Products returned by a search operation
     */
    public static MatrixCursor getSuggestionCursorFromProducts(Products hits) {
        // A null result still yields a cursor with all columns and no rows.
        MatrixCursor cursor = new MatrixCursor(SUGGESTION_COLUMN_NAMES);
        if (hits != null) {
            String productBrand;
            String productId;
            // productNb also serves as the offset for section row ids.
            int productNb = hits.getHits().size();
            for (int i = 0; i < productNb; i++) {
                Hit product = hits.getHits().get(i);
                // The promo flag fills the indicator column, and bindView shows the promo view
                // only when this value is 1.
                int promo = product.getFlagPromo();
                String productLabel = product.getLibelleProduit();
                // A null brand stays null, which later hides the brand label and leaves it out of
                // the query text.
                productBrand = product.getLibelleMarque() == null ? null : product.getLibelleMarque().toUpperCase();
                productId = product.getEANProduit() == null ? null : product.getEANProduit().toUpperCase();
                cursor.addRow(new Object[]{
                        i,
                        SuggestionType.PRODUCT.getId(),
                        promo, productLabel,
                        productBrand,
                        SuggestionType.PRODUCT.toString(),
                        productId});
            }
            List<TopTerm> suggestionSections;
            // A null section list adds no section rows.
            if ((suggestionSections = hits.getSectionLabelTerms()) != null) {
                // Section row ids follow the product row ids
                for (int i = 0; i < suggestionSections.size(); i++) {
                    String sectionLabel = suggestionSections.get(i).getDatailLibelleRayonToUpper();
                    // Sections with a null label are skipped but still use up an id. With 2
                    // products and sections [A, null, C], the rows get ids 2 and 4.
                    if (sectionLabel != null) {
                        // Section rows carry indicator 0 and null in the second label and id
                        // columns, so their query is the label alone and their EAN is null.
                        cursor.addRow(new Object[]{
                                productNb + i,
                                SuggestionType.SECTION.getId(),
                                0,
                                sectionLabel,
                                null,
                                SuggestionType.SECTION.toString(),
                                null});
                    }
                }
            }
        }
        return cursor;
    }


    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View rowView = null;
        // The layout comes from the row's "type" column. Any value other than the two known ids
        // leaves rowView null.
        int viewType = getItemViewType(cursor.getPosition());
        Typeface robotoBlackTypeface = C4TypefaceUtil.getTypeface(TypefaceManager.Typefaces.ROBOTO_BLACK);
        if (viewType == SuggestionType.PRODUCT.getId()) {
            final LayoutInflater productView = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = productView.inflate(R.layout.indoor_suggestion_product_list_item, parent, false);
            TextView promoTextView = (TextView) v.findViewById(R.id.indoor_tv_product_promo);
            promoTextView.setTypeface(robotoBlackTypeface);
            TextView productLabelTextView = (TextView) v.findViewById(R.id.indoor_tv_product_label);
            TextView brandLabelTextView = (TextView) v.findViewById(R.id.indoor_tv_product_brand);
            View divider = v.findViewById(R.id.indoor_suggestion_divider);
            ProductSuggestionViewHolder productSuggestionViewHolder = new ProductSuggestionViewHolder(promoTextView, productLabelTextView, brandLabelTextView, divider);
            // The holder is stored as the tag so that bindView can fill a recycled row without
            // calling findViewById again.
            v.setTag(productSuggestionViewHolder);
            rowView = v;
        } else if (viewType == SuggestionType.SECTION.getId()) {
            final LayoutInflater sectionView = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View v = sectionView.inflate(R.layout.indoor_suggestion_section_list_item, parent, false);
            TextView sectionFlagTextView = (TextView) v.findViewById(R.id.indoor_tv_section_flag);
            sectionFlagTextView.setTypeface(robotoBlackTypeface);
            TextView sectionLabelTextView = (TextView) v.findViewById(R.id.indoor_tv_section_label);
            View divider = v.findViewById(R.id.indoor_suggestion_divider);
            SectionSuggestionViewHolder sectionSuggestionViewHolder = new SectionSuggestionViewHolder(sectionFlagTextView, sectionLabelTextView, divider);
            v.setTag(sectionSuggestionViewHolder);
            rowView = v;
        }
        return rowView;
    }

    @Override
    public void bindView(final View view, final Context context, final Cursor cursor) {
        // The view handed in was created by newView for the same type, so the cast to the matching
        // holder holds.
        final int viewType = getItemViewType(cursor.getPosition());
        if (viewType == SuggestionType.PRODUCT.getId()) {
            ProductSuggestionViewHolder productSuggestionViewHolder = (ProductSuggestionViewHolder) view.getTag();
            productSuggestionViewHolder.getIndicator().setVisibility(getCursor().getInt(2) == 1 ? View.VISIBLE : View.GONE);
            productSuggestionViewHolder.getProductLabel().setText(getCursor().getString(3));
            productSuggestionViewHolder.getBrandLabel().setText(getCursor().getString(4));
            productSuggestionViewHolder.getBrandLabel().setVisibility(getCursor().getString(4) != null ? View.VISIBLE : View.GONE);
            // The divider is hidden only under the last row. With 5 rows, position 4 has no
            // divider.
            productSuggestionViewHolder.getDivider().setVisibility(cursor.getPosition() != cursor.getCount() - 1 ? View.VISIBLE : View.GONE);
        } else if (viewType == SuggestionType.SECTION.getId()) {
            SectionSuggestionViewHolder sectionSuggestionViewHolder = (SectionSuggestionViewHolder) view.getTag();
            sectionSuggestionViewHolder.getSectionLabel().setText(getCursor().getString(3));
            sectionSuggestionViewHolder.getDivider().setVisibility(cursor.getPosition() != cursor.getCount() - 1 ? View.VISIBLE : View.GONE);
        }
        // Each bind installs a fresh listener, replacing any listener left on a recycled row.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Notify the listener on touch down without consuming the event
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (mSuggestionListener != null) {
                        mSuggestionListener.onSuggestionTouched();
                    }
                }
                // Returning false leaves the event to the list, so normal clicks and scrolling
                // still work after the notification.
                return false;
            }
        });
    }

    /**
     * Reads the view type from the "type" column of the row at the given position
     *
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        // getItem moves the adapter's cursor to the position and returns it. The cast relies on
        // refreshData having swapped in a MatrixCursor.
        return ((MatrixCursor) getItem(position)).getInt(1);
    }


    @Override
    public int getViewTypeCount() {
        // There are two constants, so there are two view types.
        return SuggestionType.values().length;
    }

    /**
     * A product row labelled "Milk" with brand "BRANDX" gives "Milk BRANDX". A row with an empty
     * or null second label gives the label alone.
     */
    public String getSuggestionQuery(int position) {
        String label = ((MatrixCursor) getItem(position)).getString(3);
        String detailLabel = ((MatrixCursor) getItem(position)).getString(4);
        String query = label;
        if (!TextUtils.isEmpty(detailLabel)) {
            query += " " + detailLabel;
        }
        return query;
    }

    public SuggestionType getSuggestionType(int position) {
        String type = ((MatrixCursor) getItem(position)).getString(5);
        // valueOf throws if the stored name is not a constant. The rows built here always hold
        // PRODUCT or SECTION.
        return SuggestionType.valueOf(type);
    }

    public String getProductSuggestionEAN(int position) {
        // Returns the uppercased EAN for product rows and null for section rows.
        return ((MatrixCursor) getItem(position)).getString(6);
    }

    public void refreshData(Products products) {
        MatrixCursor newProductsCursor = getSuggestionCursorFromProducts(products);
        // The adapter must show the new rows first, and only then does the filter provider get the
        // same cursor to return for later queries.
        swapCursor(newProductsCursor);
        // This cast holds because the constructor installs a StoreFilterQueryProvider.
        StoreFilterQueryProvider filterQueryProvider = (StoreFilterQueryProvider) getFilterQueryProvider();
        filterQueryProvider.refreshData(newProductsCursor);
    }

    /**
     * Caches the child views of one product row. Its indicator is the promo text view.
     */
    static class ProductSuggestionViewHolder {

        private TextView mIndicator;
        private TextView mProductLabel;
        private TextView mBrandLabel;
        private View mDivider;


        public ProductSuggestionViewHolder(TextView indicator, TextView productLabel, TextView brandLabel, View divider) {
            mIndicator = indicator;
            mProductLabel = productLabel;
            mBrandLabel = brandLabel;
            mDivider = divider;
        }

        public TextView getIndicator() {
            return mIndicator;
        }

        public TextView getProductLabel() {
            return mProductLabel;
        }

        public TextView getBrandLabel() {
            return mBrandLabel;
        }

        public View getDivider() {
            return mDivider;
        }
    }

    /**
     * Caches the child views of one section row. Its indicator is the section flag text view.
     */
    static class SectionSuggestionViewHolder {

        private TextView mIndicator;
        private TextView mSectionLabel;
        private View mDivider;

        public SectionSuggestionViewHolder(TextView indicator, TextView sectionLabel, View divider) {
            mIndicator = indicator;
            mSectionLabel = sectionLabel;
            mDivider = divider;
        }

        public TextView getIndicator() {
            return mIndicator;
        }

        public TextView getSectionLabel() {
            return mSectionLabel;
        }

        public View getDivider() {
            return mDivider;
        }
    }

    public abstract static class StoreSuggestion {

    }

    public static class ProductSuggestion {
        private String mProductLabel;
        private String mProductBrand;
        private boolean mPromo;

        public ProductSuggestion(String mProductLabel, String mProductBrand, boolean mPromo) {
            this.mProductLabel = mProductLabel;
            this.mProductBrand = mProductBrand;
            this.mPromo = mPromo;
        }

        public String getProductLabel() {
            return mProductLabel;
        }

        public void setProductLabel(String mProductLabel) {
            this.mProductLabel = mProductLabel;
        }

        public String getProductBrand() {
            return mProductBrand;
        }

        public void setProductBrand(String mProductBrand) {
            this.mProductBrand = mProductBrand;
        }

        public boolean isPromo() {
            return mPromo;
        }

        public void setPromo(boolean mPromo) {
            this.mPromo = mPromo;
        }
    }

    public static class SectionSuggestion {
        private String mSectionLabel;

        public SectionSuggestion(String mSectionLabel) {
            this.mSectionLabel = mSectionLabel;
        }

        public String getSectionLabel() {
            return mSectionLabel;
        }

        public void setSectionLabel(String mSectionLabel) {
            this.mSectionLabel = mSectionLabel;
        }
    }

    /**
     * onSuggestionTouched is called on ACTION_DOWN of any bound row, before the list handles the
     * touch.
     */
    public interface SuggestionListener {

        void onSuggestionTouched();
    }


}
