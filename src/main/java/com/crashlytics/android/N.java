package com.crashlytics.android;

final class N implements Runnable {
   private H a;

   N(H controller) {
      this.a = controller;
   }

   @Override
   public final void run() {
      // Feeds the result of access$1700 for q.a back into the same controller.
      this.a.a(H.access$1700(this.a, q.a));
   }
}
