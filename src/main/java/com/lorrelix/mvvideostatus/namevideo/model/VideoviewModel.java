package com.lorrelix.mvvideostatus.namevideo.model;

import com.google.gson.annotations.SerializedName;

/**
 * One item of getdatacategorywise.php ("msg" list): a name-video template, or a sticker in a
 * "Stickers" category, where the thumbnail is the sticker image itself. Passed to SaveNameVideo
 * as Gson JSON in the "video_object" extra.
 */
public class VideoviewModel {
    /**
     * A missing id stays 0. SaveNameVideo names its cache file after the id, so templates with the
     * same id share one file.
     */
    @SerializedName("id")
    public int id;
    @SerializedName("video_name")
    public String videoName;
    @SerializedName("video_thumb")
    public String videoThumb;
    /**
     * SaveNameVideo both plays and downloads this URL.
     */
    @SerializedName("video_url")
    public String videoUrl;

    public int getId() {
        return id;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getVideoThumb() {
        return videoThumb;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
