/*
 * One entry of the "type1" ad list: Gson maps snake_case keys such as "platform_name" and
 * "data_deleted" onto camelCase fields, and callers use plain getters and setters.
 */
package com.lorrelix.mvvideostatus.videoeditor.model_pojo;

import com.google.gson.annotations.SerializedName;

public class Type1Item {

    /**
     * Ad and app identifiers come in as strings and are kept unchanged; each is null when its key
     * is absent.
     */
    @SerializedName("adsid")
    private String adsid;

    @SerializedName("appid")
    private String appid;

    /**
     * Primitive int, so a missing key reads as 0, the same as an explicit 0; Type3Item uses
     * Integer, which keeps these apart.
     */
    @SerializedName("data_deleted")
    private int dataDeleted;

    @SerializedName("id")
    private int id;

    @SerializedName("platform_name")
    private String platformName;

    @SerializedName("platform_type")
    private String platformType;

    public void setAdsid(String adsid) {
        this.adsid = adsid;
    }

    public String getAdsid() {
        return adsid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getAppid() {
        return appid;
    }

    public void setDataDeleted(int dataDeleted) {
        this.dataDeleted = dataDeleted;
    }

    public int getDataDeleted() {
        return dataDeleted;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    public String getPlatformType() {
        return platformType;
    }
}
