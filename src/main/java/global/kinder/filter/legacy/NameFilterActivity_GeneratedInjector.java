/*
 * Entry point installed in the activity component; inject casts that component to this interface
 * and calls injectNameFilterActivity to fill the activity's fields.
 */
package global.kinder.filter.legacy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NameFilterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NameFilterActivity_GeneratedInjector {
  void injectNameFilterActivity(NameFilterActivity nameFilterActivity);
}
