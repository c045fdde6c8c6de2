package com.lorrelix.mvvideostatus.videoeditor.model_pojo;

import f.h.d.z.b;

import java.util.ArrayList;

/**
 * Holds only the "templates" key; a response without it yields a null list, not an empty one.
 */
public class ModelVideoRefactorByCategory {

    @b("templates")
    private ArrayList<ModelVideoList> TemplatesList;

    public ArrayList<ModelVideoList> getTemplatesList() {
        return TemplatesList;
    }
}
