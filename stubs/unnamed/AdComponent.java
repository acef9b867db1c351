// Stand-in for the ads SDK's Dagger component: the providers the pub-id wiring reads.
package unnamed;

public class AdComponent {
    public CachedProvider configProvider;
    public CachedProvider paidStorageProvider;
    public CachedProvider threadProvider;
    public ConstantProvider schedulerProvider;
    public LazyProvider fisClientProvider;
    public CachedProvider timeSourceProvider;
    public CachedProvider clockProvider;
}
