/*
 * Callable that hands the captured timestamp, thread and throwable to H.access$1500 and returns
 * null; any exception from that call propagates out of call.
 */
package com.crashlytics.android;

import java.util.Date;
import java.util.concurrent.Callable;

final class W implements Callable {
   private H controller;
   private Date timestamp;
   private Thread thread;
   private Throwable throwable;

   W(H controller, Date timestamp, Thread thread, Throwable throwable) {
      this.controller = controller;
      this.timestamp = timestamp;
      this.thread = thread;
      this.throwable = throwable;
   }

   @Override
   public final Object call() throws Exception {
      H.access$1500(this.controller, this.timestamp, this.thread, this.throwable);
      return null;
   }
}
