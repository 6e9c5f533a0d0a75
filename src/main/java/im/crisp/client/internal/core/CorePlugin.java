package im.crisp.client.internal.core;

import androidx.annotation.NonNull;

import im.crisp.client.internal.media.LinkWrapProcessor;

/**
 * Plugin that makes the parser wrap images that are not in a link into one.
 */
public final class CorePlugin extends c5.a_2 {

    @NonNull
    public static CorePlugin create() {
        return new CorePlugin();
    }

    @Override
    public void configureParser(@NonNull u6.d_2 builder) {
        builder.a.add(new LinkWrapProcessor());
    }
}
