package app.decoration;

import com.lorrelix.mvvideostatus.photoeditor.view.DownloadData_Service;

/**
 * Holds the given service unchanged and keeps no other state.
 */
public class DownloadServiceHolder implements f.c.e.b {
    public final DownloadData_Service service;

    public DownloadServiceHolder(DownloadData_Service service) {
        this.service = service;
    }
}
