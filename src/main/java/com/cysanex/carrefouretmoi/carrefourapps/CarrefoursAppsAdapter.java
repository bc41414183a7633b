/*
 * Shows each app entry as a row with its title, image and description. The description is visible
 * only when the entry's package is installed. A row tap is passed to the listener registered with
 * setOnItemClickListener, along with the row's adapter position. If no listener is set, a short
 * toast is shown instead.
 */
package com.cysanex.carrefouretmoi.carrefourapps;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cysanex.carrefouretmoi.util.AppUtil;
import com.cysanex.fid.android.R;

import java.util.List;

/**
 * Adapter for Carrefour applications Adapter
 */
public class CarrefoursAppsAdapter extends RecyclerView.Adapter<CarrefoursAppsAdapter.ViewHolder> {

    /**
     * Holds the list passed to the constructor by reference, so it shares indexes with the
     * fragment's items.
     */
    List<CarrefourAppsItems> mAppsInfos;
    OnItemClickListener mItemClickListener;
    Context mContext;

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public CarrefoursAppsAdapter(Context context, List<CarrefourAppsItems> appsInfosList) {
        mAppsInfos = appsInfosList;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.carrefour_others_apps_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mTitle.setText(mAppsInfos.get(position).getTitle());
        String packageName = mAppsInfos.get(position).appId;
        // Checked on every bind, so visibility follows the current install state each time a row
        // is shown again.
        if(AppUtil.isPackageExisted(mContext, packageName)){
            holder.mDescription.setVisibility(View.VISIBLE);
        } else {
            holder.mDescription.setVisibility(View.GONE);
        }
        holder.mImage.setImageDrawable(mAppsInfos.get(position).getPicture());

    }

    @Override
    public int getItemCount() {
        return mAppsInfos.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView mTitle;
        TextView mDescription;
        ImageView mImage;

        ViewHolder(View itemView) {
            super(itemView);
            mTitle = (TextView) itemView.findViewById(R.id.carrefour_apps_item_title);
            mDescription = (TextView) itemView.findViewById(R.id.carrefour_apps_item_description);
            // The image id comes from the com.cysanex.ui resources, not from this module's R.
            mImage = (ImageView) itemView.findViewById(com.cysanex.ui.R.id.image);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mItemClickListener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a row is being
                // removed, and the listener indexes its list with this value directly.
                mItemClickListener.onItemClick(itemView, getAdapterPosition());
            }else{
                // Shown only when no listener has been registered.
                Toast.makeText(mContext,"WX5",Toast.LENGTH_SHORT).show();
            }
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(View v, int position);
    }
}
