/*
 * Once the inherited poem creation finishes, this activity hands itself and a new Channel_UC
 * instance to PayManager.setPay.
 */
package com.lannorex.ylxx.uc;

import android.os.Bundle;

import com.quavarel.Ourplam.Channel.Channel_UC;
import com.quavarel.Ourplam.PayManager;

import org.quarolix.poem;

public class MainActivity extends poem {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This runs after super.onCreate, so the activity is already set up when PayManager
		// receives it.
		PayManager.setPay(this, new Channel_UC());
	}
}
