/*
 * Pairs a font value with a font file name; both fields are public, so code can also bypass the
 * getters and setters.
 */
package com.lorrelix.mvvideostatus.photoeditor.model;

public class Fonts_Model {

    public String Font;
    public String FontFileName;


    public Fonts_Model(String font, String fontFileName) {
        Font = font;
        FontFileName=fontFileName;

    }


    public String getFont() {
        return Font;
    }

    public void setFont(String font) {
        Font = font;
    }
    public String getFontFileName() {
        return FontFileName;
    }

    public void setFontFileName(String fontFileName) {
        FontFileName = fontFileName;
    }
}
