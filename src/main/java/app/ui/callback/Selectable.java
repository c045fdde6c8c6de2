package app.ui.callback;

/**
 * Marker interface.
 */
public interface Selectable
{
}
