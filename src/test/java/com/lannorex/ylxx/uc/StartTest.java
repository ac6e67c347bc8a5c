/*
 * Launches the app as the launcher would and gives the other tests helpers to find the UC float
 * button and to press alert-window buttons. Its own test checks that startup registered the UC
 * channel and showed that button.
 */
package com.lannorex.ylxx.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.quavarel.Ourplam.Channel.Channel_UC;
import com.quavarel.Ourplam.PayManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	/** Starts the game as the launcher does. */
	public static Activity launch() {
		Context app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		// setup() takes the activity through creation to resumed, so the channel is registered and
		// its SDK init has run by the time launch returns.
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	/** The UC float button on the game's content, or null. */
	public static View floatButton(Activity activity) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		for (int i = 0; i < content.getChildCount(); i++) {
			if (content.getChildAt(i) instanceof Button) {
				return content.getChildAt(i);
			}
		}
		return null;
	}

	/** Clicks a button of the latest alert window and lets the main looper run. */
	public static void click(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Android delivers some dialog callbacks, such as the dismiss listener, as a message on
		// the main looper, so idle() is needed before the caller asserts on their effects.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startRegistersChannelAndInitsItsSdk() {
		Activity activity = launch();
		assertSame(activity, PayManager.getActivity());
		assertTrue(PayManager.getPay() instanceof Channel_UC);
		assertEquals(2, PayManager.getPay().ToSdkType());
		View button = floatButton(activity);
		assertEquals(View.VISIBLE, button.getVisibility());
		// The SDK stub applies showFloatButton's x with setX, so 100 is the x the channel passed.
		assertEquals(100f, button.getX(), 0f);
	}
}
