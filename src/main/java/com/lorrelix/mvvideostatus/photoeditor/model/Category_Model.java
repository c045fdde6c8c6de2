package com.lorrelix.mvvideostatus.photoeditor.model;

import com.google.gson.annotations.SerializedName;

/**
 * A frame or sticker category of the frame catalogue ("frame_categories", "sticker_categories"),
 * and a row of TblFramesCategory / TblStickersCategory.
 */
public class Category_Model {
    /**
     * Gson fills these fields by the annotated JSON keys, so a field can be renamed as long as its
     * annotation keeps the key.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;

    public Category_Model(int id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
