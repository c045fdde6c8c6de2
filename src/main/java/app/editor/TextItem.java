/*
 * Holds one text entry: the text typed into it and its hint.
 */
package app.editor;

public class TextItem {
    public String text, hint;
}
