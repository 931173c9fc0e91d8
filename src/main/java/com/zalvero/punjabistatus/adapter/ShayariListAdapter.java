/*
 * Shows the statuses of one list as cards, choosing the Hindi font or the default custom font by
 * the language string given at construction. Tapping a card opens ViewSMSAcitvity with the whole
 * list, the tapped index and the language, so the detail screen receives every entry plus the one
 * that was chosen. Unlike the category adapters, the list here belongs to each instance.
 */
package com.zalvero.punjabistatus.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvero.punjabistatus.Data.DataListView;
import com.zalvero.punjabistatus.R;
import com.zalvero.punjabistatus.activity.ViewSMSAcitvity;
import com.zalvero.punjabistatus.utils.Utils;

import java.util.ArrayList;

public class ShayariListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private int lastPosition = -1;
    /**
     * An instance field, so two lists open at once do not overwrite each other.
     */
    ArrayList<DataListView> arrayList;
    private Context context;

    /**
     * Compared with "Hindi" on every bind; it must not be null, or equals throws.
     */
    private String language;

    public ShayariListAdapter(Context context, ArrayList<DataListView> arr, String lan) {
        this.context = context;
        this.arrayList = arr;
        this.language = lan;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.cell_shayari, parent, false);

        return new CellFeedViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {

        final CellFeedViewHolder feedHolder = (CellFeedViewHolder) viewHolder;
        feedHolder.tvShayari.setText(arrayList.get(position).shayari_status);

        // The match is exact and case-sensitive: only "Hindi" gets the Hindi font, and any other
        // value, such as "English", gets the default one.
        if (language.equals("Hindi")){
            Utils.customFontHindi(context, feedHolder.tvShayari);
        }else {
            Utils.customFont(context, feedHolder.tvShayari);
        }

        feedHolder.card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.animationPopUp(v);
                Intent pass = new Intent(context, ViewSMSAcitvity.class);
                // The whole ArrayList goes through the Intent as a Serializable, so its elements
                // must be serializable too, or the launch fails.
                pass.putExtra("array_list", arrayList);
                // Index as a String; tapping the third card sends "2".
                pass.putExtra("id", "" + position);
                pass.putExtra("LANGUAGE", language);
                context.startActivity(pass);
                Utils.nextScreenAnimation(context);
            }
        });
        lastPosition = position;

    }
    public void updateItems() {
        notifyDataSetChanged();

    }

    @Override
    public int getItemViewType(int position) {

        return 1;

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private static class CellFeedViewHolder extends RecyclerView.ViewHolder {

        TextView tvShayari;
        CardView card_view;

        CellFeedViewHolder(View view) {
            super(view);
            tvShayari = view.findViewById(R.id.tvShayari);
            // The card is the click target, so taps anywhere on the cell open the detail screen.
            card_view = view.findViewById(R.id.card_view);


        }
    }
}
