package com.lorrelix.mvvideostatus.videoeditor.model_pojo.Popular;

/**
 * The request part of PopularVideoRequest; nothing reads or sets a field of it.
 */
public class Request {
}
