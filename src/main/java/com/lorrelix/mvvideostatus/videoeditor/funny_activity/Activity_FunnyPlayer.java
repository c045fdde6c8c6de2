/*
 * Shows a full-screen, vertically paged list of videos in which each page plays a clip from a URL
 * over its thumbnail, with like, share and download controls. The list is a shared AppData list:
 * favorites when launched with the "islikevideo" extra, otherwise AppData.videoList, which is
 * fetched from a remote JSON feed when it is empty. The adapter reads the activity's videos field
 * on every call, so list changes appear after notifyDataSetChanged. Page events from the layout
 * manager go to a PlayerEventHandler, and bindItemViews wires the on-screen page's player and
 * action buttons. Downloads run in SaveVideoTask, which writes an mp4 to external storage, records
 * it in savedFile, then shows its path or shares it.
 */
package com.lorrelix.mvvideostatus.videoeditor.funny_activity;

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

import androidx.appcompat.app.AppCompatActivity;

import app.funny.listeners.DownloadVideoClickListener;
import app.funny.listeners.ShareFacebookListener;
import app.funny.listeners.HomeShuffleClickListener;
import app.funny.listeners.PlayerInfoListener;
import app.funny.listeners.ShareInstagramListener;
import app.funny.listeners.FavoriteClickListener;
import app.funny.listeners.MediaScanListener;
import app.funny.listeners.PlayerEventHandler;
import app.funny.listeners.PlayPauseListener;
import app.funny.listeners.PopularShuffleClickListener;
import app.funny.listeners.VideoPreparedListener;
import app.funny.listeners.ShareVideoClickListener;
import app.funny.listeners.OpenVideoListFinishListener;
import app.funny.listeners.OpenVideoListListener;
import app.funny.listeners.TrendShuffleClickListener;
import app.funny.listeners.ShareWhatsappListener;
import app.settings.RemoteConfig;
import app.util.AppData;
import app.util.VideoListTypeToken;

import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

public class Activity_FunnyPlayer extends AppCompatActivity {
    public VideoView videoView;
    public RecyclerView recyclerView;

    public VideoPagerAdapter videoAdapter;
    public ViewPagerLayoutManager layoutManager;

    public ImageView likeButton;
    public LinearLayout trendButton;
    public LinearLayout homeButton;
    public LinearLayout popularButton;

    public RelativeLayout progressLayout;

    public ImageView shareButton;
    public ImageView downloadButton;
    public ImageView whatsappButton;
    public ImageView facebookButton;
    public ImageView instagramButton;

    /**
     * Assigned by SaveVideoTask when the file is opened for writing and read by the sharing code,
     * so shareToPackage needs a finished download first.
     */
    public File savedFile;

    public Activity activity;
    public Intent intent;

    /**
     * Replaced in onCreate by a reference to an AppData list, so shuffling or adding here changes
     * that shared list.
     */
    public ArrayList<videoinfo> videos = new ArrayList<>();
    public static final int startIndex = 0;
    public int currentIndex = startIndex;

    /**
     * Shuffles the shared list in place and rebinds every page; in favorites mode this reorders
     * AppData.favoriteVideos itself.
     */
    public void shuffleVideos() {
        Collections.shuffle(videos);
        this.videoAdapter.notifyDataSetChanged();
    }

    /**
     * Sends savedFile as video/mp4 through a FileProvider URI whose authority is the package name
     * plus ".provider", with a store link as text; if the target app is missing, only a toast
     * appears.
     */
    public void shareToPackage(String packageName, String appName) {
        Intent shareIntent = new Intent("android.intent.action.SEND");
        Uri videoUri = FileProvider.getUriForFile(this.activity, getPackageName() + ".provider",new File(this.savedFile.getAbsolutePath()));
        shareIntent.putExtra("android.intent.extra.TEXT", "http://play.google.com/store/apps/details?id=" + getPackageName());
        shareIntent.putExtra("android.intent.extra.STREAM", videoUri);
        shareIntent.setType("video/mp4");
        Context context = this.activity;
        // The target app counts as installed when its package info can be read
        boolean appInstalled = false;
        String targetPackage = packageName;
        try {
            // A missing package throws NameNotFoundException, which leaves appInstalled false.
            context.getPackageManager().getPackageInfo(targetPackage, PackageManager.GET_ACTIVITIES);
            appInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
        }
        if (appInstalled) {
            // Restricting the intent to the target package limits the chooser to that app.
            shareIntent.setPackage(targetPackage);
            startActivity(Intent.createChooser(shareIntent, "Share Video"));
            return;
        }
        Toast.makeText(getApplicationContext(), "Please Install " + appName, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewpager);

        this.activity = this;

        LinearLayout likeVideoButton = findViewById(R.id.btn_likevideo);
        LinearLayout bottombar = findViewById(R.id.Llbottom);
        this.likeButton = findViewById(R.id.img_like);
        this.trendButton=findViewById(R.id.trend);
        this.homeButton=findViewById(R.id.llHome);
        this.popularButton=findViewById(R.id.popular);
        this.intent = getIntent();
        // Favorites mode hides the like controls and the bottom bar.
        if (this.intent.hasExtra("islikevideo")) {
            this.videos = AppData.favoriteVideos;
            likeVideoButton.setVisibility(View.GONE);
            this.likeButton.setVisibility(View.GONE);
            bottombar.setVisibility(View.GONE);
        } else {
            this.videos = AppData.videoList;
        }
        ((LinearLayout) findViewById(R.id.llBanner)).removeAllViews();

        likeVideoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens another instance of this activity in favorites mode, but only when at
                // least one favorite exists.
                if (AppData.favoriteVideos.size() > 0) {
                    Activity_FunnyPlayer.this.startActivity(new Intent(Activity_FunnyPlayer.this, Activity_FunnyPlayer.class).putExtra("islikevideo", ""));
                } else {
                    Toast.makeText(Activity_FunnyPlayer.this, "No Videos found", Toast.LENGTH_SHORT).show();
                }
            }
        });


        AppData.init(this.activity);
        this.recyclerView = findViewById(R.id.recycler);
        // The layout manager and adapter are installed before any fetch starts, so the fetch
        // callback's notifyDataSetChanged has an adapter to refresh.
        this.layoutManager = new ViewPagerLayoutManager(this, RecyclerView.VERTICAL);
        this.videoAdapter = new VideoPagerAdapter();
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setAdapter(this.videoAdapter);
        // Fetches only in normal mode and only while the shared list is empty, so later visits
        // reuse the list already loaded.
        if (!this.intent.hasExtra("islikevideo") && AppData.videoList.isEmpty()) {
            loadFunnyVideos();
        }
        this.progressLayout = findViewById(R.id.progress);
        this.shareButton = findViewById(R.id.img_Share);
        this.downloadButton = findViewById(R.id.img_Download);
        this.whatsappButton = findViewById(R.id.img_Whatsapp);
        this.facebookButton = findViewById(R.id.img_Facebook);
        this.instagramButton = findViewById(R.id.img_Instagram);
        this.likeButton.setOnClickListener(new FavoriteClickListener(this));
        this.trendButton.setOnClickListener(new TrendShuffleClickListener(this));
        this.homeButton.setOnClickListener(new HomeShuffleClickListener(this));
        this.popularButton.setOnClickListener(new PopularShuffleClickListener(this));
        findViewById(R.id.Tvtexttheme).setOnClickListener(new OpenVideoListListener(this));
        findViewById(R.id.theme).setOnClickListener(new OpenVideoListFinishListener(this));
        // Set straight on the field; page events reach PlayerEventHandler only after this line.
        this.layoutManager.pageListener = new PlayerEventHandler(this);
        try {
            // The "position" extra defaults to 0, and any exception from scrolling is logged
            // instead of thrown.
            this.recyclerView.scrollToPosition(getIntent().getIntExtra("position", 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Fills AppData.videoList from the funny feed named in the settings
    public void loadFunnyVideos() {
        // The feed URL comes from the RemoteConfig string setting under funnyKey, and the response
        // text is parsed with Gson as a list of videoinfo.
        new AsyncHttpClient().get(this, RemoteConfig.getStringPref(RemoteConfig.funnyKey), new TextHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                ArrayList<videoinfo> list = new Gson().fromJson(responseString, new VideoListTypeToken().getType());
                // Appends rather than replaces; in normal mode videos is this same list, so the
                // adapter sees the new items.
                AppData.videoList.addAll(list);
                Activity_FunnyPlayer.this.videoAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // On failure the list stays unchanged and only a toast appears.
                Toast.makeText(Activity_FunnyPlayer.this, "No Videos found", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Mode 0 only saves; mode 1 shares, using a chooser when sharePackage is empty or that app
     * otherwise. All four values become strings for the String-typed task. The dialog shown here
     * is dismissed in onPostExecute.
     */
    public void downloadVideo(String videoUrl, int mode, String sharePackage, String appName) {
        AppData.getInstance().showProgressDialog(this);
        new SaveVideoTask().execute(new String[]{videoUrl, String.valueOf(mode), sharePackage, appName});
    }

    /**
     * Treats child 0 as the current page, so at least one page must be laid out. It also updates
     * the videoView field that onPause and onResume act on.
     */
    public final void bindItemViews() {
        View currentView = this.recyclerView.getChildAt(0);
        this.videoView = currentView.findViewById(R.id.video_view);
        ImageView playButton = currentView.findViewById(R.id.img_play);
        ImageView thumbnailView = currentView.findViewById(R.id.img_thumb);
        RelativeLayout rootLayout = currentView.findViewById(R.id.root_view);
        // A single slot, initially null, shared with PlayerInfoListener.
        MediaPlayer[] mediaPlayer = new MediaPlayer[1];
        videoView.start();
        videoView.setOnPreparedListener(new VideoPreparedListener(this));
        videoView.setOnInfoListener(new PlayerInfoListener(this, mediaPlayer, thumbnailView));
        playButton.setOnClickListener(new PlayPauseListener(this, videoView, playButton));
        this.downloadButton.setOnClickListener(new DownloadVideoClickListener(this));
        this.shareButton.setOnClickListener(new ShareVideoClickListener(this));
        this.whatsappButton.setOnClickListener(new ShareWhatsappListener(this));
        this.facebookButton.setOnClickListener(new ShareFacebookListener(this));
        this.instagramButton.setOnClickListener(new ShareInstagramListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // videoView is set only once a page is on screen, so it may still be null here; the
            // catch covers that case.
            this.videoView.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The overlay is shown before start, so it appears even when videoView is still null
            // and start throws.
            this.progressLayout.setVisibility(View.VISIBLE);
            this.videoView.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes parameters in the order url, mode, target package and app name; the last three are
     * copied to fields in the background for onPostExecute.
     */
    public class SaveVideoTask extends AsyncTask<String, String, String> {
        public String mode;
        public String appName;
        public String targetPackage;

        public SaveVideoTask() {
        }

        @Override
        public String doInBackground(String... params) {
            String s = "";
            BufferedInputStream bufferedInputStream = null;
            FileOutputStream outputStream = null;
            try {
                URL url = new URL(params[0]);
                this.mode = params[1];
                this.targetPackage = params[2];
                this.appName = params[3];
                URLConnection connection = url.openConnection();
                connection.connect();
                // The reported content length is the denominator for the progress percentage.
                int lenghtOfFile = connection.getContentLength();
                // The file name is the current time in yyyyMMdd_HHmmss form, with .mp4 added
                // below.
                String fileName = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                // The bytes come from url.openStream(); the earlier connection supplies only the
                // length.
                bufferedInputStream = new BufferedInputStream(url.openStream());
                // A "Funny video" folder under the external storage root; mkdirs does nothing if
                // it already exists.
                File folder = new File(Environment.getExternalStorageDirectory() + File.separator + "Funny video" + File.separator);
                folder.mkdirs();
                Activity_FunnyPlayer.this.savedFile = new File(folder, fileName + ".mp4");
                outputStream = new FileOutputStream(Activity_FunnyPlayer.this.savedFile);
                byte[] buffer = new byte[1024];
                long total = 0;
                while (true) {
                    int next = bufferedInputStream.read(buffer);
                    int read = next;
                    if (next == -1) {
                        break;
                    }
                    total += (long) read;
                    // Multiplied as a long so 100 * total cannot overflow an int; for example,
                    // 512000 of 1024000 bytes gives 50, sent as the string "50".
                    publishProgress(new String[]{s + ((int) ((100 * total) / ((long) lenghtOfFile)))});
                    outputStream.write(buffer, 0, read);
                }
                // After the flush, finally closes both streams on success and failure alike.
                outputStream.flush();
                // Null means success; a failure returns its message, so onPostExecute neither
                // scans nor shares.
                return null;
            } catch (Exception e) {
                // The exception text becomes the result, which makes onPostExecute skip scanning
                // and sharing.
                return e.toString();
            } finally {
                try {
                    if (outputStream != null) outputStream.close();
                    if (bufferedInputStream != null) bufferedInputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onPostExecute(String res) {
            super.onPostExecute(res);
            // The progress dialog is dismissed whatever the outcome.
            AppData.getInstance().dismissProgressDialog();
            if (res != null) {
                return;
            }
            try {
                // Scanning registers the new file with the media store; MediaScanListener receives
                // this task.
                MediaScannerConnection.scanFile(Activity_FunnyPlayer.this.activity, new String[]{Activity_FunnyPlayer.this.savedFile.getAbsolutePath()}, null, new MediaScanListener(this));
                // Mode "0" shows the saved path and "1" shares the file; any other mode only
                // scans.
                if (this.mode.equals("0")) {
                    Toast.makeText(Activity_FunnyPlayer.this.activity, "Image save at:" + Activity_FunnyPlayer.this.savedFile.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                } else if (this.mode.equals("1")) {
                    if (this.targetPackage.equals("")) {
                        // No target app given: let the user pick one
                        Intent shareIntent = new Intent("android.intent.action.SEND");
                        shareIntent.setType("video/mp4");
                        shareIntent.putExtra("android.intent.extra.STREAM",
                                FileProvider.getUriForFile(Activity_FunnyPlayer.this.activity,
                                        Activity_FunnyPlayer.this.getPackageName() + ".provider",
                                        new File(Activity_FunnyPlayer.this.savedFile.getAbsolutePath())));
                        shareIntent.putExtra("android.intent.extra.TEXT",
                                "http://play.google.com/store/apps/details?id="
                                        + Activity_FunnyPlayer.this.getPackageName());
                        Activity_FunnyPlayer.this.startActivity(Intent.createChooser(shareIntent, "Share Video"));
                    } else {
                        Activity_FunnyPlayer.this.shareToPackage(this.targetPackage, this.appName);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
            // Parses the percentage back to an int and shows it with a suffix, for example "50 %".
            AppData.getInstance().downloadText.setText(String.valueOf(Integer.parseInt(progress[0])) + " %");
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * Every call reads the activity's current videos field, so counts and bindings follow the list
     * chosen in onCreate.
     */
    public class VideoPagerAdapter extends RecyclerView.Adapter {
        public VideoPagerAdapter() {
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_pager, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            VideoViewHolder holder = (VideoViewHolder) viewHolder;
            // Binding loads the thumbnail and sets the video URI but does not start playback;
            // bindItemViews starts the on-screen page.
            Glide.with(Activity_FunnyPlayer.this.activity).load(Activity_FunnyPlayer.this.videos.get(position).thumbnail_original).into(holder.thumbnailView);
            ((VideoView) holder.itemView.findViewById(R.id.video_view)).setVideoURI(Uri.parse(Activity_FunnyPlayer.this.videos.get(position).videourl));
        }

        @Override
        public int getItemCount() {
            return Activity_FunnyPlayer.this.videos.size();
        }

        /**
         * Keeps only the thumbnail view; the video view is looked up again on each bind.
         */
        public class VideoViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnailView;

            public VideoViewHolder(View itemView) {
                super(itemView);
                this.thumbnailView = itemView.findViewById(R.id.img_thumb);
                ImageView playButton = itemView.findViewById(R.id.img_play);
                RelativeLayout rootLayout = itemView.findViewById(R.id.root_view);
            }
        }
    }
}
