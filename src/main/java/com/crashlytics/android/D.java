/*
 * Runs the initialization work and signals two latches so waiting threads can follow its progress:
 * markerLatch after the marker file is attempted, even if that fails, and latch after the
 * Crashlytics call with the context and delay has returned or thrown.
 */
package com.crashlytics.android;

import android.content.Context;

import java.io.File;
import java.util.concurrent.CountDownLatch;

final class D implements Runnable {
   private CountDownLatch markerLatch;
   private Context context;
   private Crashlytics crashlytics;
   private float delay;
   private File markerFile;
   private CountDownLatch latch;

   D(Crashlytics crashlytics, File markerFile, CountDownLatch markerLatch, Context context, float delay, CountDownLatch latch) {
      this.crashlytics = crashlytics;
      this.markerFile = markerFile;
      this.markerLatch = markerLatch;
      this.context = context;
      this.delay = delay;
      this.latch = latch;
   }

   @Override
   public final void run() {
      try {
         this.markerFile.createNewFile();
      } catch (Exception e) {
         aW.b("Problem encountered creating Crashlytics initialization marker.", e);
      } finally {
         this.markerLatch.countDown();
      }

      try {
         Crashlytics.access$1500(this.crashlytics, this.context, this.delay);
         // The marker is deleted only when the call returns normally, so a failed run leaves the
         // file on disk.
         this.markerFile.delete();
      } catch (Exception e) {
         aW.b("Problem encountered during Crashlytics initialization.", e);
      } finally {
         this.latch.countDown();
      }
   }
}
