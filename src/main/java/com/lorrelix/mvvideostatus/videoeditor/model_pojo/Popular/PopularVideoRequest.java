/*
 * Same shape as LiveVideoRequest: a "request" object of this package's Request type plus a
 * "service" string, set through setters and serialized by Gson.
 */
package com.lorrelix.mvvideostatus.videoeditor.model_pojo.Popular;

import com.google.gson.annotations.SerializedName;

public class PopularVideoRequest {

	@SerializedName("request")
	private Request request;

	@SerializedName("service")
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
