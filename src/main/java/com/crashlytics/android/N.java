package com.crashlytics.android;

final class N implements Runnable {
   private H a;

   N(H controller) {
      this.a = controller;
   }

   @Override
   public final void run() {
      H customInfo = this.a;
      H controller = this.a;
      // Feeds the result of access$1700 for q.a back into the same controller.
      customInfo.a(H.access$1700(controller, q.a));
   }
}
