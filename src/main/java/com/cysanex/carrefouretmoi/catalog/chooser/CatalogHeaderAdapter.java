/*
 * RecyclerView adapter that lists catalog covers between two padding items. Adapter positions are
 * shifted by one against the catalog list: position 0 and the last position are padding, and
 * position p shows catalog p - 1. Binding loads each cover through ImageManager, rotates landscape
 * covers and shows an optional "new" flag taken from a boolean array indexed like the catalog
 * list. Clicks are sent to the registered listener with the adapter position and a landscape flag.
 */
package com.cysanex.carrefouretmoi.catalog.chooser;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cysanex.carrefouretmoi.application.ImageManager;
import com.cysanex.carrefouretmoi.application.TypefaceManager;
import com.cysanex.carrefouretmoi.companion.cv.AdvancedNetworkImageView;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.c4catalog.model.CatalogHeader;
import com.cysanex.mobile.android.framework.android.util.C4TypefaceUtil;

import java.util.List;

/**
 * Adapter listing catalog covers, with a padding item at each end of the list.
 */
public class CatalogHeaderAdapter extends RecyclerView.Adapter<CatalogHeaderAdapter.CatalogHeaderViewHolder>
{
    /**
     * Typeface pairs applied in each holder's constructor: the "new" flag view gets Roboto bold.
     */
    private static final Pair fontArray[] = new Pair[] { new Pair(R.id.catalog_list_is_new_flag,
                                                                  TypefaceManager.Typefaces.ROBOTO_BOLD) };

    /**
     * Parallel to mAllCatalogs by index; null means no flag is shown on any cover.
     */
    private boolean                              mIsNewFlags[];
    private Context                              mContext;
    private List<CatalogHeader>                  mAllCatalogs;
    private OnItemClickListener                  mItemClickListener;

    public interface OnItemClickListener
    {
        void onItemClick(View view, int position, boolean isLandscape);
    }

    public CatalogHeaderAdapter(Context context, List<CatalogHeader> allCatalogs, boolean isNewFlags[])
    {
        mContext = context;
        mAllCatalogs = allCatalogs;
        mIsNewFlags = isNewFlags;
    }

    @Override
    public int getItemCount()
    {
        // One extra item at each end, so 3 catalogs give 5 items, at positions 0 to 4.
        return mAllCatalogs.size() + 2;
    }

    private static final int VIEW_TYPE_PADDING = 1;
    private static final int VIEW_TYPE_ITEM = 2;

    @Override
    public int getItemViewType(int position)
    {
        // Only the first and last positions are padding; with 5 items, positions 0 and 4 are
        // padding and 1 to 3 are covers.
        return (position == 0 || position == getItemCount() - 1) ? VIEW_TYPE_PADDING : VIEW_TYPE_ITEM;
    }

    @Override
    public CatalogHeaderViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType)
    {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(
                viewType == VIEW_TYPE_ITEM ? R.layout.catalog_list_fragment_cover_item
                                           : R.layout.catalog_list_item_padding, viewGroup, false);
        return new CatalogHeaderViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final CatalogHeaderViewHolder holder, int position)
    {
        if(getItemViewType(position) == VIEW_TYPE_ITEM)
        {
            // Removes the leading padding offset: position 1 maps to catalog 0.
            final CatalogHeader catalogHeader = mAllCatalogs.get(position - 1);

            // Holders are recycled, so visibility is reset on every bind.
            holder.progress.setVisibility(View.VISIBLE);
            holder.cover.setVisibility(View.VISIBLE);
            
            if(catalogHeader.getCatalogOrientation() == CatalogHeader.CatalogOrientation.LANDSCAPE)
            {
                // Landscape covers are turned a quarter turn counter-clockwise, and the spinner is
                // hidden once the image arrives.
                holder.cover.setRotationAngle(-90);
                holder.cover.setNetworkImageListener(new AdvancedNetworkImageView.NetworkImageListener()
                {
                    @Override
                    public void onImageLoaded(Bitmap bitmap)
                    {
                        holder.progress.setVisibility(View.GONE);
                    }
                });
            }
            else
            {
                holder.cover.setRotationAngle(0);
                // Clears any listener left over from a landscape catalog bound earlier to this
                // recycled holder.
                holder.cover.setNetworkImageListener(null);
            }

            ImageManager.downloadCatalogCover(holder.cover, catalogHeader, R.drawable.placeholder_catalogue, R.drawable.placeholder_catalogue);

            // INVISIBLE rather than GONE keeps the flag's space, so the layout does not shift
            // between flagged and unflagged covers.
            holder.isNewFlag.setVisibility(mIsNewFlags != null && mIsNewFlags[position - 1] ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public class CatalogHeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        AdvancedNetworkImageView cover;
        TextView                 isNewFlag;
        ProgressBar              progress;

        CatalogHeaderViewHolder(View itemView)
        {
            super(itemView);
            C4TypefaceUtil.applyFonts(itemView, fontArray);
            
            cover = (AdvancedNetworkImageView)itemView.findViewById(R.id.catalog_header_cover);
            isNewFlag = (TextView)itemView.findViewById(R.id.catalog_list_is_new_flag);
            progress = (ProgressBar)itemView.findViewById(R.id.progressbar);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view)
        {
            int index = getAdapterPosition() - 1;
            // A height-to-width ratio below 1 means wider than tall. The bounds check gives false
            // for padding items and for NO_POSITION, where index becomes -2.
            boolean isLandscape = index >= 0 && index < mAllCatalogs.size()
                    && mAllCatalogs.get(index).getHeightWidthRatio() < 1.0f;
            // Passes the raw adapter position, padding offset included, not the catalog index.
            mItemClickListener.onItemClick(view, getAdapterPosition(), isLandscape);
        }
    }

    /**
     * pos indexes the catalog list directly with no padding offset, so adapter position p
     * corresponds to pos p - 1.
     */
    public CatalogHeader getCatalogAtPosition(int pos)
    {
        return mAllCatalogs.get(pos);
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener)
    {

        this.mItemClickListener = mItemClickListener;
    }

    public boolean[] getmIsNewFlags()
    {
        return mIsNewFlags;
    }

    public void setmIsNewFlags(boolean[] mIsNewFlags)
    {
        // Replaces the array reference only; covers already bound keep their old flag until they
        // are bound again.
        this.mIsNewFlags = mIsNewFlags;
    }
}
