/*
 * Callback with one no-argument method signalling that something changed.
 */
package app.ui.callback;

public interface ChangeListener
{
	void notifyChanged();
}
