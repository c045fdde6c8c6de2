/*
 * Handles the filter screen's save button: animates it, shows the progress indicator, then saves
 * only if WRITE_EXTERNAL_STORAGE is already granted.
 */
package app.listeners;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.photoeditor.activity.Filters_Activity;

public class SaveClickListener implements View.OnClickListener {
	public final Filters_Activity activity;

	public SaveClickListener(Filters_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.applyView.startAnimation(AnimationUtils.loadAnimation(activity.context, R.anim.scale_up));
		activity.showProgress();

		// Permission is read once, so the two ifs below exclude each other and exactly one of them
		// runs per click.
		boolean hasPermission = (ContextCompat.checkSelfPermission(activity,
				Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
				PackageManager.PERMISSION_GRANTED);
		// Without permission this click only takes the loader down and requests it, with request
		// code 52, and does not save.
		if (!hasPermission) {
			activity.hideProgress();
			ActivityCompat.requestPermissions(activity,
					new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
					52);
		}
		if (hasPermission) {
			// On this path the progress indicator is left showing.
			activity.saveImage();
		}
	}
}
