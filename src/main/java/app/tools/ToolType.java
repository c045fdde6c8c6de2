package app.tools;

/**
 * ADJUST and HISTORY have switch cases in ToolsAdapter but no entry in its list.
 */
public enum ToolType {

    TEXT,
    EMOJI,
    STICKER,
    FRAME,
    GALLERY,
    REDO,
    UNDO,
    ADJUST,
    HISTORY;
    ToolType() {
    }

}
