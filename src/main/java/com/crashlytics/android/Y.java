package com.crashlytics.android;

import java.util.Date;

final class Y implements Runnable {
   private H d;
   private Date a;
   private Thread b;
   private Throwable c;

   Y(H controller, Date timestamp, Thread thread, Throwable throwable) {
      this.d = controller;
      this.a = timestamp;
      this.b = thread;
      this.c = throwable;
   }

   @Override
   public final void run() {
      // The call is skipped entirely once the controller's flag l is set; it runs only while l is
      // unset.
      boolean flag = !this.d.l.get();
      if (flag) {
         H customInfo = this.d;
         Date timestamp = this.a;
         Thread thread = this.b;
         Throwable throwable = this.c;
         H.access$1900(customInfo, timestamp, thread, throwable);
      }
   }
}
