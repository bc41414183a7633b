/*
 * A frame that inflates its own layout into itself and exposes the AdvancedNetworkImageView found
 * there, so callers configure and load the picture through that view.
 */
package com.cysanex.carrefouretmoi.home.cv;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.cysanex.carrefouretmoi.companion.cv.AdvancedNetworkImageView;
import com.cysanex.fid.android.R;

/**
 * A home card showing a picture loaded from the network (the cover of the catalogue of the moment).
 */
public class NetworkHomeCard extends FrameLayout
{
	private AdvancedNetworkImageView mNetworkImageView;

	public NetworkHomeCard(@NonNull Context context)
	{
		super(context);
		init(context);
	}

	public NetworkHomeCard(@NonNull Context context, @Nullable AttributeSet attrs)
	{
		super(context, attrs);
		init(context);
	}

	private void init(Context context)
	{
		// Inflated with this frame as parent, so the layout's views become its children; both
		// constructors run this, and the cast requires that id to name an AdvancedNetworkImageView
		// in the layout.
		LayoutInflater.from(context).inflate(R.layout.widget_network_home_card, this);
		mNetworkImageView = (AdvancedNetworkImageView) findViewById(R.id.network_home_card_image);
	}

	public AdvancedNetworkImageView getNetworkImageView()
	{
		return mNetworkImageView;
	}
}
