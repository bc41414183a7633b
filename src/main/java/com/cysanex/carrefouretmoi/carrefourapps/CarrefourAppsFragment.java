/*
 * Shows a vertical list of eight fixed app entries. Each entry is built from string and drawable
 * resources and carries a package name. onCreateView binds the views, sets up the RecyclerView,
 * then fills the items list and hands it to CarrefoursAppsAdapter. A tap arrives through the
 * adapter's listener with a row position and first sends a menu tag chosen by the lowercased
 * title. Then the entry matched by a fixed title substring opens its URL. Any other entry launches
 * the installed app with that package, or otherwise opens the store details page for it.
 */
package com.cysanex.carrefouretmoi.carrefourapps;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.carrefouretmoi.util.AppUtil;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Carrefour Others Applications screen Fragment
 */
public class CarrefourAppsFragment extends C4Fragment {

	/**
	 * Assigned by the generated view binder when ButterKnife.bind runs in onCreateView.
	 */
	@Bind(R.id.carrefour_applications_list_container)
	RecyclerView mRecycleView;

	private LinearLayoutManager mLinearManager;

	CarrefoursAppsAdapter adapter;

	/**
	 * The click listener indexes this list by adapter position, so it must stay the same list, in
	 * the same order, that the adapter shows.
	 */
	List<CarrefourAppsItems> items;

	public CarrefourAppsFragment() {
	}

	public static CarrefourAppsFragment newInstance() {
		return new CarrefourAppsFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.carrefour_others_apps_fragment, container, false);
		// Must run before setupRecycleView and bindData, because they use mRecycleView, which this
		// call assigns.
		ButterKnife.bind(this, rootView);

		setupRecycleView();
		this.bindData();
		return rootView;
	}

	private void setupRecycleView() {
		mLinearManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
		mRecycleView.setLayoutManager(mLinearManager);
		// The entry count never changes after binding, so a fixed size is declared.
		mRecycleView.setHasFixedSize(true);
	}

	private void bindData() {
		items = new ArrayList<>();
		// Arguments are title, description, URL or null, icon and package name; only the third
		// entry passes a URL.
		items.add(new CarrefourAppsItems(getResources().getString(R.string.drive_title), getResources().getString(R.string.drive_description),null, getResources().getDrawable(R.drawable.drive), "com.cysanex.android.app.eshop"));
		items.add(new CarrefourAppsItems(getResources().getString(R.string.ooshop_title), getResources().getString(R.string.ooshop_description),null, getResources().getDrawable(R.drawable.ooshop), "com.cysanex.android.app.ooshop"));
		items.add(new CarrefourAppsItems(getResources().getString(R.string.rdc_title), getResources().getString(R.string.rdc_description), getResources().getString(R.string.rdc_url), getResources().getDrawable(R.drawable.rue_du_commerce),"com.rueducommerce"));
		items.add(new CarrefourAppsItems(getResources().getString(R.string.spectacle_title), getResources().getString(R.string.spectacle_description),null, getResources().getDrawable(R.drawable.app_spectacle), "com.cardiweb.carrefour.spectacles"));
		items.add(new CarrefourAppsItems(getResources().getString(R.string.bank_title), getResources().getString(R.string.bank_description),null, getResources().getDrawable(R.drawable.banque_assurance), "com.cysanex.bank"));
		items.add(new CarrefourAppsItems(getResources().getString(R.string.czam_title), getResources().getString(R.string.nolims_book_description), null, getResources().getDrawable(R.drawable.c_zam), "com.cysanex.czam.android"));
		items.add(new CarrefourAppsItems(getResources().getString(R.string.nolims_book_title), getResources().getString(R.string.nolims_book_description), null, getResources().getDrawable(R.drawable.nolim_book), "com.cysanex.bookeen.nolimapp"));
		items.add(new CarrefourAppsItems(getResources().getString(R.string.nolims_films_title), getResources().getString(R.string.nolims_films_description), null, getResources().getDrawable(R.drawable.nolim_films), "com.cysanex.nolimfilms"));

		adapter = new CarrefoursAppsAdapter(getContext(), items);
		mRecycleView.setAdapter(adapter);
		// The listener is attached after setAdapter; the adapter shows a toast instead for taps
		// made before it is set.
		adapter.setOnItemClickListener(onItemClickListener);
	}


	CarrefoursAppsAdapter.OnItemClickListener onItemClickListener = new CarrefoursAppsAdapter.OnItemClickListener() {
		@Override
		public void onItemClick(View v, int position) {
			// The title is lowercased below, so matches here and in sendTag ignore case but depend
			// on the resource text.
			String title = items.get(position).getTitle();
			sendTag(title);
			// Title text decides the URL path; if the title resource lacked this substring, that
			// entry would fall through to the package path.
			if (title.toLowerCase().contains("rue du commerce")) {
				BaseActivity.openUrl(getActivity(), items.get(position).getUrl());
			} else {
				String packageName = items.get(position).appId;
				if (AppUtil.isPackageExisted(getActivity(), packageName)) {
					AppUtil.startAppByIntent(getActivity(), packageName);
				} else {
					startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id="+packageName)));
				}
			}
		}
	};

	private void sendTag(String title) {

		// Each case must equal a lowercased title resource exactly; a title with no matching case
		// sends no tag.
		switch (title.toLowerCase()) {
			case "carrefour drive":
				C4ZentaTix.getInstance().sendMenuClickTag("home::apps::drive");
				break;
			case "carrefour ooshop":
				C4ZentaTix.getInstance().sendMenuClickTag("home::apps::ooshop");
				break;
			case "rue du commerce":
				C4ZentaTix.getInstance().sendMenuClickTag("home::apps::rueducommerce");
				break;
			case "nolim books":
				C4ZentaTix.getInstance().sendMenuClickTag("home::apps::nolim-book");
				break;
			case "nolim films":
				C4ZentaTix.getInstance().sendMenuClickTag("home::apps::nolim-film");
				break;
			case  "carrefour spectacles":
				C4ZentaTix.getInstance().sendMenuClickTag("home::apps::spectacles");
				break;
			case "carrefour banque":
				C4ZentaTix.getInstance().sendMenuClickTag("home::apps::banque");
				break;
			case "c-zam":
				C4ZentaTix.getInstance().sendMenuClickTag("home::apps::c-zam");
				break;
			default:
		}
	}
}
