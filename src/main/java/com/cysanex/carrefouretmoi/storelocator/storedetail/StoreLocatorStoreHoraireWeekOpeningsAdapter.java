package com.cysanex.carrefouretmoi.storelocator.storedetail;

import android.content.Context;
import android.support.v4.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cysanex.carrefouretmoi.application.TypefaceManager;
import com.cysanex.carrefouretmoi.storelocator.storesearch.StoreLocatorStoreSearchUtil;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4TypefaceUtil;
import com.cysanex.mobile.android.storelocator.util.StoreLocatorOpeningsHelper;

import java.util.List;

/**
 * Prepares store details screen to display exceptional openings and closings.
 */
public class StoreLocatorStoreHoraireWeekOpeningsAdapter extends BaseAdapter {

    /**
     * Parent context.
     */
    private Context context;

    /**
     * Id of the layout used for each cell of the week.
     */
    private int layoutId;

    /**
     * Exceptional opening information of the shop.
     */
    private List<StoreLocatorOpeningsHelper.ExceptionalDateInfo> infos;

    /**
     * Main constructor.
     *
     * @param context     Parent context.
     * @param layoutId    Id of the layout
     * @param infos       Exceptional opening information of the shop.
     */
    public StoreLocatorStoreHoraireWeekOpeningsAdapter(Context context, int layoutId, List<StoreLocatorOpeningsHelper.ExceptionalDateInfo> infos) {
        this.context = context;
        this.layoutId = layoutId;
        this.infos = infos;
    }

    @Override
    public int getCount() {
        // One row per exceptional date, in list order. The list must not be null, since size and
        // get are called on it directly.
        return infos.size();
    }

    @Override
    public Object getItem(int position) {
        return infos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Init view, if necessary.
        ViewHolder viewHolder = new ViewHolder((convertView == null) ?
                LayoutInflater.from(context).inflate(layoutId, parent, false) : convertView);
        // Fonts are applied only when a view is inflated, because recycled views keep the ones
        // they already have.
        if (convertView == null) {
            viewHolder.applyFonts();
        }

        // Retrieve data
        StoreLocatorOpeningsHelper.ExceptionalDateInfo info = infos.get(position);

        // Fill cell
        viewHolder.fillViewWithDayInfo(position, info);

        return viewHolder.getView();
    }

    /**
     * View holder
     */
    public static class ViewHolder {

        /**
         * Font array.
         */
        private final static Pair<Integer, TypefaceManager.Typefaces>[] fontArray = new Pair[] {
                new Pair<>(R.id.storelocator_storedetail_exceptional_opening_title_text, TypefaceManager.Typefaces.ROBOTO_BOLD),
                new Pair<>(R.id.storelocator_storedetail_exceptional_opening_when_text, TypefaceManager.Typefaces.ROBOTO_REGULAR)
        };
        /**
         * Cell view.
         */
        private View view;

        /**
         * Main constructor
         * @param view cell view.
         */
        public ViewHolder(View view) {
            this.view = view;
        }

        /**
         * Get the cell view.
         * @return get the cell view.
         */
        public View getView() {
            return view;
        }

        /**
         * Fill cell with day info.
         * @param position Day view position.
         * @param info Exceptional opening info
         */
        public void fillViewWithDayInfo(int position, StoreLocatorOpeningsHelper.ExceptionalDateInfo info) {
            TextView mStoreDetailExceptionalOpeningTitle = (TextView) view.findViewById(R.id.storelocator_storedetail_exceptional_opening_title_text);
            TextView mStoreDetailExceptionalOpeningWhen = (TextView) view.findViewById(R.id.storelocator_storedetail_exceptional_opening_when_text);

            // A null entry leaves the row untouched, so a recycled row keeps the texts of its
            // previous date.
            if (info != null) {
                // The title follows isOpening: the open title for exceptional openings, otherwise
                // the close title.
                mStoreDetailExceptionalOpeningTitle.setText(view.getContext().getString(info.isOpening() ?
                        R.string.storelocator_storedetail_exceptional_opening_title_open :
                        R.string.storelocator_storedetail_exceptional_opening_title_close));

                // An opening shows the capitalized date with its from and to hours through the
                // string resource. A closing shows only the capitalized date.
                mStoreDetailExceptionalOpeningWhen.setText(info.isOpening() ?
                        view.getContext().getString(R.string.storelocator_storedetail_exceptional_opening,
                                StoreLocatorStoreSearchUtil.capitalizeFirst(info.getFormattedDate()),
                                info.getFormattedFromHour(),
                                info.getFormattedToHour()) :
                        StoreLocatorStoreSearchUtil.capitalizeFirst(info.getFormattedDate())
                );
            }
        }

        /**
         * Apply fonts to fields.
         */
        public void applyFonts() {
            // The view ids in fontArray must exist in the inflated layout.
            C4TypefaceUtil.applyFonts(view, fontArray);
        }
    }
}
