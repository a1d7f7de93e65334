/*
 * Opens bani pages as a user would. It clicks home-screen entries, builds ReaderActivity from the
 * intent each click started, and checks that the WebView loaded the matching asset under gurmukhi.
 * A second test clicks every child of the home screen's button column, counts those that lead to
 * the reader, and checks that each one's asset exists.
 */
package com.peldatia.slidingmenu_tabhostviewpager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class ReaderActivityTest {

    @Test
    public void banisOpenTheirPagesAndClose() throws IOException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Pairs of button label and page key; the key also names the asset file.
        String[][] banis = {{"Japji Sahib", "japjisahib"}, {"Ardas", "ardas"}};
        for (String[] bani : banis) {
            Intent intent = MainActivityTest.click(main, bani[0]);
            ReaderActivity reader = Robolectric.buildActivity(ReaderActivity.class, intent).setup().get();
            WebView page = reader.findViewById(R.id.webvv);
            assertEquals("file:///android_asset/gurmukhi/" + bani[1] + ".htm", shadowOf(page).getLastLoadedUrl());
            // open throws IOException when the asset is missing, which fails the test; close
            // releases the stream.
            reader.getAssets().open("gurmukhi/" + bani[1] + ".htm").close();
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("ਵਾਹਿਗੁਰੂ ਜੀ ਕਾ ਖਾਲਸਾ"));

            // Back only shows a toast here; the floating button is what finishes the reader.
            MainActivityTest.click(reader, "Back");
            assertEquals("hellooo", ShadowToast.getTextOfLatestToast());
            reader.findViewById(R.id.fab).performClick();
            assertTrue(reader.isFinishing());
        }
    }

    @Test
    public void everyKeyOnTheHomeScreenHasItsPage() throws IOException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Walks the layout by position: the adView's parent holds the scroll container as its
        // second child, and that container's first child holds the buttons, so reordering the
        // layout breaks this.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) main.findViewById(R.id.adView).getParent()).getChildAt(1);
        ViewGroup buttons = (ViewGroup) scroll.getChildAt(0);
        int pages = 0;
        for (int i = 0; i < buttons.getChildCount(); i++) {
            buttons.getChildAt(i).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            // Only intents for the reader are counted; other entries, such as Live, are skipped.
            if (intent.getComponent().getClassName().equals(ReaderActivity.class.getName())) {
                main.getAssets().open("gurmukhi/" + intent.getStringExtra(MainActivity.MSG) + ".htm").close();
                pages++;
            }
        }
        // Sixteen buttons must open reader pages, each backed by an existing asset.
        assertEquals(16, pages);
    }
}
