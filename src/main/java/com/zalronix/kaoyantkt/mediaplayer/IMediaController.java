package com.zalronix.kaoyantkt.mediaplayer;

import android.view.View;
import android.widget.MediaController;

/**
 * Contract for a playback controller. show(int) takes its timeout in milliseconds. setMediaPlayer
 * supplies the MediaController.MediaPlayerControl that the controller drives, and setAnchorView
 * gives the view it attaches to.
 */
public interface IMediaController {

    /**
     * Show the controller for the given period of time.
     * 
     * @param timeout msec to show the controller.
     */
    void show(int timeout);
    
    /**
     * Show the controller for a default period of time.
     */
    void show();
    
    /**
     * Hide the controller.
     */
    void hide();
    
    /**
     * Inform whether the controller is showing.
     * 
     * @return <code>true</code> if showing, <code>false</code> otherwise
     */
    boolean isShowing();
    
    /**
     * Show the controller only once.
     */
    void showOnce(View mTimeoutParent);
    
    /**
     * Enable/disable the controller.
     */
    void setEnabled(boolean enable);
    
    /**
     * Set the view that should be used as the anchor of the controller.
     * @param view The view to use as an anchor.
     */
    void setAnchorView(View view);
    
    
    /**
    * Set the MediaPlayer to control
    * 
    * @param player the MediaPlayer to control
    */
   void setMediaPlayer(MediaController.MediaPlayerControl player);
}
