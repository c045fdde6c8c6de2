/*
 * Glide listener for the editor's image load: both outcomes hide the progress indicator, and
 * success also records the bitmap size and sizes frameView.
 */
package app.listeners;

import android.graphics.Bitmap;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.lorrelix.mvvideostatus.photoeditor.activity.EditImageActivity;

public class ImageLoadListener  implements RequestListener<String, Bitmap> {

	public final EditImageActivity activity;

	public ImageLoadListener(EditImageActivity activity){
		this.activity =activity;
	}

	@Override
	public boolean onException(Exception exception, String model, Target<Bitmap> target, boolean isFirstResource) {
		activity.hideProgress();
		// Returning false lets Glide carry on with its default failure handling.
		return false;
	}

	@Override
	public boolean onResourceReady(Bitmap bitmap, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
		activity.hideProgress();
		activity.bitmapWidth=bitmap.getWidth();
		activity.bitmapHeight = bitmap.getHeight();
		float bitmapHeight=activity.bitmapHeight;
		float screenwid=activity.screenWidth;

		// keep the bitmap's aspect ratio at full screen width
		int requireheight = Math.round((screenwid / activity.bitmapWidth) * bitmapHeight);
		activity.frameView.requestLayout();
		activity.frameView.getLayoutParams().height = requireheight;
		activity.frameView.getLayoutParams().width = activity.screenWidth;
		// Returning false lets Glide still deliver the bitmap to its target.
		return false;
	}
}
