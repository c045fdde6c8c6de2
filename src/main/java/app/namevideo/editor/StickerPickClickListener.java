/*
 * Ends the sticker picker by returning the clicked item's thumbnail URL with RESULT_OK under the
 * "url" extra, then closing the activity.
 */
package app.namevideo.editor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorrelix.mvvideostatus.namevideo.model.VideoviewModel;
import com.lorrelix.mvvideostatus.namevideo.ui.GetStickers;

/**
 * Returns the clicked sticker's thumbnail URL to the caller.
 */
public class StickerPickClickListener implements View.OnClickListener {
    public final GetStickers.VideoAdapter host;
    public final VideoviewModel video;

    public StickerPickClickListener(GetStickers.VideoAdapter host, VideoviewModel video) {
        this.host = host;
        this.video = video;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.putExtra("url", video.getVideoThumb());
        // setResult is called before finish so the result is set when the calling activity gets it
        // back.
        this.host.activity.setResult(Activity.RESULT_OK, intent);
        this.host.activity.finish();
    }
}
