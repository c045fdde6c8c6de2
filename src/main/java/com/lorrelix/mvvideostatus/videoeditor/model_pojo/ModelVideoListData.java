/*
 * Response wrapper that Gson fills with a status flag, a message and a ModelVideoRefactor payload
 * taken from "data".
 */
package com.lorrelix.mvvideostatus.videoeditor.model_pojo;

import com.google.gson.annotations.SerializedName;

public class ModelVideoListData {


    @SerializedName("data")
    private ModelVideoRefactor Data;

    /**
     * Primitive, so a missing "status" key reads as false.
     */
    @SerializedName("status")
    private boolean Status;

    @SerializedName("message")
    private String message;

    public ModelVideoRefactor getData() {
        return Data;
    }

    public String getMessage() {
        return message;
    }

    public boolean getStatus() {
        return Status;
    }



}
