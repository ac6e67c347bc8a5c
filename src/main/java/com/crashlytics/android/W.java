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
      H.access$1500(this.d, this.a, this.b, this.c);
      return null;
   }
}
