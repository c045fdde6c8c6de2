package app.storage;

import java.io.File;

/**
 * Background job run when the network is up: makes sure the app's picture folders exist.
 */
public class StorageSyncTask implements Runnable {
    @Override
    public void run() {
        // mkdirs also creates missing parent folders and returns false if the folder already
        // exists; the result is not checked.
        new File(StoragePaths.allFramesPath.concat("temp/")).mkdirs();
    }
}
