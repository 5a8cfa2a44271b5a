package c.d.b.a.g;

import c.d.b.a.e.a.to1;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

/**
 * Hands a task result to a failure listener on the given executor. The listener is read and
 * cleared under lock b, which f also holds while reporting.
 */
public final class e_2<TResult> implements g<TResult> {
    public final Executor a;
    @GuardedBy("mLock")
    public to1 c;
    public final Object b = new Object();

    public e_2(Executor executor, to1 listener) {
        this.a = executor;
        this.c = listener;
    }

    @Override
    public final void a(i<TResult> task) {
        if (task.b() || task.d) {
            return;
        }
        // This check only avoids scheduling when nothing is listening. f checks again under the
        // same lock because c can be cleared before the runnable runs.
        synchronized (this.b) {
            if (this.c == null) {
                return;
            }
        }
        // The lock is released before execute, so the executor never runs work while b is held.
        this.a.execute(new f(this, task));
    }
}
