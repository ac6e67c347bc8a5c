/* Stand-in for the Crashlytics crash-reporting service: reports stay on the device, sending is a log line. */
package com.crashlytics.android;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** One report file. */
final class aO {
   private final File report;

   aO(File report) {
      this.report = report;
   }

   final String d() {
      try {
         return new String(Files.readAllBytes(this.report.toPath()), StandardCharsets.UTF_8);
      } catch (IOException e) {
         aW.b("Problem reading the report.", e);
         return "";
      }
   }
}
