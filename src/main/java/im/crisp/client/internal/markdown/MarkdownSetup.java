/*
 * Assembles a markdown renderer by hand: it lists the plugins, passes each shared builder (parser,
 * theme, configuration, visitor registry, spans factory registry) through every plugin in list
 * order, fills in defaults for whatever stayed unset, and joins the results into the returned
 * renderer. containsLink searches a node tree for l nodes, and createImageLoader wraps a Glide
 * request manager as the image loading plugin.
 */
package im.crisp.client.internal.markdown;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.t0_2;

import c5.c_2;
import c5.i_2;
import c5.j_2;

import com.bumptech.glide.m_2;
import com.google.firebase.messaging.s_2;

import d5.f_2;
import d5.g_2;

import f3.e_2;

import im.crisp.client.internal.core.CorePlugin;
import im.crisp.client.internal.style.StylePlugin;
import im.crisp.client.internal.view.ViewPlugin;

import io.noties.markwon.image.k;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import o2.u_2;

import t6.l;
import t6.r;

public final class MarkdownSetup {

    public static c_2 createRenderer(Context context, View rootView, int backgroundColor, int textColor, int linkColor) {
        // The background's RGB is reused with separate alpha values so block quote colors keep its
        // hue.
        int backgroundRed   = Color.red(backgroundColor);
        int backgroundGreen = Color.green(backgroundColor);
        int backgroundBlue  = Color.blue(backgroundColor);

        float density = context.getResources().getDisplayMetrics().density;

        t0_2 blockQuoteTheme = new t0_2();
        // dp to px with +0.5 rounding; at density 2.75, 4 * 2.75 + 0.5 = 11.5, truncated to 11.
        blockQuoteTheme.a = (int) (4 * density + 0.5f);
        blockQuoteTheme.c = (int) (1 * density + 0.5f);
        blockQuoteTheme.d = Color.argb(0, backgroundRed, backgroundGreen, backgroundBlue);    // Transparent
        blockQuoteTheme.e = Color.argb(38, backgroundRed, backgroundGreen, backgroundBlue); // 15% opacity
        blockQuoteTheme.b = Color.argb(64, backgroundRed, backgroundGreen, backgroundBlue); // 25% opacity

        final List<c5.a_2> markdownPlugins = new ArrayList<>(3);

        // Order matters: when two plugins assign the same builder field, the later one wins.
        markdownPlugins.add(CorePlugin.create());
        markdownPlugins.add(StylePlugin.create(context, backgroundColor));
        markdownPlugins.add(ViewPlugin.create(rootView));
        markdownPlugins.add(new d5.c_2());
        markdownPlugins.add(createImageLoader(context));
        // The link color is passed in the loadingImageTint slot.
        markdownPlugins.add(CrispMarkdownPlugin.create(context, backgroundColor, textColor, linkColor));
        markdownPlugins.add(new j5.b_2());
        markdownPlugins.add(new g5.b_2(blockQuoteTheme));

        if (markdownPlugins.isEmpty()) {
            throw new IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them");
        }
        // The plugins are fed through builder.o one by one, and the list the configuration loop
        // uses is then read from builder.c rather than from markdownPlugins.
        A2.b_2 builder = new A2.b_2(19, markdownPlugins);
        for (c5.a_2 markdownPlugin : markdownPlugins) {
            builder.o(markdownPlugin);
        }
        ArrayList<c5.a_2> plugins = builder.c;

        /* MD Parser */
        u6.d_2 parserBuilder = new u6.d_2();

        /* MD Theme */
        /* Default render theme */
        f_2 themeBuilder = new f_2();
        /* Spacing values, dp -> pixels */
        themeBuilder.j = (int) (8 * density + 0.5f);
        // Example: 24dp at density 2 gives 48 + 0.5, truncated to 48px.
        themeBuilder.b = (int) (24 * density + 0.5f);
        themeBuilder.c = (int) (4 * density + 0.5f);
        themeBuilder.e = (int) (1 * density + 0.5f);
        // CrispMarkdownPlugin later sets k to 0.
        themeBuilder.k = (int) (1 * density + 0.5f);
        themeBuilder.l = (int) (4 * density + 0.5f);

        /* CFG builder */
        c5.d_2 cfgBuilder = new c5.d_2();

        /* MD Visitor */
        i_2 visitorRegistry = new i_2(1);

        /* MD Spans factory */
        i_2 spansFactoryRegistry = new i_2(0);

        // Every plugin sees all five builders before any of them is read below.
        for (c5.a_2 plugin : plugins) {
            plugin.configureParser(parserBuilder);
            plugin.configureTheme(themeBuilder);
            plugin.configureConfiguration(cfgBuilder);
            plugin.configureVisitor(visitorRegistry);
            plugin.configureSpansFactory(spansFactoryRegistry);
        }

        // Theme built from the configured theme builder
        g_2 theme = new g_2(themeBuilder);
        // A read-only view of the registry map, created after the loop, so span factories can only
        // be registered inside configureSpansFactory.
        j_2 spansFactory = new j_2(Collections.unmodifiableMap(spansFactoryRegistry.a));

        // Assigned after the plugin loop, so any theme or spans factory a plugin stored in a or g
        // is replaced.
        cfgBuilder.a = theme;
        cfgBuilder.g = spansFactory;
        // Defaults for everything the plugins left unset
        if (cfgBuilder.b == null) {
            // Each default is created only when no plugin supplied a value.
            cfgBuilder.b = new io.noties.markwon.image.d_2();
        }
        if (cfgBuilder.c == null) {
            cfgBuilder.c = new e_2();
        }
        if (cfgBuilder.d == null) {
            cfgBuilder.d = new B4.f_2();
        }
        if (cfgBuilder.e == null) {
            cfgBuilder.e = new b4.f_2();
        }
        if (cfgBuilder.f == null) {
            cfgBuilder.f = new k();
        }
        c5.e_2 configuration = new c5.e_2(cfgBuilder);
        /* MD Renderer */
        B0.d_2 nodeRenderer = new B0.d_2(28, visitorRegistry, configuration);

        // The returned renderer also keeps the plugin list, wrapped read-only.
        return new c5.f_2(new s_2(parserBuilder), nodeRenderer, Collections.unmodifiableList(plugins));
    }

    /**
     * Recursive search: true when the node, anything under its first child, or anything under a
     * later sibling is an l, which includes VideoLinkNode. Called on a root it covers the whole
     * tree; called on an inner node it also covers that node's following siblings.
     */
    public static boolean containsLink(r node) {
        boolean isLinkNode = node instanceof l;

        r firstChild = node.getFirstChild();
        r nextNode    = node.getNext();

        boolean    containsInChild = firstChild != null && containsLink(firstChild);
        boolean    containsInNext    = nextNode    != null && containsLink(nextNode);

        return isLinkNode || containsInChild || containsInNext;
    }

    private static i5.d_2 createImageLoader(Context context) {
        // The instance initializer runs once per loader, so every image shares one request manager
        // and one listener.
        i5.c_2 glideManager = new i5.c_2() {

            private final m_2 requestManager;

            {
                I2.f_2.c(context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
                // The request manager is taken for the given context.
                requestManager = com.bumptech.glide.b_2.a(context).e.c(context);
                // Starts animated drawables as soon as they are loaded
                E2.e_2 listener = new E2.e_2() {

                    @Override
                    public boolean onLoadFailed(u_2 exception, Object model, F2.f_2 target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource, Object model, F2.f_2 target, m2.a_2 dataSource, boolean isFirstResource) {
                        // Only z2.b_2 resources are started, and only while their flag b is false.
                        if (resource instanceof z2.b_2) {
                            z2.b_2 drawable = (z2.b_2) resource;
                            if (!drawable.b) {
                                drawable.start();
                            }
                        }
                        return false;
                    }
                };
                requestManager.i.add(listener);
            }

            @Override
            public com.bumptech.glide.j_2 load(io.noties.markwon.image.b_2 drawable) {
                // The image's destination string is the load model.
                return requestManager.c(drawable.getDestination());
            }

            @Override
            public void cancel(F2.f_2 target) {
                requestManager.a(target);
            }

        };
        // The Glide-backed loader is wrapped as the plugin added to the list.
        return new i5.d_2(glideManager);
    }
}
