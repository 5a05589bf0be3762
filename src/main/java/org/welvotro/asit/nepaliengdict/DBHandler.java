/*
 * Keeps the English-to-Nepali word list in an in-memory map read from an asset file, and uses a
 * one-table SQLite database only to store the selected theme name in a single row with id 0.
 * loadDatabaseInMemory must run before searchEngWord, because the map is created there.
 * getCurTheme creates the theme row on its first read, and after that setCurTheme with insert
 * false updates that row.
 */
package org.welvotro.asit.nepaliengdict;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DBHandler extends SQLiteOpenHelper {
	
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "NepaliEngDictDB";
    private static final String TABLE_THEME = "Theme";
    private static final String KEY_THEME_ID = "id";
    private static final String KEY_THEME = "Theme";
 
    private Context context;
    private Map<String, String> map;
    private List<String> nepList;
    private SQLiteDatabase readable;
    private SQLiteDatabase writable;
    
    public DBHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }
 
    // for theme table
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order is id then Theme, which getCurTheme relies on when it reads index 1 from a
        // SELECT *.
        String CREATE_THEME_TABLE = "CREATE TABLE " + TABLE_THEME + " ("
                + KEY_THEME_ID + " INTEGER PRIMARY KEY, " + KEY_THEME + " TEXT)";
        db.execSQL(CREATE_THEME_TABLE);
    }
 
    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_THEME);
 
        // Create tables again
        onCreate(db);
    }
    
    // for dictionary: each line is "nepali,english"; duplicate English keys get their Nepali terms joined
    public void loadDatabaseInMemory(String path) {
		map = new HashMap<String,String>();
		nepList = new ArrayList<String>();
		BufferedReader reader = null;
		try {
			// open the file
			reader = new BufferedReader(new InputStreamReader(this.context.getAssets().open(path), "UTF-8"));
			String textLine = reader.readLine();
			while (textLine != null) {
				// Splits at the first comma only, so the English part may itself contain commas;
				// every line needs a comma, since with none indexOf returns -1 and substring
				// throws StringIndexOutOfBoundsException, which the IOException handler does not
				// catch.
				String nep = textLine.substring(0, textLine.indexOf(","));
				String eng = textLine.substring(textLine.indexOf(",") + 1, textLine.length());
				if(map.containsKey(eng)) {
					// Newer lines go in front: "a,x" followed by "b,x" leaves x mapped to "b / a".
					nep = nep + " / " + map.get(eng);
					map.remove(eng);
				}
				map.put(eng, nep);
				textLine = reader.readLine();
			}
		} catch (IOException e) {
			// ignored
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					// ignored
				}
			}
		}
    }
    
    /**
     * Exact, case-sensitive lookup on the English text as written in the file; returns null when
     * the word is absent.
     */
    public String searchEngWord(String term) {
		String nepaliTerms = null;
		if(map.containsKey(term))
			nepaliTerms = map.get(term);
		return nepaliTerms;
	}
	
	// getting the current theme, storing the default one if none is saved yet
    public String getCurTheme() {
		String theme = "DHARMA";
		try {
			String selectQuery = "SELECT * FROM " + TABLE_THEME + " WHERE " + KEY_THEME_ID + "=0";
			readable = this.getWritableDatabase();
			Cursor cursor = readable.rawQuery(selectQuery, null);
			// With no row yet, the default is stored so that later saves can update row 0; any
			// exception leaves the default as the result.
			if (cursor.getCount() > 0) {
				if (cursor.moveToFirst()) {
					theme = cursor.getString(1);
				}
			} else {
				setCurTheme(theme, true);
			}
			cursor.close();
		} catch (Exception e) {
			e.getMessage();
		}
		return theme;
	}
	
	// setting the current theme
	public void setCurTheme(String theme, boolean insert) {
		writable = this.getWritableDatabase();
		
		// Through SQLiteDatabase.insert, adding row 0 when it already exists returns -1 instead of
		// throwing; the update path changes nothing when no row 0 exists.
		if (insert) {
			// insert into table
			ContentValues values = new ContentValues();
			values.put(KEY_THEME_ID, 0);
			values.put(KEY_THEME, theme);
			// do the operation
			writable.insert(TABLE_THEME, null, values);
		} else {
			// update the table
			ContentValues values = new ContentValues();
			values.put(KEY_THEME_ID, 0);
			values.put(KEY_THEME, theme);
			// do the operation
			writable.update(TABLE_THEME, values, KEY_THEME_ID + "=?",
				new String[] { String.valueOf(0) });
		}
		writable.close();
	}
}
