/*
 * Shares one saved image file from the history list through the system chooser, exposing the file
 * as a FileProvider content URI rather than a raw path.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.lorrelix.mvvideostatus.photoeditor.activity.History_Activity;

import java.io.File;

public class ShareImageClickListener implements View.OnClickListener {
    public final History_Activity.HistoryAdapter adapter;
    public final File file;

    public ShareImageClickListener(History_Activity.HistoryAdapter adapter, File file) {
        this.adapter = adapter;
        this.file = file;
    }

    @Override
    public void onClick(View view) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        // The authority is the application's package name plus .fileprovider; it must match a
        // FileProvider the app declares, and that provider's paths must include this file, or
        // getUriForFile throws.
        Uri imageUri = FileProvider.getUriForFile(adapter.activity.context, adapter.activity.context.getApplicationContext().getPackageName() + ".fileprovider", file);
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        // The share also carries a fixed promotional text alongside the image.
        shareIntent.putExtra(Intent.EXTRA_TEXT, " Created with : \n https://play.google.com/store/apps/details?id=com.example.photoapp");
        // The chooser makes the user pick the receiving app on each share.
        adapter.activity.startActivity(Intent.createChooser(shareIntent, "Share Image Using"));
    }
}
