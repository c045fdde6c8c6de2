package com.lorrelix.mvvideostatus.videoeditor.model_pojo;

import f.h.d.z.b;

/**
 * Type1Item uses primitive ints, so an absent "data_deleted" or "id" key reads as 0 and cannot be
 * told apart from a real 0.
 */
public class Type1Item {

    @b("adsid")
    private String adsid;

    @b("appid")
    private String appid;

    /**
     * Stored as an int flag; the code shown puts no limit on its range.
     */
    @b("data_deleted")
    private int dataDeleted;

    @b("id")
    private int id;

    @b("platform_name")
    private String platformName;

    @b("platform_type")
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
