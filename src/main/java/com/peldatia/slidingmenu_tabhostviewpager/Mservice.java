/*
 * Plays the live audio stream in the background with no UI. onStartCommand creates the player,
 * PlayerTask prepares it off the main thread, and onPostExecute starts playback back on the main
 * thread. START_STICKY asks the system to recreate the service if it is killed. onBind returns
 * null, so the service can only be started, not bound.
 */
package com.peldatia.slidingmenu_tabhostviewpager;

import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.IBinder;
import android.support.annotation.Nullable;

import java.io.IOException;

public class Mservice extends Service{

    MediaPlayer myplayer;
    String stream="http://live16.sgpc.net:8000";
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only a call with no player kept creates and prepares one, so a second start leaves one
        // player. A failed one is released in onPostExecute, so the next start tries again.
        if (myplayer == null) {
            myplayer = new MediaPlayer();
            myplayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            new PlayerTask().execute(stream);
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a service destroyed before any player was created, or after a
        // failed one was dropped.
        if (myplayer != null) {
            myplayer.release();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    class PlayerTask extends AsyncTask<String,Void,Boolean> {
        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);

            if (aBoolean) {
                // Playback starts as soon as preparation succeeds, since the service has no play
                // button.
                myplayer.start();
            } else {
                myplayer.release();
                myplayer = null;
            }
        }

        @Override
        protected Boolean doInBackground(String... strings) {
            try {
                // The blocking connect and prepare run in doInBackground, off the main thread.
                myplayer.setDataSource(strings[0]);
                myplayer.prepare();
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
    }
}
