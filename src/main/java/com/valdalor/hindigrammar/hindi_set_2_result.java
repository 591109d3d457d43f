/*
 * Sets both screen classes in an instance initialiser, so they are in place before any lifecycle
 * method runs.
 */
package com.valdalor.hindigrammar;

/**
 * Result screen for set 2: set 1's result, with home and back leading to hindi_set_2_level and try
 * again to hindi_set_2_quiz.
 */
public class hindi_set_2_result extends hindi_set_1_result {
	{
		levelScreen = hindi_set_2_level.class;
		quizScreen = hindi_set_2_quiz.class;
	}
}
