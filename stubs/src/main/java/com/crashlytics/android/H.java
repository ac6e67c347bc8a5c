/* Stand-in for the Crashlytics crash-reporting service: reports stay on the device, sending is a log line. */
package com.crashlytics.android;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

final class H implements Thread.UncaughtExceptionHandler {
   final AtomicBoolean l = new AtomicBoolean(false);
   final ExecutorService executor = Executors.newSingleThreadExecutor();
   private final Thread.UncaughtExceptionHandler previous;
   private final File reports;
   private final G sendCheck;

   H(Thread.UncaughtExceptionHandler previous, File reports, G sendCheck) {
      this.previous = previous;
      this.reports = reports;
      this.sendCheck = sendCheck;
   }

   @Override
   public final void uncaughtException(Thread thread, Throwable throwable) {
      this.l.set(true);
      try {
         this.executor.submit(new W(this, new Date(), thread, throwable)).get();
      } catch (Exception ex) {
         aW.b("Problem writing the fatal crash report.", ex);
      }
      if (this.previous != null) {
         this.previous.uncaughtException(thread, throwable);
      }
   }

   final void a(Thread thread, Throwable throwable) {
      this.executor.execute(new Y(this, new Date(), thread, throwable));
   }

   final void a(File[] reports) {
      for (File report : reports) {
         if (Boolean.TRUE.equals(this.sendCheck.a(new aO(report)))) {
            // Sending here is only this log line followed by deleting the file; the real
            // Crashlytics uploads the report to its service.
            Log.i("Crashlytics", "Report sent: " + report.getName());
            report.delete();
         }
      }
   }

   static void access$1500(H h, Date timestamp, Thread thread, Throwable throwable) throws IOException {
      h.write("fatal-", timestamp, thread, throwable);
   }

   static void access$1900(H h, Date timestamp, Thread thread, Throwable throwable) {
      try {
         h.write("nonfatal-", timestamp, thread, throwable);
      } catch (IOException ex) {
         aW.b("Problem writing the non-fatal report.", ex);
      }
   }

   static File[] access$1700(H h, FilenameFilter filter) {
      File[] files = h.reports.listFiles(filter);
      return files == null ? new File[0] : files;
   }

   private void write(String kind, Date timestamp, Thread thread, Throwable throwable) throws IOException {
      File report = File.createTempFile(kind, q.b, this.reports);
      PrintWriter out = new PrintWriter(new FileWriter(report));
      try {
         out.println(kind + timestamp + " thread " + thread.getName());
         throwable.printStackTrace(out);
      } finally {
         out.close();
      }
   }
}
