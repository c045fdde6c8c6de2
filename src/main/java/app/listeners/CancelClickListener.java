/*
 * On click, hides the Filters_Activity progress indicator and then finishes that activity, closing
 * the filter screen.
 */
package app.listeners;

import android.view.View;

import com.lorrelix.mvvideostatus.photoeditor.activity.Filters_Activity;

public class CancelClickListener implements View.OnClickListener {
	public final Filters_Activity activity;

	public CancelClickListener(Filters_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.hideProgress();
		activity.finish();
	}
}
