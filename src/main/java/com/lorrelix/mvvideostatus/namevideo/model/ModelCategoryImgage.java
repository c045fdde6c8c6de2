package com.lorrelix.mvvideostatus.namevideo.model;

import com.google.gson.annotations.SerializedName;

/**
 * One item of getallcategory.php ("msg" list). The category text is sent back as "cat" to
 * getdatacategorywise.php.
 */
public class ModelCategoryImgage {
    /**
     * Gson fills this from the key "category"; a missing key leaves it null.
     */
    @SerializedName("category")
    public String category;

    public String getCategory() {
        return category;
    }
}
