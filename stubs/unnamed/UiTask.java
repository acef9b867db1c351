// Stand-in for the ads module's banner call run on the UI thread (op 1: hide the banner view).
package unnamed;

public final class UiTask implements Runnable {
    public final ActivityHolder holder;
    public final int op;

    public UiTask(ActivityHolder holder, int op) {
        this.holder = holder;
        this.op = op;
    }

    @Override
    public void run() {
        if (op == 1) {
            holder.bannerShown = false;
        }
    }
}
