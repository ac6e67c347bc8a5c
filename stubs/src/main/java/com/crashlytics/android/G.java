/* Stand-in for the Crashlytics crash-reporting service: reports stay on the device, sending is a log line. */
package com.crashlytics.android;

/** Whether a report may be sent. */
interface G {
   Object a(aO report);
}
