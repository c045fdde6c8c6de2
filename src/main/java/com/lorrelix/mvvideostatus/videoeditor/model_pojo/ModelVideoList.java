package com.lorrelix.mvvideostatus.videoeditor.model_pojo;

import com.google.gson.annotations.SerializedName;

/**
 * One template of the template API ("templates" list). Also passed between screens as Gson JSON
 * in the "video_object" extra.
 */
public class ModelVideoList {

    /**
     * Gson matches fields by the SerializedName keys. An absent key leaves the default: 0 for the
     * ints, null for the strings.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    /**
     * Number of text fields the template takes; 0 hides the text button.
     */
    @SerializedName("text")
    private int text;

    @SerializedName("zip")
    private String zip;

    @SerializedName("zip_url")
    private String zipUrl;

    @SerializedName("thumb_url")
    private String thumbUrl;

    @SerializedName("width")
    private int width;

    @SerializedName("height")
    private int height;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getText() {
        return text;
    }

    public String getZip() {
        return zip;
    }

    public String getZipUrl() {
        return zipUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
