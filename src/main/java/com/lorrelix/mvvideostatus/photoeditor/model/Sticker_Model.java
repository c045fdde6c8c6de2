/*
 * Immutable holder for one sticker's id, category id and image string, shaped like Frame_Model;
 * Gson fills the fields from the annotated keys, and the constructor builds one from values
 * already known.
 */
package com.lorrelix.mvvideostatus.photoeditor.model;

import com.google.gson.annotations.SerializedName;

/**
 * A sticker of the frame catalogue ("stickers"), and a row of TblStickers.
 */
public class Sticker_Model {
    @SerializedName("id")
    private int id;
    @SerializedName("category_id")
    private int category_id;
    @SerializedName("image")
    private String image;

    public Sticker_Model(int id, int category_id, String image) {
        this.id = id;
        this.category_id = category_id;
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public int getCategory_id() {
        return category_id;
    }

    public String getImage() {
        return image;
    }
}
