/*
 * Groups a name, a video path and two JSON arrays named PreFix and PostFix, all fixed at
 * construction since there are no setters.
 */
package com.lorrelix.mvvideostatus.videoeditor.model_pojo;

import org.json.JSONArray;

public class VideoJsonData {
    private String Name;
    private String VideoPath;
    private JSONArray PreFix;
    private JSONArray PostFix;
    /**
     * Stores the given arrays by reference, so later changes to them show through the getters.
     */
    public VideoJsonData(String Name,String VideoPath,JSONArray PreFix,JSONArray PostFix)
    {
        this.Name=Name;
        this.VideoPath=VideoPath;
        this.PreFix=PreFix;
        this.PostFix=PostFix;
    }

    public JSONArray getPostFix() {
        return PostFix;
    }

    public JSONArray getPreFix() {
        return PreFix;
    }

    public String getVideoPath() {
        return VideoPath;
    }
}
