package app.viewmodel;

import a5.g_2;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.f0_2;

public final class ScopedViewModelFactory implements f0_2 {
   
   /**
    * Holds no state, so one shared instance serves every request.
    */
   public static final ScopedViewModelFactory instance = new ScopedViewModelFactory();
   
   @Override
   public final c0_2 b(f7.d_2 modelClass, j2.c_2 extras) {
      // The extras argument is ignored; only the model class is used.
      return y.c_2.k(g_2.p(modelClass));
   }
}
