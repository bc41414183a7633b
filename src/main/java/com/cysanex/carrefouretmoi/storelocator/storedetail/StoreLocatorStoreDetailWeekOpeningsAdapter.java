package com.cysanex.carrefouretmoi.storelocator.storedetail;

import android.content.Context;
import android.support.v4.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cysanex.carrefouretmoi.application.TypefaceManager;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4TypefaceUtil;
import com.cysanex.mobile.android.storelocator.util.StoreLocatorOpeningsHelper;

/**
 * Prepares store details screen to display a full week of opening.
 */
public class StoreLocatorStoreDetailWeekOpeningsAdapter extends BaseAdapter {

    /**
     * Parent context.
     */
    private Context context;

    /**
     * Id of the layout used for each cell of the week.
     */
    private int layoutId;

    /**
     * Opening information of the shop.
     */
    private StoreLocatorOpeningsHelper.DayByDayOpeningInfo openingInfo;

    /**
     * Main constructor.
     *
     * @param context     Parent context.
     * @param layoutId    Id of the layout
     * @param openingInfo Opening information of the shop.
     */
    public StoreLocatorStoreDetailWeekOpeningsAdapter(Context context, int layoutId, StoreLocatorOpeningsHelper.DayByDayOpeningInfo openingInfo) {
        this.context = context;
        this.layoutId = layoutId;
        this.openingInfo = openingInfo;
    }

    @Override
    public int getCount() {
        // One row per day from getDaysOfWeek, whatever openingInfo holds. The position indexes
        // both that array and the storelocator_week_days string array, so the two must share order
        // and length.
        return StoreLocatorOpeningsHelper.DayByDayOpeningInfo.getDaysOfWeek().length;
    }

    @Override
    public Object getItem(int position) {
        // Looks up the same day as getView, by position in getDaysOfWeek.
        return openingInfo.getDayInfo(StoreLocatorOpeningsHelper.DayByDayOpeningInfo.getDaysOfWeek()[position]);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A new holder wraps the view on every call. Only freshly inflated views get fonts, because
     * recycled ones already have them.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Init view, if necessary.
        ViewHolder viewHolder = new ViewHolder((convertView == null) ?
                LayoutInflater.from(context).inflate(layoutId, parent, false) : convertView);
        if (convertView == null) {
            viewHolder.applyFonts();
        }

        // Retrieve data
        StoreLocatorOpeningsHelper.DayByDayOpeningInfo.DayInfo dayInfo = openingInfo.getDayInfo(StoreLocatorOpeningsHelper.DayByDayOpeningInfo.getDaysOfWeek()[position]);

        // Fill cell
        viewHolder.fillViewWithDayInfo(position, dayInfo);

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
                new Pair<>(R.id.storelocator_storedetail_openings_day, TypefaceManager.Typefaces.ROBOTO_REGULAR),
                new Pair<>(R.id.storelocator_storedetail_openings_morning, TypefaceManager.Typefaces.ROBOTO_BOLD),
                new Pair<>(R.id.storelocator_storedetail_openings_afternoon, TypefaceManager.Typefaces.ROBOTO_BOLD),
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
         * @param dayInfo Day info
         */
        public void fillViewWithDayInfo(int position, StoreLocatorOpeningsHelper.DayByDayOpeningInfo.DayInfo dayInfo) {
            TextView tvDay = (TextView) view.findViewById(R.id.storelocator_storedetail_openings_day);
            TextView tvMorning = (TextView) view.findViewById(R.id.storelocator_storedetail_openings_morning);
            TextView tvAfternoon = (TextView) view.findViewById(R.id.storelocator_storedetail_openings_afternoon);

            // Day names.
            String[] days = getView().getResources().getStringArray(R.array.storelocator_week_days);

            // Filling view
            tvDay.setText(days[position]);
            // A closed day shows the closed text in the first column. The second column is always
            // set, even to empty, so a recycled row never keeps an old time range.
            if (dayInfo.isClosedAllDay()) {
                tvMorning.setText(getView().getResources().getString(R.string.storedetail_opening_closed));
                tvAfternoon.setText("");
            } else {
                // With only one range, that range goes in the first column and the second is
                // cleared. Hours are lowercased before display.
                if (dayInfo.isClosedOnTheMorning()) {
                    tvMorning.setText(dayInfo.getAfternoonStart().toLowerCase() + "-" + dayInfo.getAfternoonEnd().toLowerCase());
                    tvAfternoon.setText("");
                } else if (dayInfo.isClosedOnTheAfternoon()) {
                    tvMorning.setText(dayInfo.getMorningStart().toLowerCase() + "-" + dayInfo.getMorningEnd().toLowerCase());
                    tvAfternoon.setText("");
                } else {
                    tvMorning.setText(dayInfo.getMorningStart().toLowerCase() + "-" + dayInfo.getMorningEnd().toLowerCase());
                    tvAfternoon.setText(dayInfo.getAfternoonStart().toLowerCase() + "-" + dayInfo.getAfternoonEnd().toLowerCase());
                }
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
