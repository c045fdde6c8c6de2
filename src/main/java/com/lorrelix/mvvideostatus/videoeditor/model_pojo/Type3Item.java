package com.lorrelix.mvvideostatus.videoeditor.model_pojo;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of the "type3" list describing an app: its name, icon image path, version, two store
 * links and a platform value, all read from JSON by Gson and exposed through getters and setters.
 */
public class Type3Item {

    @SerializedName("app_icon_image_path")
    private String appIconImagePath;

    @SerializedName("app_name")
    private String appName;

    @SerializedName("version")
    private String version;

    @SerializedName("appstore_link")
    private String appstoreLink;

    /**
     * Boxed Integer, unlike Type1Item's int, so a missing or null key leaves null here, and
     * unboxing that into an int throws NullPointerException.
     */
    @SerializedName("data_deleted")
    private Integer dataDeleted;

    @SerializedName("id")
    private Integer id;

    /**
     * Typed as Object, so Gson picks the Java type from the JSON: a string stays a String, a
     * number becomes a Double, an object a map and an array a list, so callers must check the type
     * before casting.
     */
    @SerializedName("platform")
    private Object platform;

    @SerializedName("playstore_link")
    private String playstoreLink;

    public void setAppIconImagePath(String appIconImagePath) {
        this.appIconImagePath = appIconImagePath;
    }

    public String getAppIconImagePath() {
        return appIconImagePath;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppName() {
        return appName;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }

    public void setAppstoreLink(String appstoreLink) {
        this.appstoreLink = appstoreLink;
    }

    public String getAppstoreLink() {
        return appstoreLink;
    }

    public void setDataDeleted(Integer dataDeleted) {
        this.dataDeleted = dataDeleted;
    }

    public Integer getDataDeleted() {
        return dataDeleted;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    public void setPlatform(Object platform) {
        this.platform = platform;
    }

    public Object getPlatform() {
        return platform;
    }

    public void setPlaystoreLink(String playstoreLink) {
        this.playstoreLink = playstoreLink;
    }

    public String getPlaystoreLink() {
        return playstoreLink;
    }
}
