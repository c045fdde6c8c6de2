/*
 * Gson target for getCatVideo replies: callers treat the string code "200" as success and then
 * read the item list from msg, which is null when the key is absent.
 */
package com.lorrelix.mvvideostatus.namevideo.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ModelVideoResponce {
    @SerializedName("code")
    public String code;
    @SerializedName("msg")
    public ArrayList<VideoviewModel> msg;

    public String getCode() {
        return code;
    }

    public ArrayList<VideoviewModel> getMsg() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(ArrayList<VideoviewModel> msg) {
        this.msg = msg;
    }
}
