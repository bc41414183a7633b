/*
 * Displays a store's fuel prices in a pager where each page holds two fuel entries side by side.
 * CarburantAdapter maps page p to list indices 2p and 2p+1, passing null when the second index is
 * past the end. The view holder hides the container of any null entry, and hides the separator
 * when the second entry is missing. Fonts are set once per holder, when it is created, from a
 * static table that maps view ids to typefaces. The outer class wraps either a CarburantAdapter
 * built from a fuel list or any adapter it is handed.
 */
package com.cysanex.carrefouretmoi.storelocator.storedetail;

import android.content.Context;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cysanex.carrefouretmoi.application.TypefaceManager;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4TypefaceUtil;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorStore;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPagerAdapter;

import java.util.List;

public class StoreLocatorStoreDetailFuelAdapter extends RecyclerViewPagerAdapter {
    private List<StoreLocatorStore.FuelDetail> mFuelDetails;

    public StoreLocatorStoreDetailFuelAdapter(Context context, RecyclerViewPager viewPager, List<StoreLocatorStore.FuelDetail> fuelDetails) {
        super(viewPager, new CarburantAdapter(context, fuelDetails));
    }

    /**
     * Accepts any prebuilt adapter in place of building a CarburantAdapter from a list.
     */
    public StoreLocatorStoreDetailFuelAdapter(RecyclerViewPager viewPager, RecyclerView.Adapter wrapped) {
        super(viewPager, wrapped);
    }

    public static class CarburantAdapter extends RecyclerView.Adapter {
        private List<StoreLocatorStore.FuelDetail> mFuelDetails;
        private Context mContext;

        public CarburantAdapter(Context context, List<StoreLocatorStore.FuelDetail> fuelDetails) {
            mContext = context;
            mFuelDetails = fuelDetails;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolderCarbu viewHolder = new ViewHolderCarbu(LayoutInflater.from(mContext)
                    .inflate(R.layout.storelocator_activity_storedetail_fuel_cell, parent, false));
            // Fonts are applied once at creation rather than on every bind, because a recycled
            // holder keeps the views it already styled.
            viewHolder.applyFonts();
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            int listSize = mFuelDetails.size();
            // With 5 entries, page 2 gets index 4 (5 > 4), and the second slot is null (5 > 5 is
            // false); page 0 gets indices 0 and 1.
            StoreLocatorStore.FuelDetail fuelDetail1 = listSize > 2 * position ? mFuelDetails.get(2 * position) : null;
            StoreLocatorStore.FuelDetail fuelDetail2 = listSize > 2 * position + 1 ? mFuelDetails.get(2 * position + 1) : null;
            ViewHolderCarbu viewHolderCarbu = (ViewHolderCarbu) holder;
            viewHolderCarbu.fillViewWithFuelDetail(position, fuelDetail1, fuelDetail2);
        }

        @Override
        public int getItemCount() {
            int size = mFuelDetails.size();
            int addSize = size % 2 == 0 ? 0 : 1;
            // This is size divided by two, rounded up: 5 entries give (5-1)/2 + 1 = 3 pages, 4
            // give 2, and 0 give 0.
            return (size - size % 2) / 2 + addSize;
        }
    }

    public static class ViewHolderCarbu extends RecyclerView.ViewHolder {
        /**
         * Pairs each name and price view in both slots with its typeface: names bold, prices
         * regular. C4TypefaceUtil.applyFonts uses this table.
         */
        private static final Pair[] fontArray = new Pair[]{
                new Pair<>(R.id.storelocator_storedetail_fuel_detail_name1, TypefaceManager.Typefaces.ROBOTO_BOLD),
                new Pair<>(R.id.storelocator_storedetail_fuel_detail_price1, TypefaceManager.Typefaces.ROBOTO_REGULAR),
                new Pair<>(R.id.storelocator_storedetail_fuel_detail_name2, TypefaceManager.Typefaces.ROBOTO_BOLD),
                new Pair<>(R.id.storelocator_storedetail_fuel_detail_price2, TypefaceManager.Typefaces.ROBOTO_REGULAR)
        };


        public ViewHolderCarbu(View itemView) {
            super(itemView);

        }

        public void applyFonts() {
            C4TypefaceUtil.applyFonts(itemView, fontArray);
        }


        /**
         * The position is not used; only the two entries drive the content.
         */
        public void fillViewWithFuelDetail(int position, StoreLocatorStore.FuelDetail fuelDetail1, StoreLocatorStore.FuelDetail fuelDetail2) {
            setFuelDetail(R.id.storelocator_storedetail_fuel_detail_containner1,
                    R.id.storelocator_storedetail_fuel_detail_name1,
                    R.id.storelocator_storedetail_fuel_detail_price1, fuelDetail1);
            setFuelDetail(R.id.storelocator_storedetail_fuel_detail_containner2,
                    R.id.storelocator_storedetail_fuel_detail_name2,
                    R.id.storelocator_storedetail_fuel_detail_price2, fuelDetail2);
            // Visibility is set in both branches because a recycled holder may come from a page
            // whose separator state was different.
            if (fuelDetail2 == null) {
                itemView.findViewById(R.id.fuel_separator).setVisibility(View.GONE);
            } else {
                itemView.findViewById(R.id.fuel_separator).setVisibility(View.VISIBLE);
            }

        }

        private void setFuelDetail(int idcontainer, int idname, int idprice, StoreLocatorStore.FuelDetail fuelDetail) {
            // A null entry hides its whole container, and a non-null entry sets it back to
            // visible, so recycled views never keep a stale hidden or shown state.
            if (fuelDetail == null) {
                itemView.findViewById(idcontainer).setVisibility(View.GONE);
            } else {
                itemView.findViewById(idcontainer).setVisibility(View.VISIBLE);
                TextView tvPrice;
                TextView tvName;

                tvName = (TextView) itemView.findViewById(idname);
                tvPrice = (TextView) itemView.findViewById(idprice);
                // A null name shows as empty text.
                tvName.setText(fuelDetail.getName() == null ? "" : fuelDetail.getName());
                // A null price leaves the field empty without the suffix; otherwise the price
                // value is followed by the per-litre suffix, for example 1.5 becomes "1.5€/L *".
                tvPrice.setText(fuelDetail.getPrice() == null ? "" : fuelDetail.getPrice() + "€/L *");
            }


        }
    }


}
