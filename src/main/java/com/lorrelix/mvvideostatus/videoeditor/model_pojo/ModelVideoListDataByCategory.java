/*
 * Same wrapper shape as ModelVideoListData, but its "data" payload is
 * ModelVideoRefactorByCategory, which carries templates only.
 */
package com.lorrelix.mvvideostatus.videoeditor.model_pojo;

import com.google.gson.annotations.SerializedName;

public class ModelVideoListDataByCategory {

    /**
     * Stays null when the JSON has no "data" key or it is null.
     */
    @SerializedName("data")
    private ModelVideoRefactorByCategory Data;

    @SerializedName("status")
    private boolean Status;

    @SerializedName("message")
    private String message;

    public ModelVideoRefactorByCategory getData() {
        return Data;
    }

    public String getMessage() {
        return message;
    }

    public boolean getStatus() {
        return Status;
    }



}
