package com.lorrelix.mvvideostatus.videoeditor.model_pojo.Live;

/**
 * The request part of LiveVideoRequest; nothing reads or sets a field of it.
 */
public class Request {
}
