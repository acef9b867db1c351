// Stand-in for Phenotype's process-reaper scheduling interface.
package unnamed;

public interface SchedulableTask {
    void schedulePeriodicTask();
}
