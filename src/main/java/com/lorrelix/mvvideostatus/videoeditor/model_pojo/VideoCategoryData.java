package com.lorrelix.mvvideostatus.videoeditor.model_pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One template category of the template API ("categories" list). drawableCount is not in the
 * JSON: the lists set it as an index into their background drawables.
 */
public class VideoCategoryData implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    /**
     * With no SerializedName, Gson looks for a "drawableCount" key. When it is absent the value
     * stays 0 until setDrawableCount is called.
     */
    private int drawableCount;

    @SerializedName("image_url")
    private String imageUrl;

    public VideoCategoryData(int id, String name, int drawableCount, String imageUrl) {
        this.id = id;
        this.name = name;
        this.drawableCount = drawableCount;
        this.imageUrl = imageUrl;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getDrawableCount() {
        return drawableCount;
    }

    public void setDrawableCount(int drawableCount) {
        this.drawableCount = drawableCount;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
