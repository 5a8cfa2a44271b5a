package c.d.b.a.g;

import c.d.b.a.e.a.to1;
import c.d.b.a.e.a.xo1;

import java.util.Objects;

public final class f implements Runnable {
    public final i b;
    public final e_2 c;

    public f(e_2 listener, i task) {
        this.c = listener;
        this.b = task;
    }

    @Override
    public final void run() {
        // The whole report runs under the listener's lock. Code that clears c therefore waits for
        // a report already in progress, and no report starts after c is cleared.
        synchronized (this.c.b) {
            to1 failureListener = this.c.c;
            if (failureListener == null) {
                return;
            }
            i task = this.b;
            Exception exception;
            // The lock order is the listener's b, then the task's a. Code that takes them in the
            // opposite order can deadlock with this one.
            synchronized (task.a) {
                exception = task.f;
            }
            xo1 target = failureListener.a;
            // Throws NullPointerException while b is still held if the listener's a is null.
            Objects.requireNonNull(target);
            // Restore the interrupt flag before reporting the failure
            if (exception instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            target.c_4.c(2025, -1L, exception);
        }
    }
}
