// Stand-in for ja.burhanrashid52.photoeditor.PhotoEditor (PhotoEditor 1.0.0, not served): adds text, emoji and image
// views over the photo inside a PhotoEditorView, each movable/pinchable (app.photo.editor.ui.touch is the app's
// copy of the library's touch listener) with a helper box (border + close button) shown on tap; undo/redo of added
// views. Only the members the project calls.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.photo.editor.ui.touch.TransformTouchListener;

public class PhotoEditor {
    private final Context context;
    private final PhotoEditorView parentView;
    private final boolean isTextPinchZoomable;
    private final List<View> addedViews = new ArrayList<>();
    private final List<View> redoViews = new ArrayList<>();
    private OnPhotoEditorListener mOnPhotoEditorListener;

    private PhotoEditor(Builder builder) {
        this.context = builder.context;
        this.parentView = builder.parentView;
        this.isTextPinchZoomable = builder.isTextPinchZoomable;
    }

    /** An added view: the content inside a border, with a close button at its top-left corner. */
    private final class Item extends FrameLayout {
        final ViewType viewType;
        final FrameLayout border;
        final ImageView close;
        final View content;
        boolean helperShown;

        Item(View content, ViewType viewType) {
            super(context);
            this.viewType = viewType;
            this.content = content;
            setTag(viewType);
            border = new FrameLayout(context);
            int pad = dp(8);
            border.setPadding(pad, pad, pad, pad);
            border.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            FrameLayout.LayoutParams borderParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            borderParams.setMargins(dp(12), dp(12), 0, 0);
            addView(border, borderParams);
            close = new ImageView(context);
            close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
            addView(close, new FrameLayout.LayoutParams(dp(24), dp(24), Gravity.TOP | Gravity.START));
            close.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewUndo(Item.this);
                }
            });
            setOnTouchListener(new ItemTouchListener(this));
        }

        void showHelperBox(boolean show) {
            if (show) {
                GradientDrawable frame = new GradientDrawable();
                frame.setColor(Color.TRANSPARENT);
                frame.setStroke(dp(1), Color.WHITE, dp(4), dp(2));
                border.setBackground(frame);
            } else {
                border.setBackground(null);
            }
            close.setVisibility(show ? View.VISIBLE : View.GONE);
            helperShown = show;
        }
    }

    /** Drag, pinch and rotate through the touch listener; a tap toggles the helper box, a long press edits a text. */
    private final class ItemTouchListener implements View.OnTouchListener {
        private final Item item;
        private final TransformTouchListener transform = new TransformTouchListener();
        private final GestureDetector detector;

        ItemTouchListener(final Item item) {
            this.item = item;
            detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    item.showHelperBox(!item.helperShown);
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    if (item.viewType == ViewType.TEXT && mOnPhotoEditorListener != null) {
                        TextView textView = (TextView) item.content;
                        mOnPhotoEditorListener.onEditTextChangeListener(item, textView.getText().toString(), textView.getCurrentTextColor());
                    }
                }
            });
        }

        @Override
        public boolean onTouch(View view, MotionEvent event) {
            detector.onTouchEvent(event);
            if (mOnPhotoEditorListener != null) {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    mOnPhotoEditorListener.onStartViewChangeListener(item.viewType);
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    mOnPhotoEditorListener.onStopViewChangeListener(item.viewType);
                }
            }
            // a text that may not be pinched only follows one finger
            if (item.viewType == ViewType.TEXT && !isTextPinchZoomable && event.getPointerCount() > 1) {
                return true;
            }
            return transform.onTouch(view, event);
        }
    }

    private int dp(int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    public void setOnPhotoEditorListener(OnPhotoEditorListener onPhotoEditorListener) {
        this.mOnPhotoEditorListener = onPhotoEditorListener;
    }

    public void addImage(Bitmap desiredImage) {
        ImageView imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        imageView.setImageBitmap(desiredImage);
        addViewToParent(new Item(imageView, ViewType.IMAGE));
    }

    public void addText(Typeface textTypeface, String text, int colorCodeTextView) {
        TextView textView = new TextView(context);
        textView.setTextSize(24f);
        textView.setGravity(Gravity.CENTER);
        textView.setText(text);
        textView.setTextColor(colorCodeTextView);
        if (textTypeface != null) {
            textView.setTypeface(textTypeface);
        }
        addViewToParent(new Item(textView, ViewType.TEXT));
    }

    public void editText(View view, Typeface textTypeface, String inputText, int colorCode) {
        if (!(view instanceof Item) || !addedViews.contains(view) || TextUtils.isEmpty(inputText)) {
            return;
        }
        TextView textView = (TextView) ((Item) view).content;
        textView.setText(inputText);
        textView.setTextColor(colorCode);
        if (textTypeface != null) {
            textView.setTypeface(textTypeface);
        }
        parentView.updateViewLayout(view, view.getLayoutParams());
    }

    public void addEmoji(String emojiName) {
        TextView textView = new TextView(context);
        textView.setTextSize(56f);
        textView.setText(emojiName);
        addViewToParent(new Item(textView, ViewType.EMOJI));
    }

    private void addViewToParent(Item item) {
        clearHelperBox();
        item.showHelperBox(true);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        parentView.addView(item, params);
        addedViews.add(item);
        if (mOnPhotoEditorListener != null) {
            mOnPhotoEditorListener.onAddViewListener(item.viewType, addedViews.size());
        }
    }

    private void viewUndo(Item item) {
        if (addedViews.remove(item)) {
            parentView.removeView(item);
            redoViews.add(item);
            if (mOnPhotoEditorListener != null) {
                mOnPhotoEditorListener.onRemoveViewListener(item.viewType, addedViews.size());
            }
        }
    }

    /** Removes the last added view; returns whether views remain. */
    public boolean undo() {
        if (addedViews.size() > 0) {
            viewUndo((Item) addedViews.get(addedViews.size() - 1));
        }
        return addedViews.size() != 0;
    }

    /** Puts back the last removed view; returns whether more can be put back. */
    public boolean redo() {
        if (redoViews.size() > 0) {
            Item item = (Item) redoViews.remove(redoViews.size() - 1);
            parentView.addView(item);
            addedViews.add(item);
            if (mOnPhotoEditorListener != null) {
                mOnPhotoEditorListener.onAddViewListener(item.viewType, addedViews.size());
            }
        }
        return redoViews.size() != 0;
    }

    /** Hides the border and close button of every added view. */
    public void clearHelperBox() {
        for (int i = 0; i < parentView.getChildCount(); i++) {
            View child = parentView.getChildAt(i);
            if (child instanceof Item) {
                ((Item) child).showHelperBox(false);
            }
        }
    }

    /** The emoji offered by the editor: the Unicode "Emoticons" block, U+1F600 to U+1F64F. */
    public static ArrayList<String> getEmojis(Context context) {
        // Unlike the library's getEmojis, which reads its emoji list from a string-array resource
        // through the context, this stub ignores the context and returns one fixed run of code
        // points, 0x1F600 to 0x1F64F inclusive, which is 0x50 = 80 emoji.
        ArrayList<String> emojis = new ArrayList<>();
        for (int codePoint = 0x1F600; codePoint <= 0x1F64F; codePoint++) {
            emojis.add(new String(Character.toChars(codePoint)));
        }
        return emojis;
    }

    public static class Builder {
        private final Context context;
        private final PhotoEditorView parentView;
        private boolean isTextPinchZoomable = true;

        public Builder(Context context, PhotoEditorView photoEditorView) {
            this.context = context;
            this.parentView = photoEditorView;
        }

        public Builder setPinchTextScalable(boolean textPinchZoomable) {
            this.isTextPinchZoomable = textPinchZoomable;
            return this;
        }

        public PhotoEditor build() {
            return new PhotoEditor(this);
        }
    }
}
