/*
 * Configures one Markwon-style plugin from constructor colors: it supplies the image size
 * resolver, installs one shared ImageSpanFactory and one shared ImageNodeVisitor for both plain l
 * nodes and VideoLinkNode, and copies the colors into the theme builder. MarkdownSetup runs its
 * configure methods in plugin order, so theme fields set here can still be overwritten by plugins
 * added after it.
 */
package im.crisp.client.internal.markdown;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

import c5.d_2;
import c5.h_2;
import c5.i_2;
import c5.k;

import im.crisp.client.internal.media.ImageDefaults;
import im.crisp.client.internal.media.ImageNodeVisitor;
import im.crisp.client.internal.media.ImageSpanFactory;
import im.crisp.client.internal.media.VideoLinkNode;

import java.lang.ref.WeakReference;

import t6.l;

/**
 * Plugin that applies the theme colors and renders image and video nodes with custom spans.
 */
public final class CrispMarkdownPlugin extends c5.a_2 {

    @NonNull
    public static CrispMarkdownPlugin createDefault(@NonNull Context context) {
        // -1 packed as an ARGB int is opaque white, so the default uses white for both background
        // and text color.
        return new CrispMarkdownPlugin(context, -1, -1, Color.BLACK);
    }

    @NonNull
    public static CrispMarkdownPlugin create(@NonNull Context context, int backgroundColor, int defaultTextColor, int loadingImageTint) {
        return new CrispMarkdownPlugin(context, backgroundColor, defaultTextColor, loadingImageTint);
    }

    /**
     * Held weakly, so get() returns null once the context has been collected.
     */
    private final WeakReference<Context> contextRef;
    private final int backgroundColor;
    private final int textColor;
    private final int loadingImageTint;

    public CrispMarkdownPlugin(@NonNull Context context, int backgroundColor, int defaultTextColor, int loadingImageTint) {
        this.contextRef = new WeakReference<>(context);
        this.backgroundColor = backgroundColor;
        this.textColor = defaultTextColor;
        this.loadingImageTint = loadingImageTint;
    }

    @Override
    public void configureConfiguration(@NonNull d_2 builder) {
        // Ends up as configuration.f, which ImageSpanFactory reads as its image size resolver;
        // because it is non-null here, the fallback k in MarkdownSetup is never used.
        builder.f = new ImageDefaults();
    }

    @Override
    public void configureSpansFactory(@NonNull h_2 builder) {
        // The context is resolved now, once, and the same factory instance serves both node
        // classes below.
        ImageSpanFactory factory = new ImageSpanFactory(contextRef.get());
        i_2 registry = (i_2) builder;
        registry.b(l.class, factory);
        registry.b(VideoLinkNode.class, factory);
    }

    @Override
    public void configureTheme(@NonNull d5.f_2 builder) {
        // Overwrites the 1dp value MarkdownSetup stores in k before the plugins run.
        builder.k = 0;
        builder.a = textColor;
        builder.d = loadingImageTint;
        // backgroundColor fills two fields and loadingImageTint three; MarkdownSetup passes its
        // link color as loadingImageTint.
        builder.f = backgroundColor;
        builder.h = loadingImageTint;
        builder.g = backgroundColor;
        builder.i = loadingImageTint;
    }

    @Override
    public void configureVisitor(@NonNull k builder) {
        // One visitor instance is registered under both keys, so VideoLinkNode nodes reach it even
        // though they are their own class.
        ImageNodeVisitor nodesVisitor = new ImageNodeVisitor();
        i_2 registry = (i_2) builder;
        registry.a(l.class, nodesVisitor);
        registry.a(VideoLinkNode.class, nodesVisitor);
    }
}
