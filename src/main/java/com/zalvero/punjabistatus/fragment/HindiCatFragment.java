/*
 * Shows the Hindi categories as a list under a banner ad. setAdapter reads the categories from
 * DbHelper using the favourite flag, attaches a new HindiCatAdapter, and switches between the list
 * and the "no data" text. It runs from onCreateView and again from every onResume, so the list is
 * rebuilt from the database each time the fragment becomes visible.
 */
package com.zalvero.punjabistatus.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvero.punjabistatus.Data.DataListView;
import com.zalvero.punjabistatus.Data.DbHelper;
import com.zalvero.punjabistatus.R;
import com.zalvero.punjabistatus.adapter.HindiCatAdapter;
import com.zalvero.punjabistatus.utils.Utils;

import java.util.ArrayList;

/**
 * The framework lint check is suppressed because this fragment keeps a constructor that takes
 * arguments.
 */
@SuppressLint("ValidFragment")
public class HindiCatFragment extends Fragment {

    RecyclerView rvHindiCategory;
    TextView tvNodata;

    DbHelper db;
    ArrayList<DataListView> arrayHindiCat;
    Context ctx;

    private String isFaourite;

    /**
     * Leaves isFaourite null; that null value is then passed to getHindiCat and to the adapter.
     */
    public HindiCatFragment() {
    }

    public HindiCatFragment(String isFaouriteMainList) {
        this.isFaourite = isFaouriteMainList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hindi_cat_fragment, container, false);
        // Stored before setAdapter runs, because DbHelper is created from it.
        ctx = getActivity();
        rvHindiCategory = view.findViewById(R.id.rvHindiCategory);
        tvNodata = view.findViewById(R.id.tvNodata);

        LinearLayout layoutBanner = view.findViewById(R.id.banner1);
        // The banner is loaded into its container before the list is filled; this does not depend
        // on the data.
        Utils.BannerAdLoad(layoutBanner,ctx);
        setAdapter();
        return view;
    }

    private void setAdapter() {

        db = new DbHelper(ctx);

        // The same flag that selects rows here is handed to the adapter, so row taps keep the
        // mode.
        arrayHindiCat = db.getHindiCat(isFaourite);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                // Asks the manager to lay out an extra 300 pixels beyond the visible area, so rows
                // just off screen are bound before the user scrolls to them.
                return 300;
            }

        };
        rvHindiCategory.setLayoutManager(linearLayoutManager);
        HindiCatAdapter hindiCatAdapter = new HindiCatAdapter(getActivity(), arrayHindiCat, isFaourite);
        rvHindiCategory.setAdapter(hindiCatAdapter);
        // Calls notifyDataSetChanged right after setAdapter; the new adapter already shows the
        // loaded list, so this only forces a full rebind.
        hindiCatAdapter.updateItems();

        // Must follow the database query, because it reads the size of the list just loaded.
        NodataFoundCheck();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreateView on first display too, so the first time the fragment appears the
        // database is queried twice.
        setAdapter();
    }

    private void NodataFoundCheck() {

        // An empty result hides the RecyclerView and shows tvNodata; any rows reverse that.
        if (arrayHindiCat.size() == 0) {
            tvNodata.setVisibility(View.VISIBLE);
            rvHindiCategory.setVisibility(View.GONE);
        } else {
            tvNodata.setVisibility(View.GONE);
            rvHindiCategory.setVisibility(View.VISIBLE);
        }
    }

}
