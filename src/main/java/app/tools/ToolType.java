package app.tools;

/**
 * The editor tools; each has a row in ToolsAdapter's list and a case in its switch.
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
