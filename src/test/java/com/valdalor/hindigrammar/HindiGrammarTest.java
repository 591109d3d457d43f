/*
 * Drives the app's real activities under Robolectric. Each test opens a screen, taps views, list
 * rows or back, then follows the intent the app started next into a freshly built activity. It
 * checks titles, counters, result images and shared text along the way. Selections and counters
 * are static fields of the app, so clearSelections zeroes them before every test. Some tests set
 * these fields directly to reach a state without playing through. The InterstitialAd on this
 * classpath loads as soon as it is asked and closes as soon as it is shown, so the path from level
 * to quiz runs synchronously.
 */
package com.valdalor.hindigrammar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The app's jobs, through its own activities as the manifest and layouts join them. */
@RunWith(RobolectricTestRunner.class)
public class HindiGrammarTest {
    /**
     * The shadow of this application records every started activity, which next() reads in order.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void clearSelections() {
        // Without these resets, a selection left by one test would pick the title or quiz of the
        // next.
        hindi_set_1_main.selectedItem = hindi_set_1_level.selectedItem = 0;
        hindi_set_2_main.selectedChapter = hindi_set_2_level.selectedLevel = 0;
        // Zeroed so that a test's first run shows प्रयास 1.
        hindi_set_1_quiz.attemptCount = 0;
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // setup() runs create, start, resume and visible, so the views are attached and respond to
        // clicks.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Opens the activity the app started last, which must be the given one. */
    private <T extends Activity> T next(Class<T> screen) {
        // Takes the oldest started intent not yet read, so each call checks the next step in
        // order; if nothing was started, the null intent throws on the next line.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The activity is built with the recorded intent, as it would be delivered.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void tapText(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any view whose text contains the given text, ignoring case;
        // only the first match is clicked, and an empty result throws IndexOutOfBoundsException.
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    private static ListView tapRow(Activity screen, int position) {
        ListView list = screen.findViewById(R.id.list);
        // With a null view this still calls the list's item-click listener for that position and
        // id, as a tap on the row would.
        list.performItemClick(null, position, position);
        return list;
    }

    private static String text(Activity screen, int... ids) {
        StringBuilder text = new StringBuilder();
        // Joins the views' texts with single spaces, so counts of 7, 10 and 3 give "7 10 3".
        for (int id : ids)
            text.append(text.length() > 0 ? " " : "").append(((TextView) screen.findViewById(id)).getText());
        return text.toString();
    }

    /** Answers every question, the first `right` of them correctly. */
    private static void answerAll(hindi_set_1_quiz quiz, int right) {
        // The loop runs once per loaded question, and after the last click the quiz must be
        // finishing.
        for (int i = 0; i < quiz.questions.size(); i++) {
            // The current question is found through the static questionIndex, which each click
            // advances.
            String answer = quiz.questions.get(hindi_set_1_quiz.questionIndex)[7];
            // Each miss taps option 1, or option 2 when 1 is the answer; with right = 7, the last
            // three of ten questions are missed.
            quiz.findViewById(android.R.id.content).findViewWithTag(i < right ? answer : answer.equals("1") ? "2" : "1").performClick();
        }
        assertTrue(quiz.isFinishing());
    }

    private static int image(Activity result) {
        // The result image is identified by the drawable resource its background was created from.
        return shadowOf(result.findViewById(R.id.result).getBackground()).getCreatedFromResId();
    }

    @Test
    public void theLauncherOpensHomeWhoseButtonsOpenBothSets() {
        // Starting from the manifest's launcher intent also checks that home is the launcher
        // activity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        home home = Robolectric.buildActivity(home.class, launch).setup().get();
        tapText(home, "भाग - 1");
        // Back from each list must start home again, not merely finish.
        next(hindi_set_1_main.class).onBackPressed();
        next(home.class);
        tapText(home, "भाग - 2");
        next(hindi_set_2_main.class).onBackPressed();
        next(home.class);
    }

    @Test
    public void aTapInEachMainOpensItsListWithTheTappedTitle() {
        hindi_set_1_main main1 = open(hindi_set_1_main.class);
        // The topic list has 12 rows, and tapping row 3 opens the quiz list titled with that
        // topic.
        assertEquals(12, tapRow(main1, 3).getCount());
        hindi_set_1_level level1 = next(hindi_set_1_level.class);
        assertEquals("एकार्थक शब्द (समानार्थक शब्द)", text(level1, R.id.apptitle));
        assertEquals("एकार्थक शब्द - 4", tapRow(level1, 3).getItemAtPosition(3));

        hindi_set_2_main main2 = open(hindi_set_2_main.class);
        // The chapter list also has 12 rows, and row 7 leads to the सन्धि level list.
        assertEquals(12, tapRow(main2, 7).getCount());
        hindi_set_2_level level2 = next(hindi_set_2_level.class);
        assertEquals("सन्धि", text(level2, R.id.apptitle));
        assertEquals("सन्धि - 11", tapRow(level2, 10).getItemAtPosition(10));
        // Only the set-1 quiz list has a control for back(View).
        for (Activity list : new Activity[]{main1, main2, level2})
            assertFalse(list.findViewById(R.id.back).isShown());
    }

    @Test
    public void backFromALevelListOpensItsMainWithTheSelectionsReset() {
        hindi_set_1_main.selectedItem = hindi_set_1_level.selectedItem = 2;
        open(hindi_set_1_level.class).onBackPressed();
        assertEquals("अनेकार्थक शब्द", text(next(hindi_set_1_main.class), R.id.apptitle));
        assertEquals(0, hindi_set_1_level.selectedItem);

        hindi_set_2_main.selectedChapter = hindi_set_2_level.selectedLevel = 2;
        open(hindi_set_2_level.class).onBackPressed();
        assertEquals("वर्तनी की शुद्धता", text(next(hindi_set_2_main.class), R.id.apptitle));
        assertEquals(0, hindi_set_2_level.selectedLevel);
    }

    @Test
    public void theQuizListBackButtonResetsBothSelectionsAndLeaves() {
        hindi_set_1_main.selectedItem = hindi_set_1_level.selectedItem = 3;
        hindi_set_1_level level = open(hindi_set_1_level.class);
        tapText(level, "वापस");
        assertEquals(0, hindi_set_1_main.selectedItem + hindi_set_1_level.selectedItem);
        assertTrue(level.isFinishing());
    }

    @Test
    public void aLoadedInterstitialIsShownAndItsCloseOpensTheQuiz() {
        hindi_set_1_level level = open(hindi_set_1_level.class);
        InterstitialAd shown = level.interstitialAd;
        // After setup the level screen's interstitial is already loaded.
        assertTrue(shown.isLoaded());
        tapRow(level, 1);
        // Showing clears loaded and calls onAdClosed at once. That call must start the quiz and
        // replace the ad with a fresh, loaded one, as the next lines check.
        assertFalse(shown.isLoaded());
        assertEquals("अनेकार्थक शब्द प्रश्नोतरी - 2", text(next(hindi_set_1_quiz.class), R.id.apptitle));
        assertNotSame(shown, level.interstitialAd);
        assertTrue(level.interstitialAd.isLoaded());
    }

    @Test
    public void withNoLoadedInterstitialTheQuizOpensDirectly() {
        hindi_set_2_level level = open(hindi_set_2_level.class);
        // An InterstitialAd never asked to load reports not loaded, so the tap must take the
        // direct path; afterwards the screen's ad must be loaded again.
        level.interstitialAd = new InterstitialAd(level);
        tapRow(level, 2);
        assertEquals("वर्तनी की शुद्धता - 3", text(next(hindi_set_2_quiz.class), R.id.apptitle));
        assertTrue(level.interstitialAd.isLoaded());
    }

    @Test
    public void aSet1QuizRunsToItsResultAndTryAgainStartsItOver() {
        // With the selections cleared, row 0 opens the first quiz of topic 0, which has 10
        // questions.
        tapRow(open(hindi_set_1_level.class), 0);
        hindi_set_1_quiz quiz = next(hindi_set_1_quiz.class);
        assertEquals("प्रश्न 1/10   प्रयास 1", text(quiz, R.id.counter));
        // Seven right of ten gives the avg image, between the thresholds that
        // theResultImageFollowsTheCorrectCount checks.
        answerAll(quiz, 7);
        hindi_set_1_result result = next(hindi_set_1_result.class);
        assertEquals("7 10 3", text(result, R.id.correctanswer, R.id.totalquestion, R.id.wronganswer));
        assertEquals(R.mipmap.avg, image(result));

        // Try again keeps attemptCount, so the fresh run shows प्रयास 2.
        result.findViewById(R.id.tryagain).performClick();
        quiz = next(hindi_set_1_quiz.class);
        assertEquals("प्रश्न 1/10   प्रयास 2", text(quiz, R.id.counter));
        answerAll(quiz, 10);
        assertEquals("10 10 0", text(next(hindi_set_1_result.class), R.id.correctanswer, R.id.totalquestion, R.id.wronganswer));
    }

    @Test
    public void theResultImageFollowsTheCorrectCount() {
        // Each pair is a correct count and its image: 8 gives wel, 6 gives avg and 5 gives oops.
        int[][] imageForCount = {{8, R.mipmap.wel}, {6, R.mipmap.avg}, {5, R.mipmap.oops}};
        for (int[] pair : imageForCount) {
            hindi_set_1_quiz.correctCount = pair[0];
            assertEquals(pair[1], image(open(hindi_set_1_result.class)));
        }
    }

    @Test
    public void homeAndBackResetTheCountersAndOpenTheQuizList() {
        for (boolean home : new boolean[]{true, false}) {
            // Nonzero starting values show that home and back each reset all five counters, to
            // correct 0, question 1, wrong 0, index 0 and attempts 0.
            hindi_set_1_quiz.correctCount = hindi_set_1_quiz.wrongCount = hindi_set_1_quiz.attemptCount = 3;
            hindi_set_1_quiz.questionCount = 6;
            hindi_set_1_quiz.questionIndex = 5;
            hindi_set_1_result result = open(hindi_set_1_result.class);
            if (home)
                result.findViewById(R.id.home).performClick();
            else
                result.onBackPressed();
            // Both paths must start the quiz list and finish the result.
            next(hindi_set_1_level.class);
            assertTrue(result.isFinishing());
            assertEquals("0 1 0 0 0", hindi_set_1_quiz.correctCount + " " + hindi_set_1_quiz.questionCount + " "
                    + hindi_set_1_quiz.wrongCount + " " + hindi_set_1_quiz.questionIndex + " " + hindi_set_1_quiz.attemptCount);
        }
    }

    @Test
    public void shareShowsTheToastAndHandsOnTheScoreWithTheWeblink() {
        // The shared text must end with correctCount/questionCount, here 7/10, followed at once by
        // the weblink string.
        hindi_set_1_quiz.correctCount = 7;
        hindi_set_1_quiz.questionCount = 10;
        hindi_set_1_result result = open(hindi_set_1_result.class);
        result.findViewById(R.id.share).performClick();
        assertEquals("Sharing Result", ShadowToast.getTextOfLatestToast());
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
        // The share arrives as a chooser whose EXTRA_INTENT holds the send intent that carries the
        // text.
        Intent chooser = shadowOf(app).getNextStartedActivity();
        String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.endsWith("7/10" + result.getString(R.string.weblink)));
    }

    @Test
    public void aSet2LevelRunsToTheSet2ResultWhichLeadsBackToSet2() {
        tapRow(open(hindi_set_2_level.class), 0);
        answerAll(next(hindi_set_2_quiz.class), 9);
        hindi_set_2_result result = next(hindi_set_2_result.class);
        assertEquals("9 10 1", text(result, R.id.correctanswer, R.id.totalquestion, R.id.wronganswer));
        // Nine right gives wel, as eight does.
        assertEquals(R.mipmap.wel, image(result));

        result.findViewById(R.id.tryagain).performClick();
        assertEquals("प्रश्न 1/10   प्रयास 2", text(next(hindi_set_2_quiz.class), R.id.counter));
        // The test still holds the same result object after try again, and its home must lead to
        // set 2's level list, not set 1's.
        result.findViewById(R.id.home).performClick();
        next(hindi_set_2_level.class);
    }
}
