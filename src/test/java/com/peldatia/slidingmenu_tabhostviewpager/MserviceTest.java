/*
 * Checks that Mservice plays the stream once started, keeps the same playing MediaPlayer on a
 * repeated start command, and releases it on destroy. It also checks that an unreachable stream
 * leaves no player, and that the service tries again on the next start command. It reuses
 * ActivityplayTest.STREAM and the same setup: AsyncTasks run inline, and the main looper is idled
 * after each command.
 */
package com.peldatia.slidingmenu_tabhostviewpager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class MserviceTest {

    @Before
    public void runTasksInLine() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void playsOneStreamUntilDestroyed() {
        ShadowMediaPlayer.addMediaInfo(ActivityplayTest.STREAM, new ShadowMediaPlayer.MediaInfo(3600000, 0));
        // Flags 0 and start id 1; the later command uses id 2, so it reaches the service as a
        // distinct second start.
        ServiceController<Mservice> controller = Robolectric.buildService(Mservice.class, new Intent()).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        MediaPlayer player = controller.get().myplayer;
        assertTrue(player.isPlaying());

        controller.startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        // A second start command must reuse the player rather than open the stream again.
        assertSame(player, controller.get().myplayer);
        assertTrue(player.isPlaying());

        controller.destroy();
        // ShadowMediaPlayer reaches END only after release(), so destroy must release the player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void unreachableStreamPlaysNothingUntilStartedAgain() {
        ShadowMediaPlayer.addException(ActivityplayTest.STREAM, new IOException("unreachable"));
        ServiceController<Mservice> controller = Robolectric.buildService(Mservice.class, new Intent()).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // A failed preparation leaves the field unset instead of holding a broken player.
        assertNull(controller.get().myplayer);

        ShadowMediaPlayer.resetStaticState();
        ShadowMediaPlayer.addMediaInfo(ActivityplayTest.STREAM, new ShadowMediaPlayer.MediaInfo(3600000, 0));
        controller.startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().myplayer.isPlaying());
        // Destroying the service releases this player, so nothing stays playing.
        controller.destroy();
    }
}
