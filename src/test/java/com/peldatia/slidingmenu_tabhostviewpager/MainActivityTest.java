/*
 * Checks the home screen: the banner view is shown, and tapping a labelled entry starts the right
 * activity, with the reader receiving the page key as the MainActivity.MSG extra. The click helper
 * is shared with ReaderActivityTest.
 */
package com.peldatia.slidingmenu_tabhostviewpager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Clicks the view labelled exactly so and returns the intent that the click started. */
    static Intent click(Activity activity, String label) {
        ArrayList<View> views = new ArrayList<>();
        // findViewsWithText matches case-insensitive substrings, so the next line keeps only exact
        // label matches, and the assertion then demands exactly one, naming the label when it
        // fails.
        activity.getWindow().getDecorView().findViewsWithText(views, label, View.FIND_VIEWS_WITH_TEXT);
        views.removeIf(v -> !label.equals(((android.widget.TextView) v).getText().toString()));
        assertEquals(label, 1, views.size());
        views.get(0).performClick();
        // Returns the next intent started by the activity and consumes it, so each click is read
        // on its own; it is null if nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeScreenShowsBannerAndOpensBanisAndLive() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // isShown is true only if the view and all its ancestors are visible and attached to a
        // window.
        assertTrue(main.findViewById(R.id.adView).isShown());

        Intent reader = click(main, "Japji Sahib");
        assertEquals(ReaderActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals("japjisahib", reader.getStringExtra(MainActivity.MSG));

        assertEquals(Activityplay.class.getName(), click(main, "Live").getComponent().getClassName());
    }
}
