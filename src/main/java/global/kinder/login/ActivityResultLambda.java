/*
 * Wraps an ActivityResult callback as a Kotlin Function1. It captures a context, a text and a
 * LoginViewModel, then forwards them with the result to one of two LoginScreenKt functions.
 */
package global.kinder.login;

import android.content.Context;

import androidx.activity.result.ActivityResult;

import kotlin.jvm.functions.Function1;

// Shared activity-result callback; switchIndex selects the target.
public final class ActivityResultLambda implements Function1 {
   /**
    * Routing: 0 calls LoginScreenWindow$lambda$11, and every other value, negatives included,
    * calls handleActivityResult.
    */
   public final int switchIndex;
   public final Context context;
   public final String text;
   public final LoginViewModel viewModel;

   public ActivityResultLambda(Context context, String text, LoginViewModel viewModel, int switchIndex) {
      super();
      this.switchIndex = switchIndex;
      this.context = context;
      this.text = text;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object result) {
      switch (this.switchIndex) {
      case 0:
         // The cast expects an ActivityResult, so any other argument type throws
         // ClassCastException.
         return LoginScreenKt.LoginScreenWindow$lambda$11(this.context, this.text, this.viewModel, (ActivityResult) result);
      default:
         return LoginScreenKt.handleActivityResult(this.context, this.text, this.viewModel, (ActivityResult) result);
      }
   }
}
