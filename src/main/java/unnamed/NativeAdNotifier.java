/*
 * Runnable that either tears down a native ad dispatcher or notifies the listener registered for
 * the loaded ad's template. Action 0 shuts down the renderer and then clears the views, pending
 * tasks and assets held in the dispatcher's cache while holding the cache's lock. Any other action
 * reads the cache's template id and hands the matching ad object to that template's listener, some
 * through a parcel sent over a proxy and some by a direct call. RemoteException is logged rather
 * than thrown.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

public final class NativeAdNotifier implements Runnable {
    /**
     * 0 selects teardown; every other value selects load notification.
     */
    public final int action;
    public final NativeAdDispatcher dispatcher;

    public NativeAdNotifier(NativeAdDispatcher dispatcher, int i) {
        this.action = i;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // The renderer is shut down before the cache is cleared.
                this.dispatcher.renderer.shutdown();
                AppCache cache = this.dispatcher.cache;
                // All clearing happens under the cache's monitor, so code synchronized on the same
                // cache sees it either before or after the whole reset, never halfway.
                synchronized (cache) {
                    // Each view is destroyed before its reference is dropped; null slots are
                    // skipped.
                    if (cache.primaryView != null) {
                        cache.primaryView.destroy();
                        cache.primaryView = null;
                    }
                    if (cache.secondaryView != null) {
                        cache.secondaryView.destroy();
                        cache.secondaryView = null;
                    }
                    if (cache.auxiliaryView != null) {
                        cache.auxiliaryView.destroy();
                        cache.auxiliaryView = null;
                    }
                    if (cache.pendingLoad != null) {
                        // Pending work is cancelled with false as the argument, and then the
                        // reference is cleared.
                        cache.pendingLoad.cancel(false);
                        cache.pendingLoad = null;
                    }
                    if (cache.pendingTask != null) {
                        cache.pendingTask.cancel(false);
                        cache.pendingTask = null;
                    }
                    cache.mediaContent = null;
                    cache.stringAssets.clear();
                    cache.imageAssets.clear();
                    cache.headline = null;
                    cache.body = null;
                    cache.images = null;
                    cache.icon = null;
                    cache.callToAction = null;
                    cache.advertiser = null;
                    cache.store = null;
                    cache.price = null;
                    cache.starRating = null;
                    cache.extras = null;
                    cache.attribution = null;
                }
                return;
            default:
                NativeAdListeners listeners = this.dispatcher.listeners;
                try {
                    // Ids 1, 2, 3, 6 and 7 each have a branch; any other id is logged as an error.
                    int templateId = this.dispatcher.cache.getTemplateId();
                    if (templateId == 1) {
                        RemoteListenerProxy listener = listeners.template1Listener;
                        if (listener != null) {
                            // prepareAdDelivery runs before the ad is fetched for templates 1, 2
                            // and 6, but not for 3 or 7.
                            this.dispatcher.prepareAdDelivery();
                            Template1Ad ad = (Template1Ad) this.dispatcher.template1Ad.get();
                            // The ad is written as an interface into a request parcel obtained
                            // from the listener and sent through sendOneway with code 1.
                            Parcel data = listener.obtainRequest();
                            ParcelHelper.writeInterface(data, ad);
                            listener.sendOneway(data, 1);
                        }
                    } else if (templateId == 2) {
                        RemoteListenerProxy listener = listeners.template2Listener;
                        if (listener != null) {
                            this.dispatcher.prepareAdDelivery();
                            Template2Ad ad = (Template2Ad) this.dispatcher.template2Ad.get();
                            Parcel data = listener.obtainRequest();
                            ParcelHelper.writeInterface(data, ad);
                            listener.sendOneway(data, 1);
                        }
                    } else if (templateId == 3) {
                        // Custom templates are looked up by their string id; a null or
                        // unregistered id leaves customListener null, and nothing is delivered.
                        String customTemplateId = this.dispatcher.cache.getCustomTemplateId();
                        CustomTemplateListener customListener = null;
                        if (customTemplateId != null) {
                            customListener = (CustomTemplateListener) listeners.customTemplateListeners.getOrDefault(customTemplateId, null);
                        }
                        if (customListener != null) {
                            // Attribution is recorded under a fixed name only when the cache has
                            // attribution info.
                            if (this.dispatcher.cache.getAttributionInfo() != null) {
                                this.dispatcher.attributeTo("Google", true);
                            }
                            customListener.onCustomTemplateAdLoaded((CustomTemplateAd) this.dispatcher.customTemplateAd.get());
                        }
                    } else if (templateId == 6) {
                        // Template 6 is delivered by a direct callback call instead of a parcel.
                        NativeAdCallback callback = listeners.template6Listener;
                        if (callback != null) {
                            this.dispatcher.prepareAdDelivery();
                            callback.onAdLoaded((Template6Ad) this.dispatcher.template6Ad.get());
                        }
                    } else if (templateId == 7) {
                        RemoteListenerProxy listener = listeners.template7Listener;
                        if (listener != null) {
                            Template7Ad ad = (Template7Ad) this.dispatcher.template7Ad.get();
                            Parcel data = listener.obtainRequest();
                            ParcelHelper.writeInterface(data, ad);
                            listener.sendOneway(data, 1);
                        }
                    } else {
                        int level = AdLog.level;
                        AdLog.error("Wrong native template id!");
                    }
                } catch (RemoteException e) {
                    int level = AdLog.level;
                    AdLog.error("RemoteException when notifyAdLoad is called", e);
                }
                return;
        }
    }
}
