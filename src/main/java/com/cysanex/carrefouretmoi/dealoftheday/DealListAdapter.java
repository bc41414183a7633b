/*
 * Binds each deal in a shared list to an inflated deal_list_item row showing its title, promo
 * price, struck-through normal price and image, and opens the detail screen when the row is
 * tapped. The list is held by reference, so the owning activity refills it in place and then calls
 * notifyDataSetChanged. Only one view type exists, so every row goes through the same holder.
 */
package com.cysanex.carrefouretmoi.dealoftheday;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysanex.carrefouretmoi.dealoftheday.ui.DealDetailActivity;
import com.cysanex.carrefouretmoi.dealoftheday.ui.DealListActivity;
import com.cysanex.carrefouretmoi.util.AppUtil;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.storelocator.domain.DealModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class DealListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<DealModel> mList;

    /**
     * The list is stored as given, not copied, so getItemCount and binding see the caller's later
     * changes to it.
     */
    public DealListAdapter(Context context, List<DealModel> list) {
        mList = list;
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        v = inflater.inflate(R.layout.deal_list_item, parent, false);
        return new ListHeaderViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListHeaderViewHolder itemHolder = (ListHeaderViewHolder) holder;

        final DealModel mDeal = mList.get(position);
        if (mList != null) {
            if (mDeal != null) {

                // Visibility is reset on every bind because a recycled holder may have been hidden
                // earlier by a null entry.
                itemHolder.mainContainer.setVisibility(View.VISIBLE);
                String title = mDeal.getTitle();
                String promoPrice = mDeal.getPromoPrice();
                String normalPrice = mDeal.getNormalPrice();
                mDeal.getDealImageURL();

                itemHolder.promoTitle.setText(title);
                itemHolder.promoPrice.setText(promoPrice);
                itemHolder.normalPrice.setText(normalPrice);

                // With a usable URL, Picasso loads the image and shows the placeholder meanwhile.
                // Otherwise any pending load into this recycled ImageView is cancelled first, so
                // an older request cannot overwrite the placeholder.
                if (mDeal.getDealImageURL() != null && AppUtil.isValid(mDeal.getDealImageURL())) {
                    Picasso.get().load(mDeal.getDealImageURL()).placeholder(R.drawable.placeholder_ddj).into(itemHolder.imagePromo);
                } else {
                    Picasso.get().cancelRequest(itemHolder.imagePromo);
                    itemHolder.imagePromo.setImageResource(R.drawable.placeholder_ddj);
                }
                // The strike-through is set on every bind, so recycled rows always cross out the
                // normal price.
                itemHolder.normalPrice.getPaint().setStrikeThruText(true);


                //********** calling deal detail
                itemHolder.mainContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The click handler reads the final mDeal captured at this bind.
                        // FLAG_ACTIVITY_NEW_TASK is needed because mContext can be a non-activity
                        // context, such as the application context that DealListActivity passes
                        // in.
                        Intent intent = new Intent(mContext, DealDetailActivity.class);
                        Bundle bundle = new Bundle();

                        // The deal is passed as a Serializable under DEAL_INTENT_KEY, which
                        // DealDetailActivity reads back with the same key.
                        bundle.putSerializable(DealListActivity.DEAL_INTENT_KEY, mDeal);
                        intent.putExtras(bundle);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        mContext.startActivity(intent);
                    }
                });


            } else {
                // A null entry keeps its position but collapses its row.
                itemHolder.mainContainer.setVisibility(View.GONE);


            }
        }
    }


    @Override
    public int getItemCount() {
        // The count is read live from the shared list, so it changes as soon as the owner refills
        // that list.
        return mList.size();
    }

    /****************
     * VIEW HOLDER
     **********************/

    private static class ListHeaderViewHolder extends RecyclerView.ViewHolder {


        public TextView promoTitle;
        public TextView promoPrice;
        public TextView normalPrice;
        public ImageView imagePromo;
        public LinearLayout mainContainer;


        /**
         * Looks up the row's views once, so binding does not search the view tree again.
         */
        public ListHeaderViewHolder(View v) {
            super(v);


            promoTitle = (TextView) v.findViewById(R.id.promo_title);
            promoPrice = (TextView) v.findViewById(R.id.promo_price);
            normalPrice = (TextView) v.findViewById(R.id.normal_price);
            imagePromo = (ImageView) v.findViewById(R.id.image_deal);
            mainContainer = (LinearLayout) v.findViewById(R.id.mainContainer);

        }
    }
}
