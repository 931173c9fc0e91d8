/*
 * Hosts the English and Hindi category pages in a ViewPager and decides, once at creation, whether
 * they list every category or only those with favourites. The decision goes to both fragments
 * through their constructors. Its menu opens another instance of this activity in favourite mode.
 */
package com.zalvero.punjabistatus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import com.zalvero.punjabistatus.Data.DbHelper;
import com.zalvero.punjabistatus.R;
import com.zalvero.punjabistatus.fragment.EnglishCatFragment;
import com.zalvero.punjabistatus.fragment.HindiCatFragment;

/**
 * The English and Hindi category lists as two pages; the favourite lists when started with "fav".
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Only the presence of the "fav" extra matters, not its value; without it the pages get
        // MAIN_LIST.
        final String isFaourite = getIntent().hasExtra("fav") ? DbHelper.FAVOURITE : DbHelper.MAIN_LIST;
        ((ViewPager) findViewById(R.id.pager)).setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Page 0 is English and page 1 is Hindi, which matches getPageTitle; both use the
                // same mode.
                return position == 0 ? new EnglishCatFragment(isFaourite) : new HindiCatFragment(isFaourite);
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(position == 0 ? R.string.english : R.string.hindi);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu has a single item, so onOptionsItemSelected does not check which item was
        // chosen.
        menu.add(R.string.favourites);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts a new activity, even from the favourites screen itself, so the back button
        // returns to the screen the user left.
        startActivity(new Intent(this, MainActivity.class).putExtra("fav", DbHelper.FAVOURITE));
        return true;
    }
}
