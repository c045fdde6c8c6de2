/*
 * Runnable that lets the splash screen's move to the next screen be scheduled; it calls
 * navigateToNextScreen when run.
 */
package app.ui.listeners;

import com.lorrelix.mvvideostatus.videoeditor.activity.Activity_Splashscreen;

public class SplashRunnable implements Runnable {
    private final Activity_Splashscreen owner;

    public SplashRunnable(Activity_Splashscreen owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.navigateToNextScreen();
    }
}
