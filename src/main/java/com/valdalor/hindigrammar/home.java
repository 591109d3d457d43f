/*
 * Shows the app title in the Kreon font from assets, full screen, and starts one of two list
 * screens from its buttons. It never finishes, so it stays beneath the list it opens.
 */
package com.valdalor.hindigrammar;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher screen. Its two buttons open the topic list of set 1 and the chapter list of set 2.
 */
public class home extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		TextView title = findViewById(R.id.apptitle);
		title.setTypeface(Typeface.createFromAsset(getAssets(), "font/kreon.ttf"));
	}

	/**
	 * Bound as a click handler, so it must stay public and take exactly one View.
	 */
	public void openSet1(View view) {
		startActivity(new Intent(this, hindi_set_1_main.class));
	}

	public void openSet2(View view) {
		startActivity(new Intent(this, hindi_set_2_main.class));
	}
}
