/*
 * Runs the dictionary's single screen: on creation it inflates the layout, finds the views, loads
 * the word list through DBHandler and colours the views from the saved theme, then wires up the
 * buttons. A search trims the typed text, looks it up in the in-memory map and writes either the
 * Nepali terms or a message into the result view; copy and email both take that view's current
 * text. The theme button opens the Themes activity, and the stored theme is read only from
 * initialize, so a changed theme shows the next time onCreate runs.
 */
package org.welvotro.asit.nepaliengdict;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class NepaliEngDict extends Activity {
	
	/**
	 * These names must match the strings DBHandler stores in the Theme table; DHARMA is also the
	 * default DBHandler writes on the first read.
	 */
	private static final String THEME_DHARMA = "DHARMA";
	private static final String THEME_AKASHA = "AKASHA";
	private static final String THEME_TAMASA = "TAMASA";
	private static final String THEME_APA = "APA";
	private static final String THEME_RAKTA = "RAKTA";
	private static final String THEME_PATRA = "PATRA";
	private static final String THEME_TAKNIKI = "TAKNIKI";

	private DBHandler db;
	private Typeface devaFont;
	private LinearLayout lyt_search;
	private EditText edt_search;
    private Button btn_voice;
	private Button btn_search;
	private TextView txv_result;
	private Button btn_email_it;
	private Button btn_copy_it;
	private Button btn_themes;
	
	/**
	 * Request code that onActivityResult compares against to recognise a speech-recognition
	 * result.
	 */
	private final int SPEECH_INTENT_CODE = 100;
	private String dummy;
	/**
	 * Colours and border chosen by themeSetter, then applied to the views in one pass at its end.
	 */
	private int button_background;
	private int main_background;
	private int button_text;
	private int main_text;
	private int search_text;
	private int search_background;
	private Drawable border;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// setContentView must run before initialize, because findViewById returns null until the
		// layout is inflated.
		try {
			super.onCreate(savedInstanceState);
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.main);
		} catch (Exception e) {
			dummy = e.getMessage();
		}
		try {
			initialize();
		} catch (Exception e) {
			dummy = e.getMessage();
		}
		// Runs outside the try blocks and calls setOnClickListener on the views found in
		// initialize, so those views must be non-null here.
		setEventHandlers();
	}
		
	private void initialize() {
		lyt_search = (LinearLayout) findViewById(R.id.lyt_search);
		edt_search = (EditText) findViewById(R.id.edt_search);
        btn_voice = (Button) findViewById(R.id.btn_voice);
        btn_search = (Button) findViewById(R.id.btn_search);
		txv_result = (TextView) findViewById(R.id.txv_result);
		btn_email_it = (Button) findViewById(R.id.btn_email_it);
		btn_copy_it = (Button) findViewById(R.id.btn_copy_it);
        btn_themes = (Button) findViewById(R.id.btn_themes);
        db = new DBHandler(this);
        // The map is filled here, before any handler can call searchEngWord; the whole asset is
        // read on the UI thread during onCreate.
        db.loadDatabaseInMemory("dict/words.txt");
        devaFont = Typeface.createFromAsset(getAssets(), "fonts/DroidHindi.ttf");
		edt_search.setTypeface(devaFont);
		txv_result.setTypeface(devaFont);
		btn_search.setTypeface(devaFont);
		// setting up initial text for text view
		String about = "Nepali-English Dictionary";
		about += "\n\nA complete OFFLINE dictionary for searching English words for their Nepali meanings/vocabulary. Over 74,000 Nepali words compiled in this app currently!\n\nThis app is totally free and if you like it please drop +5 ratings in the App Store as goodwill to me :)";
		about += "\n\n-Lexicrafter";

		// As a hint, the text shows only while the result view is empty, so the first search
		// replaces it.
		txv_result.setHint(about);
		// Comes last because it colours the views found above and reads the theme through db.
		themeSetter();
	}
	
	private void setEventHandlers() {
        btn_voice.setOnClickListener(new View.OnClickListener() {
            @Override
			// voice search is disabled, only a notice is shown
            public void onClick(View v) {
				Toast.makeText(NepaliEngDict.this,
					"Speak Word feature removed due to Google's ~GENIUS~ privacy policy requirement for mic use -_-",
					Toast.LENGTH_LONG).show();
            }
        });
		btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				searchHandler();
            }
        });
        btn_email_it.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				emailHandler();
            }
        });
        btn_copy_it.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				copyHandler();
            }
        });
        btn_themes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				themesHandler();
            }
        });
		edt_search.setOnKeyListener(new EditText.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent key) {
				// Enter triggers a search; returning false lets the key event go on to the
				// EditText's own handling.
				if(key.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
					searchHandler();
					edt_search.requestFocus();
				}
				return false;
			}
		});
	}
    
    private void voiceHandler() {
        try {
            Intent i = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            i.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, "en\u00adUS");
            i.putExtra(RecognizerIntent.EXTRA_PROMPT,"Say Something! ;)");
            startActivityForResult(i, SPEECH_INTENT_CODE);
        } catch(ActivityNotFoundException anfe) {
			dummy = anfe.getMessage();
			txv_result.setText("Sorry, but your device does not support Voice-To-Text.. :(");
        }
    }
 
	private void searchHandler() {
        // Trimming means " water " and "water" look up the same key; an entry of only spaces
        // counts as empty and gets the prompt message.
        String term = edt_search.getText().toString().trim();
        String result = "";
        if (term.length() == 0)
			result = "Enter something first! :P";
        else {
			// A null return means no key matched exactly; the map keys are not lowercased, so case
			// must match the word file.
			String nepaliTerms = db.searchEngWord(term);
			if(nepaliTerms != null)
				result = "Terms for '" + term + "' in Nepali:\n\n" + nepaliTerms;
			else 
				result = "Cannot find the word '" + term + "' :(";
        }
        txv_result.setText(result);
    }
	
	private void emailHandler() {
		String[] TO = {"change@me.com"};
		String[] CC = {"change@metoo.com"};
		// The subject uses the current search box text, which may differ from the word whose
		// result is shown if the box was edited after searching.
		String word = edt_search.getText().toString().trim();
		// getText returns the result text, not the hint, so before any search the mail body is
		// empty.
		String meaning = txv_result.getText().toString();
		Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
		// ACTION_SENDTO with a bare mailto: URI limits the chooser to apps that handle mail.
		emailIntent.setData(Uri.parse("mailto:"));
		emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
		emailIntent.putExtra(Intent.EXTRA_CC, CC);
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Nepali terms for '" + word + "'");
		emailIntent.putExtra(Intent.EXTRA_TEXT, meaning);

		try {
			 // The toast appears as soon as the chooser starts, before any mail is actually sent.
			 startActivity(Intent.createChooser(emailIntent, "Send mail..."));
			 Toast.makeText(this, "Mail sent :)", Toast.LENGTH_LONG).show();
		} catch (ActivityNotFoundException ex) {
			 Toast.makeText(this, "No EMAIL APP installed on your system! :(", Toast.LENGTH_LONG).show();
		}
	}
	
	private void copyHandler() {
		ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		// Copies whatever the result view holds, which can be a not-found or prompt message as
		// well as Nepali terms.
		ClipData clip = ClipData.newPlainText("Nepali", txv_result.getText().toString());
		clipboard.setPrimaryClip(clip);
		Toast.makeText(this, "Copied the Nepali terms to clipboard :)", Toast.LENGTH_LONG).show();
    }
 
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch(requestCode) {
        case SPEECH_INTENT_CODE: {
            // Only a successful result with data is used; the first recognition candidate becomes
            // the search term, and the search runs at once as if it had been typed and submitted.
            if (resultCode == RESULT_OK && null != data) {
				ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
				edt_search.setText(result.get(0).toString());
				searchHandler();
				edt_search.requestFocus();
            }
            break;
        }
        }
    }
	
	private void themesHandler() {
		try {
            // The theme screen is started without a result, so this activity does not re-read the
            // theme when it returns.
            Intent intentThemes = new Intent(getApplicationContext(), Themes.class);
			startActivity(intentThemes);
		} catch(Exception e) {
			dummy = e.getMessage();
		}
	}
	
	private void themeSetter() {
		/* theme details
		Theme	Main Background Color	Main Text Color	    /	Search Text Color Search Background Color
		DHARMA	66 65 66				165 174 189			/	255 255 255		  90 89 90
		AKASHA	228 228 228				0 0 0				/	0 0 0		 	  210 210 210
		TAMASA	66 65 66				225 225 225			/	255 255 255		  97 97 97
		APA		225 225 225				0 0 0				/	0 0 0		 	  165 174 189
		*/
		String theme = db.getCurTheme();
		// styling main activity as per selected theme
		if(theme.equals(THEME_DHARMA)) {
			// Each branch assigns all seven colour and border fields, so the updates at the end
			// never see values left from an earlier theme.
			button_background = Color.rgb(231, 81, 49);
			main_background = Color.rgb(66, 65, 66);
			// text color on buttons
			button_text = Color.rgb(0, 0, 0);		
			main_text = Color.rgb(165, 174, 189);
			// only for search
			search_background = Color.rgb(90, 89, 90);
			search_text = Color.rgb(255, 255, 255);
			border = getResources().getDrawable(R.drawable.border_theme_dharma);
		} else if(theme.equals(THEME_AKASHA)) {
			button_background = Color.rgb(149, 174, 205);
			main_background = Color.rgb(228, 228, 228);
			// text color on buttons
			button_text = Color.rgb(0, 0, 0);
			main_text = Color.rgb(0, 0, 0);
			// only for search
			search_background = Color.rgb(210, 210, 210);
			search_text = Color.rgb(0, 0, 0);
			border = getResources().getDrawable(R.drawable.border_theme_akasha);
		} else if(theme.equals(THEME_TAMASA)) {
			button_background = Color.rgb(89, 89, 121);
			main_background = Color.rgb(66, 65, 66);
			// text color on buttons
			button_text = Color.rgb(225, 225, 225);
			main_text = Color.rgb(225, 225, 225);
			// only for search
			search_background = Color.rgb(97, 97, 97);
			search_text = Color.rgb(255, 255, 255);
			border = getResources().getDrawable(R.drawable.border_theme_tamasa);
		} else if(theme.equals(THEME_APA)) {
			button_background = Color.rgb(165, 174, 189);
			main_background = Color.rgb(225, 225, 225);
			// text color on buttons
			button_text = Color.rgb(0, 0, 0);
			main_text = Color.rgb(0, 0, 0);
			// only for search
			search_background = Color.rgb(165, 174, 189);
			search_text = Color.rgb(0, 0, 0);
			border = getResources().getDrawable(R.drawable.border_theme_apa);
		} else if(theme.equals(THEME_RAKTA)) {
			button_background = Color.rgb(205, 0, 0);
			main_background = Color.rgb(50, 50, 50);
			// text color on buttons
			button_text = Color.rgb(225, 225, 225);
			main_text = Color.rgb(225, 225, 225);
			// only for search
			search_background = Color.rgb(205, 0, 0);
			search_text = Color.rgb(205, 0, 0);
			// RAKTA, PATRA and TAKNIKI reuse the APA border drawable, since the drawable resources
			// hold only four theme borders.
			border = getResources().getDrawable(R.drawable.border_theme_apa);
		} else if(theme.equals(THEME_PATRA)) {
			button_background = Color.rgb(0, 203, 69);
			main_background = Color.rgb(182, 255, 207);
			// text color on buttons
			button_text = Color.rgb(0, 0, 0);
			main_text = Color.rgb(0, 0, 0);
			// only for search
			search_background = Color.rgb(0, 203, 69);
			search_text = Color.rgb(0, 0, 0);
			border = getResources().getDrawable(R.drawable.border_theme_apa);
		} else if(theme.equals(THEME_TAKNIKI)) {
			button_background = Color.rgb(85, 118, 172);
			main_background = Color.rgb(210, 219, 233);
			// text color on buttons
			button_text = Color.rgb(255, 255, 255);
			main_text = Color.rgb(0, 0, 0);
			// only for search
			search_background = Color.rgb(85, 118, 172);
			search_text = Color.rgb(0, 0, 0);
			border = getResources().getDrawable(R.drawable.border_theme_apa);
		} else {
			// Fallback for any name not listed above; it repeats the DHARMA values.
			button_background = Color.rgb(231, 81, 49);
			main_background = Color.rgb(66, 65, 66);
			// text color on buttons
			button_text = Color.rgb(0, 0, 0);		
			main_text = Color.rgb(165, 174, 189);
			// only for search
			search_background = Color.rgb(90, 89, 90);
			search_text = Color.rgb(255, 255, 255);
			border = getResources().getDrawable(R.drawable.border_theme_dharma);
		}
		
		// go through each view and do color changes
		lyt_search.setBackgroundColor(button_background);
		// The border drawable serves as the search box's whole background, while the surrounding
		// search row takes the button colour.
		edt_search.setBackground(border);
		edt_search.setTextColor(search_text);
		txv_result.setBackgroundColor(main_background);
		txv_result.setTextColor(main_text);
		btn_search.setBackgroundColor(button_background);
		btn_copy_it.setBackgroundColor(button_background);
		btn_email_it.setBackgroundColor(button_background);
		btn_themes.setBackgroundColor(button_background);
		btn_search.setTextColor(button_text);
		btn_copy_it.setTextColor(button_text);
		btn_email_it.setTextColor(button_text);
		btn_themes.setTextColor(button_text);
	}
}
