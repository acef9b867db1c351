// Stand-in for a UMP consent step (0: update the consent information, 1: request consent and report it to the callback).
package unnamed;

public final class ConsentStep implements Runnable {
    public final ConsentFlow flow;
    public final int step;

    public ConsentStep(ConsentFlow flow, int step) {
        this.flow = flow;
        this.step = step;
    }

    @Override
    public void run() {
        if (step == 0) {
            flow.ready = true;
        } else {
            flow.callback.onSuccess(flow.ready);
        }
    }
}
