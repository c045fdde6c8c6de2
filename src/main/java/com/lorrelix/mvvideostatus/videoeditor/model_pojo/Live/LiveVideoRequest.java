package com.lorrelix.mvvideostatus.videoeditor.model_pojo.Live;

import f.h.d.z.b;

/**
 * The request body pairs a service name with a Request; either is null until it is set, which the
 * JSON output then shows.
 */
public class LiveVideoRequest {

    @b("request")
    private Request request;

    @b("service")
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
