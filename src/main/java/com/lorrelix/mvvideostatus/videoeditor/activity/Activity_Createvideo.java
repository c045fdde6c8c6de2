/*
 * Lets a user fill a downloaded video template with their own photos, texts and audio, and renders
 * the result with FFmpeg. On create, PythonConfigLoader parses the template's python.json in the
 * background into jsonConfig, the image slots and the text items, while onStart loops the
 * template's output.mp4 in ExoPlayer as a preview. Picking and cropping a photo for a slot goes
 * through onActivityResult. On export, executeFfmpeg builds one FFmpeg argument list from the
 * config arrays, the slots, the watermark and the optional audio, and runs it asynchronously.
 * VideoSavedRunnable then hides the progress overlay and opens the preview at once, or on the next
 * onResume if the activity is paused.
 */
package com.lorrelix.mvvideostatus.videoeditor.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.google.gson.Gson;
import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.videoeditor.model_pojo.ImageJsonData;
import com.lorrelix.mvvideostatus.videoeditor.model_pojo.ModelVideoList;
import com.lorrelix.mvvideostatus.videoeditor.model_pojo.VideoJsonData;
import com.theartofdev.edmodo.cropper.CropImage;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import app.pelratia.AppBaseActivity;
import app.pelratia.AdsHelper;
import app.databinding.ActivityVideoMakingBinding;
import app.editor.TextItem;
import app.editor.TextItemAdapter;
import app.ui.listeners.CreateVideoPlayerEventListener;
import app.ui.listeners.FfmpegExecuteCallback;
import app.ui.listeners.FfmpegProgressCallback;
import app.ui.listeners.ShowCreateOverlayClickListener;
import app.ui.listeners.HideCreateOverlayListener;
import app.ui.listeners.HideCreateOverlayOnClick;
import app.ui.listeners.HideCreateOverlayTapListener;
import app.ui.adapter.ImageListAdapter;
import app.util.NetworkUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Createvideo extends AppBaseActivity {
    /**
     * Created with no looper argument, so it posts to the looper of the thread that first loads
     * this class; pollRunnable is scheduled through it.
     */
    public static final Handler mainHandler = new Handler();
    // A queue to hold the pending Callables.
    public static final Queue<Callable> pendingCallables = new ConcurrentLinkedQueue<Callable>();

    public ActivityVideoMakingBinding binding;

    /**
     * Parsed python.json, written by PythonConfigLoader on its background thread. executeFfmpeg
     * reads the keys "e", "static_inputs", "m", "r" and "d" from it; if it is still null at
     * export, the first read throws, the catch ends the build early, and FFmpeg gets only the
     * arguments added so far.
     */
    public JSONObject jsonConfig;
    /**
     * Template folder with no trailing separator; resolveTemplateArg appends "/" when it
     * substitutes "{folder_path}".
     */
    public String folderPath;
    /**
     * Value of the config's "video" object "duration" string, parsed to a long, for example "15"
     * gives 15.
     */
    public long duration;
    /**
     * The config's "texts" array, or null when the template has none; entry i is paired by index
     * with TextItemAdapter.items entry i in resolveTemplateArg.
     */
    public JSONArray textsArray;
    /**
     * Set from the selected slot's width and height just before the cropper opens.
     */
    public int cropHeight;
    public int cropWidth;
    public Animation shakeAnimation;
    public ModelVideoList videoData;
    /**
     * When non-empty and a custom audio is set, it goes out as "-ss" just before the audio input,
     * so the audio starts at that offset.
     */
    public String startTime = "";
    /**
     * Empty means no custom audio. In that case the "r" arguments and "-c:a copy" are added to the
     * command.
     */
    public String audioPath = "";
    public String fileName = "";

    public ArrayList<ImageJsonData> imageList = new ArrayList<>();
    public ImageListAdapter imageAdapter;

    /**
     * Set when a finished video arrives while the activity is not resumed; onResume then clears it
     * and opens the preview.
     */
    public boolean pendingOpen = false;
    public int progress = 0;
    public SimpleExoPlayer player;
    /**
     * Cleared in onPause and set in onResume; VideoSavedRunnable checks it before it starts
     * another activity.
     */
    public boolean isResumed = true;
    public Runnable hideRunnable = new VideoSavedRunnable();
    public Handler handler = new Handler();
    public String outputPath = "";
    /**
     * Matches FFmpeg progress text such as "time=00:01:05.32", two digits per field.
     */
    public String timePattern = "\\btime=\\b\\d\\d:\\d\\d:\\d\\d.\\d\\d";
    public String pythonJsonPath = "";
    /**
     * Index into imageList of the slot being replaced; both steps of onActivityResult use it, so
     * it must not change between picking and cropping.
     */
    public int selectedIndex = 0;
    /**
     * Base name of the template zip, for example ".../abc.zip" gives "abc"; it names the folder
     * under the working directory and appears in the output file name.
     */
    public String folderName = "";

    public String filePath = "";
    /**
     * Rebuilt from "static_inputs" on every export, so repeated exports do not pile up stale
     * entries.
     */
    public ArrayList<VideoJsonData> staticVideos = new ArrayList<>();
    public ArrayList<TextItem> textItems = new ArrayList<>();


    public static Activity_Createvideo activeInstance;
    /**
     * Drains every queued callable, ignoring each one's exception so a failure cannot stop the
     * rest, and then reschedules itself 250 ms later. This gives a steady main-thread pump that
     * onStart starts.
     */
    public static final Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            while (true) {
                final Callable c = pendingCallables.poll();
                if (c != null) {
                    try {
                        c.call();
                    } catch (Exception e) {

                    }
                } else {
                    break;
                }
            }
            mainHandler.postDelayed(this, 250);
        }
    };

    /**
     * Argument order matters to FFmpeg, since each option applies to the input or output that
     * follows it: "e" arguments, then each image slot as prefix, path and postfix, then the static
     * inputs, the watermark, the optional audio, "m", "r" (only without audio), "d", fixed encoder
     * flags, and finally the output path.
     */
    public final void executeFfmpeg() {
        // The name has the form "MyVideo_<folderName>_<currentTimeMillis>.mp4", so each export
        // gets a new file in the output directory.
        fileName = "MyVideo_" + folderName + "_"
                + System.currentTimeMillis() + ".mp4";

        filePath = getOutputDirectory() + fileName;

        String outputFile = filePath;


        List<String> commandList = new ArrayList<String>();
        try {
            // The leading "e" arguments only get the fixed token replacement, not text or folder
            // substitution.
            JSONArray eArgs = jsonConfig.getJSONArray("e");
            if (eArgs.length() != 0) {

                for (int ee = 0; ee < eArgs.length(); ee++) {


                    commandList.add(replacePythonTokens(eArgs.getString(ee)));


                }

            }

            for (int i = 0; i < imageList.size(); i++) {
                // A slot named "text" adds nothing to the command: no prefix, no path and no
                // postfix.
                if (imageList.get(i).getName().equals("text")) {
                } else {
                    if (imageList.get(i).getPrefix().length() != 0) {

                        for (int ee = 0; ee < imageList.get(i).getPrefix().length(); ee++) {


                            commandList.add(replacePythonTokens(imageList.get(i).getPrefix().getString(ee)));


                        }

                    }
                    String imagePath;
                    // A cropped photo chosen by the user replaces the template's default image for
                    // this slot.
                    if (imageList.get(i).getSelectedPath() == null) {
                        imagePath = imageList.get(i).getImagePath();
                    } else {
                        imagePath = imageList.get(i).getSelectedPath();
                    }
                    commandList.add(imagePath);


                    if (imageList.get(i).getPostfix().length() != 0) {

                        for (int ee = 0; ee < imageList.get(i).getPostfix().length(); ee++) {


                            commandList.add(replacePythonTokens(imageList.get(i).getPostfix().getString(ee)));


                        }

                    }


                }
            }

            JSONArray staticInputs = jsonConfig.getJSONArray("static_inputs");
            staticVideos.clear();

            for (int i = 0; i < staticInputs.length(); i++) {
                JSONObject inputItem = staticInputs.getJSONObject(i);
                // Each static input's file lives in the template folder under its own name.
                VideoJsonData staticVideo = new VideoJsonData(inputItem.getString("name"), getWorkingDirectory() + folderName + File.separator
                        + inputItem.getString("name"), inputItem.getJSONArray("prefix"), inputItem.getJSONArray("postfix"));
                staticVideos.add(staticVideo);
                staticVideos.get(0).getVideoPath();

                if (staticVideos.get(i).getPreFix().length() != 0) {

                    for (int ee = 0; ee < staticVideos.get(i).getPreFix().length(); ee++) {


                        commandList.add(replacePythonTokens(staticVideos.get(i).getPreFix().getString(ee)));


                    }

                }
                commandList.add(staticVideos.get(i).getVideoPath());

                if (staticVideos.get(i).getPostFix().length() != 0) {

                    for (int ee = 0; ee < staticVideos.get(i).getPostFix().length(); ee++) {


                        commandList.add(replacePythonTokens(staticVideos.get(i).getPostFix().getString(ee)));


                    }

                }
            }

            // The watermark is always an input, and it comes after the slots and static inputs, so
            // filters in "m" and "d" can refer to it by its position.
            commandList.add("-i");
            commandList.add(getWorkingDirectory() + getResources().getString(R.string.watermark_image));

            if (!audioPath.equals("")) {
                if (!startTime.equals("")) {
                    // "-ss" placed before "-i" seeks within that one input, the audio, and does
                    // not trim the output.
                    commandList.add("-ss");
                    commandList.add(startTime);
                }
                commandList.add("-i");
                commandList.add(audioPath);

            }
            JSONArray mArgs = jsonConfig.getJSONArray("m");
            if (mArgs.length() != 0) {

                for (int ee = 0; ee < mArgs.length(); ee++) {


                    // Unlike the leading arguments, "m", "r" and "d" go through
                    // resolveTemplateArg, so user texts and the folder path are filled in here.
                    commandList.add(resolveTemplateArg(mArgs.getString(ee)));


                }

            }

            if (audioPath.equals("")) {
                JSONArray rArgs = jsonConfig.getJSONArray("r");
                if (rArgs.length() != 0) {

                    for (int ee = 0; ee < rArgs.length(); ee++) {


                        commandList.add(resolveTemplateArg(rArgs.getString(ee)));


                    }

                }
            }

            JSONArray dArgs = jsonConfig.getJSONArray("d");
            if (dArgs.length() != 0) {

                for (int ee = 0; ee < dArgs.length(); ee++) {


                    commandList.add(resolveTemplateArg(dArgs.getString(ee)));


                }

            }

            if (audioPath.equals("")) {
                commandList.add("-c:a");
                commandList.add("copy");
            }
            // Fixed encoder flags added to every export, followed by the output file as the last
            // argument.
            commandList.add("-acodec");
            commandList.add("aac");
            commandList.add("-flags");
            commandList.add("+global_header");
            commandList.add("-qscale:v");
            commandList.add("3");

            commandList.add(outputFile);

        } catch (Exception e) {

        }
        String[] command = commandList.toArray(new String[0]);

        Log.i("JsonParser : command", Arrays.toString(command));

        try {
            // The call returns at once; FfmpegExecuteCallback receives the run's result on this
            // activity. The log callback is registered right after, and FfmpegProgressCallback
            // gets FFmpeg's log output.
            FFmpeg.executeAsync(command, new FfmpegExecuteCallback(this));

            Config.enableLogCallback(new FfmpegProgressCallback(this));
        } catch (Exception e) {


        }


    }


    /**
     * Passes the saved file's path and name, plus videoData as Gson JSON under "video_object", and
     * hands the intent with this activity to AdsHelper.showAdThenStart.
     */
    public void openPreview() {

        Intent intent = new Intent(this, Activity_VideoPreview.class);
        intent.putExtra("filePath", filePath);
        intent.putExtra("fileName", fileName);
        Gson gson = new Gson();
        intent.putExtra("video_object", gson.toJson(videoData));
        AdsHelper.showAdThenStart(intent, this);


    }


    /**
     * The player is built in onStart and released in onStop, so this must only run between them.
     */
    public void pausePlayback() {
        player.setPlayWhenReady(false);
    }


    /**
     * Applies the same five token replacements as replacePythonTokens, plus the user's texts and
     * "{folder_path}". For example, "{folder_path}mask.png" becomes "<working dir>abc/mask.png".
     */
    public final String resolveTemplateArg(String arg) {
        String returnValue = arg;
        returnValue = returnValue.replace("{pythoncomplex}", "filter_complex");
        returnValue = returnValue.replace("{pythonmerge}", "alphamerge");
        returnValue = returnValue.replace("{pythono}", "overlay");
        returnValue = returnValue.replace("{pythonz}", "zoom");
        // Substitute each text placeholder with the text currently entered for it.
        if (textsArray != null) {
            for (int i = 0; i < textsArray.length(); i++) {
                try {
                    // Each text's "replace_key" is swapped for the text currently held at the same
                    // index in the adapter's items; this relies on the adapter keeping the order
                    // of the config texts.
                    returnValue = returnValue.replace(textsArray.getJSONObject(i).getString("replace_key"), TextItemAdapter.items.get(i).text);
                    String internalStorage = getFilesDir().getAbsolutePath();
                } catch (
                        JSONException e) {

                }

            }
        }
        // "{folder_path}" is replaced whether or not the template has texts.
        returnValue = returnValue.replace("{folder_path}", folderPath + "/");
        returnValue = returnValue.replace("{pythonf}", "fade");

        return returnValue;

    }


    /**
     * Handles two steps in turn. A picked image returned under request code 9162 opens the
     * cropper, and the crop result is then stored as the selected slot's path.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);

        if ((requestCode == 9162) && (resultCode == RESULT_OK)) {

            Uri picUri = result.getData();

            cropWidth = Math.round(imageList.get(selectedIndex).getWidth());
            cropHeight = Math.round(imageList.get(selectedIndex).getHeight());
            // The slot size is reduced by its gcd to a small ratio; for example, 1080 by 1920 has
            // gcd 120, which gives an aspect ratio of 9:16.
            final int divisor =
                    (BigInteger.valueOf(cropWidth)).gcd((BigInteger.valueOf(cropHeight))).intValue();
            // Open the cropper locked to the selected image slot's aspect ratio.
            CropImage.activity(picUri).setAspectRatio(cropWidth / divisor, cropHeight / divisor).setFixAspectRatio(true).start(this);


        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == RESULT_OK) {


            // The cropped image's URI string becomes the slot's selected path, and the adapter
            // refreshes so the new thumbnail shows.
            imageList.get(selectedIndex).setSelectedPath(CropImage.getActivityResult(result).getUri().toString());
            imageAdapter.notifyDataSetChanged();


        } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
            Exception error = CropImage.getActivityResult(result).getError();
        }


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_making);
        Activity_Createvideo.activeInstance = this;

        loadNativeAd(findViewById(R.id.adContainerNativeAd), findViewById(R.id.rlAdViewSocket1));

        shakeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);

        if (getIntent().getExtras() != null) {
            Gson gson = new Gson();
            videoData = gson.fromJson(getIntent().getStringExtra("video_object"), ModelVideoList.class);
        }

        // The add-text button shows only when the template's text value is not zero.
        if (videoData.getText() == 0) {
            binding.addText.setVisibility(View.GONE);
        } else {
            binding.addText.setVisibility(View.VISIBLE);
        }

        binding.ibBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // While an export's progress overlay is visible, a touch on the player shakes the overlay
        // instead of controlling playback; otherwise a touch toggles play and pause. Returning
        // false lets the player view still handle the event.
        binding.exoPlayerVideoDetail.setOnTouchListener(new View.OnTouchListener() {


            public boolean onTouch(View v, MotionEvent event) {


                if (binding.layoutExportVideo.llProgress.getVisibility() == View.VISIBLE) {
                    binding.exoPlayerVideoDetail.hideController();
                    binding.layoutExportVideo.llProgress.startAnimation(shakeAnimation);
                } else {
                    if (player.getPlaybackState() == Player.STATE_READY && player.getPlayWhenReady()) {
                        pausePlayback();
                    } else {
                        player.setPlayWhenReady(true);

                    }
                }
                return false;

            }
        });
        binding.layoutExportVideo.llProgress.setOnTouchListener(new View.OnTouchListener() {


            public boolean onTouch(View v, MotionEvent event) {


                binding.exoPlayerVideoDetail.hideController();
                binding.layoutExportVideo.llProgress.startAnimation(shakeAnimation);

                return false;

            }
        });


        binding.btnExportVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only starts when the progress overlay is hidden, so a second export cannot start
                // while one is running.
                if (binding.layoutExportVideo.llProgress.getVisibility() == View.GONE) {
                    Bundle params = new Bundle();
                    params.putString("video_id", String.valueOf(videoData.getId()));
                    params.putString("video_name", videoData.getTitle());

                    pausePlayback();
                    binding.exoPlayerVideoDetail.hideController();
                    // Progress is reset and the overlay shown before FFmpeg starts, so the
                    // progress callbacks update a bar that starts from zero.
                    progress = 0;

                    binding.layoutExportVideo.cpExportProgress.setProgress(progress, false);
                    binding.layoutExportVideo.cpExportProgress.invalidate();
                    binding.layoutExportVideo.llProgress.setVisibility(View.VISIBLE);

                    loadNativeAd(findViewById(R.id.adContainerNativeAd), findViewById(R.id.rlAdViewSocket1));

                    executeFfmpeg();

                }
            }
        });

        // The folder name is the last URL segment without its extension; if there is no dot after
        // the first character, folderName stays empty.
        String videozip = videoData.getZipUrl().substring(videoData.getZipUrl().lastIndexOf('/') + 1);
        if ((videozip.indexOf(".")) > 0) {
            folderName = videozip.substring(0, videozip.lastIndexOf("."));
        }


        imageAdapter = new ImageListAdapter(this, imageList);

        binding.rvImageList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvImageList.setAdapter(imageAdapter);

        folderPath = getWorkingDirectory() + folderName;

        pythonJsonPath = getWorkingDirectory() + folderName
                + File.separator + "python.json";
        // The loader's result reaches imageList only in onPostExecute, so export is meaningful
        // only after that has run.
        PythonConfigLoader pythonConfigLoader = new PythonConfigLoader(this, this, this);
        pythonConfigLoader.execute(pythonJsonPath);
        outputPath = getWorkingDirectory() + folderName
                + File.separator + "output.mp4";


        // The bundled image is rewritten as a PNG under the watermark name in the working
        // directory on each create, so executeFfmpeg always finds a current watermark input.
        Bitmap icon = BitmapFactory.decodeStream(
                this.getResources().openRawResource(R.drawable.ic_example));

        if (icon != null) {

            File dir = new File(getWorkingDirectory());
            File watermarkFile = new File(dir, getResources().getString(R.string.watermark_image));
            if (watermarkFile.exists()) {
                watermarkFile.delete();
            }


            FileOutputStream fOut = null;
            try {
                fOut = new FileOutputStream(watermarkFile);

                icon.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                fOut.flush();

                fOut.close();


            } catch (IOException e) {
                e.printStackTrace();
            }
            String waterMarkPath = watermarkFile.getPath();


        }


        // Buttons that show and hide the add-text overlay; their listeners get this activity.
        binding.addText.setOnClickListener(new ShowCreateOverlayClickListener(this));
        findViewById(R.id.btCancel).setOnClickListener(new HideCreateOverlayListener(this));
        findViewById(R.id.iv_closeDialog).setOnClickListener(new HideCreateOverlayOnClick(this));
        findViewById(R.id.btAdd).setOnClickListener(new HideCreateOverlayTapListener(this));


    }

    @Override
    public void onResume() {
        super.onResume();

        AdsHelper.maybeLoadInterstitialAd(this);

        player.setPlayWhenReady(true);
        isResumed = true;
        // Opens the preview that was held back because the export finished while the activity was
        // paused.
        if (pendingOpen) {
            pendingOpen = false;
            openPreview();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (videoData == null) {
            if (getIntent().getExtras() != null) {
                Gson gson = new Gson();
                videoData = gson.fromJson(getIntent().getStringExtra("video_object"), ModelVideoList.class);

                if ((videoData.getZip().indexOf(".")) > 0) {
                    folderName = videoData.getZip().substring(0, videoData.getZip().lastIndexOf("."));
                }

                outputPath = getWorkingDirectory() + folderName + File.separator
                        + "output.mp4";


                Uri uri = Uri.parse(outputPath);
                MediaPlayer mp = MediaPlayer.create(getApplicationContext(), uri);
                mp.getDuration();
            }

        }
        // Posted on every start; pollRunnable keeps rescheduling itself after that.
        mainHandler.postDelayed(pollRunnable, 250);


        player = new SimpleExoPlayer.Builder(this).setTrackSelector(new DefaultTrackSelector(this, new AdaptiveTrackSelection.Factory())).build();

        binding.exoPlayerVideoDetail.setPlayer(player);
        player.setMediaSource(new ProgressiveMediaSource.Factory(
                new DefaultDataSourceFactory(this, Util.getUserAgent(this,
                        "MyVideoMakerApplication")),
                new DefaultExtractorsFactory()).createMediaSource(MediaItem.fromUri(Uri.parse(outputPath))));
        player.prepare();
        player.setPlayWhenReady(true);
        // Loops the template's output.mp4 as a preview until the user pauses it.
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        binding.exoPlayerVideoDetail.hideController();
        player.addListener(new CreateVideoPlayerEventListener(Activity_Createvideo.this));

    }

    /**
     * Returns Pictures/<app_name>/Created/ with a trailing separator, so a file name can be
     * appended. mkdir creates one level at a time, so the parent is made first.
     */
    public final String getOutputDirectory() {
        String picturesPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
        final File dir = new File(picturesPath + File.separator + getString(R.string.app_name));

        if (!dir.exists()) {
            dir.mkdir();
        }

        final File createdDir = new File(dir, "Created");

        if (!createdDir.exists()) {
            createdDir.mkdir();
        }

        return createdDir.getAbsolutePath() + File.separator;

    }


    /**
     * The template download directory from NetworkUtils, created with all parents if missing and
     * returned with a trailing separator.
     */
    public String getWorkingDirectory() {
        File dir = new File(NetworkUtils.getDownloadDirectory(this));
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }


    /**
     * Parses python.json off the UI thread. It writes jsonConfig, duration, textsArray and
     * textItems directly, but collects image slots in loadedImages and publishes them only in
     * onPostExecute, because imageList is bound to a RecyclerView adapter. The constructor's
     * arguments are not kept.
     */
    public class PythonConfigLoader extends AsyncTask<String, Void, String> {
        // Filled in the background and handed to the bound imageList on the main thread.
        final ArrayList<ImageJsonData> loadedImages = new ArrayList<>();

        public PythonConfigLoader(Activity_Createvideo mContext, Activity_Createvideo createVideoActivity, Activity_Createvideo binding) {

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... params) {
            try {


                // An unreadable file gives "", and the JSONObject constructor then throws, so
                // nothing is loaded and the task still ends normally.
                jsonConfig = new JSONObject(readFileText(params[0]));

                JSONArray images = jsonConfig.getJSONArray("images");

                for (int i = 0; i < images.length(); i++) {
                    JSONObject imageItem = images.getJSONObject(i);
                    ImageJsonData imageData = new ImageJsonData(imageItem.getString("name"), imageItem.getInt("w"), imageItem.getInt("h"), getWorkingDirectory() + folderName + File.separator
                            + imageItem.getString("name"), imageItem.getJSONArray("prefix"), imageItem.getJSONArray("postfix"));
                    loadedImages.add(imageData);

                }
                // Read after all image slots are collected; a missing "video" object ends parsing
                // here, but the slots already collected are kept.
                duration = Long.parseLong(jsonConfig.getJSONObject("video").getString("duration"));

                try {

                    // Texts have their own try, so a template without a "texts" array still loads
                    // its images and duration.
                    JSONArray texts = jsonConfig.getJSONArray("texts");
                    if (texts.length() > 0) {


                        for (int i = 0; i < texts.length(); i++) {
                            JSONObject textJson = texts.getJSONObject(i);
                            TextItem textItem = new TextItem();
                            String hint = textJson.getString("label");
                            String text = textJson.getString("value");
                            textsArray = jsonConfig.getJSONArray("texts");
                            textItem.hint = hint;
                            textItem.text = text;
                            textItems.add(textItem);

                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            } catch (Exception e) {

            }
            return null;
        }

        @Override
        public void onPostExecute(String results) {
            // Runs on the UI thread, where changing the adapter's backing list and notifying it is
            // allowed.
            imageList.addAll(loadedImages);
            imageAdapter.notifyDataSetChanged();
            // The text list is set up here, on the UI thread, once the texts are loaded.
            if (textItems.size() > 0) {
                RecyclerView textList = findViewById(R.id.rvText);
                getApplicationContext();
                //we need a layout Manager for recyclerView as it does not come with default layout Manager
                textList.setLayoutManager(new LinearLayoutManager(Activity_Createvideo.this, RecyclerView.VERTICAL, false));
                TextItemAdapter adapter = new TextItemAdapter(Activity_Createvideo.this, textItems);
                //assigning adapter to recyclerView
                textList.setAdapter(adapter);
            }
        }
    }


    /**
     * Joins the file's lines with no separator; this is fine for JSON, because line breaks only
     * fall between tokens. Any failure returns the empty string.
     */
    public String readFileText(String path) {
        String txtContent = "";
        try {
            File file = new File(path);
            FileInputStream fis = new FileInputStream(file);
            BufferedReader reader = new BufferedReader(new InputStreamReader(fis));
            StringBuilder stringBuilder = new StringBuilder();
            String line = null;

            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }

            fis.close();
            txtContent = stringBuilder.toString();

        } catch (Exception e) {

        }
        return txtContent;
    }

    /**
     * Swaps five fixed placeholders for FFmpeg words, for example "-{pythoncomplex}" becomes
     * "-filter_complex". It is used for "e" and for every prefix and postfix, where no text or
     * folder substitution is wanted.
     */
    public final String replacePythonTokens(String arg) {
        String returnString = arg;
        returnString = returnString.replace("{pythoncomplex}", "filter_complex");
        returnString = returnString.replace("{pythonmerge}", "alphamerge");
        returnString = returnString.replace("{pythono}", "overlay");
        returnString = returnString.replace("{pythonz}", "zoom");
        returnString = returnString.replace("{pythonf}", "fade");
        return returnString;
    }


    /**
     * Resets the export overlay and progress, shows a toast, and removes any further queued copies
     * of itself from handler. It then opens the preview now if the activity is resumed, or leaves
     * pendingOpen set so onResume opens it.
     */
    public class VideoSavedRunnable implements Runnable {
        @Override
        public void run() {
            binding.layoutExportVideo.llProgress.setVisibility(View.GONE);
            progress = 0;
            binding.layoutExportVideo.cpExportProgress.setProgress(progress, false);
            Toast.makeText(Activity_Createvideo.this, "Video Saved in Gallery.", Toast.LENGTH_SHORT).show();
            handler.removeCallbacks(hideRunnable);

            pendingOpen = true;
            if (isResumed) {
                pendingOpen = false;
                openPreview();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.layoutExportVideo.llProgress.getVisibility() == View.VISIBLE) {

            final Dialog dialog = new Dialog(Activity_Createvideo.this);
            dialog.setContentView(R.layout.dialog_exit_screen);
            dialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            dialog.findViewById(R.id.btn_no).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static reference is cleared only when it still points at this instance, so a newer
        // instance stays registered.
        if (activeInstance == this) activeInstance = null;

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        player.release();
    }

    @Override
    public void onPause() {
        super.onPause();

        pausePlayback();
        // Makes VideoSavedRunnable defer opening the preview until onResume.
        isResumed = false;
    }


    @Override
    public void onStop() {
        super.onStop();

        // onStart builds a new player on the next start, so releasing it here is paired with that
        // rebuild.
        player.release();
    }
}
