// Stand-in for the markdown parser (a: builder) and visitor (a: visitors, b: configuration, c: props, d: text), and a reference-queue reaper (d: the queue).
package com.google.firebase.messaging;

import android.text.Spanned;

public class s_2 implements c5.m_2 {
    public Object a, b, c, d;

    public s_2(Object a) {
        this.a = a;
    }

    public void F(t6.r node) {
        for (t6.r child = node.getFirstChild(); child != null; child = child.getNext()) {
            c5.l visitor = (c5.l) ((c5.i_2) a).a.get(child.getClass());
            if (visitor != null) visitor.visit(this, child);
            else F(child);
        }
    }

    public int v() {
        return ((c5.s_2) d).length();
    }

    public void B(int start, Object spans) {
        ((c5.s_2) d).setSpan(spans, start, v(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public void g(refs.TrackedRef ref) {
        ref.onCollected.run();
    }
}
