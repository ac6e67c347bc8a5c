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
      // The prompt needs an Activity.
      if(this.a instanceof Activity) {
         if(this.b.m()) {
            flag = Crashlytics.access$1600(this.b, (Activity)this.a, report.d());
         }
      }

      return flag;
   }
}
