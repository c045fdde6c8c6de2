package com.lorrelix.mvvideostatus.photoeditor.model;

/**
 * A row of TblHistory: a saved photo's absolute file path.
 */
public class History_Model {
    private int id;
    /**
     * The saved photo's absolute file path, as the class comment says, not a URL.
     */
    private String image;

    public History_Model(int id, String image) {
        this.id = id;
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }
}
