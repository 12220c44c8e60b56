/*
 * Coroutine body that tidies the projects root and then builds the project list. invoke makes a
 * fresh instance through create and runs invokeSuspend, which first deletes every subdirectory
 * lacking a project.json (except the one named by ProjectStore.lastId) and logs how many went. It
 * then pairs each listed project with its size as a ProjectItem and returns that list as the
 * coroutine result.
 */
package app.editor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.app.Application;
import android.util.Log;

import com.lordavio.gamescreenrecorderpro.project.Project;

import java.io.File;
import java.util.ArrayList;

/** Removes incomplete project directories, then lists all projects with their sizes. */
public final class ProjectLoader extends SuspendLambda implements Function2<Object, Object, Object> {

   public final Application application;

   public ProjectLoader(Application application, Continuation completion) {
      super(2, completion);
      this.application = application;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ProjectLoader)create(scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation<?> completion) {
      return new ProjectLoader(this.application, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      Application application = this.application;
      String lastId = ProjectStore.lastId;
      // The filter spares the directory named by lastId even without a project.json; listFiles
      // returns null if the root is not a readable directory, which skips pruning.
      File[] incompleteDirs = ProjectStore.getProjectsRoot(application).listFiles(new ProjectDirFilter(lastId));
      if (incompleteDirs != null) {
         int pruned = 0;
         for (File dir : incompleteDirs) {
            // deleteRecursively returns false when any part could not be removed, so only fully
            // deleted directories are counted and logged.
            if (kotlin.io.FilesKt.deleteRecursively(dir)) {
               pruned++;
            }
         }
         if (pruned > 0) {
            Log.i("ProjectStore", "pruned " + pruned + " incomplete project(s)");
         }
      }

      Iterable<Project> projects = (Iterable<Project>) ProjectStore.listProjects(this.application);
      Application appContext = this.application;
      // Capacity hint is the iterable's size when it is a Collection, otherwise 10.
      ArrayList<ProjectItem> items = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(projects, 10));
      for (Project project : projects) {
         // Sizes are looked up by project id after pruning, so removed directories never appear in
         // the result.
         long size = ProjectStore.getProjectSize(appContext, project.getId());
         items.add(new ProjectItem(project, size));
      }
      return items;
   }
}
