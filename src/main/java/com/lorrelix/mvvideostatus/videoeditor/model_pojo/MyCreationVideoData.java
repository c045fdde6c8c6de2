/*
 * Fixed record of one saved video: display name, absolute path and pixel size, read through
 * getters by the My videos list.
 */
package com.lorrelix.mvvideostatus.videoeditor.model_pojo;

/**
 * One exported video in the Created folder, with its frame size.
 */
public class MyCreationVideoData {
    private String name;
    private String filePath;
    private int height;
    private int width;

    /**
     * Takes height before width, the reverse of the usual order, so callers must pass them in this
     * order.
     */
    public MyCreationVideoData(String name, String filePath, int height, int width) {
        this.name = name;
        this.filePath = filePath;
        this.height = height;
        this.width = width;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }
}
