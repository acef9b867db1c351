// Stand-in for WorkManager's generated DAO over WorkDatabase_Impl (the kind picks which DAO).
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

public final class WorkQueryAdapter {
    public final int kind;

    public WorkQueryAdapter(WorkDatabase_Impl db, int kind) {
        this.kind = kind;
    }
}
