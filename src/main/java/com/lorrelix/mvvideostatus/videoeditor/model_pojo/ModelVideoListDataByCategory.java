package com.lorrelix.mvvideostatus.videoeditor.model_pojo;

import f.h.d.z.b;

/**
 * Same wrapper shape as ModelVideoListData, but its data holds only templates, with no categories
 * list.
 */
public class ModelVideoListDataByCategory {

    @b("data")
    private ModelVideoRefactorByCategory Data;

    @b("status")
    private boolean Status;

    @b("message")
    private String message;

    public ModelVideoRefactorByCategory getData() {
        return Data;
    }

    public String getMessage() {
        return message;
    }

    public boolean getStatus() {
        return Status;
    }



}
