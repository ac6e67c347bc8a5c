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
      if (!this.d.l.get()) {
         H.access$1900(this.d, this.a, this.b, this.c);
      }
   }
}
