package org.quarolix;

import android.app.Activity;
import android.os.Bundle;

import com.crashlytics.android.Crashlytics;

/**
 * The game's activity. Its GL view belongs to the engine, so it sets no layout of its own.
 */
public class poem extends Activity {
	private static poem sInstance;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sInstance = this;
		Crashlytics.start(this);
	}

	/** Ends the running game activity. */
	public static void callQuit() {
		if (sInstance != null) {
			sInstance.finish();
		}
	}
}
