/*
 * View model factory that converts the requested Kotlin class to its Java class and passes it to
 * the lifecycle library's JVM creation helper, ignoring the creation extras.
 */
package app.viewmodel;

import kotlin.jvm.JvmClassMappingKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ScopedViewModelFactory implements ViewModelProvider.Factory {
   
   /**
    * Single shared instance; the factory holds no state.
    */
   public static final ScopedViewModelFactory instance = new ScopedViewModelFactory();
   
   @Override
   public final ViewModel create(kotlin.reflect.KClass modelClass, androidx.lifecycle.viewmodel.CreationExtras extras) {
      return androidx.lifecycle.viewmodel.internal.JvmViewModelProviders.INSTANCE.createViewModel(JvmClassMappingKt.getJavaClass(modelClass));
   }
}
