// Stand-in for a runnable holder: keeps b and reruns it as DispatchTask(this, kind).
package androidx.lifecycle;

public class F_2 extends engine.TaskHolder implements Runnable {
    public final Object b;
    final int kind;

    public F_2(Object b, int kind) {
        super(b);
        this.b = b;
        this.kind = kind;
    }

    public void run() { new app.tasks.DispatchTask(this, kind).run(); }
}
