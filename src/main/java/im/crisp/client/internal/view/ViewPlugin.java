package im.crisp.client.internal.view;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Plugin that opens links from the root view's context, whichever view was clicked.
 */
public final class ViewPlugin extends c5.a_2 {

    @NonNull
    public static ViewPlugin create(@NonNull View rootView) {
        return new ViewPlugin(rootView);
    }

    private final View rootView;

    private ViewPlugin(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public void configureConfiguration(@NonNull c5.d_2 builder) {
        builder.d = new B4.f_2() {
            @Override
            public void resolve(View view, String link) {
                super.resolve(rootView, link);
            }
        };
    }
}
