/*
 * Swaps in set 2's bank and result class in an instance initialiser, which runs before onCreate
 * reads them, and takes chapter, level and title from set 2's screens.
 */
package com.valdalor.hindigrammar;

/**
 * Quiz screen for the level picked in hindi_set_2_level: set 1's quiz with set 2's bank, title and
 * result.
 */
public class hindi_set_2_quiz extends hindi_set_1_quiz {
	{
		bankFile = "hindi_set_2.txt";
		resultScreen = hindi_set_2_result.class;
	}

	@Override
	int topic() {
		return hindi_set_2_main.selectedChapter;
	}

	@Override
	int quiz() {
		return hindi_set_2_level.selectedLevel;
	}

	@Override
	String quizTitle() {
		return hindi_set_2_level.questionTitles[hindi_set_2_level.selectedLevel];
	}
}
