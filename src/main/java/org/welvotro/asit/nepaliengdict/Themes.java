/*
 * An Android screen that lists seven named themes, marks the stored current theme with a "> "
 * prefix, and lets the user pick another by tapping its label. onCreate builds the view, then
 * initialize binds the seven labels, opens the DBHandler and draws the marker from getCurTheme,
 * and only then setEventHandlers attaches the tap listeners. The listeners need the db and label
 * fields that initialize fills. Each tap saves the new theme name through setCurTheme and then
 * redraws all seven labels so that exactly one carries the marker.
 */
package org.welvotro.asit.nepaliengdict;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

public class Themes extends Activity {
    /**
     * Created in initialize and shared with every click listener, which saves through it.
     */
    private DBHandler db;
    /**
     * Receives the message of any exception thrown during onCreate setup.
     */
    private String dummy;
    /**
     * Each label shows its theme's title; the one for the current theme gets a leading "> ".
     * txv_heading is looked up but its text is never changed here.
     */
    private TextView txv_dharma, txv_akasha, txv_heading, txv_tamasa, txv_apa, txv_rakta, txv_patra, txv_takniki;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // The no-title feature must be requested before setContentView installs the layout,
            // which is why this call comes first.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.themes_activity_layout);
            // Must run before setEventHandlers, because the listeners use db and the label fields
            // that initialize assigns.
            initialize();
            setEventHandlers();
        } catch (Exception e) {
            dummy = e.getMessage();
        }
    }
    /**
     * Binds the labels, then reads the saved theme and writes all seven titles, putting "> "
     * before only the matching one.
     */
    private void initialize(){
        txv_heading = (TextView) findViewById(R.id.txv_heading);
        txv_dharma = (TextView) findViewById(R.id.txv_dharma);
        txv_akasha = (TextView) findViewById(R.id.txv_akasha);
        txv_tamasa = (TextView) findViewById(R.id.txv_tamasa);
        txv_apa = (TextView) findViewById(R.id.txv_apa);
        txv_rakta = (TextView) findViewById(R.id.txv_rakta);
        txv_patra = (TextView) findViewById(R.id.txv_patra);
        txv_takniki = (TextView) findViewById(R.id.txv_takniki);
        // This same handler instance is the one the click listeners later write through.
        db = new DBHandler(this);
        // The stored value is compared against exact upper-case names, so the match is
        // case-sensitive.
        String theme = db.getCurTheme();
        // For example, "APA" fails the first three tests and takes the fourth branch, so only
        // txv_apa shows "> Apa (The Flow)". A value matching none of the seven names sets no label
        // text at all.
        if(theme.equals("DHARMA")){
            txv_dharma.setText("> Dharma (Nature of Soul)");
            txv_akasha.setText("Akasha (The Sky)");
            txv_tamasa.setText("Tamasa (Darkness)");
            txv_apa.setText("Apa (The Flow)");
            txv_rakta.setText("Rakta (The Blood)");
            txv_patra.setText("Patra (Tree Leaf)");
            txv_takniki.setText("Takniki (Technology)");
        }else if(theme.equals("AKASHA")){
            txv_dharma.setText("Dharma (Nature of Soul)");
            txv_akasha.setText("> Akasha (The Sky)");
            txv_tamasa.setText("Tamasa (Darkness)");
            txv_apa.setText("Apa (The Flow)");
            txv_rakta.setText("Rakta (The Blood)");
            txv_patra.setText("Patra (Tree Leaf)");
            txv_takniki.setText("Takniki (Technology)");
        }else if(theme.equals("TAMASA")){
            txv_dharma.setText("Dharma (Nature of Soul)");
            txv_akasha.setText("Akasha (The Sky)");
            txv_tamasa.setText("> Tamasa (Darkness)");
            txv_apa.setText("Apa (The Flow)");
            txv_rakta.setText("Rakta (The Blood)");
            txv_patra.setText("Patra (Tree Leaf)");
            txv_takniki.setText("Takniki (Technology)");
        }else if(theme.equals("APA")){
            txv_dharma.setText("Dharma (Nature of Soul)");
            txv_akasha.setText("Akasha (The Sky)");
            txv_tamasa.setText("Tamasa (Darkness)");
            txv_apa.setText("> Apa (The Flow)");
            txv_rakta.setText("Rakta (The Blood)");
            txv_patra.setText("Patra (Tree Leaf)");
            txv_takniki.setText("Takniki (Technology)");
        }else if(theme.equals("RAKTA")){
            txv_dharma.setText("Dharma (Nature of Soul)");
            txv_akasha.setText("Akasha (The Sky)");
            txv_tamasa.setText("Tamasa (Darkness)");
            txv_apa.setText("Apa (The Flow)");
            txv_rakta.setText("> Rakta (The Blood)");
            txv_patra.setText("Patra (Tree Leaf)");
            txv_takniki.setText("Takniki (Technology)");
        }else if(theme.equals("PATRA")){
            txv_dharma.setText("Dharma (Nature of Soul)");
            txv_akasha.setText("Akasha (The Sky)");
            txv_tamasa.setText("Tamasa (Darkness)");
            txv_apa.setText("Apa (The Flow)");
            txv_rakta.setText("Rakta (The Blood)");
            txv_patra.setText("> Patra (Tree Leaf)");
            txv_takniki.setText("Takniki (Technology)");
        }else if(theme.equals("TAKNIKI")){
            txv_dharma.setText("Dharma (Nature of Soul)");
            txv_akasha.setText("Akasha (The Sky)");
            txv_tamasa.setText("Tamasa (Darkness)");
            txv_apa.setText("Apa (The Flow)");
            txv_rakta.setText("Rakta (The Blood)");
            txv_patra.setText("Patra (Tree Leaf)");
            txv_takniki.setText("> Takniki (Technology)");
        }
    }
    /**
     * Gives each of the seven labels a listener that stores that label's theme name and then
     * redraws the whole list.
     */
    private void setEventHandlers(){
        txv_dharma.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The choice is stored before the labels are redrawn. Every label is rewritten,
                // not just the old and new ones, because the listener does not track which theme
                // was marked before.
                db.setCurTheme("DHARMA",false);
                txv_dharma.setText("> Dharma (Nature of Soul)");
                txv_akasha.setText("Akasha (The Sky)");
                txv_tamasa.setText("Tamasa (Darkness)");
                txv_apa.setText("Apa (The Flow)");
                txv_rakta.setText("Rakta (The Blood)");
                txv_patra.setText("Patra (Tree Leaf)");
                txv_takniki.setText("Takniki (Technology)");
            }
        });
        txv_akasha.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Same pattern as the other listeners: store "AKASHA", then mark only the sky
                // label.
                db.setCurTheme("AKASHA",false);
                txv_dharma.setText("Dharma (Nature of Soul)");
                txv_akasha.setText("> Akasha (The Sky)");
                txv_tamasa.setText("Tamasa (Darkness)");
                txv_apa.setText("Apa (The Flow)");
                txv_rakta.setText("Rakta (The Blood)");
                txv_patra.setText("Patra (Tree Leaf)");
                txv_takniki.setText("Takniki (Technology)");
            }
        });
        txv_tamasa.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Stores "TAMASA"; tapping the label that is already marked stores the same name
                // again and redraws the same text.
                db.setCurTheme("TAMASA",false);
                txv_dharma.setText("Dharma (Nature of Soul)");
                txv_akasha.setText("Akasha (The Sky)");
                txv_tamasa.setText("> Tamasa (Darkness)");
                txv_apa.setText("Apa (The Flow)");
                txv_rakta.setText("Rakta (The Blood)");
                txv_patra.setText("Patra (Tree Leaf)");
                txv_takniki.setText("Takniki (Technology)");
            }
        });
        txv_apa.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                db.setCurTheme("APA",false);
                txv_dharma.setText("Dharma (Nature of Soul)");
                txv_akasha.setText("Akasha (The Sky)");
                txv_tamasa.setText("Tamasa (Darkness)");
                txv_apa.setText("> Apa (The Flow)");
                txv_rakta.setText("Rakta (The Blood)");
                txv_patra.setText("Patra (Tree Leaf)");
                txv_takniki.setText("Takniki (Technology)");
            }
        });
        txv_rakta.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                db.setCurTheme("RAKTA",false);
                txv_dharma.setText("Dharma (Nature of Soul)");
                txv_akasha.setText("Akasha (The Sky)");
                txv_tamasa.setText("Tamasa (Darkness)");
                txv_apa.setText("Apa (The Flow)");
                txv_rakta.setText("> Rakta (The Blood)");
                txv_patra.setText("Patra (Tree Leaf)");
                txv_takniki.setText("Takniki (Technology)");
            }
        });
        txv_patra.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                db.setCurTheme("PATRA",false);
                txv_dharma.setText("Dharma (Nature of Soul)");
                txv_akasha.setText("Akasha (The Sky)");
                txv_tamasa.setText("Tamasa (Darkness)");
                txv_apa.setText("Apa (The Flow)");
                txv_rakta.setText("Rakta (The Blood)");
                txv_patra.setText("> Patra (Tree Leaf)");
                txv_takniki.setText("Takniki (Technology)");
            }
        });
        txv_takniki.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The last listener follows the same pattern: it stores "TAKNIKI" and leaves the
                // marker only on the technology label.
                db.setCurTheme("TAKNIKI",false);
                txv_dharma.setText("Dharma (Nature of Soul)");
                txv_akasha.setText("Akasha (The Sky)");
                txv_tamasa.setText("Tamasa (Darkness)");
                txv_apa.setText("Apa (The Flow)");
                txv_rakta.setText("Rakta (The Blood)");
                txv_patra.setText("Patra (Tree Leaf)");
                txv_takniki.setText("> Takniki (Technology)");
            }
        });
    }
}
