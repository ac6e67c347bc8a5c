package com.crashlytics.android;

import android.app.Activity;
import android.content.Context;

final class w implements G {
   private Context a;
   private Crashlytics b;

   w(Crashlytics crashlytics, Context context) {
      this.b = crashlytics;
      this.a = context;
   }

   @Override
   public final Object a(aO report) {
      // Defaults to true. Only an Activity context with m() true replaces it with the access$1600
      // result.
      Object flag = Boolean.valueOf(true);
      Context e = this.a;
      // The prompt needs an Activity.
      boolean flag2 = e instanceof Activity;
      if(flag2) {
         Crashlytics crashlytics = this.b;
         boolean shouldShowPrompt = crashlytics.m();
         if(shouldShowPrompt) {
            Crashlytics customInfo = this.b;
            Context context = this.a;
            Activity activity = (Activity)context;
            flag = Crashlytics.access$1600(customInfo, activity, report.d());
         }
      }

      return flag;
   }
}
