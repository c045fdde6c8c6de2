/*
 * Loads an image whose file path arrives in the "PATH" intent extra and shows it. Three seekbars
 * set brightness, contrast and saturation values. The filters run only when the user releases a
 * seekbar: the first release captures what the ImageView draws, and each release filters a mutable
 * copy of that capture with the current values. Apply saves the view's drawing cache as a PNG to a
 * fixed temp file and returns its path with RESULT_OK. onCreate must bind the views before the
 * seekbar setup and image loading, since both read the view fields.
 */
package com.lorrelix.mvvideostatus.photoeditor.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.lorrelix.mvvideostatus.R;

import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zomato.photofilters.imageprocessors.SubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubfilter;

import app.storage.StoragePaths;
import ui.permission.PermissionActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class Adjust_Activity extends PermissionActivity implements SeekBar.OnSeekBarChangeListener {
    /**
     * Zero is the same value as Activity.RESULT_CANCELED, so callers see back and failed saves as
     * a cancel.
     */
    public static final int resultCanceledCode = 0;
    /**
     * Becomes true after the first filter pass and stays true; later releases use it to choose the
     * re-filter branch.
     */
    public boolean adjusted = false;
    /**
     * Offset from -100 to 100, derived from brightness progress minus 100; 0 leaves the image
     * unchanged.
     */
    public int brightness = 0;
    /**
     * Ranges from 1.0 to 3.0 in steps of 0.1; 1.0 matches the initial seekbar position.
     */
    public float contrast = 1.0f;
    /**
     * Ranges from 0.0 to 3.0; 1.0 is the starting value.
     */
    public float saturation = 1.0f;
    /**
     * Screen-sized snapshot of the ImageView, taken once and never replaced, so every pass starts
     * from the unfiltered look.
     */
    public Bitmap originalBitmap = null;
    public Bitmap adjustedBitmap = null;
    public ImageView ivImage;
    public ImageView ivBack;
    public ImageView ivApply;
    public String path;
    public SeekBar brightnessSeekbar;
    public SeekBar contrastSeekbar;
    public File file;
    public SeekBar saturationSeekbar;

    private void bindViews() {
        ivImage = findViewById(R.id.IvImage);
        ivBack = findViewById(R.id.IvBack);
        ivApply = findViewById(R.id.IvApply);
        brightnessSeekbar = findViewById(R.id.seekbar_brightness);
        contrastSeekbar = findViewById(R.id.seekbar_contrast);
        saturationSeekbar = findViewById(R.id.seekbar_saturation);
    }

    private void initSeekbar() {
        // Each start position maps to its field default: brightness 100 gives 0, contrast 0 gives
        // (0+10)*0.1 = 1.0, and saturation 10 gives 1.0.
        brightnessSeekbar.setMax(200);
        brightnessSeekbar.setProgress(100);
        contrastSeekbar.setMax(20);
        contrastSeekbar.setProgress(0);
        saturationSeekbar.setMax(30);
        saturationSeekbar.setProgress(10);
    }

    private void createImageView(){
        Intent it = getIntent();
        Bundle extras = it.getExtras();
        // Without extras nothing is loaded, and path and file stay null.
        if (extras != null) {
            path = extras.getString("PATH");
            file = new File(path);
            showProgress();
            BitmapTypeRequest<File> request = Glide.with(this).load(file).asBitmap();
            request.diskCacheStrategy(DiskCacheStrategy.ALL);
            // Both callbacks return true, which tells Glide the listener has handled the event, so
            // Glide does not set the target itself; onResourceReady sets the bitmap on the view
            // directly.
            request.listener(new RequestListener<File, Bitmap>() {
                @Override
                public boolean onException(Exception e, File model, Target<Bitmap> target, boolean isFirstResource) {
                    hideProgress();
                    return true;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, File model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                    hideProgress();
                    ivImage.setImageBitmap(resource);
                    return true;
                }
            });
            request.into(ivImage);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        setContentView(R.layout.photo_activity_adjust);
        setupProgressDialog();
        bindViews();
        initSeekbar();
        createImageView();
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inMutable = true;

        // Listeners are attached after initSeekbar, so its setProgress calls never reach
        // onProgressChanged; the field defaults already match those positions.
        brightnessSeekbar.setOnSeekBarChangeListener(this);
        contrastSeekbar.setOnSeekBarChangeListener(this);
        saturationSeekbar.setOnSeekBarChangeListener(this);

        ivBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                setResult(resultCanceledCode);
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
        ivApply.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                showProgress();
                // The drawing cache holds the view as rendered, at the view's size and scaling
                // rather than the source file's resolution, and with any filters already applied.
                ivImage.setDrawingCacheEnabled(true);
                adjustedBitmap = ivImage.getDrawingCache();

                // The fixed name means each apply overwrites the previous temp result.
                File file = new File(StoragePaths.allFramesPath + "temp/" + "temp_adjusted.png");

                hideProgress();
                Intent intent = new Intent();
                Bitmap image = adjustedBitmap;
                // A failed write returns a cancel, so the caller never loads a missing file.
                try {
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    image.compress(Bitmap.CompressFormat.PNG, 100, bytes);
                    byte[] data = bytes.toByteArray();
                    FileOutputStream out = new FileOutputStream(file);
                    out.write(data);
                    out.flush();
                    out.close();
                    // The path is added only after the write completes, so RESULT_OK always comes
                    // with a written file.
                    intent.putExtra("PATH", file.getPath());
                    setResult(RESULT_OK, intent);
                } catch (Exception e) {
                    setResult(resultCanceledCode);
                }
                finish();
            }
        });
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // On the first change the shown image is captured once; every change then filters a fresh copy of it
        if (originalBitmap == null) {
            // The view is measured and laid out at the exact screen size, so the snapshot has the
            // screen's dimensions; for example, 1080x1920 at ARGB_8888 is 1080*1920*4 = 8,294,400
            // bytes.
            DisplayMetrics dm = getResources().getDisplayMetrics();
            ivImage.measure(View.MeasureSpec
                            .makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(dm.heightPixels,
                            View.MeasureSpec.EXACTLY));
            ivImage.layout(0, 0, ivImage.getMeasuredWidth(),
                    ivImage.getMeasuredHeight());

            originalBitmap = Bitmap.createBitmap(ivImage.getMeasuredWidth(),
                    ivImage.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(originalBitmap);
            ivImage.draw(c);
            Bitmap oldBitmap = originalBitmap;
            Bitmap newBitmap;

            {
                // Copying keeps originalBitmap untouched, so settings do not accumulate. Each pass
                // reflects only the current three values.
                newBitmap = oldBitmap.copy(Bitmap.Config.ARGB_8888, true);
            }

            // The filters run in a fixed order: brightness, then contrast, then saturation, each
            // working on the previous filter's output.
            List<SubFilter> filters = new ArrayList<>();
            filters.add(new BrightnessSubFilter(brightness));
            filters.add(new ContrastSubFilter(contrast));
            filters.add(new SaturationSubfilter(saturation));

            Bitmap resultBitmap;

            // copy can return null when the bitmap cannot be allocated; the view is then given a
            // null bitmap.
            if (null != newBitmap) {
                resultBitmap = newBitmap;

                for (SubFilter filter : filters) {
                    // On out of memory, collect garbage and retry once; a second failure skips this filter
                    try {
                        resultBitmap = filter.process(resultBitmap);
                    } catch (OutOfMemoryError e1) {
                        System.gc();

                        try {
                            resultBitmap = filter.process(resultBitmap);
                        } catch (OutOfMemoryError e2) {
                        }
                    }
                }
            } else {
                resultBitmap = null;
            }

            // The filtered result replaces whatever the view showed, so the next apply captures
            // it.
            adjustedBitmap = resultBitmap;
            ivImage.setImageBitmap(adjustedBitmap);
            adjusted = true;
        }
        else if (adjusted) {
            Bitmap oldBitmap = originalBitmap;
            Bitmap newBitmap;

            {
                newBitmap = oldBitmap.copy(Bitmap.Config.ARGB_8888, true);
            }

            List<SubFilter> filters = new ArrayList<>();
            filters.add(new BrightnessSubFilter(brightness));
            filters.add(new ContrastSubFilter(contrast));
            filters.add(new SaturationSubfilter(saturation));

            Bitmap resultBitmap;

            if (null != newBitmap) {
                resultBitmap = newBitmap;

                for (SubFilter filter : filters) {
                    try {
                        resultBitmap = filter.process(resultBitmap);
                    } catch (OutOfMemoryError e1) {
                        System.gc();

                        try {
                            resultBitmap = filter.process(resultBitmap);
                        } catch (OutOfMemoryError e2) {
                        }
                    }
                }
            } else {
                resultBitmap = null;
            }

            adjustedBitmap = resultBitmap;
            ivImage.setImageBitmap(adjustedBitmap);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The three ids are tested separately, and only the matching field changes; other fields
        // keep their last values.
        if (seekBar.getId() == R.id.seekbar_brightness) {
            // For example, progress 150 gives 50 and progress 0 gives -100.
            brightness = progress - 100;
        }
        if (seekBar.getId() == R.id.seekbar_contrast) {
            // For example, progress 5 gives (5+10)*0.1 = 1.5 and progress 20 gives 3.0.
            contrast = (float)(progress+10)*0.1f;
        }
        if (seekBar.getId() == R.id.seekbar_saturation) {
            // For example, progress 0 gives 0.0 and progress 30 gives 3.0.
            saturation = (float)(progress)*0.1f;
        }
    }

}
