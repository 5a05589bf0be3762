/*
 * Robolectric tests that drive the main dictionary screen through its views and check what the
 * user would see or get. Before each test, start builds a fresh activity and caches the search
 * field and result view. Most tests go through the search helper (set text, click search, read the
 * result), then press another button. They then check result text, toasts, the next started
 * intent, the clipboard or the stored theme row.
 */
package org.welvotro.asit.nepaliengdict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NepaliEngDictTest {
    /**
     * Reassigned before every test, so no test sees another's typed text or result.
     */
    private NepaliEngDict activity;
    private EditText search;
    private TextView result;

    @Before
    public void start() {
        // setup() runs the activity through create, start and resume, so findViewById below
        // returns inflated views and the theme has already been applied.
        activity = Robolectric.buildActivity(NepaliEngDict.class).setup().get();
        search = activity.findViewById(R.id.edt_search);
        result = activity.findViewById(R.id.txv_result);
    }

    /**
     * Returns the whole rendered result string, so callers compare headings, separators and
     * emoticons exactly, not just the looked-up term.
     */
    private String search(String term) {
        search.setText(term);
        activity.findViewById(R.id.btn_search).performClick();
        return result.getText().toString();
    }

    @Test
    public void startShowsAboutHintAndStoresAndAppliesDharma() {
        // Before any search the result view is empty and its hint carries the about text.
        assertTrue(result.getHint().toString().startsWith("Nepali-English Dictionary"));
        assertEquals(Color.rgb(231, 81, 49), ((ColorDrawable) activity.findViewById(R.id.lyt_search).getBackground()).getColor());
        assertEquals(Color.rgb(165, 174, 189), result.getCurrentTextColor());
        assertEquals(Color.rgb(90, 89, 90), ((GradientDrawable) search.getBackground()).getColor().getDefaultColor());
        // Starting the activity with no theme ever chosen is enough to leave DHARMA as the stored
        // theme, matching the colours checked above.
        assertEquals("DHARMA", DatabaseUtils.stringForQuery(new DBHandler(activity).getReadableDatabase(), "SELECT Theme FROM Theme", null));
    }

    @Test
    public void searchShowsTermsJoinedTermsMissAndEmptyNotice() {
        assertEquals("Terms for 'water' in Nepali:\n\nपानी", search("water"));
        // The padded " book " still hits and its heading shows "book", so input is trimmed;
        // multiple terms are joined with " / ".
        assertEquals("Terms for 'book' in Nepali:\n\nपुस्तक / किताब", search(" book "));
        // "water" hits but "Water" misses, so lookup is case-sensitive and the miss message echoes
        // the input unchanged.
        assertEquals("Cannot find the word 'Water' :(", search("Water"));
        // Whitespace-only input counts as empty once trimmed.
        assertEquals("Enter something first! :P", search("  "));
    }

    @Test
    public void enterKeySearches() {
        search.setText("fire");
        // Only a key-down event is sent, so the search must run on ACTION_DOWN of Enter.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("Terms for 'fire' in Nepali:\n\nआगो", result.getText().toString());
    }

    @Test
    public void voiceButtonShowsNotice() {
        activity.findViewById(R.id.btn_voice).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Speak Word feature removed"));
    }

    @Test
    public void emailItSendsResultToMailApps() {
        search("water");
        activity.findViewById(R.id.btn_email_it).performClick();
        // The started intent is a chooser; the actual send intent sits inside it under
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, send.getAction());
        assertEquals("mailto:", send.getDataString());
        assertEquals("Nepali terms for 'water'", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(result.getText().toString(), send.getStringExtra(Intent.EXTRA_TEXT));
        // The activity stays open after handing off the mail, and the success toast is still
        // shown.
        assertFalse(activity.isFinishing());
        assertEquals("Mail sent :)", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emailItWithoutMailAppSaysSo() {
        // checkActivities(true) makes startActivity throw when no activity resolves the intent,
        // which is what drives the no-mail-app branch here.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.btn_email_it).performClick();
        assertEquals("No EMAIL APP installed on your system! :(", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyItPutsResultOnClipboard() {
        search("water");
        activity.findViewById(R.id.btn_copy_it).performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        // The clipboard holds exactly the displayed result text, heading included.
        assertEquals(result.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void themesButtonStartsThemes() {
        activity.findViewById(R.id.btn_themes).performClick();
        assertEquals(Themes.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
