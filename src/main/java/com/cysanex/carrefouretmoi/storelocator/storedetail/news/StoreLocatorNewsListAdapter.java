/*
 * Shows a store's news as a list of rows, each with a title, a network image and a description
 * that the user can expand or collapse. The description's HTML has its script tags removed before
 * display, and its links can be tapped. A Boolean list that runs parallel to the news list holds
 * each row's expanded state. It is built when the first row view is created, with only the
 * requested row expanded, so that rebinding a recycled view restores the right state. Expanding a
 * row also sends a screen tag that carries a shortened, URL-encoded headline.
 */
package com.cysanex.carrefouretmoi.storelocator.storedetail.news;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.cysanex.carrefouretmoi.storelocator.StoreLocatorInjection;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorStore;
import com.cysanex.mobile.android.storelocator.domain.StoreNews;
import com.cysanex.mobile.android.storelocator.domain.StoreNewsEventImage;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the news list of a store: each item shows a title, an image and an expandable description.
 */
public class StoreLocatorNewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = StoreLocatorNewsListAdapter.class.getName();
    /**
     * Most headline characters kept for the tag: an 80-character headline is cut to its first 50,
     * while a 30-character one is kept whole.
     */
    public static final int TAG_STRING_MAX_LENGTH = 50;
    /**
     * Expanded flag per row, at the same index as mList; true means the description is visible.
     */
    private ArrayList<Boolean> mStateActuList = new ArrayList<Boolean>();
    private List<StoreNews> mList;

    private StoreLocatorStore mStore;

    /**
     * Index of the row shown expanded when the flags are first built.
     */
    private int mStoreNewPosition;

    public StoreLocatorNewsListAdapter(List<StoreNews> list, int storePositionToOpen, StoreLocatorStore mStore) {
        this.mList = list;
        this.mStore = mStore;
        this.mStoreNewPosition = storePositionToOpen;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = ((LayoutInflater) viewGroup.getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.list_news, viewGroup, false);

        ListHeaderViewHolder mPostViewHolder = new ListHeaderViewHolder(v);
        // When the flags do not match the list yet, every flag is set to collapsed and only
        // mStoreNewPosition is expanded. The set call needs a non-empty list.
        if (mStateActuList.size() != mList.size()) {
            mStateActuList.clear();
            for(int z = 0; z < mList.size(); z++){
                mStateActuList.add(z, false);
            }
            mStateActuList.set(mStoreNewPosition, true);
        }
        return mPostViewHolder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        final ListHeaderViewHolder itemHolder = (ListHeaderViewHolder) viewHolder;
        String  title = mList.get(position).getEventName();
        String description = mList.get(position).getEventDescription();

        // Both branches set the visibility and the icon, because a recycled holder may still show
        // another row's state.
        if (mStateActuList.get(position).booleanValue()) {
            itemHolder.subTitle.setVisibility(View.VISIBLE);
            itemHolder.btn_expand_toggle.setImageResource(R.drawable.circle_expandable_minus);

        } else {
            itemHolder.subTitle.setVisibility(View.GONE);
            itemHolder.btn_expand_toggle.setImageResource(R.drawable.circle_expandable_plus);
        }

        itemHolder.header_title.setText(title);
        // Script tags are removed before Html.fromHtml parses the text, and LinkMovementMethod
        // makes its links clickable.
        itemHolder.subTitle.setText(Html.fromHtml(StoreLocatorNewsPresenter.removeScriptTags(description)));
        itemHolder.subTitle.setMovementMethod(LinkMovementMethod.getInstance());

        // Loads the getX2 URL of the second event image (index 1), so each news item needs at
        // least two images.
        itemHolder.imageActu.setImageUrl(mList.get(position).getEventImages().get(1).getX2(), StoreLocatorInjection.getImageLoader());

        itemHolder.btn_expand_toggle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The flag and the views change together, so a later rebind of this position shows
                // the same state.
                if (mStateActuList.get(position).booleanValue()) {
                    itemHolder.subTitle.setVisibility(View.GONE);
                    mStateActuList.set(position, false);
                    itemHolder.btn_expand_toggle.setImageResource(R.drawable.circle_expandable_plus);

                } else {
                    String newsHeadlineForTag = null;
                    CharSequence newsHeadline = itemHolder.header_title.getText();
                    if (newsHeadline != null) {
                        // Keeps at most TAG_STRING_MAX_LENGTH characters, then encodes them as
                        // UTF-8, turning spaces into '+'. If encoding fails, the cut text is sent
                        // unencoded. If the title is null, the tag gets null.
                        newsHeadlineForTag = newsHeadline.toString().substring(0, Math.min(newsHeadline.length(), TAG_STRING_MAX_LENGTH));
                        try {
                            newsHeadlineForTag = URLEncoder.encode(newsHeadlineForTag, "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            Log.e(TAG, "Error encoding news headline for tag", e);
                        }
                    }
                    // The tag is sent only on expanding, not on collapsing.
                    C4ZentaTix.getInstance().sendStoreNewsScreenTag("magasins::actus::fiche-actu", mStore, newsHeadlineForTag);

                    itemHolder.subTitle.setVisibility(View.VISIBLE);
                    mStateActuList.set(position, true);
                    itemHolder.btn_expand_toggle.setImageResource(R.drawable.circle_expandable_minus);

                }
            }
        });
    }

    /**
     * Looks up the row's four views once, when the row is inflated, for reuse on each bind.
     */
    private static class ListHeaderViewHolder extends RecyclerView.ViewHolder {


        public TextView header_title;
        public TextView subTitle;
        public ImageView btn_expand_toggle;
        public NetworkImageView imageActu;


        public ListHeaderViewHolder(View itemView) {
            super(itemView);

            header_title = (TextView) itemView.findViewById(R.id.header_title);
            imageActu = (NetworkImageView) itemView.findViewById(R.id.imageActu);
            btn_expand_toggle = (ImageView) itemView.findViewById(R.id.btn_expand_toggle);
            subTitle = (TextView) itemView.findViewById(R.id.childSubTitle);

        }
    }

    @Override
    public int getItemCount() {
        // The row count follows mList; onCreateViewHolder resizes the flags list to match it.
        return mList.size();
    }

}
