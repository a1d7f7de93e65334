/*
 * Streams live audio through a MediaPlayer behind one play/pause button, with interstitial ads
 * around pausing. onCreate shows the button disabled beside a spinner, and onStart builds the
 * player and hands it to PlayerTask, which prepares it off the main thread and then enables the
 * button. The flags prepared and started are shared by the task, the click handlers and the
 * lifecycle callbacks. started tells onResume to restart playback and tells the close button to
 * release the player, and prepared tells onDestroy to release it.
 */
package com.peldatia.slidingmenu_tabhostviewpager;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

public class Activityplay extends AppCompatActivity {

    /**
     * One ad object is reused throughout: it is loaded in onCreate, shown on pause when ready, and
     * reloaded on each play.
     */
    private InterstitialAd mInterstitialAd;
    Button playbtn,stopbtn;
    MediaPlayer myplayer;
    /**
     * Source passed to PlayerTask by onStart.
     */
    String stream="http://live16.sgpc.net:8000";

    /**
     * Set to true on the task's background thread once prepare() returns, and saved under the key
     * "prepared".
     */
    boolean prepared = false;
    /**
     * True while the user has chosen to play; the play button flips it on every click.
     */
    boolean started = false;
    ProgressBar progbar;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hideSystemUI();
        setContentView(R.layout.activity_activityplay);

        playbtn = findViewById(R.id.button23);
        progbar=findViewById(R.id.progressBar6);

        // The button stays disabled until PlayerTask succeeds, so no click can call start() or
        // pause() on a player that is still preparing.
        playbtn.setEnabled(false);
        playbtn.setText("STARTING...");
        progbar.setVisibility(View.VISIBLE);
        progbar.setIndeterminate(true);
        // MULTIPLY with white tints the spinner's drawable.
        progbar.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
        // Interstitial advert
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        playbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With started true, a click pauses and offers an ad; otherwise it starts playback
                // and requests a fresh ad so one can be ready by the next pause.
                if(started)
                {
                    started=false;
                    myplayer.pause();
                    playbtn.setText("PLAY");
                    // If no ad has finished loading, pausing shows nothing.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                }else {
                    started=true;
                    myplayer.start();
                    playbtn.setText("PAUSE");
                    mInterstitialAd.loadAd(new AdRequest.Builder().build());
                }
            }
        });
        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The player is released here only when started is true.
                if(started)
                {
                    myplayer.release();
                }
                finish();
            }
        });

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Stores prepared under the key "prepared" in the saved state.
        outState.putBoolean("prepared", prepared);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        savedInstanceState.getBoolean("prepared", prepared);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // A player is built and prepared only while none is kept, so a preparing or prepared
        // player is kept across stop and start. A failed one is dropped in onPostExecute.
        if (myplayer == null) {
            myplayer = new MediaPlayer();
            myplayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            new PlayerTask().execute(stream);
        }
    }

    @Override
    protected void onRestart(){
        super.onRestart();
        // Returning from another activity reapplies full-screen mode.
        hideSystemUI();
    }
    private void hideSystemUI(){
        // These flags hide the status and navigation bars, lay content out behind them, and keep
        // immersive mode sticky, so bars shown by a swipe hide again.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes playback after the activity returns, but only if the user had been playing.
        if (started) {
            myplayer.start();
        }
        hideSystemUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released here only when preparation completed.
        if (prepared) {
            myplayer.release();
        }
    }
    /**
     * On IOException, prepared stays false, doInBackground returns false and the button stays
     * disabled. The failed player is released, so the next onStart tries again.
     */
    class PlayerTask extends AsyncTask<String, Void, Boolean> {

        @Override
        protected Boolean doInBackground(String... strings) {

            try {
                // setDataSource and prepare() block while the stream connects, which is why they
                // run in doInBackground and not on the UI thread.
                myplayer.setDataSource(strings[0]);
                myplayer.prepare();
                prepared = true;
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Returns the shared flag, which is true only when prepare() completed.
            return prepared;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            if (!aBoolean) {
                myplayer.release();
                myplayer = null;
                return;
            }
            // onPostExecute runs on the UI thread, so it can safely touch the button and the
            // spinner.
            playbtn.setEnabled(true);
            playbtn.setText("Play now");
            progbar.setVisibility(View.GONE);
        }
    }

}
