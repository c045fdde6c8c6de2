/*
 * Holds two public View references, borderView and closeView, with no behavior.
 */
package com.lorrelix.mvvideostatus.photoeditor.model;

import android.view.View;

public class StickerRefModel {
    public View borderView;
    public View closeView;

    public StickerRefModel() {
    }
}
