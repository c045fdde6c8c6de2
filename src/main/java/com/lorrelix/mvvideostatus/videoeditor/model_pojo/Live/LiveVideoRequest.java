/*
 * Request body made of a "request" object and a "service" string, filled through setters and
 * turned into JSON by Gson.
 */
package com.lorrelix.mvvideostatus.videoeditor.model_pojo.Live;

import com.google.gson.annotations.SerializedName;

public class LiveVideoRequest {

    @SerializedName("request")
    private Request request;

    /**
     * Fields never set stay null, and Gson skips null fields when serializing unless told
     * otherwise.
     */
    @SerializedName("service")
    private String service;

    public Request getRequest() {
        return request;
    }

    public String getService() {
        return service;
    }

    public void setRequest(Request request) {
        this.request = request;
    }

    public void setService(String service) {
        this.service = service;
    }
}
