// Stand-in for androidx.work's generated Room database (work-runtime pulls Room and more).
package androidx.work.impl;

public class WorkDatabase_Impl {
}
