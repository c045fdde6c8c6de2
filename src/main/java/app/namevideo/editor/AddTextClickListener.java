/*
 * Builds a text sticker from the text typed in the add-text dialog. It closes the dialog, adds a
 * new EditableItem at the centre of the sticker layout with fixed default styling, marks it as the
 * selected item, and shows the text options panel. Blank input leaves the dialog open and shows a
 * toast instead.
 */
package app.namevideo.editor;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.namevideo.ui.SaveNameVideo;

import app.editor.listener.EditableItem;
import app.editor.listener.TextStickerConfig;

/**
 * Handles the add text button within the text sticker dialog.
 */
public class AddTextClickListener implements View.OnClickListener {
    public final SaveNameVideo activity;
    public final EditText editText;
    public final Dialog dialog;

    public AddTextClickListener(SaveNameVideo activity, EditText editText, Dialog dialog) {
        this.activity = activity;
        this.editText = editText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Input made only of spaces or newlines is empty after trim, so it fails this test.
        if (editText.getText().toString().trim().length() > 0) {
            dialog.dismiss();
            // Newlines become spaces so the sticker holds a single line, e.g. "Ram\nSita " becomes
            // "Ram Sita".
            String text = editText.getText().toString().replace("\n", " ").trim();
            TextStickerConfig config = new TextStickerConfig();
            // The origin is moved back by half the 200 by 100 dp box so the box sits centred; with
            // a 1080 px wide layout and dpToPx(100) returning 300, x is 540 - 300 = 240.
            config.locationX = (activity.stickerLayout.getWidth() / 2) - SaveNameVideo.dpToPx(activity, 100);
            config.locationY = (activity.stickerLayout.getHeight() / 2) - SaveNameVideo.dpToPx(activity, 50);
            config.width = SaveNameVideo.dpToPx(activity, 200);
            config.height = SaveNameVideo.dpToPx(activity, 100);
            config.stickerText = text.trim();
            config.textFont = "f1.ttf";
            config.textColor = Color.parseColor("#F44336");
            config.textOpacity = 255;
            config.decoration = 0;
            config.textGravity = 0;
            config.textStyle = 1;
            config.textAlign = 1;
            config.bgColor = Color.parseColor("#00000000");
            config.bgColorString = "0";
            config.bgAlpha = 255;
            config.borderWidth = 0.0f;
            config.borderColor = "";

            // The visible border marks this item as selected, which is the test the style
            // listeners use to pick their targets.
            EditableItem textItem = new EditableItem(activity);
            activity.stickerLayout.addView(textItem);
            textItem.applyConfig(config);
            textItem.listener = activity;
            textItem.setBorderVisibility(true);

            // The slide-up animation runs only while the panel is hidden, so adding a second
            // sticker does not replay it.
            if (activity.textOptionsLayout.getVisibility() == View.GONE) {
                activity.textOptionsLayout.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.up_animation));
                activity.textOptionsLayout.setVisibility(View.VISIBLE);
            }
        } else {
            Toast.makeText(activity, "Please some text", Toast.LENGTH_SHORT).show();
        }
    }
}
