package com.zalvero.punjabistatus.Data;

import java.io.Serializable;

/**
 * A category or a status; Serializable, as a list of them goes in an Intent.
 */
public class DataListView implements Serializable {

    public int english_cat_id;
    public String english_cat_name;
    public int hindi_cat_id;
    public String hindi_cat_name;

    public int shayari_id;
    public String shayari_status;
    public boolean favourite;
}
