/*
 * Shows one status from a list passed in the Intent, lets the user step through that list and
 * toggles the status's favourite mark. The field id holds the current index, and show is its only
 * writer. A favourite change goes both to the in-memory list entry and to the database, so
 * stepping away and back shows the new mark, and lists that reload on resume show it too.
 */
package com.zalvero.punjabistatus.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zalvero.punjabistatus.Data.DataListView;
import com.zalvero.punjabistatus.Data.DbHelper;
import com.zalvero.punjabistatus.R;
import com.zalvero.punjabistatus.utils.Utils;

import java.util.ArrayList;

/**
 * Shows the status at index "id" of "array_list", steps to the previous and next one of that list,
 * and marks or unmarks it as favourite.
 */
public class ViewSMSAcitvity extends Activity implements View.OnClickListener {

    ArrayList<DataListView> arrayList;
    /**
     * The index into arrayList of the status on screen; it is set only through show.
     */
    int id;
    TextView tvShayari;
    CheckBox cbFav;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_sms);
        // The list must hold at least one entry, because show reads arrayList.get at once.
        arrayList = (ArrayList<DataListView>) getIntent().getSerializableExtra("array_list");
        tvShayari = findViewById(R.id.tvShayari);
        cbFav = findViewById(R.id.cbFav);
        // Only the exact string "Hindi" selects the Hindi font; any other or missing value gets
        // the default font.
        if ("Hindi".equals(getIntent().getStringExtra("LANGUAGE"))) {
            Utils.customFontHindi(this, tvShayari);
        } else {
            Utils.customFont(this, tvShayari);
        }
        cbFav.setOnClickListener(this);
        findViewById(R.id.btnPrev).setOnClickListener(this);
        findViewById(R.id.btnNext).setOnClickListener(this);
        // The index comes as a string extra; a missing or non-numeric value throws here.
        show(Integer.parseInt(getIntent().getStringExtra("id")));
    }

    @Override
    public void onClick(View v) {
        if (v == cbFav) {
            // The entry is updated first so that show, when the user steps back here, sets the
            // checkbox from the new value.
            arrayList.get(id).favourite = cbFav.isChecked();
            new DbHelper(this).setFavourite(arrayList.get(id).shayari_id, cbFav.isChecked());
        } else if (v.getId() == R.id.btnNext) {
            // Clamped at the last index: in a 3-item list, Next from index 2 gives min(3, 2) = 2,
            // so the text stays the same.
            show(Math.min(id + 1, arrayList.size() - 1));
        } else {
            // Any clicked view other than the checkbox and Next counts as Previous; it is clamped
            // at 0, so Previous from 0 stays at 0.
            show(Math.max(id - 1, 0));
        }
    }

    private void show(int index) {
        id = index;
        tvShayari.setText(arrayList.get(id).shayari_status);
        cbFav.setChecked(arrayList.get(id).favourite);
    }
}
