/*
 * Runnable that passes the captured timestamp, thread and throwable to H.access$1900, but only if
 * the controller's l flag reads false when it runs; otherwise it does nothing.
 */
package com.crashlytics.android;

import java.util.Date;

final class Y implements Runnable {
   private H controller;
   private Date timestamp;
   private Thread thread;
   private Throwable throwable;

   Y(H controller, Date timestamp, Thread thread, Throwable throwable) {
      this.controller = controller;
      this.timestamp = timestamp;
      this.thread = thread;
      this.throwable = throwable;
   }

   @Override
   public final void run() {
      if (!this.controller.l.get()) {
         H.access$1900(this.controller, this.timestamp, this.thread, this.throwable);
      }
   }
}
