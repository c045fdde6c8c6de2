/*
 * Plays a vertical, one-per-page feed of videos and offers like, shuffle, download, save and share
 * controls for them. onCreate points videos at a shared AppData list, either the favorites when
 * opened with the "islikevideo" extra or the general results, and wires the pager, adapter and
 * controls. attachItemListeners binds the on-screen page's VideoView, play button and the shared
 * buttons to listener classes. Downloads go through downloadVideo into DownloadVideoTask, which
 * writes videoFile and then saves or shares it; shareToApp reads that same field. When the adapter
 * binds the last item outside liked mode, AppData fetches more videos.
 */
package com.lorrelix.mvvideostatus.videoeditor.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.videoeditor.custom_view.viewpager.ViewPagerLayoutManager;
import com.lorrelix.mvvideostatus.videoeditor.model_pojo.videoinfo;

import app.pelratia.AdsHelper;
import app.pelratia.AppBaseActivity;
import app.util.AppData;
import app.ui.listeners.DownloadTiktokVideoClickListener;
import app.ui.listeners.FacebookShareListener;
import app.ui.listeners.HideOverlayClickListener;
import app.ui.listeners.TiktokPlayerInfoListener;
import app.ui.listeners.InstagramShareListener;
import app.ui.listeners.FavoriteClickListener;
import app.ui.listeners.TiktokPlayerDataListener;
import app.ui.listeners.TiktokPlayerPageListener;
import app.ui.listeners.TogglePlayClickListener;
import app.ui.listeners.ShuffleVideosTapListener;
import app.ui.listeners.PlayerPreparedListener;
import app.ui.listeners.SaveTiktokVideoClickListener;
import app.ui.listeners.ScanCompletedListener;
import app.ui.listeners.ShowOverlayClickListener;
import app.ui.listeners.ShareTiktokVideoClickListener;
import app.ui.listeners.OpenVideoListTapListener;
import app.ui.listeners.OpenVideoListClickListener;
import app.ui.listeners.ShuffleVideosClickListener;
import app.ui.listeners.WhatsAppShareListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;

public class Activity_TiktokPlayer extends AppBaseActivity {


    public RecyclerView recyclerView;
    public ViewPagerLayoutManager layoutManager;
    public VideoAdapter adapter;
    /**
     * Holds the VideoView of the page on screen, set when its listeners are attached.
     */
    public VideoView videoView;
    /**
     * After onCreate this refers to the same list object as AppData.favoriteVideos or
     * AppData.resultList, so the adapter counts whatever that shared list holds.
     */
    public ArrayList<videoinfo> videos = new ArrayList<videoinfo>();
    /**
     * shareView is the share panel that back and the show/hide listeners close and open.
     */
    public RelativeLayout shareView, progressLayout;
    public Activity activity;
    public ImageView shareButton, downloadButton, whatsappButton, facebookButton, instagramButton, saveButton, shareIconButton, homeButton, likeButton;
    /**
     * Set by DownloadVideoTask when it creates the output file. onPostExecute and shareToApp read
     * it, so shareToApp expects a download to have created it.
     */
    public File videoFile;
    /**
     * Index of the current page; starts at the page the caller opened.
     */
    public int currentPosition = 0;
    /**
     * Kept so the adapter can check the islikevideo extra on each bind.
     */
    public Intent intent;
    public LinearLayout trendLayout, popularLayout;




    public Activity_TiktokPlayer() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewpager);
        activity = this;
        LinearLayout likevideobutton= findViewById(R.id.btn_likevideo);
        LinearLayout bottomlay= findViewById(R.id.Llbottom);
        likeButton = findViewById(R.id.img_like);
        trendLayout = findViewById(R.id.trend);
        popularLayout = findViewById(R.id.popular);

        intent = getIntent();
        // The liked-videos screen shows only liked videos and hides its own controls
        if(intent.hasExtra("islikevideo"))
        {
            videos= AppData.favoriteVideos;
            likevideobutton.setVisibility(View.GONE);
            likeButton.setVisibility(View.GONE);
            bottomlay.setVisibility(View.GONE);
        }
        else
        {
            videos= AppData.resultList;
        }

        // Opens a second player in liked mode only when at least one favorite exists. Only the
        // extra's presence matters, not its empty value.
        likevideobutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(AppData.favoriteVideos.size()>0)
                {
                    AdsHelper.showAdThenStart(new Intent(Activity_TiktokPlayer.this,Activity_TiktokPlayer.class).putExtra("islikevideo", ""), Activity_TiktokPlayer.this);
                }
                else
                {
                    Toast.makeText(Activity_TiktokPlayer.this, "No Videos found", Toast.LENGTH_SHORT).show();
                }
            }
        });
        AppData.init(activity);
        recyclerView = findViewById(R.id.recycler);
        // Vertical paging, so each video fills one page of the RecyclerView.
        layoutManager = new ViewPagerLayoutManager(this, RecyclerView.VERTICAL);
        adapter = new VideoAdapter();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        progressLayout = findViewById(R.id.progress);
        shareButton = findViewById(R.id.img_Share);
        shareIconButton = findViewById(R.id.imgShareBtn);
        homeButton = findViewById(R.id.imgHomeBtn);
        shareView = findViewById(R.id.llShareView);
        downloadButton = findViewById(R.id.img_Download);
        saveButton = findViewById(R.id.imgSaveBtn);
        whatsappButton = findViewById(R.id.img_Whatsapp);
        facebookButton = findViewById(R.id.img_Facebook);
        instagramButton = findViewById(R.id.img_Instagram);

        likeButton.setOnClickListener(new FavoriteClickListener(this));
        trendLayout.setOnClickListener(new ShuffleVideosClickListener(this));
        popularLayout.setOnClickListener(new ShuffleVideosTapListener(this));
        findViewById(R.id.Tvtexttheme).setOnClickListener(new OpenVideoListClickListener(this));
        findViewById(R.id.theme).setOnClickListener(new OpenVideoListTapListener(this));

        layoutManager.setOnViewPagerListener(new TiktokPlayerPageListener(this));


        try {
            // The assignment stores the caller's "position" in currentPosition and scrolls there
            // in one step. Without the extra it starts at 0.
            recyclerView.scrollToPosition(currentPosition = getIntent().getIntExtra("position", 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The banner container is emptied, so this screen shows no banner.
        LinearLayout linearLayout=findViewById(R.id.llBanner);
        linearLayout.removeAllViews();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // videoView is only set once a page is on screen, so pausing before that throws and is
            // caught.
            videoView.pause();
        } catch (Exception e) {
           e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // An interstitial may be preloaded on each resume. Then the progress overlay is shown and
        // playback restarts, with the same caught failure as onPause when no page has been bound
        // yet.
        AdsHelper.maybeLoadInterstitialAd(this);
        try {
            progressLayout.setVisibility(View.VISIBLE);
            videoView.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the progress dialog, then downloads in the background; the mode becomes the task's
     * save/share mode, so only 0 or 1 lead to an action.
     */
    public void downloadVideo(String videoUrl, int mode, String packageName, String appName) {
        AppData.getInstance().showProgressDialog(activity);
        // Arguments travel as strings in the order url, mode, package, app name, matching how
        // doInBackground reads params; for example mode 1 becomes "1".
        new DownloadVideoTask().execute(videoUrl, String.valueOf(mode), packageName, appName);
    }

    // Binds playback and share controls to the page that is currently on screen
    public final void attachItemListeners() {
        // getChildAt(0) is the first attached child, taken as the page on screen, so this needs at
        // least one page laid out.
        View view = recyclerView.getChildAt(0);
        videoView = (VideoView) view.findViewById(R.id.video_view);
        ImageView play = view.findViewById(R.id.img_play);
        ImageView thumb = view.findViewById(R.id.img_thumb);
        RelativeLayout rootLayout = view.findViewById(R.id.root_view);
        // A one-element array acts as a mutable holder handed to the info listener.
        MediaPlayer[] mp = new MediaPlayer[1];


        videoView.start();
        videoView.setOnPreparedListener(new PlayerPreparedListener(this));
        videoView.setOnInfoListener(new TiktokPlayerInfoListener(this, mp, thumb));
        play.setOnClickListener(new TogglePlayClickListener(this, videoView, play));

        // The shared buttons live outside the pages, so each call replaces their listeners with
        // new ones.
        downloadButton.setOnClickListener(new DownloadTiktokVideoClickListener(this));
        saveButton.setOnClickListener(new SaveTiktokVideoClickListener(this));

        shareButton.setOnClickListener(new ShowOverlayClickListener(this));
        homeButton.setOnClickListener(new HideOverlayClickListener(this));
        shareIconButton.setOnClickListener(new ShareTiktokVideoClickListener(this));
        whatsappButton.setOnClickListener(new WhatsAppShareListener(this));
        facebookButton.setOnClickListener(new FacebookShareListener(this));
        instagramButton.setOnClickListener(new InstagramShareListener(this));
    }

    /**
     * Shares videoFile to one app. A content URI comes from the FileProvider whose authority is
     * the package name plus ".provider", and a store link for this app goes in as text. The
     * chooser is limited to packageName when that app is installed; otherwise only a toast asks
     * the user to install appName.
     */
    public void shareToApp(String packageName, String appName) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        Uri uri = FileProvider.getUriForFile(activity,
                getPackageName() + ".provider",
                new File(videoFile.getAbsolutePath()));
        shareIntent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName());
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.setType("video/mp4");
        boolean isInstalled = isAppInstalled(packageName, activity);
        if (isInstalled) {
            shareIntent.setPackage(packageName);

            startActivity(Intent.createChooser(shareIntent, "Share Video"));
        } else {
            Toast.makeText(getApplicationContext(), "Please Install " + appName, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and that
     * exception is the only test used here.
     */
    private boolean isAppInstalled(String packageName, Context context) {
        PackageManager pm = context.getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open share panel; only a second back press leaves the player.
        if (shareView.getVisibility() == View.VISIBLE) {
            shareView.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * One item_view_pager page per entry of the shared videos list.
     */
    public class VideoAdapter extends RecyclerView.Adapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_pager, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            VideoViewHolder vh = ((VideoViewHolder) holder);

            // Each bind loads the thumbnail with Glide and sets the page's video URI;
            // attachItemListeners starts playback.
            Glide.with(activity).load(videos.get(position).thumbnail_original).into(vh.thumbnailView);
            ((VideoView) vh.itemView.findViewById(R.id.video_view)).setVideoURI(Uri.parse(videos.get(position).videourl));

            try {
                // Reaching the last item loads the next set of videos
                if (!intent.hasExtra("islikevideo")) {
                    // For example, with 20 videos, binding position 19 requests the next feed.
                    // Liked mode never loads further.
                    if ((position == getItemCount() - 1)) {
                        try {
                            AppData.pendingCallback = null;
                            AppData.fetchVideoFeed(new TiktokPlayerDataListener(Activity_TiktokPlayer.this), activity);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return videos.size();
        }

        public class VideoViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnailView;

            public VideoViewHolder(View itemView) {
                super(itemView);
                // Only the thumbnail view is kept; the bind step looks up the VideoView again
                // through itemView.
                thumbnailView = itemView.findViewById(R.id.img_thumb);
                ImageView play = itemView.findViewById(R.id.img_play);
                RelativeLayout rootView = itemView.findViewById(R.id.root_view);


            }
        }

    }

    /**
     * Downloads one video off the main thread and reports percent progress. It then saves or
     * shares the file back on the main thread.
     */
    public class DownloadVideoTask extends AsyncTask<String, String, String> {
        // "0" only saves the video, "1" shares it after the download
        public String mode;
        public String packageName;
        public String appName;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... params) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                URL url = new URL(params[0]);
                // Params order is url, mode, packageName, appName. The fields are read later in
                // onPostExecute.
                mode = params[1];
                packageName = params[2];
                appName = params[3];
                URLConnection connection = url.openConnection();
                connection.connect();
                // The length comes from this first connection; the bytes are read from a new
                // stream opened by url.openStream.
                int lenghtOfFile = connection.getContentLength();
                SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmss");
                // The file name is the current time to the second in yyyyMMdd_HHmmss form, with
                // .mp4 added.
                String fileName = formatter.format(new Date());
                input = new BufferedInputStream(url.openStream());
                // Files go into a "Funny video" folder under external storage, and mkdirs creates
                // it when it is missing.
                File folder = new File(Environment.getExternalStorageDirectory() + File.separator + "Funny video" + File.separator);
                folder.mkdirs();
                videoFile = new File(folder, fileName + ".mp4");
                output = new FileOutputStream(videoFile);
                byte[] data = new byte[1024];
                long total = 0;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // Percent uses long arithmetic. With a 2,048,000 byte file, after 1,024,000
                    // bytes it is 100 * 1,024,000 / 2,048,000 = 50.
                    int progress_temp = (int) (100L * total / lenghtOfFile);
                    publishProgress("" + progress_temp);
                    output.write(data, 0, count);
                }
                output.flush();
                // null tells onPostExecute the download succeeded; any exception returns its text
                // instead.
                return null;
            } catch (Exception e) {
                // The failure goes to onPostExecute, which then neither scans nor shares videoFile.
                return e.toString();
            } finally {
                // Both streams are closed on success and failure, output first.
                try {
                    if (output != null) output.close();
                    if (input != null) input.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
            // Progress travels as a string and is parsed back to an int before it is shown.
            int progressValue = Integer.parseInt(progress[0]);
            // Writes to the progress text opened by showProgressDialog in downloadVideo.
            AppData.getInstance().downloadText.setText(String.valueOf(progressValue) + " %");
        }

        @Override
        public void onPostExecute(String error) {
            super.onPostExecute(error);
            // The dialog is dismissed before the result is checked, so it also closes after a
            // failure.
            AppData.getInstance().dismissProgressDialog();
            if (error != null) {
                return;
            }
            try {
                // The saved file is passed to the media scanner so the system media index picks it
                // up.
                MediaScannerConnection.scanFile(activity, new String[]{videoFile.getAbsolutePath()}, null,
                        new ScanCompletedListener(this));

                if (mode.equals("0")) {
                    Toast.makeText(activity, "Image save at:" + videoFile.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                } else if (mode.equals("1")) {
                    // Mode "1" with an empty package name opens a general chooser. A named package
                    // goes through shareToApp, which also checks that the app is installed.
                    if (packageName.equals("")) {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("video/mp4");
                        Uri uri = FileProvider.getUriForFile(activity,
                                getPackageName() + ".provider",
                                new File(videoFile.getAbsolutePath()));
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName());
                        startActivity(Intent.createChooser(shareIntent, "Share Video"));
                    } else {
                        shareToApp(packageName, appName);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
