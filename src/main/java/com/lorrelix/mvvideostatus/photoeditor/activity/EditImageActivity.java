/*
 * Lets the user compose a photo inside a chosen frame, add emojis, text and stickers through a
 * PhotoEditor, and save the result as a PNG that is passed on to a filter screen. onCreate loads
 * the selected frame image, and the picture-source dialog starts the camera or gallery. Their
 * results go through onActivityResult into SaveAndCropTask, which writes a temporary JPEG and
 * opens a square cropper, and the cropped file is then loaded into pictureView. Saving runs
 * onSaveConfirmed, then saveWithPermissionCheck, then saveImage, which captures the drawing cache
 * of the container holding the frame, picture and editor layers. The photoEditor instance is
 * shared with the tools adapter and the emoji adapter, and tempImageFile is shared between the
 * background task and the crop result.
 */
package com.lorrelix.mvvideostatus.photoeditor.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.photoeditor.dbHelper.DbHelper;
import com.lorrelix.mvvideostatus.photoeditor.model.Frame_Model;
import com.lorrelix.mvvideostatus.videoeditor.activity.PhotoFrameActivity;
import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.theartofdev.edmodo.cropper.CropImage;

import app.decoration.ListDividerDecoration;
import app.listeners.CloseClickListener;
import app.listeners.ImageLoadListener;
import app.listeners.ProceedClickListener;
import app.listeners.TextUpdateListener;
import app.pelratia.AdsHelper;
import app.pelratia.AppBaseActivity;
import app.photo.editor.ui.touch.TransformTouchListener;
import app.photo.sticker.picker.EmojiSheetDialog;
import app.photo.sticker.picker.TextEditorDialog;
import app.storage.StoragePaths;
import app.tools.ToolsAdapter;
import app.ui.callback.Tagged;
import app.util.NetworkUtils;

import ja.burhanrashid52.photoeditor.OnPhotoEditorListener;
import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.PhotoEditorView;
import ja.burhanrashid52.photoeditor.ViewType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ui.permission.PermissionActivity;

public class EditImageActivity extends PermissionActivity implements OnPhotoEditorListener, Tagged, ToolsAdapter.ToolCallback, View.OnTouchListener {
    /**
     * Serves both as the fallback for missing intent extras and as the index of the first pointer
     * in the touch code.
     */
    public static final int DEFAULT_VALUE = 0;
    public ImageView applyButton;
    public ImageView backButton;
    public Bitmap drawingCacheBitmap;
    public RelativeLayout container;
    public Context context;
    public RecyclerView emojiRecycler;
    public ImageView frameView;
    /**
     * Category whose frames are listed when frames are not taken from the shared all-frames list.
     */
    public int frameCategoryId = 0;
    public Tagged listener;
    /**
     * Frames to choose from, either the static list from PhotoFrameActivity or a database query;
     * it stays null when the activity starts without extras.
     */
    public List<Frame_Model> frameModels;
    public ImageView pictureView;
    public PhotoEditor photoEditor;
    public DbHelper dbHelper;
    public PhotoEditorView photoEditorView;
    public int bitmapWidth;
    public int screenWidth;
    public int selectedCategoryIndex;
    public int selectedFrameIndex = 0;
    /**
     * Stays null until a second finger touches down; the MOVE handler applies rotation only once
     * it is set.
     */
    public float[] pointerCoords;
    /**
     * Angle in degrees between the two fingers at the moment the second finger went down; rotation
     * is measured against it.
     */
    public float rotationAngle;
    public float lastRotation;
    public File tempImageFile;
    public RecyclerView toolsRecycler;
    public ToolsAdapter toolsAdapter = new ToolsAdapter(this);
    public View goneView;
    /**
     * matrix is the transform shown on the image; savedMatrix is the snapshot taken at touch
     * start, which every MOVE rebuilds from so changes never accumulate.
     */
    public Matrix matrix = new Matrix();
    public Matrix savedMatrix = new Matrix();
    public PointF midPoint = new PointF();
    public PointF startPoint = new PointF();
    /**
     * Finger spacing at the second pointer-down, used as the divisor for the pinch scale.
     */
    public float oldDistance = 1f;
    public int bitmapHeight;
    /**
     * 0 is idle, 1 is one-finger drag and 2 is two-finger pinch and rotate.
     */
    public int touchMode = 0;

    @Override
    public void onActivityResult(final int requestCode, int resultCode, final Intent intent) {
        DiskCacheStrategy cacheStrategy;
        BitmapTypeRequest<File> pathRequest;
        RequestListener<File, Bitmap> pathLoadListener;
        BitmapTypeRequest<File> cropRequest;
        RequestListener<File, Bitmap> cropLoadListener;
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 52) {

            // The camera intent is started without an output URI, so the image comes back as a
            // bitmap in the "data" extra and is sent to the crop task.
            Bitmap photo = (Bitmap) (intent.getExtras().get("data"));
            new SaveAndCropTask(photo, context).execute();

        } else if (requestCode == 53) {

            try {
                // Decodes the chosen gallery URI; on an IOException the trace is printed and no
                // crop starts.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), intent.getData());
                new SaveAndCropTask(bitmap, context).execute();

            } catch (IOException e) {
                e.printStackTrace();
            }

        } else if (requestCode == 131) {

            Bundle extras = intent.getExtras();
            if (extras != null) {
                // Replaces only the frame layer with the file in the "PATH" extra; a missing file
                // or missing extras leave the current frame in place.
                File file = new File(extras.getString("PATH"));
                if (file.exists()) {
                    frameView.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
                    return;
                }
                return;
            }
            return;

        } else if (requestCode == 132) {

            // Adds the picked image as a movable sticker; tapping close removes it.
            Bitmap sticker = BitmapFactory.decodeFile(new File(intent.getExtras().getString("PATH")).getPath());
            this.photoEditor.addImage(sticker);

        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {

            // The crop result is read before the loader is shown; the load callbacks hide it, and so
            // does the return for a missing file.
            CropImage.ActivityResult cropResult = CropImage.getActivityResult(intent);
            showProgress();
            if (resultCode != RESULT_OK) {
                if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    Exception error = cropResult.getError();
                }
                return;
            }
            // tempImageFile now points at the cropper's output rather than the JPEG written by
            // SaveAndCropTask.
            this.tempImageFile = new File(cropResult.getUri().getPath());
            if (!this.tempImageFile.exists()) {
                hideProgress();
                return;
            }
            cacheStrategy = DiskCacheStrategy.ALL;
            cropRequest = Glide.with(context).load(this.tempImageFile).asBitmap();
            cropRequest.diskCacheStrategy(cacheStrategy);
            // Returning true tells Glide the listener handled the event, so the target is not set
            // by Glide and onResourceReady sets the bitmap itself.
            cropLoadListener = new RequestListener<File, Bitmap>() {
                @Override
                public boolean onException(Exception e, File model, Target<Bitmap> target, boolean isFirstResource) {
                    hideProgress();
                    return true;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, File model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                    hideProgress();
                    pictureView.setImageBitmap(resource);
                    return true;
                }
            };
            cropRequest.listener(cropLoadListener);
            cropRequest.into(this.pictureView);

        } else if (requestCode == 3242) {

            showProgress();
            // Unlike the camera and gallery paths, this file goes straight into pictureView with
            // no cropping step.
            File file2 = new File(intent.getExtras().getString("PATH"));
            if (!file2.exists()) {
                hideProgress();
                return;
            }
            cacheStrategy = DiskCacheStrategy.ALL;
            pathRequest = Glide.with(context).load(file2).asBitmap();
            pathRequest.diskCacheStrategy(cacheStrategy);
            pathLoadListener = new RequestListener<File, Bitmap>() {
                @Override
                public boolean onException(Exception e, File model, Target<Bitmap> target, boolean isFirstResource) {
                    hideProgress();
                    return true;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, File model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                    hideProgress();
                    pictureView.setImageBitmap(resource);
                    return true;
                }
            };
            pathRequest.listener(pathLoadListener);
            pathRequest.into(this.pictureView);
        }
    }
    //Saves the edited layout as a PNG and opens the filter screen
    public void saveImage() {
        // The drawing cache captures the container as it is drawn on screen, so the saved image
        // holds the frame, the transformed picture and every editor view together.
        container.setDrawingCacheEnabled(true);
        drawingCacheBitmap = container.getDrawingCache();
        File folder = new File(StoragePaths.allFramesPath);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // The file name comes from the timestamp to the second, so two saves within one second
        // collide; createNewFile then returns false, nothing is written and the loader is hidden.
        final File savedFile = new File(folder, new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".png");
        try {
            if (savedFile.createNewFile()) {
                FileOutputStream fileOutputStream = new FileOutputStream(savedFile);
                // PNG is lossless, so the quality value of 100 has no effect on the output; a
                // false return means nothing usable was written.
                boolean compressed = drawingCacheBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.close();
                if (compressed) {
                    // The filter screen opens after a 2 s delay; every failure hides the loader
                    // at once.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hideProgress();
                            Intent intent = new Intent(EditImageActivity.this, Filters_Activity.class);
                            intent.putExtra("PATH", savedFile.getPath());
                            // Type 1 is passed with the saved path for the filter screen to read.
                            intent.putExtra("Type", 1);
                            AdsHelper.showAdThenStart(intent, EditImageActivity.this);
                        }
                    }, 2000);
                } else {
                    hideProgress();
                }
            } else {
                hideProgress();
            }
        } catch (IOException unused) {
            hideProgress();
        }
    }
    //Hides the emoji panel if it is shown
    @Override
    public void onBackPressed() {
        if (this.emojiRecycler.getVisibility() == View.VISIBLE) {
            this.emojiRecycler.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        setContentView(R.layout.photo_activity_edit_image);
        // Shows the banner ad before anything else is set up.
        AppBaseActivity.showBanner(this,findViewById(R.id.ad_banner));
        this.context = this;
        this.dbHelper = new DbHelper(this);
        this.setupProgressDialog();
        // Writes "edit" into a static field that other screens can read.
        NetworkUtils.frameScreenType="edit";
        this.backButton = findViewById(R.id.IvBack);
        this.applyButton = findViewById(R.id.IvApply);
        this.frameView = findViewById(R.id.IvFrame);
        this.pictureView = findViewById(R.id.IvPicture);
        this.photoEditorView = findViewById(R.id.photoEditorView);
        this.toolsRecycler = findViewById(R.id.rvConstraintTools);

        this.container = findViewById(R.id.container);


        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        this.screenWidth = point.x;
        ArrayList<String> arrayList = new ArrayList<>();

        this.pictureView.setOnTouchListener(new TransformTouchListener());
        this.goneView = findViewById(R.id.viewgone);
        this.emojiRecycler = findViewById(R.id.rvEmoji);
        // Emoji grid with five columns, hidden and shown by onBackPressed and other callers.
        this.emojiRecycler.setLayoutManager(new GridLayoutManager(this.context, 5));
        this.emojiRecycler.setAdapter(new EmojiAdapter());

        //On back press
        this.backButton.setOnClickListener(new CloseClickListener(this));
        this.applyButton.setOnClickListener(new ProceedClickListener(this));
        Typeface typeface = Typeface.createFromAsset(getAssets(), "beyond_wonderland.ttf");
        new EmojiSheetDialog();

       // The emoji adapter reads this listener and casts it back to EditImageActivity to reach
       // photoEditor.
       this.listener = this;
        this.toolsRecycler.setLayoutManager(new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false));
        this.toolsRecycler.addItemDecoration(new ListDividerDecoration(this.context, null, false, false));
        this.toolsRecycler.setAdapter(this.toolsAdapter);

        // Pinch scaling is turned on for text the editor adds.
        PhotoEditor.Builder builder = new PhotoEditor.Builder(this, this.photoEditorView);
        builder.setPinchTextScalable(true);
        this.photoEditor = builder.build();
        this.photoEditor.setOnPhotoEditorListener(this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.frameCategoryId = extras.getInt("FrameCategoryId", DEFAULT_VALUE);
            this.selectedCategoryIndex = extras.getInt("SelectedCategoryIndex", DEFAULT_VALUE);
            this.selectedFrameIndex = extras.getInt("SelectedFrameIndex", DEFAULT_VALUE);
            int categoryId = this.frameCategoryId;

            // The frame list comes from the static all-frames list when the single-type flag is
            // "all" in any letter case, and otherwise from the database for frameCategoryId.
            if (NetworkUtils.singleType.equalsIgnoreCase("all")) {
                this.frameModels = PhotoFrameActivity.frames;
            } else {
                this.frameModels = this.dbHelper.GetFrameModelList(categoryId);
            }
            showProgress();
            // selectedFrameIndex must be a valid index in frameModels, or get throws; the progress
            // shown just before this covers the frame load.
            BitmapTypeRequest<String> frameRequest = Glide.with(this.context).load(this.frameModels.get(this.selectedFrameIndex).getImage()).asBitmap();
            frameRequest.diskCacheStrategy(DiskCacheStrategy.ALL);
            frameRequest.listener(new ImageLoadListener(this));
            frameRequest.into(this.frameView);
        }
        // Gives the tools adapter the same editor instance that the emoji panel and text dialogs
        // use.
        this.toolsAdapter.editor = this.photoEditor;

    }

    /**
     * The text argument is not used; a false confirmation does nothing, and a true one shows
     * progress before the permission check and save.
     */
    public void onSaveConfirmed(boolean confirmed, String text) {
        if (confirmed) {
            showProgress();
            saveWithPermissionCheck();
        }
    }

    // A long press on an added text opens the text editor filled with it; Done updates that text.
    @Override
    public void onEditTextChangeListener(View rootView, String text, int colorCode) {
        TextEditorDialog.newInstance(this, text, colorCode).textListener = new TextUpdateListener(this, rootView);
    }

    /**
     * These four callbacks are required by OnPhotoEditorListener and have no effect here.
     */
    @Override
    public void onAddViewListener(ViewType viewType, int numberOfAddedViews) {
    }

    @Override
    public void onRemoveViewListener(ViewType viewType, int numberOfAddedViews) {
    }

    @Override
    public void onStartViewChangeListener(ViewType viewType) {
    }

    @Override
    public void onStopViewChangeListener(ViewType viewType) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        ImageView imageView = (ImageView) view;
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        // Builds a readable description of the event: the action name, the pointer index for
        // pointer down and up, and each pointer's id and position.
        StringBuilder sb = new StringBuilder();
        int action = motionEvent.getAction();
        int actionCode = action & MotionEvent.ACTION_MASK;
        String[] actionNames = {"DOWN", "UP", "MOVE", "CANCEL", "OUTSIDE", "POINTER_DOWN", "POINTER_UP", "7?", "8?", "9?"};
        sb.append("event ACTION_");
        sb.append(actionNames[actionCode]);
        if (actionCode == MotionEvent.ACTION_POINTER_DOWN || actionCode == MotionEvent.ACTION_POINTER_UP) {
            sb.append("(pid ");
            // For pointer actions the bits above the action mask hold the pointer index, so a
            // shift by 8 extracts it.
            sb.append(action >> 8);
            sb.append(")");
        }
        sb.append("[");
        int pointerIndex = DEFAULT_VALUE;
        while (pointerIndex < motionEvent.getPointerCount()) {
            sb.append("#");
            sb.append(pointerIndex);
            sb.append("(pid ");
            sb.append(motionEvent.getPointerId(pointerIndex));
            sb.append(")=");
            sb.append((int) motionEvent.getX(pointerIndex));
            sb.append(",");
            sb.append((int) motionEvent.getY(pointerIndex));
            pointerIndex++;
            if (pointerIndex < motionEvent.getPointerCount()) {
                sb.append(";");
            }
        }
        sb.append("]");
        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // One finger down: snapshot the current matrix and the start point, then enter
                // drag mode.
                this.savedMatrix.set(this.matrix);
                this.startPoint.set(motionEvent.getX(), motionEvent.getY());
                this.touchMode = 1;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting any finger ends the gesture, so a finger left on the screen no longer
                // drags until a new DOWN.
                this.touchMode = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                int mode = this.touchMode;
                if (mode != 1) {
                    if (mode == 2 && motionEvent.getPointerCount() == 2) {
                        float fingerSpacing = getFingerSpacing(motionEvent);
                        this.matrix.set(this.savedMatrix);
                        // Spacing under 10 px is ignored as too small to scale by. Example:
                        // fingers start 100 px apart (oldDistance 100) and move to 200 px, giving
                        // a scale of 2 about the midpoint.
                        if (fingerSpacing > 10.0f) {
                            float scale = fingerSpacing / this.oldDistance;
                            this.matrix.postScale(scale, scale, this.midPoint.x, this.midPoint.y);
                        }
                        if (this.pointerCoords != null) {
                            this.lastRotation = getRotationDegrees(motionEvent);
                            // Rotation is the change in angle since the second finger went down,
                            // about the view's centre. Example: a start of 180° and a current
                            // angle of 150° rotate by -30°.
                            this.matrix.postRotate(this.lastRotation - this.rotationAngle, (float) (imageView.getMeasuredWidth() / 2), (float) (imageView.getMeasuredHeight() / 2));
                        }
                    }
                } else {
                    this.matrix.set(this.savedMatrix);
                    // Drag example: DOWN at (10,10) and MOVE to (30,50) translate the snapshot by
                    // (20,40).
                    this.matrix.postTranslate(motionEvent.getX() - this.startPoint.x, motionEvent.getY() - this.startPoint.y);
                    break;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                this.oldDistance = getFingerSpacing(motionEvent);
                // Pinch mode is entered only when the fingers are more than 10 px apart; otherwise
                // the mode stays at drag and follows the first pointer.
                if (this.oldDistance > 10.0f) {
                    this.savedMatrix.set(this.matrix);
                    // Midpoint example: fingers at (100,100) and (200,100) give a pivot of
                    // (150,100).
                    this.midPoint.set((motionEvent.getX(DEFAULT_VALUE) + motionEvent.getX(1)) / 2.0f, (motionEvent.getY(DEFAULT_VALUE) + motionEvent.getY(1)) / 2.0f);
                    this.touchMode = 2;
                }
                // Records both fingers' coordinates; this also makes pointerCoords non-null, which
                // enables rotation in MOVE.
                this.pointerCoords = new float[4];
                this.pointerCoords[DEFAULT_VALUE] = motionEvent.getX(DEFAULT_VALUE);
                this.pointerCoords[1] = motionEvent.getX(1);
                this.pointerCoords[2] = motionEvent.getY(DEFAULT_VALUE);
                this.pointerCoords[3] = motionEvent.getY(1);
                this.rotationAngle = getRotationDegrees(motionEvent);
                break;
        }
        imageView.setImageMatrix(this.matrix);
        return true;
    }
    //Dialog to pick a photo from the camera or the gallery
    public final void showPictureSourceDialog() {
        ImageView imageView;
        // The dialog is not cancelable, so only the camera, gallery and close buttons dismiss it;
        // the first two start request codes 52 and 53.
        final Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
        dialog.setContentView(R.layout.photo_layout_picture_selection);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        imageView = dialog.findViewById(R.id.IvCamera);
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                EditImageActivity.this.startActivityForResult(new Intent("android.media.action.IMAGE_CAPTURE"), 52);
                dialog.dismiss();
            }
        });
        imageView = dialog.findViewById(R.id.IvGallery);
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                EditImageActivity.this.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 53);
                dialog.dismiss();
            }
        });
        (dialog.findViewById(R.id.IvClose)).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    //Saves the image if storage permission is granted, otherwise requests it
    @SuppressLint({"MissingPermission"})
    public final void saveWithPermissionCheck() {
        // Before Android M, storage permission is granted at install time, so the save runs at
        // once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || hasStoragePermission()) {
            saveImage();
            return;
        }
        // Progress is hidden because the save does not continue here once permission is requested.
        hideProgress();
        requestStoragePermission();
    }
    //Writes the picked bitmap to a temporary file and opens the cropper
    public class SaveAndCropTask extends AsyncTask<Void,String,String> {
        public Bitmap bitmap;
        public Context context;
        public SaveAndCropTask(Bitmap bitmap,Context context){
            this.bitmap = bitmap;
            this.context = context;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        public String doInBackground(Void... params) {
            // The bitmap is compressed to a JPEG at quality 100 in memory before being written.
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            File folder = new File(StoragePaths.allFramesPath + ("temp/"));
            if(!folder.exists()){
                folder.mkdirs();
            }
            // A fixed file name, so each pick overwrites the previous temporary image. It is
            // stored in the activity's field, which the crop result later replaces.
            tempImageFile = new File(folder, "temporary_file.jpg");
            // The path is returned only once written; on a failed write the cropper is not opened.
            try (FileOutputStream fos = new FileOutputStream(tempImageFile)) {
                fos.write(bos.toByteArray());
                fos.flush();
            } catch (Exception e) {
                return null;
            }
            return tempImageFile.getPath();
        }
        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            if (result == null) {
                return;
            }
            Uri uri = Uri.fromFile(tempImageFile);
            Activity activity = (Activity) context;
            // A fixed square (300:300) crop; the cropper answers with request code 203.
            CropImage.activity(uri).setAspectRatio(300, 300).setFixAspectRatio(true).start(activity);
        }
    }
    //Emoji adapter
    public class EmojiAdapter extends RecyclerView.Adapter {
        /**
         * The emoji strings are loaded once, when the adapter is created.
         */
        public ArrayList<String> emojis = PhotoEditor.getEmojis(EditImageActivity.this);

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((EmojiViewHolder) holder).emojiText.setText(emojis.get(position));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new EmojiViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.photo_row_emoji, viewGroup, false));
        }

        @Override
        public int getItemCount() {
            return emojis.size();
        }
        public class EmojiViewHolder extends RecyclerView.ViewHolder {
            public TextView emojiText;

            public EmojiViewHolder(View view) {
                super(view);
                emojiText = view.findViewById(R.id.txtEmoji);
                view.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        if (EditImageActivity.this.listener != null) {
                            Tagged emojiListener = EditImageActivity.this.listener;
                            // getLayoutPosition() gives the position of this holder, used to pick
                            // the tapped emoji.
                            String emoji = emojis.get(getLayoutPosition());
                            PhotoEditor photoEditor = ((EditImageActivity) emojiListener).photoEditor;
                            photoEditor.addEmoji(emoji);
                        }
                    }
                });
            }
        }
    }
    /**
     * Angle of the line from the second pointer to the first, from atan2 in the range -180° to
     * 180°; at least two pointers are needed. Example: (0,0) and (100,100) give atan2(-100,-100) =
     * -135°.
     */
    public final float getRotationDegrees(MotionEvent motionEvent) {
        return (float) Math.toDegrees(Math.atan2(motionEvent.getY(DEFAULT_VALUE) - motionEvent.getY(1), motionEvent.getX(DEFAULT_VALUE) - motionEvent.getX(1)));
    }
    /**
     * Straight-line distance between the first two pointers; for example (0,0) and (30,40) give
     * 50.
     */
    public final float getFingerSpacing(MotionEvent motionEvent) {
        float x = motionEvent.getX(DEFAULT_VALUE) - motionEvent.getX(1);
        float y = motionEvent.getY(DEFAULT_VALUE) - motionEvent.getY(1);
        return (float) Math.sqrt((x * x) + (y * y));
    }

    @Override
    public void onResume() {
        super.onResume();
        AdsHelper.maybeLoadInterstitialAd(this);
    }
}
