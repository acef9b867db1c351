// Stand-in for the ads SDK's named task stages.
package unnamed;

public enum TaskStage {
    GET_CACHE_KEY
}
