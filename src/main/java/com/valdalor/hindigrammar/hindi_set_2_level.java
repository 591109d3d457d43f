/*
 * Lists the levels of the chapter picked on hindi_set_2_main and opens hindi_set_2_quiz for the
 * tapped level. onCreate reads the static selectedChapter to choose the title and one of twelve
 * hard-coded title arrays, then sets up a banner and an interstitial ad. A tap stores its position
 * in the static selectedLevel and then either shows the loaded interstitial, whose close callback
 * opens the quiz, or opens the quiz at once. In both paths a new interstitial is created and
 * loaded after the quiz starts. Back clears both static selections and returns to the chapter
 * list.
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
import com.google.android.gms.ads.InterstitialAd;

public class hindi_set_2_level extends AppCompatActivity {

	ListView listView;
	/**
	 * Static, so the tapped position outlives this activity and any class in the package can read
	 * it; the value is 0-based.
	 */
	public static int selectedLevel;
	/**
	 * Replaced in onCreate only when selectedChapter is 0 to 11; for any other value it keeps its
	 * earlier array, or stays null if none was ever assigned.
	 */
	public static String[] questionTitles;
	/**
	 * Not null after onCreate; after each ad close or direct quiz start it is swapped for a new
	 * object that is already loading.
	 */
	InterstitialAd interstitialAd;
	AdRequest bannerRequest;

	/**
	 * Loads whatever object the field holds at the moment of the call, so the field must be
	 * reassigned first, as every caller does.
	 */
	private void requestInterstitial() {
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
	}

	/**
	 * Every call returns a new object with its own listener. The listener's onAdClosed() starts the
	 * quiz and then replaces the field with a fresh object.
	 */
	private InterstitialAd createInterstitial() {
		InterstitialAd ad = new InterstitialAd(this);
		ad.setAdUnitId(getString(R.string.admob_interstitial_id));
		ad.setAdListener(new com.google.android.gms.ads.AdListener() {
			// Once the interstitial is dismissed, open the quiz and load the next ad
			@Override public void onAdClosed() {
				Intent intent = new Intent(getApplicationContext(), hindi_set_2_quiz.class);
				startActivity(intent);
				interstitialAd = createInterstitial();
				requestInterstitial();
			}
			// A failed load is ignored and isLoaded() stays false, so the next tap takes the
			// direct path in showInterstitialThenQuiz, which also retries the load.
			@Override public void onAdFailedToLoad(int i) {}
			@Override public void onAdLoaded() {}
		});
		return ad;
	}

	private void showInterstitialThenQuiz() {
		// When show() is called, this branch does not start the quiz. The listener's onAdClosed() does
		// that instead, so adding a startActivity here would open the quiz twice.
		if (interstitialAd != null && interstitialAd.isLoaded()) interstitialAd.show();
		else {
			startActivity(new Intent(getApplicationContext(), hindi_set_2_quiz.class));
			// Swapping in a new object here also abandons any load still in progress on the old
			// one.
			interstitialAd = createInterstitial();
			requestInterstitial();
		}
	}
	@Override
	public void onBackPressed() {
		// Both selections go back to 0, so the chapter screen started next titles itself with the
		// first chapter.
		selectedLevel = 0;
		hindi_set_2_main.selectedChapter = 0;
		//Returning to the chapter list
		Intent intent=new Intent(getApplicationContext(),hindi_set_2_main.class);
		startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_list);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		TextView title = findViewById(R.id.apptitle);
		Typeface appFont = Typeface.createFromAsset(getAssets(), "font/kreon.ttf");
		// selectedChapter must be a valid index into chapterTitles, which has 12 entries (0 to
		// 11); a larger value throws ArrayIndexOutOfBoundsException here.
		title.setText(hindi_set_2_main.chapterTitles[hindi_set_2_main.selectedChapter]);
		title.setTypeface(appFont);

		AdView mAdView = findViewById(R.id.adView);
		bannerRequest = new AdRequest.Builder().build();
		mAdView.loadAd(bannerRequest);

		// Created in onCreate so an ad may already be loaded by the time of the first tap.
		interstitialAd = createInterstitial();
		requestInterstitial();
		//Choosing the level titles for the selected chapter
		if (hindi_set_2_main.selectedChapter == 0) {
			questionTitles = new String[]{
					"वर्तनी की शुद्धता - 1",
					"वर्तनी की शुद्धता - 2",
					"वर्तनी की शुद्धता - 3",
					"वर्तनी की शुद्धता - 4",
					"वर्तनी की शुद्धता - 5",
					"वर्तनी की शुद्धता - 6",
					"वर्तनी की शुद्धता - 7",
					"वर्तनी की शुद्धता - 8",
					"वर्तनी की शुद्धता - 9",
					"वर्तनी की शुद्धता - 10",
					"वर्तनी की शुद्धता - 11",
					"वर्तनी की शुद्धता - 12"
						};
		}
		// Each chapter index has its own level count: 12, 5, 5, 10, 10, 9, 5, 11, 7, 8, 3 and 4
		// for chapters 0 to 11.
		if (hindi_set_2_main.selectedChapter == 1) {
			questionTitles = new String[]{
			        "वाक्य भेद - 1",
					"वाक्य भेद - 2",
					"वाक्य भेद - 3",
					"वाक्य भेद - 4",
					"वाक्य भेद - 5"
			};
		}
       if (hindi_set_2_main.selectedChapter == 2) {
			// A trailing comma after the last title is legal in a Java array initializer and adds
			// no element, so this chapter still has five levels.
			questionTitles = new String[]{
					"वाक्य शुद्धि - 1",
					"वाक्य शुद्धि - 2",
					"वाक्य शुद्धि - 3",
					"वाक्य शुद्धि - 4",
					"वाक्य शुद्धि - 5",
			};
		}
	   if (hindi_set_2_main.selectedChapter == 3) {
			questionTitles = new String[]{
					"वाक्य/वाक्यांश के लिए एक शब्द - 1",
					"वाक्य/वाक्यांश के लिए एक शब्द - 2",
					"वाक्य/वाक्यांश के लिए एक शब्द - 3",
					"वाक्य/वाक्यांश के लिए एक शब्द - 4",
					"वाक्य/वाक्यांश के लिए एक शब्द - 5",
					"वाक्य/वाक्यांश के लिए एक शब्द - 6",
					"वाक्य/वाक्यांश के लिए एक शब्द - 7",
					"वाक्य/वाक्यांश के लिए एक शब्द - 8",
					"वाक्य/वाक्यांश के लिए एक शब्द - 9",
					"वाक्य/वाक्यांश के लिए एक शब्द - 10"
			};
		}
	   if (hindi_set_2_main.selectedChapter == 4) {
			questionTitles = new String[]{
					"विलोम शब्द - 1",
					"विलोम शब्द - 2",
					"विलोम शब्द - 3",
					"विलोम शब्द - 4",
					"विलोम शब्द - 5",
					"विलोम शब्द - 6",
					"विलोम शब्द - 7",
					"विलोम शब्द - 8",
					"विलोम शब्द - 9",
					"विलोम शब्द - 10"
			};
       }
       if (hindi_set_2_main.selectedChapter == 5) {
			questionTitles = new String[]{
					"विशेषण - 1",
					"विशेषण - 2",
					"विशेषण - 3",
					"विशेषण - 4",
					"विशेषण - 5",
					"विशेषण - 6",
					"विशेषण - 7",
					"विशेषण - 8",
					"विशेषण - 9"
			};
       }
       if (hindi_set_2_main.selectedChapter == 6) {
			questionTitles = new String[]{
					"संज्ञा - 1",
					"संज्ञा - 2",
					"संज्ञा - 3",
					"संज्ञा - 4",
					"संज्ञा - 5"
			};
       }
		if (hindi_set_2_main.selectedChapter == 7) {
			questionTitles = new String[]{
					"सन्धि - 1",
					"सन्धि - 2",
					"सन्धि - 3",
					"सन्धि - 4",
					"सन्धि - 5",
					"सन्धि - 6",
					"सन्धि - 7",
					"सन्धि - 8",
					"सन्धि - 9",
					"सन्धि - 10",
					"सन्धि - 11"
			};
		}
		if (hindi_set_2_main.selectedChapter == 8) {
			questionTitles = new String[]{
					"युग्म-शब्द - 1",
					"युग्म-शब्द - 2",
					"युग्म-शब्द - 3",
					"युग्म-शब्द - 4",
					"युग्म-शब्द - 5",
					"युग्म-शब्द - 6",
					"युग्म-शब्द - 7"
			};
		}
		if (hindi_set_2_main.selectedChapter == 9) {
			questionTitles = new String[]{
					"समास - 1",
					"समास - 2",
					"समास - 3",
					"समास - 4",
					"समास - 5",
					"समास - 6",
					"समास - 7",
					"समास - 8"
			};
		}
       if (hindi_set_2_main.selectedChapter == 10) {
			questionTitles = new String[]{
					"सर्वनाम - 1",
					"सर्वनाम - 2",
					"सर्वनाम - 3"
			};
       }
		if (hindi_set_2_main.selectedChapter == 11) {
			questionTitles = new String[]{
					"स्वर और व्यंजन - 1",
					"स्वर और व्यंजन - 2",
					"स्वर और व्यंजन - 3",
					"स्वर और व्यंजन - 4"
			};
		}
		// The adapter gets whatever array the if chain above left in questionTitles.
		QuestionListAdapter adapter = new QuestionListAdapter(this, questionTitles);

		listView = findViewById(R.id.list);
		listView.setAdapter(adapter);

		// When a level is clicked, remember it and open the quiz,
		// showing an interstitial first if one is loaded
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// Set before the ad is shown because the direct path starts the quiz at once;
				// tapping the third row stores 2.
				selectedLevel = position;
				showInterstitialThenQuiz();
			}
		});
	}
}
