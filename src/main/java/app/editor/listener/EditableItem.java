/*
 * A draggable overlay item for the editor that shows either a text or an image, each filling the
 * frame. applyConfig places and styles it from a TextStickerConfig, and the public setters restyle
 * the text afterwards. onDraw adds a dashed border while borderVisible is set. A touch shows the
 * border and notifies listener, and moving the finger drags the item.
 */
package app.editor.listener;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A sticker on the name-video editor: a text (textView) or an image (imageView) that can be dragged.
 * A visible border marks it as selected; touching it selects it and tells listener.
 */
public class EditableItem extends FrameLayout {

    public interface OnEditListener {
        void onEdit(EditableItem item);
    }

    /** Told when the item is touched, i.e. selected. */
    public OnEditListener listener;
    /** Told when the item's text is to be edited. */
    public OnEditListener editListener;
    public TextView textView;
    public ImageView imageView;
    private boolean borderVisible;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Screen (raw) coordinates of the previous touch event, used to compute the drag delta.
     */
    private float lastX, lastY;

    public EditableItem(Context context) {
        super(context);
        // FrameLayout skips onDraw by default; without this the selection border would never be
        // drawn.
        setWillNotDraw(false);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine(true);
        // Single line with no ellipsis means long text is clipped rather than cut with "…".
        // applyConfig shrinks the size so the text fits.
        textView.setEllipsize(null);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Hidden until setStickerBitmap turns the item into an image sticker.
        imageView.setVisibility(View.GONE);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(dp(1.5f));
        // Dashes are 4dp drawn, 3dp gap.
        borderPaint.setPathEffect(new DashPathEffect(new float[]{dp(4), dp(3)}, 0));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Places and styles the item as the config says; the parent must be a FrameLayout. */
    public void applyConfig(TextStickerConfig config) {
        // These are FrameLayout params, which is why the parent must be a FrameLayout.
        setLayoutParams(new LayoutParams(config.width, config.height));
        setX(config.locationX);
        setY(config.locationY);
        textView.setText(config.stickerText);
        setTextFont(config.textFont);
        // The style is applied on top of the typeface just chosen, so this must come after
        // setTextFont.
        textView.setTypeface(textView.getTypeface(), config.textStyle);
        textView.setTextColor(config.textColor);
        // textOpacity 128 gives about 0.5 alpha.
        textView.setAlpha(config.textOpacity / 255f);
        if (config.decoration == 1) {
            textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
        // Any textAlign other than 0 or 2, and any textGravity other than 1 or 2, falls back to
        // centring.
        int horizontal = config.textAlign == 0 ? Gravity.START : config.textAlign == 2 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        int vertical = config.textGravity == 1 ? Gravity.TOP : config.textGravity == 2 ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
        textView.setGravity(horizontal | vertical);
        // The final alpha is bgColor's own alpha scaled by bgAlpha in integer math. For example,
        // alpha 255 with bgAlpha 128 gives 128.
        setBackgroundColor(Color.argb(Color.alpha(config.bgColor) * config.bgAlpha / 255,
                Color.red(config.bgColor), Color.green(config.bgColor), Color.blue(config.bgColor)));
        // The text fills the box height, shrunk until it fits its width.
        float size = config.height * 0.6f;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        float textWidth = textView.getPaint().measureText(config.stickerText);
        if (textWidth > config.width * 0.9f) {
            // Text width scales with text size, so this scales the size to hit 90% of the width.
            // For a 200×50 box: size 30px; if the text measures 300px against a 180px limit, the
            // size becomes 30 × 180 / 300 = 18px.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size * config.width * 0.9f / textWidth);
        }
    }

    /** Makes this item an image sticker. */
    public void setStickerBitmap(Bitmap bitmap) {
        textView.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageBitmap(bitmap);
    }

    public void setBorderVisibility(boolean visible) {
        borderVisible = visible;
        invalidate();
    }

    public boolean getBorderVisibility() {
        return borderVisible;
    }

    public void setTextFont(String font) {
        if (!TextUtils.isEmpty(font)) {
            // A null or empty name keeps the current typeface; otherwise the font is loaded from
            // the app's assets.
            textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), font));
        }
    }

    public void setTextColor(int color) {
        // Clears any gradient shader left by setGradientBitmap, which would otherwise keep
        // painting over the plain colour.
        textView.getPaint().setShader(null);
        textView.setTextColor(color);
    }

    public void setTextShadowColor(int color) {
        // The shadow uses a fixed 3dp blur radius and a 2dp offset down and right; only its colour
        // varies.
        textView.setShadowLayer(dp(3), dp(2), dp(2), color);
    }

    public void setGradientBitmap(Bitmap bitmap) {
        // REPEAT tiles the bitmap across the glyphs in both directions.
        textView.getPaint().setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        textView.invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (borderVisible) {
            // The stroke is centred on the rectangle's edge, so insetting by half its width keeps
            // the whole stroke inside the view.
            float inset = borderPaint.getStrokeWidth() / 2;
            canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, borderPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                // Only this item's border is set here; listener (SaveNameVideo.onEdit) clears the
                // others.
                setBorderVisibility(true);
                if (listener != null) {
                    listener.onEdit(this);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // The move uses raw coordinates because the view itself shifts as it is dragged,
                // which would skew view-relative coordinates.
                setX(getX() + event.getRawX() - lastX);
                setY(getY() + event.getRawY() - lastY);
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            default:
                // Every event is consumed so the gesture stays with this item.
                return true;
        }
    }
}
