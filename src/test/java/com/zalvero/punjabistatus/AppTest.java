/*
 * Robolectric tests that drive the app through its real screens and its loaded asset data. Helpers
 * build MainActivity, find a fragment page by its class, read the text of the rows on screen, and
 * tap a row and then build the activity that the tap started. Expected strings depend on the
 * asset's categories and statuses. One test marks and then unmarks a favourite in the database
 * during the same test.
 */
package com.zalvero.punjabistatus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvero.punjabistatus.activity.MainActivity;
import com.zalvero.punjabistatus.activity.ShayariListActivity;
import com.zalvero.punjabistatus.activity.ViewSMSAcitvity;
import com.zalvero.punjabistatus.fragment.EnglishCatFragment;
import com.zalvero.punjabistatus.fragment.HindiCatFragment;
import com.zalvero.punjabistatus.utils.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * The page classes act as keys for finding each fragment in the pager.
     */
    static final Class<?> ENGLISH = EnglishCatFragment.class, HINDI = HindiCatFragment.class;

    /**
     * setup() runs the activity through create, start and resume, so the fragments have views and
     * loaded lists.
     */
    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns the view from the first attached fragment of that type, or null when no such
     * fragment exists.
     */
    static View page(MainActivity main, Class<?> type, int id) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView().findViewById(id);
        }
        return null;
    }

    static RecyclerView list(Activity activity, Class<?> type) {
        // A null type means the status list of a ShayariListActivity. Both category pages use the
        // id rvHindiCategory, because the English fragment inflates the Hindi layout.
        return (RecyclerView) (type == null ? activity.findViewById(R.id.rvShayari) : page((MainActivity) activity, type, R.id.rvHindiCategory));
    }

    /** The text of each row; both row layouts hold their TextView first. */
    static String rows(RecyclerView list) {
        ArrayList<CharSequence> texts = new ArrayList<>();
        // Only the child views that are laid out are read, which are the rows on screen, not every
        // item in the adapter.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(0)).getText());
        }
        return texts.toString();
    }

    /** Taps a row of a category page (or, with no page, of the statuses) and starts what the tap asks for. */
    static <T extends Activity> T tap(Activity from, Class<?> page, int row, Class<T> type) {
        list(from, page).getChildAt(row).performClick();
        // The click must have started an activity. The recorded Intent is built with setup(), so
        // the new screen loads its data just as it would when opened.
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** Also the README's start command: prints what the launcher's two pages show. */
    @Test
    public void start() {
        MainActivity main = main();
        System.out.println("English: " + rows(list(main, ENGLISH)) + "\nHindi: " + rows(list(main, HINDI)));
        // The pager creates exactly two pages.
        assertEquals(2, main.getSupportFragmentManager().getFragments().size());
    }

    static void assertCategoryRows(Class<?> page, String names, String font) {
        RecyclerView list = list(main(), page);
        assertEquals(names, rows(list));
        // Even rows should use colorPrimary and odd rows colorPrimaryDark; the loop checks the
        // first three rows, so each page needs at least three.
        for (int i = 0; i < 3; i++) {
            int colour = list.getResources().getColor(i % 2 == 0 ? R.color.colorPrimary : R.color.colorPrimaryDark);
            assertEquals(colour, ((ColorDrawable) list.getChildAt(i).getBackground()).getColor());
        }
        TextView name = list.getChildAt(0).findViewById(R.id.tvEngCat);
        assertEquals("fonts/" + font, shadowOf(name.getTypeface()).getFontDescription().getFamilyName());
    }

    @Test
    public void hindiCategories() {
        // Hindi rows use the Gargi font.
        assertCategoryRows(HINDI, "[प्यार, दोस्ती, अंदाज़]", "Gargi.ttf");
    }

    @Test
    public void englishCategories() {
        assertCategoryRows(ENGLISH, "[Love, Friendship, Attitude]", "DejaVuSans.ttf");
    }

    @Test
    public void tapCategoryListsItsStatuses() {
        // Row 1 of the Hindi page is its second category, so the Hindi statuses of that category
        // are expected.
        ShayariListActivity statuses = tap(main(), HINDI, 1, ShayariListActivity.class);
        assertEquals("[सच्चा दोस्त अनमोल है।, दोस्त दिन रोशन करते हैं।, साथ, हमेशा।]", rows(list(statuses, null)));
    }

    @Test
    public void viewStatusStepsWithinTheList() {
        ViewSMSAcitvity view = tap(tap(main(), ENGLISH, 0, ShayariListActivity.class), null, 1, ViewSMSAcitvity.class);
        TextView text = view.findViewById(R.id.tvShayari);
        String seen = "" + text.getText();
        // Opened at row 1 of a 3-status list: Next goes to 2, Next stays at 2, Previous goes to 1,
        // Previous to 0, and Previous stays at 0, which gives the six texts asserted below.
        for (int button : new int[]{R.id.btnNext, R.id.btnNext, R.id.btnPrev, R.id.btnPrev, R.id.btnPrev}) {
            view.findViewById(button).performClick();
            seen += "|" + text.getText();
        }
        assertEquals("You lead me home.|Love needs no words.|Love needs no words.|You lead me home.|Your smile is my song.|Your smile is my song.", seen);
    }

    @Test
    public void favouritesShowOnlyMarkedStatuses() {
        MainActivity main = main();
        // Marks the third English status of the first category as a favourite.
        tap(tap(main, ENGLISH, 0, ShayariListActivity.class), null, 2, ViewSMSAcitvity.class).findViewById(R.id.cbFav).performClick();
        // Item 0 is the menu's only item, and it starts the favourite mode.
        shadowOf(main).clickMenuItem(0);
        ActivityController<MainActivity> favourites = Robolectric.buildActivity(MainActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        assertEquals("[Love]", rows(list(favourites.get(), ENGLISH)));
        // The Hindi favourite page is empty, because the only marked status is in English.
        assertEquals(View.VISIBLE, page(favourites.get(), HINDI, R.id.tvNodata).getVisibility());

        // A fragment rebuilt with its empty constructor lists every category.
        HindiCatFragment rebuilt = new HindiCatFragment();
        // commitNow creates the fragment's view at once, so the next line can read it.
        favourites.get().getSupportFragmentManager().beginTransaction().add(rebuilt, "rebuilt").commitNow();
        // With a null mode, every category is listed, so the no-data text stays hidden.
        assertEquals(View.GONE, rebuilt.getView().findViewById(R.id.tvNodata).getVisibility());

        ShayariListActivity favouriteStatuses = tap(favourites.get(), ENGLISH, 0, ShayariListActivity.class);
        assertEquals("[Love needs no words.]", rows(list(favouriteStatuses, null)));
        TextView mark = tap(favouriteStatuses, null, 0, ViewSMSAcitvity.class).findViewById(R.id.cbFav);
        // Unmarks the only favourite status.
        mark.performClick();
        // Pause and resume run the fragments' onResume reload, so the English page now finds no
        // favourites.
        favourites.pause().resume();
        assertEquals(View.VISIBLE, page(favourites.get(), ENGLISH, R.id.tvNodata).getVisibility());
    }

    @Test
    public void bannerFollowsItsStatus() {
        Preferences.store = null;
        // With the stored state cleared, the Hindi page holds one banner view.
        assertEquals(1, ((ViewGroup) page(main(), HINDI, R.id.banner1)).getChildCount());
        Preferences.getInstance(RuntimeEnvironment.getApplication()).setPRE_Banner("0");
        // A new MainActivity reads the "0" status and adds no banner.
        assertEquals(0, ((ViewGroup) page(main(), HINDI, R.id.banner1)).getChildCount());
    }
}
