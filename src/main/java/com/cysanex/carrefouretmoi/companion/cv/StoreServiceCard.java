package com.cysanex.carrefouretmoi.companion.cv;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cysanex.carrefouretmoi.util.C4BitmapUtil;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorStore;
import com.squareup.picasso.Picasso;

/**
 * Description d'un service pour le mode magasin
 */
public class StoreServiceCard  extends FrameLayout
{
	/**
	 * Correspond à l'image du service
	 */
	private ImageView serviceImage;
	
	/**
	 * Correspond au titre du service
	 */
	private TextView serviceTitleTextView;

	/**
	 * Correspond au titre du service
	 */
	private String serviceTitle;

	/**
	 * Correspond au drawable relatif au serviceTitle
	 */
	private int serviceDrawableRess = 0;

	public StoreServiceCard( Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		LayoutInflater.from(context).inflate(R.layout.store_service_card_view, this);
		init();
	}


	/**
	 * The three-argument constructor already runs init; this second call looks up the same
	 * children again.
	 */
	public StoreServiceCard(Context context)
	{
		this(context, null);
		init();
	}


	public StoreServiceCard(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
		init();
	}

	/**
	 * Permet de récupérer le serviceImage View
	 */
	public ImageView getServiceImage(){
		return this.serviceImage;
	}

	/**
	 * Permet de récupérer le serviceTitle View
	 */
	public TextView getServiceTextView(){
		return this.serviceTitleTextView;
	}

	/**
	 * Permet d'initialiser les views du service
	 */
	public void init()
	{
		this.serviceImage = (ImageView) findViewById(R.id.serviceImage);
		this.serviceTitleTextView = (TextView) findViewById(R.id.serviceTitle);

		if (this.serviceTitle != null && this.serviceDrawableRess != 0)
		{
			this.serviceTitleTextView.setText(this.serviceTitle);
			this.serviceImage.setImageDrawable(getResources().getDrawable(this.serviceDrawableRess));
		}
	}


	/**
	 * Methode utilisée pour construire le composant d'un service
	 *
	 * @param service service à mettre dans la row
	 */
	public void buildView(StoreLocatorStore.Service service)
	{
		this.serviceTitleTextView.setText(service.getService().getName());

		// Chargement de l'image url
		Drawable placeHolder = C4BitmapUtil.createBitmap(getResources(), 0, 40, 40);
		// Picasso loads the image asynchronously and sets it into serviceImage when it is ready.
		Picasso.get().load(service.getService().getImageUrl()).placeholder(placeHolder).error(placeHolder).into(this.serviceImage);
	}

	/**
	 * Sets the title and image directly, with no network loading.
	 */
	public void buildView(String title, Drawable drawable) {
		this.serviceTitleTextView.setText(title);
		this.serviceImage.setImageDrawable(drawable);
	}
}
