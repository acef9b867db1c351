/*
 * Runs one of two measurement requests on whatever thread executes it, chosen by taskType. Type 0
 * builds app metadata through the service client and queues a RemoteCallRunnable carrying the
 * callback. Every other type answers the callback at once with a boolean taken from the context.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class AppMeasurementTask implements Runnable {
   public final int taskType;
   public final gh2 callback;
   public final AppMeasurementDynamiteService service;

   public AppMeasurementTask(AppMeasurementDynamiteService service, gh2 callback, int taskType) {
      this.taskType = taskType;
      this.callback = callback;
      this.service = service;
   }

   @Override
   public final void run() {
      int type = this.taskType;
      boolean enabled = false;
      // Only 0 is matched explicitly; any other value, negative ones included, takes the default
      // branch.
      switch (type) {
         case 0:
            MeasurementServiceClient serviceClient = this.service.q.serviceClient();
            gh2 listener = this.callback;
            serviceClient.g();
            serviceClient.l2();
            AppMetadata appInfo = serviceClient.buildAppMetadata(false);
            serviceClient.runOnService(new RemoteCallRunnable(serviceClient, appInfo, listener, 5));
            break;
         default:
            AppMeasurementDynamiteService dynamiteService = this.service;
            MeasurementUtils utils = dynamiteService.q.utils;
            AppContext.e(utils);
            AppContext context = dynamiteService.q;
            // O is a nullable Boolean; null and false both leave enabled false, so d3 gets true
            // only for an explicit true.
            if (context.O != null && context.O) {
               enabled = true;
            }

            utils.d3(this.callback, enabled);
      }
   }
}
