/*
 * Shows the score of a finished set-1 quiz and sends the user onward. It reads the correct,
 * question and wrong counts that hindi_set_1_quiz keeps in static fields, so the quiz must fill
 * them before this screen starts. It also picks a result image from the correct count: 8 or more
 * gives wel, 6 or 7 gives avg, and anything lower gives oops. Home, back and try again each write
 * starting values back into those static fields before launching the next screen, while share
 * sends the score as plain text through a chooser.
 */
package com.valdalor.hindigrammar;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

public class hindi_set_1_result extends AppCompatActivity {
	/**
	 * The share handler reads the text of these views back to build its message, so they must be
	 * filled in before any click can happen.
	 */
	TextView correctAnswerText;
	TextView totalQuestionText;
	TextView wrongAnswerText;
	ImageView tryAgainButton;
	ImageView shareButton;
	ImageView homeButton;
	Typeface appFont;
	Button titleButton;
	AdRequest adRequest;
	// Where home, back and try again lead; hindi_set_2_result points them at set 2.
	Class<?> levelScreen = hindi_set_1_level.class;
	Class<?> quizScreen = hindi_set_1_quiz.class;


	@Override
	public void onBackPressed() {
		// Writes the quiz's starting values back into its shared static counters; questionCount
		// restarts at 1 rather than 0, the same as in the home button's reset.
		hindi_set_1_quiz.correctCount=0;
		hindi_set_1_quiz.questionCount=1;
		hindi_set_1_quiz.wrongCount=0;
		hindi_set_1_quiz.questionIndex=0;
		hindi_set_1_quiz.attemptCount=0;
		//Returning to the level list
		Intent intent=new Intent(getApplicationContext(),levelScreen);
		startActivity(intent);
		// finish() removes this result screen, so going back from the level list does not land
		// here again.
		finish();
	}
	/**
	 * Suppresses the lint warning about building displayed text by concatenation in the setText
	 * calls below.
	 */
	@SuppressLint("SetTextI18n")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_result);
		//Hiding the status bar
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		AdView mAdView = findViewById(R.id.adView);

		// Creating ad request
		adRequest = new AdRequest.Builder().build();

		// Load ad request
		mAdView.loadAd(adRequest);
		//Setting the Font Family to application
		appFont= Typeface.createFromAsset(getAssets(), "font/kreon.ttf");

		//Modifying the Title String on the Top
		titleButton=findViewById(R.id.title);
		titleButton.setTypeface(appFont);
		//Modifying the Text Views
		correctAnswerText=findViewById(R.id.correctanswer);
		totalQuestionText=findViewById(R.id.totalquestion);
		wrongAnswerText = findViewById(R.id.wronganswer);
		// The empty-string prefix turns each int into text, because TextView.setText(int) would
		// treat the number as a string resource ID instead.
		correctAnswerText.setText(""+hindi_set_1_quiz.correctCount);
		totalQuestionText.setText(""+hindi_set_1_quiz.questionCount);
		wrongAnswerText.setText(""+hindi_set_1_quiz.wrongCount);
		//Now Defining Buttons
		shareButton=findViewById(R.id.share);
		homeButton=findViewById(R.id.home);
		tryAgainButton=findViewById(R.id.tryagain);
		//Registering allbuttons as Listener

		shareButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				CustomToast.makeText(getApplicationContext(),"Sharing Result",Toast.LENGTH_SHORT,true).show();
				//Share Results
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				shareIntent.putExtra(Intent.EXTRA_SUBJECT, "हिन्दी व्याकरण प्रश्नोतरी");
				String webLink=getString(R.string.weblink);
				// The pieces are joined with no separators: with 7 correct out of 10, the text is
				// the subject, then 7/10, then the web-link string straight after.
				shareIntent.putExtra(Intent.EXTRA_TEXT, "हिन्दी व्याकरण प्रश्नोतरी"+ correctAnswerText.getText()+ "/" + totalQuestionText.getText() + webLink );
				startActivity(Intent.createChooser(shareIntent,"Share It..:--"));
			}
		});
		//Defining OnClick Listener for the home Button
		homeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				hindi_set_1_quiz.correctCount=0;
				hindi_set_1_quiz.questionCount=1;
				hindi_set_1_quiz.wrongCount=0;
				hindi_set_1_quiz.questionIndex=0;
				hindi_set_1_quiz.attemptCount=0;
				//Returning to the level list
				Intent intent=new Intent(getApplicationContext(),levelScreen);
				startActivity(intent);
				finish();
			}
		});
		//Defining OnClick Listener for the tryAgain Button
		tryAgainButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Unlike home and back, this handler does not call finish(), so the result screen
				// stays below the new quiz.
				hindi_set_1_quiz.correctCount=0;
				hindi_set_1_quiz.questionCount=1;
				hindi_set_1_quiz.wrongCount=0;
				hindi_set_1_quiz.questionIndex=0;
				//Starting again Quiz Activity again
				Intent intent=new Intent(getApplicationContext(),quizScreen);
				startActivity(intent);
			}
		});
		//Setting the Image
		if(hindi_set_1_quiz.correctCount>=8)
			findViewById(R.id.result).setBackgroundResource(R.mipmap.wel);
		else if(hindi_set_1_quiz.correctCount>=6)
			findViewById(R.id.result).setBackgroundResource(R.mipmap.avg);
		else
			findViewById(R.id.result).setBackgroundResource(R.mipmap.oops);

	}
}
