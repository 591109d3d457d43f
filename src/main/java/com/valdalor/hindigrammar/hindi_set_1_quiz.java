/*
 * Loads the picked quiz's questions from the asset bank, shows them one at a time, and counts each
 * tap as right or wrong. After the last answer it opens the result screen and closes itself. The
 * picked topic and quiz come from static fields of other screens through topic(), quiz() and
 * quizTitle(). hindi_set_2_quiz overrides these methods and sets bankFile and resultScreen in an
 * initialiser. Progress lives in public static counters, so the result screen can read them after
 * this activity has finished. Each new opening resets every counter except attemptCount, which it
 * increments.
 */
package com.valdalor.hindigrammar;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Quiz screen for the quiz picked in hindi_set_1_level. Its questions are the lines of the set's
 * bank in assets: topic|quiz|question|option1|option2|option3|option4|answer (1 to 4). The static
 * counters hold the run for the result screen. hindi_set_2_quiz changes the bank, title and result.
 */
public class hindi_set_1_quiz extends AppCompatActivity {
	public static int correctCount=0;
	// Number shown of the current question, from 1; after the last answer it is the total.
	public static int questionCount=1;
	public static int wrongCount=0;
	/**
	 * Index into questions of the question on screen; this class keeps it one below questionCount.
	 */
	public static int questionIndex=0;
	// Runs of the picked quiz; the result's home and back reset it, try again keeps it.
	public static int attemptCount=0;

	/**
	 * Read in onCreate, so a subclass must set it in an initialiser or constructor, as
	 * hindi_set_2_quiz does.
	 */
	String bankFile = "hindi_set_1.txt";
	Class<?> resultScreen = hindi_set_1_result.class;
	List<String[]> questions = new ArrayList<>();
	TextView counterText;
	TextView questionText;
	Button[] optionButtons;

	int topic() {
		return hindi_set_1_main.selectedItem;
	}

	int quiz() {
		return hindi_set_1_level.selectedItem;
	}

	String quizTitle() {
		return hindi_set_1_level.itemTitles[hindi_set_1_level.selectedItem];
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quiz);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		Typeface appFont = Typeface.createFromAsset(getAssets(), "font/kreon.ttf");
		TextView title = findViewById(R.id.apptitle);
		title.setText(quizTitle());
		title.setTypeface(appFont);
		counterText = findViewById(R.id.counter);
		questionText = findViewById(R.id.question);
		optionButtons = new Button[]{findViewById(R.id.option1), findViewById(R.id.option2),
				findViewById(R.id.option3), findViewById(R.id.option4)};

		// Every opening of this screen starts a run from the first question.
		correctCount=0;
		questionCount=1;
		wrongCount=0;
		questionIndex=0;
		// attemptCount is not reset here, so each opening counts one more run.
		attemptCount++;

		try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open(bankFile), StandardCharsets.UTF_8))) {
			for (String line; (line = reader.readLine()) != null; ) {
				String[] fields = line.split("\\|");
				// Topic and quiz are matched as decimal text, so 3 matches the field "3" but not
				// "03"; lines of other quizzes are skipped, and bank order is kept.
				if (fields[0].equals("" + topic()) && fields[1].equals("" + quiz()))
					questions.add(fields);
			}
		} catch (IOException e) {
			// A missing or unreadable bank aborts onCreate with an unchecked exception.
			throw new IllegalStateException(e);
		}
		showQuestion();
	}

	void showQuestion() {
		String[] question = questions.get(questionIndex);
		// For example, the third of ten questions on the second run shows प्रश्न 3/10   प्रयास 2.
		counterText.setText("प्रश्न " + questionCount + "/" + questions.size() + "   प्रयास " + attemptCount);
		questionText.setText(question[2]);
		for (int i = 0; i < 4; i++)
			optionButtons[i].setText(question[3 + i]);
	}

	/** Called by each option button; its tag is the option's number, 1 to 4. */
	public void answer(View view) {
		// The tag is compared as text with field 7, so the button tagged "2" counts as right only
		// when that field is "2".
		if (view.getTag().equals(questions.get(questionIndex)[7]))
			correctCount++;
		else
			wrongCount++;
		// With ten questions, the tenth answer finds 9 + 1 not below 10, so the result opens and
		// questionCount stays at 10 to show as the total.
		if (questionIndex + 1 < questions.size()) {
			questionIndex++;
			questionCount++;
			showQuestion();
		} else {
			startActivity(new Intent(this, resultScreen));
			// Finishing keeps the answered quiz off the back stack behind the result.
			finish();
		}
	}
}
