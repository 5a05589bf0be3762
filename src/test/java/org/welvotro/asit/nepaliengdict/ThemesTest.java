/*
 * Tests for the theme picker. Tapping a row moves the "> " marker onto it and saves the choice. A
 * reopened picker and any main screen built later both read that saved choice. An unrecognised
 * stored value marks no row and falls back to Dharma colours.
 */
package org.welvotro.asit.nepaliengdict;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemesTest {
    private static String label(Themes themes, int id) {
        return ((TextView) themes.findViewById(id)).getText().toString();
    }

    /**
     * Builds a new main activity on each call, so the colour read reflects whatever theme is
     * stored at that moment.
     */
    private static int searchBarColour() {
        NepaliEngDict main = Robolectric.buildActivity(NepaliEngDict.class).setup().get();
        return ((ColorDrawable) main.findViewById(R.id.lyt_search).getBackground()).getColor();
    }

    @Test
    public void tappedThemeIsStoredMarkedAndColoursNextMainScreen() {
        Themes themes = Robolectric.buildActivity(Themes.class).setup().get();
        assertEquals("> Dharma (Nature of Soul)", label(themes, R.id.txv_dharma));
        // One tap both unmarks Dharma and marks Akasha on the same open screen.
        themes.findViewById(R.id.txv_akasha).performClick();
        assertEquals("Dharma (Nature of Soul)", label(themes, R.id.txv_dharma));
        assertEquals("> Akasha (The Sky)", label(themes, R.id.txv_akasha));
        // A second, independent picker shows Akasha marked, so the choice was saved, not just held
        // in the first screen's views.
        Themes reopened = Robolectric.buildActivity(Themes.class).setup().get();
        assertEquals("> Akasha (The Sky)", label(reopened, R.id.txv_akasha));
        assertEquals(Color.rgb(149, 174, 205), searchBarColour());
    }

    @Test
    public void unknownStoredThemeMarksNoneAndColoursAsDharma() {
        DBHandler db = new DBHandler(RuntimeEnvironment.getApplication());
        db.getCurTheme();
        // "NONE" matches none of the theme rows, so every label stays unmarked.
        db.setCurTheme("NONE", false);
        Themes themes = Robolectric.buildActivity(Themes.class).setup().get();
        assertEquals("Dharma (Nature of Soul)", label(themes, R.id.txv_dharma));
        // Same colour Dharma gives the search bar in the main-screen test, so unknown themes
        // colour as Dharma.
        assertEquals(Color.rgb(231, 81, 49), searchBarColour());
    }
}
