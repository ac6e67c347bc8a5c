/* Stand-in for the Crashlytics crash-reporting service: reports stay on the device, sending is a log line. */
package com.crashlytics.android;

import java.io.File;
import java.io.FilenameFilter;

final class q {
   static final String b = ".report";
   /** The report files. */
   static final FilenameFilter a = new FilenameFilter() {
      @Override
      public boolean accept(File dir, String name) {
         return name.endsWith(b);
      }
   };
}
