package app.editor.listener;

/**
 * Describes one text sticker of the name-video editor: its box (px), its text and how it is drawn.
 */
public class TextStickerConfig {
    /**
     * locationX and locationY go to setX and setY, in px from the parent's left and top.
     */
    public int locationX;
    public int locationY;
    public int width;
    /**
     * The height also sets the text size, at 0.6 of it.
     */
    public int height;
    public String stickerText;
    /** Asset file name of the font, e.g. "f1.ttf". */
    public String textFont;
    public int textColor;
    /** 0 (clear) to 255 (opaque). */
    public int textOpacity;
    /** 0 none, 1 underline. */
    public int decoration;
    /** 0 centred vertically, 1 top, 2 bottom. */
    public int textGravity;
    /** A Typeface style: 0 normal, 1 bold, 2 italic, 3 both. */
    public int textStyle;
    /** 0 left, 1 centre, 2 right. */
    public int textAlign;
    /**
     * An ARGB colour int.
     */
    public int bgColor;
    public String bgColorString;
    /**
     * 0 to 255, multiplied into bgColor's alpha.
     */
    public int bgAlpha;
    public float borderWidth;
    public String borderColor;
}
