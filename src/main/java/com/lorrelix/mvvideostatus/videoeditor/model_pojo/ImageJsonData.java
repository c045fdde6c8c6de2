package com.lorrelix.mvvideostatus.videoeditor.model_pojo;

import org.json.JSONArray;

/**
 * One "images" slot of a template's python.json: its size, the template's default image, the
 * ffmpeg args around it, and the picture the user chose for it (null until one is chosen).
 */
public class ImageJsonData {
    private String name;
    private int width;
    private int height;
    private String imagePath;
    private JSONArray prefix;
    private JSONArray postfix;
    private String selectedPath;

    /**
     * Keeps the passed JSONArrays themselves, so later changes to them show through getPrefix and
     * getPostfix.
     */
    public ImageJsonData(String name, int width, int height, String imagePath, JSONArray prefix, JSONArray postfix) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.imagePath = imagePath;
        this.prefix = prefix;
        this.postfix = postfix;
    }

    public String getName() {
        return name;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getImagePath() {
        return imagePath;
    }

    public JSONArray getPrefix() {
        return prefix;
    }

    public JSONArray getPostfix() {
        return postfix;
    }

    public String getSelectedPath() {
        return selectedPath;
    }

    /**
     * Passing null again returns the slot to having no chosen picture.
     */
    public void setSelectedPath(String selectedPath) {
        this.selectedPath = selectedPath;
    }
}
