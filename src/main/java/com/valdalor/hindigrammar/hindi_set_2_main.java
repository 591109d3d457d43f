/*
 * Shows the twelve chapter titles of set 2 and opens hindi_set_2_level for the tapped one. The
 * tapped position goes into the static selectedChapter, which the level screen reads when it is
 * created, and the header shows the title at that same index. Back opens the home screen.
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

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class hindi_set_2_main extends AppCompatActivity {

	ListView listView;
	public static int selectedChapter;
	/**
	 * The order fixes each chapter's index, which hindi_set_2_level matches in its if chain; for
	 * example, position 7 here opens a level list with eleven entries.
	 */
	public static String[] chapterTitles=new String[]{
			"वर्तनी की शुद्धता",
			"वाक्य में शब्दों का क्रम व वाक्य भेद",
			"वाक्य शुद्धि",
			"वाक्य/वाक्यांश के लिए एक शब्द",
			"विलोम शब्द",
			"विशेषण",
			"संज्ञा",
			"सन्धि",
			"समानोच्चारित शब्द (युग्म-शब्द)",
			"समास",
			"सर्वनाम",
			"स्वर और व्यंजन के प्रकार"
	};
	AdRequest bannerRequest;

	@Override
	public void onBackPressed() {
		//Starting Home Activity
		Intent intent=new Intent(getApplicationContext(),home.class);
		// Starts home without calling finish(), so this screen stays on the back stack.
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list);

		AdView mAdView = findViewById(R.id.adView);

		// Hide the status bar
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		bannerRequest = new AdRequest.Builder().build();
		mAdView.loadAd(bannerRequest);
		Typeface appFont = Typeface.createFromAsset(getAssets(), "font/kreon.ttf");
		TextView title = findViewById(R.id.apptitle);
		//Setting the Title from the selected chapter
		title.setText(chapterTitles[selectedChapter]);
		title.setTypeface(appFont);
		// Here we add the chapter titles to the adapter
		QuestionListAdapter adapter = new QuestionListAdapter(this, chapterTitles);

		listView = findViewById(R.id.list);
		listView.setAdapter(adapter);

		// When a chapter is clicked, remember it and open its level list
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Stored before startActivity because the level screen reads it in onCreate to
				// pick its title and its levels.
				selectedChapter = position;
				//Starting the level list for the chapter
				Intent intent = new Intent(getApplicationContext(), hindi_set_2_level.class);
				startActivity(intent);
			}
		});
	}
}
