package im.crisp.client.internal.style;

import android.content.Context;

import androidx.annotation.NonNull;

import c5.e_2;
import c5.i_2;
import c5.o_2;
import c5.p_2;

import com.google.firebase.messaging.s_2;

import im.crisp.client.internal.color.ColorKeys;
import im.crisp.client.internal.color.ColorNode;
import im.crisp.client.internal.color.ColorSpanFactory;

/**
 * Plugin that colors what a {@link ColorNode}'s children render in the node's color.
 */
public final class StylePlugin extends c5.a_2 {

    @NonNull
    public static StylePlugin create(@NonNull Context context, int backgroundColor) {
        return new StylePlugin(backgroundColor);
    }

    private final int backgroundColor;

    private StylePlugin(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    @Override
    public void configureVisitor(@NonNull c5.k builder) {
        ((i_2) builder).a(ColorNode.class, (v, node) -> {
            s_2 visitor = (s_2) v;
            int start = visitor.v();
            visitor.F(node);
            ColorKeys.colorKey.b((o_2) visitor.c, ((ColorNode) node).getColor());
            e_2 configuration = (e_2) visitor.b;
            p_2 factory = (p_2) configuration.g.a.get(ColorNode.class);
            visitor.B(start, factory.getSpans(configuration, (o_2) visitor.c));
        });
    }

    @Override
    public void configureSpansFactory(@NonNull c5.h_2 builder) {
        ((i_2) builder).b(ColorNode.class, new ColorSpanFactory(backgroundColor));
    }
}
