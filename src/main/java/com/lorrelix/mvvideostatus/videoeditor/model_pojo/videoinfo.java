/*
 * Plain holder of a video's URL, its thumbnails and the user's name and image, with public fields
 * that can be read or set directly or through getters and setters.
 */
package com.lorrelix.mvvideostatus.videoeditor.model_pojo;

public class videoinfo {
    /**
     * Every field starts as an empty string, so getters return "" rather than null until a setter
     * stores another value, null included.
     */
    public String thumbnail = "";
    public String thumbnail_original = "";
    public String user = "";
    public String userimage = "";
    public String videourl = "";

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getThumbnail_original() {
        return thumbnail_original;
    }

    public void setThumbnail_original(String thumbnail_original) {
        this.thumbnail_original = thumbnail_original;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getUserimage() {
        return userimage;
    }

    public void setUserimage(String userimage) {
        this.userimage = userimage;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }
}
