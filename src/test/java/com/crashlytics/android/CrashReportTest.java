/*
 * Checks the crash-report flow under Robolectric. A logged exception becomes one "nonfatal-"
 * report, and an uncaught exception on another thread sets the controller's flag l and adds a
 * second report. The next launch leaves no report behind.
 */
package com.crashlytics.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lannorex.ylxx.uc.StartTest;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {
   /**
    * Submitting an empty task and waiting for it blocks until every task queued earlier on the
    * controller's single-thread executor has run, such as the write that logException queued.
    */
   private static File[] reports(H h) throws Exception {
      h.executor.submit(new Runnable() {
         @Override
         public void run() {
         }
      }).get();
      return H.access$1700(h, q.a);
   }

   @Test
   public void crashesAreReportedAndHandedOnAtTheNextStart() throws Exception {
      Activity activity = StartTest.launch();
      assertFalse(new File(activity.getFilesDir(), "crashlytics_initialization_marker").exists());
      H h = (H) Thread.getDefaultUncaughtExceptionHandler();

      Crashlytics.logException(new IllegalStateException("logged"));
      File[] reports = reports(h);
      assertEquals(1, reports.length);
      assertTrue(reports[0].getName().startsWith("nonfatal-"));
      assertTrue(new String(Files.readAllBytes(reports[0].toPath())).contains("IllegalStateException: logged"));

      Thread crash = new Thread(new Runnable() {
         @Override
         public void run() {
            throw new RuntimeException("boom");
         }
      });
      crash.start();
      // The handler runs on the crashing thread before that thread ends, and it waits for its
      // report task, so after join the second file already exists.
      crash.join();
      assertTrue(h.l.get());
      assertEquals(2, reports(h).length);
      // While a crash is handled, logged exceptions write nothing.
      Crashlytics.logException(new IllegalStateException("during crash"));
      assertEquals(2, reports(h).length);

      StartTest.launch();
      assertEquals(0, reports(h).length);
   }
}
