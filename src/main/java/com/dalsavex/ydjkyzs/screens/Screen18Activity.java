/*
 * Displays the activity_screen_18 layout when created; the activity adds no state or behaviour of
 * its own.
 */
package com.dalsavex.ydjkyzs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.dalsavex.ydjkyzs.R;

public class Screen18Activity extends Activity {
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_screen_18);
		
	}
	
}
