/*
 * Checks that Activityplay prepares its stream player in the background, then toggles play and
 * pause from one button, and that an unreachable stream leaves the button disabled until the
 * activity comes back. ShadowMediaPlayer is told in advance how the stream behaves. AsyncTask work
 * runs inline, and the main looper is idled so that posted results reach the views before each
 * assertion.
 */
package com.peldatia.slidingmenu_tabhostviewpager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class ActivityplayTest {

    /**
     * ShadowMediaPlayer matches registered info or exceptions by data source, so these tests and
     * MserviceTest rely on this value being the one the app plays.
     */
    static final DataSource STREAM = DataSource.toDataSource("http://live16.sgpc.net:8000");

    @Before
    public void runTasksInLine() {
        // Runs AsyncTask background work at once on the calling thread, so preparation has
        // finished by the time the lifecycle call returns, and only work posted to the main thread
        // still waits for idle().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void preparesThenPlaysPausesAndKeepsPlayingAcrossStop() {
        // Duration 3600000 ms is one hour and preparation delay is 0, so prepare completes without
        // any simulated wait.
        ShadowMediaPlayer.addMediaInfo(STREAM, new ShadowMediaPlayer.MediaInfo(3600000, 0));
        ActivityController<Activityplay> controller = Robolectric.buildActivity(Activityplay.class).create();
        Activityplay play = controller.get();
        // Checked right after create, before start and resume, while preparation has not yet been
        // reported to the views.
        assertEquals("STARTING...", play.playbtn.getText().toString());
        assertFalse(play.playbtn.isEnabled());
        assertEquals(View.VISIBLE, play.progbar.getVisibility());

        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Play now", play.playbtn.getText().toString());
        assertEquals(View.GONE, play.progbar.getVisibility());
        play.playbtn.performClick();
        assertEquals("PAUSE", play.playbtn.getText().toString());
        MediaPlayer player = play.myplayer;
        assertTrue(player.isPlaying());
        play.playbtn.performClick();
        assertEquals("PLAY", play.playbtn.getText().toString());
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(player).getState());

        // This third click resumes playback before the lifecycle round trip, so the next checks
        // prove that stop and restart neither replace nor halt a playing player.
        play.playbtn.performClick();
        controller.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(player, play.myplayer);
        assertTrue(player.isPlaying());

        play.findViewById(R.id.fab).performClick();
        assertTrue(play.isFinishing());
    }

    @Test
    public void unreachableStreamKeepsPlayDisabledUntilRetried() {
        // Makes the player fail for this data source with the given IOException.
        ShadowMediaPlayer.addException(STREAM, new IOException("unreachable"));
        ActivityController<Activityplay> controller = Robolectric.buildActivity(Activityplay.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(controller.get().playbtn.isEnabled());

        // Clears the registered exception so that the new media info takes effect for the retry
        // that the restart cycle triggers.
        ShadowMediaPlayer.resetStaticState();
        ShadowMediaPlayer.addMediaInfo(STREAM, new ShadowMediaPlayer.MediaInfo(3600000, 0));
        controller.pause().stop().restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().playbtn.isEnabled());
    }
}
