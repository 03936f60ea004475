/*
 * Contract for controlling a camera session's requests. Callers submit settings, parameters,
 * request lists and surface configurations, and get Deferred results to await; request building
 * and close are synchronous.
 */
package unnamed;

import androidx.camera.camera2.impl.UseCaseCameraRequestControl;
import androidx.camera.core.impl.Config;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.Deferred;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public interface CameraRequestControl {

   /**
    * A static helper rather than an instance default. It fills in type DEFAULT and
    * PriorityDefaults.DEFAULT_PRIORITY, then forwards to submitSettings on the given instance and
    * returns that Deferred unchanged.
    */
   static Deferred submitSettingsDefault(CameraRequestControl instance, Map values) {
      return instance.submitSettings(values, UseCaseCameraRequestControl.Type.DEFAULT, PriorityDefaults.DEFAULT_PRIORITY);
   }

   Deferred fetchStream(int streamId);

   Object runTask(SuspendLambda task);

   Deferred submitRequests(List requests, List surfaces, List callbacks,
                           RequestConfig config, RequestTags tagBundle, long frameLimit);

   Deferred submitRequestsOfType(List requests, UseCaseCameraRequestControl.Type type);

   Deferred submitSettings(Map values, UseCaseCameraRequestControl.Type type, Config.OptionPriority priority);

   Deferred submitTargetSettings(ConfigHolder configHolder, Map values);

   Deferred configureSurfaces(LinkedHashSet requests, boolean isReconfigurable);

   Deferred submitParameters(Map map, UseCaseCameraRequestControl.Type type, Config.OptionPriority option);

   Deferred prepareRequests(
           List requests,
           List requestTemplate,
           List surfaceList
   );

   Deferred getSessionState();

   Deferred getSessionConfig();

   /**
    * Unlike the Deferred-returning submit methods, this builds and returns the list synchronously.
    */
   List createCaptureRequests(
           int sessionTemplate,
           int requestBuilderState,
           int i,
           ArrayList arrayList
   );

   void close();

}
