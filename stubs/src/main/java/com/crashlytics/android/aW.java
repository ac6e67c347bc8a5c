/* Stand-in for the Crashlytics crash-reporting service: reports stay on the device, sending is a log line. */
package com.crashlytics.android;

import android.util.Log;

final class aW {
   static void b(String message, Throwable throwable) {
      Log.e("Crashlytics", message, throwable);
   }
}
