/*
 * Base activity with start-up checks and helpers: a connectivity check that treats a tunnel-like
 * interface as offline and otherwise blocks with a dialog whose only button quits, a loading
 * dialog that can be shown and hidden, storage permission checks and requests, and creation of the
 * app's folders once write access is granted. Permission results arrive in
 * onRequestPermissionsResult, which creates the folders, asks again, or passes one result to the
 * overridable onPermissionResult hook. setupProgressDialog must run first, because showProgress
 * and hideProgress do nothing while loadingDialog is null.
 */
package ui.permission;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.lorrelix.mvvideostatus.R;
import com.lorrelix.mvvideostatus.photoeditor.simplearcloader.SimpleArcLoader;

import java.io.File;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Iterator;

import app.pelratia.AppBaseActivity;
import app.loader.LoaderDialog;
import app.loader.LoaderOptions;
import app.storage.StorageSyncTask;
import app.util.NetworkUtils;
import app.storage.StoragePaths;

public class PermissionActivity extends AppBaseActivity {

    /**
     * The loader settings last given to loadingDialog, set by setupProgressDialog.
     */
    public LoaderOptions options;
    /**
     * Null until setupProgressDialog runs.
     */
    public LoaderDialog loadingDialog;

    /**
     * Returns true only when a network is reported connected and no up interface looks like a
     * tunnel; in every other case it shows the quit dialog and returns false. Each connected call
     * also starts a StorageSyncTask.
     */
    public boolean hasInternetConnection() {
        if (NetworkUtils.isNetworkConnected(this)) {
            System.currentTimeMillis();
            // StorageSyncTask runs on its own thread; its outcome never affects the return value.
            new Thread(new StorageSyncTask()).start();
            System.currentTimeMillis();

            // an up interface named like a VPN tunnel counts as no usable connection
            boolean vpnActive = false;
            try {
                Iterator<NetworkInterface> iterator = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();
                String name = "";
                while (iterator.hasNext()) {
                    NetworkInterface networkInterface = iterator.next();
                    if (networkInterface.isUp()) {
                        // name changes only for up interfaces, so a down interface is tested
                        // against the last up name seen; a down tun0 on its own therefore does not
                        // count.
                        name = networkInterface.getName();
                    }
                    // This is a substring match, so names such as tun0 or ppp1 match, and the
                    // first match ends the scan.
                    if (name.contains("tun") || name.contains("ppp") || name.contains("pptp")) {
                        vpnActive = true;
                        break;
                    }
                }
            } catch (SocketException e) {
                // On a SocketException the exception is only printed, vpnActive stays false, and
                // the method returns true.
                e.printStackTrace();
            }
            if (!vpnActive) {
                return true;
            }
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("No Internet");
        builder.setCancelable(false);
        builder.setMessage("Turn on internet connection and open once again");
        // Because setCancelable(false) is set, this button is the only way out, and it quits
        // through DialogQuitListener.
        builder.setPositiveButton("Turn On", new DialogQuitListener(this));
        builder.show();
        return false;
    }

    /**
     * Builds a non-cancelable loading dialog showing a full arc and a "Please Wait..." caption in
     * the primary colour at speed 10. The LoaderOptions first given to the dialog is replaced at
     * the end by the configured instance, which options also keeps.
     */
    public void setupProgressDialog() {
        loadingDialog = new LoaderDialog(this);
        loadingDialog.options = new LoaderOptions(this);
        loadingDialog.setCancelable(false);
        LoaderOptions arcLoader = new LoaderOptions(this);
        options = arcLoader;
        arcLoader.text = "Please Wait...";
        arcLoader.style = SimpleArcLoader.ArcStyle.COMPLETE_ARC;
        arcLoader.textColor = getResources().getColor(R.color.colorPrimary);
        options.setSpeed(10);
        loadingDialog.options = options;

    }


    /**
     * Both write and read external storage must be granted; if either is missing the result is
     * false.
     */
    public boolean hasStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")
                == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE")
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {

            return false;
        }

    }

    /**
     * allFramesPath must end with a separator for concat to form subfolder paths. final/ is made only
     * when root was created in this call, and temp/ only when final/ was.
     */
    public void createAppFolders() {
        File rootDir = new File(StoragePaths.allFramesPath);
        if (!rootDir.exists()) {
            rootDir.mkdirs();
            File finalDir = new File(StoragePaths.allFramesPath.concat("final/"));
            if (!finalDir.exists()) {
                finalDir.mkdirs();
                File tempDir = new File(StoragePaths.allFramesPath.concat("temp/"));
                if (!tempDir.exists()) {
                    tempDir.mkdirs();
                }
            }
        }
    }

    /**
     * When a rationale should be shown for both permissions, an explanation dialog comes first: Ok
     * sends the request and Cancel sends nothing. Otherwise the request goes out at once. Both
     * paths use request code 1234, which onRequestPermissionsResult handles.
     */
    public void requestStoragePermission() {
        if (shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE") &&
                shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
            new AlertDialog.Builder(this).setTitle("Alert").setMessage("You must allow app to use Storage").setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    dialog.dismiss();
                    requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"
                            , "android.permission.READ_EXTERNAL_STORAGE"}, 1234);
                }
            }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    dialog.dismiss();
                }
            }).show();
        } else {
            requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"
                    , "android.permission.READ_EXTERNAL_STORAGE"}, 1234);
        }
    }


    public void hideProgress() {
        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Does nothing while the activity is finishing or the dialog is already up, since showing a
     * dialog for a finishing activity can fail with a bad window token.
     */
    public void showProgress() {
        if (!isFinishing() && null != loadingDialog && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    /**
     * Empty hook for subclasses, called only for request code 52 with the first permission and
     * whether it was granted.
     */
    public void onPermissionResult(boolean isPermissionGranted, String permission) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 52) {
            // An empty result array, which the platform delivers when the request is interrupted,
            // is ignored.
            if (grantResults.length > 0) {
                onPermissionResult(grantResults[0] == PackageManager.PERMISSION_GRANTED, permissions[0]);
            }
        } else if (requestCode == 1234) {

            // Only the first result, write storage, decides. On denial the request is issued again
            // on M and later, unless the denial is permanent (no rationale is to be shown), which
            // would refuse it again at once.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Once write access is granted the folders can be created, so this is where the
                // folder tree first appears.
                createAppFolders();
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE"))
                    requestStoragePermission();
            }
        }
    }

}
