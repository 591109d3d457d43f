/*
 * Shows the list of grammar topics under a banner ad. Tapping a topic stores its position in the
 * public static selectedItem and starts hindi_set_1_level, which reads that index to pick its
 * title and quiz sets. The hardware back key starts the home activity and does not finish this
 * one.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class hindi_set_1_main extends androidx.appcompat.app.AppCompatActivity{

    AdRequest adRequest;

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), home.class);
        startActivity(intent);
    }
    public static int selectedItem=0;
    /**
     * The positions here are the topic indices tested in hindi_set_1_level, so reordering or
     * inserting entries changes which quiz sets each topic shows.
     */
    public static String [] titles = {"अनेकार्थक शब्द", "अव्यय के भेद", "उपसर्ग व प्रत्यय" , "एकार्थक शब्द (समानार्थक शब्द)" , "मुहावरें एवं लोकोक्तियाँ" , "कारक" , "क्रिया" , "तत्सम, तद्भव शब्द" , "पर्यायवाची शब्द", "राष्ट्रभाषा - सामान्य ज्ञान" , "लिंग", "वचन"};
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

      AdView mAdView = findViewById(R.id.adView);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Typeface myfont = Typeface.createFromAsset(getAssets(), "font/kreon.ttf");
        TextView AppTitle = findViewById(R.id.apptitle);
        // The heading shows the last chosen topic, which is the first entry once either back path
        // on the level screen has reset selectedItem to 0.
        AppTitle.setText(titles[selectedItem]);
        AppTitle.setTypeface(myfont);
        QuestionListAdapter items = new QuestionListAdapter(this,titles);

        listView = findViewById(R.id.list);
        listView.setAdapter(items);


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Must be stored before startActivity, because the level screen reads this index
                // in its onCreate.
                selectedItem = position;

                Intent intent = new Intent(getApplicationContext(), hindi_set_1_level.class);
                startActivity(intent);
            }
        });
    }}
