/* Stand-in for the Crashlytics crash-reporting service: reports stay on the device, sending is a log line. */
package com.crashlytics.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class Crashlytics {
   private static Crashlytics instance;
   private H controller;

   /** Runs D on a new thread: marker file, initialization, marker deleted. */
   public static void start(Context context) {
      Crashlytics crashlytics = new Crashlytics();
      instance = crashlytics;
      File marker = new File(context.getFilesDir(), "crashlytics_initialization_marker");
      CountDownLatch markerLatch = new CountDownLatch(1);
      CountDownLatch latch = new CountDownLatch(1);
      new Thread(new D(crashlytics, marker, markerLatch, context, 1.0F, latch)).start();
      try {
         markerLatch.await();
         latch.await(4L, TimeUnit.SECONDS);
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
      }
   }

   public static void logException(Throwable throwable) {
      Crashlytics crashlytics = instance;
      if (crashlytics == null || crashlytics.controller == null) {
         Log.w("Crashlytics", "Crashlytics is not started; exception not logged.", throwable);
         return;
      }
      crashlytics.controller.a(Thread.currentThread(), throwable);
   }

   /** Initialization: the controller becomes the uncaught-exception handler and hands on earlier reports. */
   static void access$1500(Crashlytics crashlytics, Context context, float delay) {
      File reports = new File(context.getFilesDir(), ".crashlytics");
      reports.mkdirs();
      H controller = new H(Thread.getDefaultUncaughtExceptionHandler(), reports, new w(crashlytics, context));
      crashlytics.controller = controller;
      Thread.setDefaultUncaughtExceptionHandler(controller);
      new N(controller).run();
   }

   /** Whether the player is asked before a report goes: never in this stand-in. */
   final boolean m() {
      return false;
   }

   static Object access$1600(Crashlytics crashlytics, Activity activity, String report) {
      return null;
   }
}
