// Stand-in shared by several callers; for the reaper, d is the reference queue and g hands a collected reference on.
package com.google.firebase.messaging;

public class s_2 {
    public Object a, b, c, d;

    public s_2(Object a) {
        this.a = a;
    }

    public void g(refs.TrackedRef ref) {
        ref.onCollected.run();
    }
}
