/*
 * Payload of the video list response: Gson builds a VideoCategoryData list from "categories" and a
 * ModelVideoList list from "templates".
 */
package com.lorrelix.mvvideostatus.videoeditor.model_pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ModelVideoRefactor {

    @SerializedName("categories")
    private ArrayList<VideoCategoryData> CategoriesList;

    @SerializedName("templates")
    private ArrayList<ModelVideoList> TemplatesList;

    /**
     * Getters hand back the stored lists themselves, so edits by callers change this object.
     */
    public ArrayList<VideoCategoryData> getCategoriesList() {
        return CategoriesList;
    }

    public ArrayList<ModelVideoList> getTemplatesList() {
        return TemplatesList;
    }
}
