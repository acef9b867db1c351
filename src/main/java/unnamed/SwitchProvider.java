/*
 * Serves many dependency bindings from one class. The index fixed at construction selects a case
 * in get(), which pulls a value from the wrapped ValueProvider and returns it wrapped or paired
 * with an executor provider. Most cases pair a listener with the background executor provider,
 * checked through NullChecks.ensureNotNull, or with the direct one without that check. Others
 * build adapters, a tagged string or a scheduled executor. Each get() calls provider.get() anew.
 */
package unnamed;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class SwitchProvider implements IntentSupplier {
	/**
	 * Selects the case in get(); values outside 0 to 18 fall to the default case.
	 */
	public final int index;

	public final ValueProvider provider;

	public SwitchProvider(ValueProvider valueProvider, int i) {
		this.index = i;
		this.provider = valueProvider;
	}

	@Override
	public final Object get() {
		switch (this.index) {
			case 0: {
				// Cases 0 and 1 are identical: both build a listener set for the source on the
				// background executor provider.
				SignalSource source = (SignalSource) this.provider.get();
				ExecutorProvider executorProvider = ExecutorProviders.background;
				NullChecks.ensureNotNull(executorProvider);
				Set set = ListenerSets.forSource(source, executorProvider);
				NullChecks.ensureNotNull(set);
				return set;
			}
			case 1: {
				SignalSource source2 = (SignalSource) this.provider.get();
				ExecutorProvider executorProvider2 = ExecutorProviders.background;
				NullChecks.ensureNotNull(executorProvider2);
				Set set2 = ListenerSets.forSource(source2, executorProvider2);
				NullChecks.ensureNotNull(set2);
				return set2;
			}
			case 2: {
				// Cases 2, 3 and 4 share this body, as do cases 9 and 10 for a SecondaryListener.
				BackgroundListener listener = (BackgroundListener) this.provider.get();
				ExecutorProvider executorProvider = ExecutorProviders.background;
				NullChecks.ensureNotNull(executorProvider);
				return new ExecutorBinding(listener, executorProvider);
			}
			case 3: {
				BackgroundListener listener2 = (BackgroundListener) this.provider.get();
				ExecutorProvider executorProvider2 = ExecutorProviders.background;
				NullChecks.ensureNotNull(executorProvider2);
				return new ExecutorBinding(listener2, executorProvider2);
			}
			case 4: {
				BackgroundListener listener3 = (BackgroundListener) this.provider.get();
				ExecutorProvider executorProvider3 = ExecutorProviders.background;
				NullChecks.ensureNotNull(executorProvider3);
				return new ExecutorBinding(listener3, executorProvider3);
			}
			case 5: {
				// Cases 5, 6, 7 and 13 bind to the direct provider, which is passed without a null
				// check.
				DirectListener directListener = (DirectListener) this.provider.get();
				return new ExecutorBinding(directListener, ExecutorProviders.direct);
			}
			case 6: {
				DirectListener directListener2 = (DirectListener) this.provider.get();
				return new ExecutorBinding(directListener2, ExecutorProviders.direct);
			}
			case 7: {
				DirectListener directListener3 = (DirectListener) this.provider.get();
				return new ExecutorBinding(directListener3, ExecutorProviders.direct);
			}
			case 8: {
				Context context = (Context) this.provider.get();
				ExecutorProvider executorProvider = ExecutorProviders.background;
				NullChecks.ensureNotNull(executorProvider);
				// Unlike the listener cases, a Context is bound through ContextBinding, which
				// takes a trailing 0.
				return new ContextBinding(context, executorProvider, 0);
			}
			case 9: {
				SecondaryListener secondaryListener = (SecondaryListener) this.provider.get();
				ExecutorProvider executorProvider = ExecutorProviders.background;
				NullChecks.ensureNotNull(executorProvider);
				return new ExecutorBinding(secondaryListener, executorProvider);
			}
			case 10: {
				SecondaryListener secondaryListener2 = (SecondaryListener) this.provider.get();
				ExecutorProvider executorProvider2 = ExecutorProviders.background;
				NullChecks.ensureNotNull(executorProvider2);
				return new ExecutorBinding(secondaryListener2, executorProvider2);
			}
			case 11:
				return new TaggedValue(6, (String) this.provider.get());
			case 12:
				return new SettingsAdapter((SettingsSource) this.provider.get());
			case 13:
				return new ExecutorBinding((DirectCallback) this.provider.get(), ExecutorProviders.direct);
			case 14: {
				// Each call builds a new one-thread scheduled pool from the provided
				// ThreadFactory. The unconfigurable wrapper hides the pool's configuration methods
				// from callers.
				ScheduledExecutorService unconfigurableScheduledExecutorService = Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, (ThreadFactory) this.provider.get()));
				NullChecks.ensureNotNull(unconfigurableScheduledExecutorService);
				return unconfigurableScheduledExecutorService;
			}
			case 15: {
				// Expects a ScheduledExecutorService, such as the one case 14 produces, and pairs
				// it with the background executor provider.
				ScheduledExecutorService service = (ScheduledExecutorService) this.provider.get();
				ExecutorProvider executorProvider = ExecutorProviders.background;
				NullChecks.ensureNotNull(executorProvider);
				return new ScheduledBinding(service, executorProvider);
			}
			case 16:
				return new DataSourceAdapter((DataSource) this.provider.get());
			case 17:
				return new StoreAdapter((StoreSource) this.provider.get());
			case 18: {
				ComponentDependency dependency = (ComponentDependency) this.provider.get();
				return new DefaultComponent();
			}
			// Any other index, negatives included, expects a ModuleSource; a provider of another
			// type fails with ClassCastException.
			default: {
				ModuleSource moduleSource = (ModuleSource) this.provider.get();
				return new ModuleAdapter(moduleSource);
			}
		}
	}
}
