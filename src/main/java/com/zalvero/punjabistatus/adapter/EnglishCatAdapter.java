/*
 * Builds the English category list: each row shows one category's English name in the app's custom
 * font, on a background that alternates between two theme colours. Tapping a row opens
 * ShayariListActivity with the language "English", the favourite flag given at construction, and
 * that category's id. The list is a static field, so the adapter most recently constructed decides
 * what every instance shows.
 */
package com.zalvero.punjabistatus.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvero.punjabistatus.Data.DataListView;
import com.zalvero.punjabistatus.R;
import com.zalvero.punjabistatus.activity.ShayariListActivity;
import com.zalvero.punjabistatus.utils.Utils;

import java.util.ArrayList;

public class EnglishCatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int lastPosition = -1;
    /**
     * Static, so each constructor call replaces the list that getItemCount and onBindViewHolder
     * read in every instance of this adapter.
     */
    public static ArrayList<DataListView> arrayList;

    private Context context;
    /**
     * Not read here; it is forwarded unchanged as the "fav" extra so the next screen knows which
     * mode the category list was opened in.
     */
    private String isFaourite;

    public EnglishCatAdapter(Context context, ArrayList<DataListView> arr, String isFaouriteMainList) {
        this.context = context;
        arrayList = arr;
        isFaourite = isFaouriteMainList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.cell_category, parent, false);

        return new CellFeedViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {

        CellFeedViewHolder catHolder = (CellFeedViewHolder) viewHolder;
        // The colour is set on every bind because recycled rows keep their old colour; rows 0, 2,
        // 4 get colorPrimary and rows 1, 3, 5 get colorPrimaryDark.
        if (position % 2 == 0) {
            catHolder.linear.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            catHolder.linear.setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryDark));
        }
        catHolder.tvEngCat.setText(arrayList.get(position).english_cat_name);
        Utils.customFont(context, catHolder.tvEngCat);
        // The listener captures the position from this bind, and the category id is read from the
        // shared list when the tap happens.
        catHolder.linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.animationPopUp(v);
                Intent in = new Intent(context, ShayariListActivity.class);
                in.putExtra("lan", "English");
                in.putExtra("fav", isFaourite);
                // String concatenation turns the numeric id into a String extra, so an id of 7
                // arrives as "7".
                in.putExtra("Pos", "" + arrayList.get(position).english_cat_id);
                context.startActivity(in);
                // Runs after startActivity so the transition animation applies to the screen being
                // opened.
                Utils.nextScreenAnimation(context);
            }
        });
        lastPosition = position;
    }

    /**
     * Rebinds every visible row, because the adapter does not track which items changed.
     */
    public void updateItems() {
        notifyDataSetChanged();

    }

    @Override
    public int getItemViewType(int position) {

        // All rows share one layout, so one constant view type lets every holder be reused for any
        // row.
        return 1;

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private static class CellFeedViewHolder extends RecyclerView.ViewHolder {

        CardView card_view;
        TextView tvEngCat;
        LinearLayout linear;

        /**
         * Looks up the text view and container once, so binding does not search the view tree
         * again.
         */
        CellFeedViewHolder(View view) {
            super(view);
            tvEngCat = view.findViewById(R.id.tvEngCat);
            linear = view.findViewById(R.id.linear);

        }
    }
}
