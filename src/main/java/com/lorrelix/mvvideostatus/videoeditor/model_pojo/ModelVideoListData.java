package com.lorrelix.mvvideostatus.videoeditor.model_pojo;

import f.h.d.z.b;

/**
 * Wrapper for a list response; read getStatus and getMessage before trusting getData, which is
 * null when the "data" key is absent.
 */
public class ModelVideoListData {


    @b("data")
    private ModelVideoRefactor Data;

    @b("status")
    private boolean Status;

    @b("message")
    private String message;

    public ModelVideoRefactor getData() {
        return Data;
    }

    public String getMessage() {
        return message;
    }

    public boolean getStatus() {
        return Status;
    }



}
