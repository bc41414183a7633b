package com.cysanex.carrefouretmoi.couponfid.fidelity.ui.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cysanex.fid.android.R;

/**
 * ViewHolder which covers the fidelity card pass view
 */
public class FidelityCardPassViewHolder extends RecyclerView.ViewHolder {

	private View view;

	/**
	 * Private, so holders are built through newInstance with the right layout.
	 */
	private FidelityCardPassViewHolder(View itemView) {
		super(itemView);
		this.view = itemView;
	}

	public static FidelityCardPassViewHolder newInstance(ViewGroup parent) {
		// attachToRoot is false because RecyclerView attaches the item view itself.
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fidelity_view_card_pass, parent, false);
		return new FidelityCardPassViewHolder(v);
	}

	/**
	 * set visibility of the pass card view
	 *
	 * @param visibility
	 */
	public void setVisibility(int visibility) {
		// Hides or shows the whole item view, not just part of it.
		itemView.setVisibility(visibility);
	}

}
