/*
 * Hilt entry point in the activity component; Hilt_CustomNameSelectGenderActivity casts its
 * component to this type and calls the single method to fill the activity's injected fields.
 */
package global.kinder.customnames.selectgender;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CustomNameSelectGenderActivity.class
)
public interface CustomNameSelectGenderActivity_GeneratedInjector {
  void injectCustomNameSelectGenderActivity(
      CustomNameSelectGenderActivity customNameSelectGenderActivity);
}
