/*
 * Shows a store's news items as a horizontal pager of cards. The outer class only wraps the inner
 * RecyclerView adapter in a RecyclerViewPagerAdapter tied to the given pager. The inner adapter
 * inflates one card per item and hands each StoreNews to the view holder. The holder loads the
 * news image, sets the event name and forwards card clicks to the callback. Every holder receives
 * the single callback given to the constructor, so one listener handles clicks from all cards.
 */
package com.cysanex.carrefouretmoi.storelocator.storedetail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cysanex.carrefouretmoi.companion.cv.AdvancedNetworkImageView;
import com.cysanex.carrefouretmoi.storelocator.StoreLocatorInjection;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.storelocator.domain.StoreNews;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPagerAdapter;

import java.util.List;

public class StoreLocatorStoreDetailActuAdapter extends RecyclerViewPagerAdapter {

    public StoreLocatorStoreDetailActuAdapter(Context context, RecyclerViewPager viewPager, List<StoreNews> storeNewses,
                                              ViewHolderActu.ActuCallBack actuCallBack) {
        // Items, count and views all come from ActuAdapter; the pager adapter only wraps it.
        super(viewPager, new ActuAdapter(context, storeNewses, actuCallBack));
    }

    public static class ActuAdapter extends RecyclerView.Adapter {
        private List<StoreNews> mStoreNewses;
        private Context mContext;
        private ViewHolderActu.ActuCallBack mActuCallBack;

        public ActuAdapter(Context context, List<StoreNews> storeNewses, ViewHolderActu.ActuCallBack actuCallBack) {
            mContext = context;
            mStoreNewses = storeNewses;
            mActuCallBack = actuCallBack;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // There is a single view type; each new holder gets the shared callback.
            return new ViewHolderActu(LayoutInflater.from(mContext)
                    .inflate(R.layout.storelocator_activity_storedetail_actu_card, parent, false),
                    mActuCallBack);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The position is used directly as the list index, so the list must not change size
            // without the adapter being notified.
            StoreNews storeNews = mStoreNewses.get(position);
            ViewHolderActu viewHolderActu = (ViewHolderActu) holder;
            viewHolderActu.fillViewWithActuDetail(position, storeNews);
        }

        @Override
        public int getItemCount() {
            // Page count equals the number of news items; an empty list shows no cards.
            return mStoreNewses.size();
        }
    }

    /**
     * Looks up the card's three views once at creation, so each bind only sets their content.
     */
    public static class ViewHolderActu extends RecyclerView.ViewHolder {
        private AdvancedNetworkImageView actuImageView;
        private TextView actuTaxtView;
        private View actuLayout;
        private ActuCallBack actuCallBack;

        public ViewHolderActu(View itemView, ActuCallBack callBack) {
            super(itemView);
            this.actuCallBack = callBack;
            actuImageView = (AdvancedNetworkImageView) itemView.findViewById(R.id.storelocator_storedetail_news_image);
            actuImageView.nullImageBitmapOnDetachedFromWindow = false;
            actuTaxtView = (TextView) itemView.findViewById(R.id.storelocator_storedetail_news_title_text);
            actuLayout = itemView.findViewById(R.id.storelocator_storedetail_news_layout);

        }

        /**
         * Only the first event image is shown, by its getX2 URL, so a news item with no event
         * images throws here. position is not used.
         */
        public void fillViewWithActuDetail(int position, final StoreNews storeNews) {
            // The image is fetched through the shared loader from StoreLocatorInjection.
            actuImageView.setImageUrl(
                    storeNews.getEventImages().get(0).getX2(),
                    StoreLocatorInjection.getImageLoader());

            actuTaxtView.setText(storeNews.getEventName());
            // The listener is replaced on every bind, so a recycled card reports the news item
            // from its latest bind, captured through the final parameter.
            actuLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    actuCallBack.onActuClick(storeNews);
                }
            });
        }

        /**
         * Implemented by the code that builds the adapter; it receives the StoreNews of the tapped
         * card.
         */
        public interface ActuCallBack {
            void onActuClick(StoreNews storeNews);
        }
    }

}
