package com.lorrelix.mvvideostatus.videoeditor.model_pojo.Popular;

import f.h.d.z.b;

/**
 * Same shape as LiveVideoRequest, but it uses the Request type from the Popular package, not the
 * Live one.
 */
public class PopularVideoRequest {

	@b("request")
	private Request request;

	@b("service")
	private String service;

	public Request getRequest(){
		return request;
	}

	public String getService(){
		return service;
	}

	public void setRequest(Request request){
		this.request = request;
	}

	public void setService(String service){
		this.service = service;
	}
}
