package com.crashlytics.android;

import android.content.Context;

import java.io.File;
import java.util.concurrent.CountDownLatch;

/**
 * Creates a marker file, runs initialization, then deletes the marker. Each stage releases its own
 * latch so waiting threads can resume.
 */
final class D implements Runnable {
   private CountDownLatch b;
   private Context c;
   private Crashlytics f;
   private float d;
   private File a;
   private CountDownLatch e;

   D(Crashlytics crashlytics, File markerFile, CountDownLatch markerLatch, Context context, float delay, CountDownLatch latch) {
      this.f = crashlytics;
      this.a = markerFile;
      this.b = markerLatch;
      this.c = context;
      this.d = delay;
      this.e = latch;
   }

   @Override
   public final void run() {
      try {
         this.a.createNewFile();
      } catch (Exception e) {
         aW.b("Problem encountered creating Crashlytics initialization marker.", e);
      } finally {
         // Released in finally, so a thread waiting on the marker proceeds even if createNewFile
         // throws.
         this.b.countDown();
      }

      try {
         Crashlytics.access$1500(this.f, this.c, this.d);
         // Reached only when initialization returns normally; on an exception the marker stays on
         // disk.
         this.a.delete();
      } catch (Exception e) {
         aW.b("Problem encountered during Crashlytics initialization.", e);
      } finally {
         // Released whether initialization succeeds or fails.
         this.e.countDown();
      }
   }
}
