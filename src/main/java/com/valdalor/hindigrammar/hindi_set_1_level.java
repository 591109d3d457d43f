/*
 * Shows the numbered quiz sets for the topic chosen on the main screen, and opens the quiz when a
 * set is tapped. The topic index is read from the static hindi_set_1_main.selectedItem, which
 * picks both the screen title and the itemTitles array. The tapped position is left in the public
 * static selectedItem before the quiz starts. A banner ad loads on create, and an interstitial is
 * created and loaded up front. A tap shows that interstitial, whose close callback starts the
 * quiz, or starts the quiz directly when the ad is not loaded. Both back paths reset both static
 * indices to 0.
 */
package com.valdalor.hindigrammar;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class hindi_set_1_level extends androidx.appcompat.app.AppCompatActivity {

    /**
     * Replaced by a new instance after each close and after each tap on an unloaded ad; the close
     * callback writes it through hindi_set_1_level.this.
     */
    InterstitialAd interstitialAd;
    AdRequest adRequest;


    /**
     * Loads whatever instance the interstitialAd field holds at call time, so the field must be
     * reassigned before this runs; the local adRequest shadows the field of the same name.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * The listener's onAdClosed callback opens the quiz and then swaps in a newly created, loading
     * ad, so an ad is shown at most once.
     */
    private InterstitialAd createInterstitialAd () {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));
        interstitialAd.setAdListener(new AdListener () {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent(getApplicationContext(), hindi_set_1_quiz.class);
                startActivity(intent);
                // The field is reassigned before loadInterstitialAd runs because that method loads
                // the field, not a local variable.
                hindi_set_1_level.this.interstitialAd = createInterstitialAd();
                loadInterstitialAd();
            }

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

        } );
        return interstitialAd;
    }

    /**
     * Index of the tapped row within itemTitles, set on each tap and reset to 0 by both back
     * paths.
     */
    public static int selectedItem=0;
    /**
     * Static, so it keeps the array from the last topic between instances of this activity; it is
     * assigned only when the topic index is 0 to 11.
     */
    public static String [] itemTitles;
    ListView listView;


    /**
     * Resets both indices and then takes the default back behaviour of the base class. The
     * overridden onBackPressed below starts a new main-screen activity instead.
     */
    public void back(View view) {
        selectedItem=0;
        hindi_set_1_main.selectedItem = 0;
        super.onBackPressed();
    }
    @Override
    public void onBackPressed() {
        selectedItem=0;
        hindi_set_1_main.selectedItem = 0;
        Intent intent = new Intent(getApplicationContext(), hindi_set_1_main.class);
        startActivity(intent);}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // The back control in the shared activity_list layout is made visible here; back(View) has
        // the signature of a click handler for it.
        findViewById(R.id.back).setVisibility(View.VISIBLE);

      AdView mAdView = findViewById(R.id.adView);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        TextView AppTitle = findViewById(R.id.apptitle);
        Typeface myfont = Typeface.createFromAsset(getAssets(), "font/kreon.ttf");
        // The topic index must lie within hindi_set_1_main.titles, which holds 0 to 11, or this
        // lookup throws.
        AppTitle.setText(hindi_set_1_main.titles[hindi_set_1_main.selectedItem]);
        AppTitle.setTypeface(myfont);

        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The interstitial starts loading on create so that it may already be loaded by the first
        // tap.
        interstitialAd = createInterstitialAd();
        loadInterstitialAd();


        // Each index 0 to 11 matches the topic at the same position in hindi_set_1_main.titles;
        // for example, index 11 gives two sets. Any other index leaves itemTitles at its previous
        // value, or null if it was never set.
        if(hindi_set_1_main.selectedItem==0){
            itemTitles = new String[]{"अनेकार्थक शब्द प्रश्नोतरी - 1", "अनेकार्थक शब्द प्रश्नोतरी - 2", "अनेकार्थक शब्द प्रश्नोतरी - 3", "अनेकार्थक शब्द प्रश्नोतरी - 4", "अनेकार्थक शब्द प्रश्नोतरी - 5"};
        }
        if(hindi_set_1_main.selectedItem==1){
            itemTitles = new String[]{"अव्यय के भेद - 1", "अव्यय के भेद - 2", "अव्यय के भेद - 3", "अव्यय के भेद - 4"};
        }
        if(hindi_set_1_main.selectedItem==2){
            itemTitles = new String[]{"उपसर्ग व प्रत्यय - 1", "उपसर्ग व प्रत्यय - 2", "उपसर्ग व प्रत्यय - 3", "उपसर्ग व प्रत्यय - 4", "उपसर्ग व प्रत्यय - 5", "उपसर्ग व प्रत्यय - 6", "उपसर्ग व प्रत्यय - 7"};
        }
        if(hindi_set_1_main.selectedItem==3){
            itemTitles = new String[]{"एकार्थक शब्द - 1", "एकार्थक शब्द - 2", "एकार्थक शब्द - 3", "एकार्थक शब्द - 4"};
        }

        if(hindi_set_1_main.selectedItem==4){
            itemTitles = new String[]{"मुहावरें एवं लोकोक्तियाँ - 1", "मुहावरें एवं लोकोक्तियाँ - 2", "मुहावरें एवं लोकोक्तियाँ - 3", "मुहावरें एवं लोकोक्तियाँ - 4", "मुहावरें एवं लोकोक्तियाँ - 5", "मुहावरें एवं लोकोक्तियाँ - 6", "मुहावरें एवं लोकोक्तियाँ - 7", "मुहावरें एवं लोकोक्तियाँ - 8", "मुहावरें एवं लोकोक्तियाँ - 9", "मुहावरें एवं लोकोक्तियाँ - 10","मुहावरें एवं लोकोक्तियाँ - 11","मुहावरें एवं लोकोक्तियाँ - 12","मुहावरें एवं लोकोक्तियाँ - 13","मुहावरें एवं लोकोक्तियाँ - 14"};
        }
        if(hindi_set_1_main.selectedItem==5){
            itemTitles = new String[]{"कारक - 1", "कारक - 2", "कारक - 3"};
        }
        if(hindi_set_1_main.selectedItem==6){
            itemTitles = new String[]{"क्रिया - 1", "क्रिया - 2", "क्रिया - 3", "क्रिया - 4"};
        }
        if(hindi_set_1_main.selectedItem==7){
            itemTitles = new String[]{"तत्सम, तद्भव शब्द - 1", "तत्सम, तद्भव शब्द - 2", "तत्सम, तद्भव शब्द - 3", "तत्सम, तद्भव शब्द - 4", "तत्सम, तद्भव शब्द - 5", "तत्सम, तद्भव शब्द - 6", "तत्सम, तद्भव शब्द - 7", "तत्सम, तद्भव शब्द - 8", "तत्सम, तद्भव शब्द - 9", "तत्सम, तद्भव शब्द - 10", "तत्सम, तद्भव शब्द - 11", "तत्सम, तद्भव शब्द - 12", "तत्सम, तद्भव शब्द - 13", "तत्सम, तद्भव शब्द - 14", "तत्सम, तद्भव शब्द - 15"};
        }
        if(hindi_set_1_main.selectedItem==8){
            itemTitles = new String[]{"पर्यायवाची शब्द - 1", "पर्यायवाची शब्द - 2", "पर्यायवाची शब्द - 3", "पर्यायवाची शब्द - 4", "पर्यायवाची शब्द - 5", "पर्यायवाची शब्द - 6", "पर्यायवाची शब्द - 7", "पर्यायवाची शब्द - 8", "पर्यायवाची शब्द - 9", "पर्यायवाची शब्द - 10", "पर्यायवाची शब्द - 11", "पर्यायवाची शब्द - 12", "पर्यायवाची शब्द - 13", "पर्यायवाची शब्द - 14"};
        }
        if(hindi_set_1_main.selectedItem==9){
            itemTitles = new String[]{"राष्ट्रभाषा - 1", "राष्ट्रभाषा - 2", "राष्ट्रभाषा - 3", "राष्ट्रभाषा - 4"} ;
        }
        if(hindi_set_1_main.selectedItem==10){
            itemTitles = new String[]{"लिंग - 1", "लिंग - 2", "लिंग - 3"};
        }
        if(hindi_set_1_main.selectedItem==11){
            itemTitles = new String[]{"वचन - 1", "वचन - 2"};
        }


        // Rows display itemTitles in order, so a tapped position indexes straight into that array.
        QuestionListAdapter items = new QuestionListAdapter(this,itemTitles);
        listView = findViewById(R.id.list);
        listView.setAdapter(items);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Set before either the ad or the quiz is started, so it already holds the tapped
                // set when the quiz opens; tapping the third row stores 2.
                selectedItem = position;


                // Show the interstitial if ready; otherwise open the quiz directly and reload the ad
                if(interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    startActivity(new Intent(getApplicationContext(), hindi_set_1_quiz.class));
                    // The unloaded instance is dropped and a new one loaded after the quiz starts,
                    // so a later tap may find an ad ready.
                    interstitialAd = createInterstitialAd();
                    loadInterstitialAd();


                }
            }
        });
    }}
