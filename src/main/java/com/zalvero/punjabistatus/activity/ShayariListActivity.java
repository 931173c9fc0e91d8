package com.zalvero.punjabistatus.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zalvero.punjabistatus.Data.DbHelper;
import com.zalvero.punjabistatus.R;
import com.zalvero.punjabistatus.adapter.ShayariListAdapter;

/**
 * The statuses of category "Pos" in language "lan"; only the favourite ones when "fav" says so.
 */
public class ShayariListActivity extends Activity {

    RecyclerView rvShayari;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shayari_list);
        rvShayari = findViewById(R.id.rvShayari);
        rvShayari.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads so a favourite mark changed in ViewSMSAcitvity shows on return.
        String lan = getIntent().getStringExtra("lan");
        rvShayari.setAdapter(new ShayariListAdapter(this, new DbHelper(this).getShayari(lan,
                getIntent().getStringExtra("Pos"), getIntent().getStringExtra("fav")), lan));
    }
}
