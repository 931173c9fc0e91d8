/*
 * Loads the English category list for one mode into a RecyclerView and shows the no-data text
 * instead when the list is empty. The mode comes through the constructor. The fragment reloads in
 * onResume, so the list picks up favourite changes made in other activities.
 */
package com.zalvero.punjabistatus.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvero.punjabistatus.Data.DataListView;
import com.zalvero.punjabistatus.Data.DbHelper;
import com.zalvero.punjabistatus.R;
import com.zalvero.punjabistatus.adapter.EnglishCatAdapter;

import java.util.ArrayList;

/**
 * English twin of HindiCatFragment, on its layout, without the banner.
 */
@SuppressLint("ValidFragment")
public class EnglishCatFragment extends Fragment {

    RecyclerView rvEnglishCategory;
    TextView tvNodata;

    private String isFaourite;

    /**
     * Used when the fragment is rebuilt without arguments; isFaourite stays null, which minFav
     * treats as the main list, so every category is shown.
     */
    public EnglishCatFragment() {
    }

    public EnglishCatFragment(String isFaouriteMainList) {
        this.isFaourite = isFaouriteMainList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the Hindi page's layout and view ids. Anything that looks up this page's views must
        // use rvHindiCategory.
        View view = inflater.inflate(R.layout.hindi_cat_fragment, container, false);
        rvEnglishCategory = view.findViewById(R.id.rvHindiCategory);
        rvEnglishCategory.setLayoutManager(new LinearLayoutManager(getContext()));
        tvNodata = view.findViewById(R.id.tvNodata);
        // onResume also calls setAdapter, so the first display queries the database twice.
        setAdapter();
        return view;
    }

    private void setAdapter() {
        ArrayList<DataListView> arrayEnglishCat = new DbHelper(getActivity()).getEnglishCat(isFaourite);
        rvEnglishCategory.setAdapter(new EnglishCatAdapter(getActivity(), arrayEnglishCat, isFaourite));
        // Only one of the two views is visible: the no-data text when the list is empty, otherwise
        // the list.
        tvNodata.setVisibility(arrayEnglishCat.size() == 0 ? View.VISIBLE : View.GONE);
        rvEnglishCategory.setVisibility(arrayEnglishCat.size() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads so that a status unmarked elsewhere removes its category from the favourite page
        // when the user comes back.
        setAdapter();
    }
}
