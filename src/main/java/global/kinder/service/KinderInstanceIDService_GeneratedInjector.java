/*
 * Hilt installs this entry point in the service component, so the generated service base class can
 * cast its component to this interface and have it inject the service.
 */
package global.kinder.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KinderInstanceIDService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface KinderInstanceIDService_GeneratedInjector {
  void injectKinderInstanceIDService(KinderInstanceIDService kinderInstanceIDService);
}
