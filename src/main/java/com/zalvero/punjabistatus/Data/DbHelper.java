/*
 * Builds and queries a two-table SQLite store of categories and, for each category, its statuses
 * per language. SQLiteOpenHelper runs onCreate on the first open of the database; it creates the
 * tables and fills them from the pipe-separated asset file. The list queries share one filter: a
 * status counts when its fav column is at least the value minFav returns, so "0" keeps every row
 * and "1" keeps only marked ones. Each public method opens the database, does its work and closes
 * the helper before returning.
 */
package com.zalvero.punjabistatus.Data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Categories and their statuses in each language, loaded from assets/statuses.txt on first use.
 */
public class DbHelper extends SQLiteOpenHelper {

    /** The isFaourite values; each is the least fav mark that a listed status has (null: MAIN_LIST). */
    public static final String MAIN_LIST = "0";
    public static final String FAVOURITE = "1";

    /**
     * Kept because onCreate runs later, on the first open, and needs it to reach the assets.
     */
    private Context context;

    public DbHelper(Context context) {
        // While the version stays 1, onUpgrade is never called; raising it would run onUpgrade,
        // which leaves the tables unchanged.
        super(context, "statuses.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE category (id INTEGER PRIMARY KEY, english TEXT, hindi TEXT)");
        // fav defaults to 0, so every loaded status starts unmarked.
        db.execSQL("CREATE TABLE status (id INTEGER PRIMARY KEY, cat INTEGER, lan TEXT, text TEXT, fav INTEGER DEFAULT 0)");
        try (BufferedReader in = new BufferedReader(new InputStreamReader(context.getAssets().open("statuses.txt"), "UTF-8"))) {
            for (String line; (line = in.readLine()) != null; ) {
                // The limit of 4 keeps any later pipes inside the last field: "status|2|Hindi|a|b"
                // gives ["status", "2", "Hindi", "a|b"]. A line with fewer than four fields throws
                // on f[3].
                String[] f = line.split("\\|", 4);
                // Any line whose first field is not "category" is stored as a status. Categories
                // keep the id given in the file, and statuses get an automatic id.
                db.execSQL(f[0].equals("category") ? "INSERT INTO category VALUES (?, ?, ?)"
                        : "INSERT INTO status (cat, lan, text) VALUES (?, ?, ?)", new Object[]{f[1], f[2], f[3]});
            }
        } catch (IOException e) {
            // An unreadable asset makes the first open of the database fail with an unchecked
            // exception.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<DataListView> getHindiCat(String isFaourite) {
        return getCategories("Hindi", isFaourite);
    }

    public ArrayList<DataListView> getEnglishCat(String isFaourite) {
        return getCategories("English", isFaourite);
    }

    private ArrayList<DataListView> getCategories(String lan, String isFaourite) {
        ArrayList<DataListView> arrayList = new ArrayList<DataListView>();
        // A category is listed only when at least one of its statuses in this language passes the
        // fav filter, so in the favourite lists empty categories drop out.
        Cursor c = getReadableDatabase().rawQuery("SELECT id, english, hindi FROM category WHERE id IN "
                + "(SELECT cat FROM status WHERE lan = ? AND fav >= ?)", new String[]{lan, minFav(isFaourite)});
        while (c.moveToNext()) {
            DataListView item = new DataListView();
            // Both id fields get the same category id, so either language's code can read its own
            // field.
            item.english_cat_id = item.hindi_cat_id = c.getInt(0);
            item.english_cat_name = c.getString(1);
            item.hindi_cat_name = c.getString(2);
            arrayList.add(item);
        }
        c.close();
        // Closes the helper after every query; the next call opens it again.
        close();
        return arrayList;
    }

    public ArrayList<DataListView> getShayari(String lan, String catId, String isFaourite) {
        ArrayList<DataListView> arrayList = new ArrayList<DataListView>();
        Cursor c = getReadableDatabase().rawQuery("SELECT id, text, fav FROM status WHERE cat = ? AND lan = ? AND fav >= ?",
                new String[]{catId, lan, minFav(isFaourite)});
        while (c.moveToNext()) {
            DataListView item = new DataListView();
            item.shayari_id = c.getInt(0);
            item.shayari_status = c.getString(1);
            // Only a stored 1 counts as marked.
            item.favourite = c.getInt(2) == 1;
            arrayList.add(item);
        }
        c.close();
        close();
        return arrayList;
    }

    public void setFavourite(int shayariId, boolean favourite) {
        // Writes 1 or 0, which are the only values the fav filter and the getShayari check expect.
        getWritableDatabase().execSQL("UPDATE status SET fav = ? WHERE id = ?", new Object[]{favourite ? 1 : 0, shayariId});
        close();
    }

    /**
     * Only an exact "1" selects favourites; null or any other value selects the main list.
     */
    private static String minFav(String isFaourite) {
        return FAVOURITE.equals(isFaourite) ? FAVOURITE : MAIN_LIST;
    }
}
