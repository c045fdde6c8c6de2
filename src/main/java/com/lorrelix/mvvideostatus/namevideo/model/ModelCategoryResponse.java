/*
 * Gson target for getAllCategory replies: code is kept as a string and msg carries the list of
 * categories; either is null when its key is absent.
 */
package com.lorrelix.mvvideostatus.namevideo.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ModelCategoryResponse {
    @SerializedName("code")
    public String code;
    @SerializedName("msg")
    public ArrayList<ModelCategoryImgage> msg;

    public String getCode() {
        return code;
    }

    public ArrayList<ModelCategoryImgage> getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(ArrayList<ModelCategoryImgage> msg) {
        this.msg = msg;
    }
}
