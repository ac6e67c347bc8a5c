/*
 * Runnable that gives the controller's a method the result of H.access$1700 applied to q.a.
 */
package com.crashlytics.android;

final class N implements Runnable {
   private H controller;

   N(H controller) {
      this.controller = controller;
   }

   @Override
   public final void run() {
      this.controller.a(H.access$1700(this.controller, q.a));
   }
}
