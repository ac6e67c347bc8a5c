/*
 * Supplies G's a result for a report: Boolean true, unless the stored context is an Activity and
 * crashlytics.m() returns true, in which case Crashlytics.access$1600 decides from that Activity
 * and report.d().
 */
package com.crashlytics.android;

import android.app.Activity;
import android.content.Context;

final class w implements G {
   private Context context;
   private Crashlytics crashlytics;

   w(Crashlytics crashlytics, Context context) {
      this.crashlytics = crashlytics;
      this.context = context;
   }

   @Override
   public final Object a(aO report) {
      Object flag = Boolean.valueOf(true);
      if(this.context instanceof Activity) {
         if(this.crashlytics.m()) {
            flag = Crashlytics.access$1600(this.crashlytics, (Activity)this.context, report.d());
         }
      }

      return flag;
   }
}
