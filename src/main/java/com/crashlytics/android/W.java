package com.crashlytics.android;

import java.util.Date;
import java.util.concurrent.Callable;

final class W implements Callable {
   private H d;
   private Date a;
   private Thread b;
   private Throwable c;

   W(H controller, Date timestamp, Thread thread, Throwable throwable) {
      this.d = controller;
      this.a = timestamp;
      this.b = thread;
      this.c = throwable;
   }

   @Override
   public final Object call() throws Exception {
      H customInfo = this.d;
      Date timestamp = this.a;
      Thread thread = this.b;
      Throwable throwable = this.c;
      H.access$1500(customInfo, timestamp, thread, throwable);
      return null;
   }
}
