// Stand-in for the ads SDK's native ad asset holder (views, pending loads, assets, template ids).
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AppCache {
    public ConfigEntry primaryView;
    public ConfigEntry secondaryView;
    public CacheEntry auxiliaryView;
    public ListenableFuture loadTask;
    public ListenableFuture pendingLoad;
    public SecondaryResult pendingTask;
    public Object mediaContent;
    public final Map stringAssets = new HashMap();
    public final Map imageAssets = new HashMap();
    public String headline;
    public String body;
    public List images;
    public Object icon;
    public String callToAction;
    public String advertiser;
    public String store;
    public String price;
    public Double starRating;
    public Object extras;
    public Object attribution;
    public int templateId;
    public String customTemplateId;

    public final synchronized int getTemplateId() {
        return templateId;
    }

    public final synchronized String getCustomTemplateId() {
        return customTemplateId;
    }

    public final synchronized Object getAttributionInfo() {
        return attribution;
    }

    public final synchronized CacheEntry getCachedEntry() {
        return auxiliaryView;
    }

    public final synchronized ConfigEntry getPrimaryEntry() {
        return primaryView;
    }

    public final synchronized ConfigEntry getFallbackEntry() {
        return secondaryView;
    }

    public final synchronized ListenableFuture getPendingFuture() {
        return pendingLoad;
    }

    public final synchronized SecondaryResult getSecondaryResult() {
        return pendingTask;
    }
}
