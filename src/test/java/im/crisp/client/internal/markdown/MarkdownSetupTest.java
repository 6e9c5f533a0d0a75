package im.crisp.client.internal.markdown;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Rect;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.recyclerview.widget.t0_2;

import c5.i_2;

import com.google.firebase.messaging.s_2;

import im.crisp.client.internal.color.ColorNode;
import im.crisp.client.internal.color.ColorSpanFactory;
import im.crisp.client.internal.core.CorePlugin;
import im.crisp.client.internal.media.ImageDefaults;
import im.crisp.client.internal.media.ImageNodeVisitor;
import im.crisp.client.internal.media.ImageSpanFactory;
import im.crisp.client.internal.media.LinkWrapProcessor;
import im.crisp.client.internal.media.MediaDrawable;
import im.crisp.client.internal.media.VideoLinkNode;
import im.crisp.client.internal.style.StylePlugin;
import im.crisp.client.internal.view.ViewPlugin;

import io.noties.markwon.image.f_2;

import java.io.File;
import java.util.Map;
import java.util.regex.Matcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import t6.l;
import t6.n_2;
import t6.r;

@RunWith(RobolectricTestRunner.class)
public class MarkdownSetupTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private c5.f_2 renderer() {
        return (c5.f_2) MarkdownSetup.createRenderer(context, new View(context), 0xFF102030, 0xFF405060, 0xFF708090);
    }

    private static c5.s_2 render(c5.f_2 renderer, r root) {
        s_2 visitor = new s_2(renderer.b.b);
        visitor.b = renderer.b.c;
        visitor.c = new i_2(2);
        visitor.d = new c5.s_2();
        visitor.F(root);
        return (c5.s_2) visitor.d;
    }

    private static r root(r... children) {
        r root = new r();
        for (r child : children) root.appendChild(child);
        return root;
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void createsRendererFromColorsAndDensity() {
        c5.f_2 renderer = renderer();
        Class<?>[] order = {CorePlugin.class, StylePlugin.class, ViewPlugin.class, d5.c_2.class, i5.d_2.class,
                CrispMarkdownPlugin.class, j5.b_2.class, g5.b_2.class};
        assertEquals(order.length, renderer.c.size());
        for (int i = 0; i < order.length; i++) assertEquals(order[i], renderer.c.get(i).getClass());
        assertTrue(((u6.d_2) renderer.a.a).a.get(0) instanceof LinkWrapProcessor);

        c5.e_2 configuration = renderer.b.c;
        d5.f_2 theme = configuration.a.a;
        assertArrayEquals(new int[] {0xFF405060, 0xFF708090, 0xFF102030, 16, 0, 8},
                new int[] {theme.a, theme.d, theme.f, theme.j, theme.k, theme.l});
        t0_2 quote = ((g5.b_2) renderer.c.get(7)).a;
        assertArrayEquals(new int[] {8, 2, 0x40102030}, new int[] {quote.a, quote.c, quote.b});
        assertTrue(configuration.f instanceof ImageDefaults);

        Map<Object, Object> visitors = renderer.b.b.a, factories = configuration.g.a;
        for (Class<?> node : new Class<?>[] {l.class, VideoLinkNode.class}) {
            assertTrue(visitors.get(node) instanceof ImageNodeVisitor && factories.get(node) instanceof ImageSpanFactory);
        }
        assertTrue(visitors.get(ColorNode.class) != null && factories.get(ColorNode.class) instanceof ColorSpanFactory);
    }

    @Test
    public void rendersImageInLinkAndVideoLinkAsMedia() {
        n_2 link = new n_2("https://example.com", null);
        link.appendChild(new l("a.png", null));
        c5.s_2 text = render(renderer(), root(link, new VideoLinkNode("v.mp4", null, true)));

        assertEquals("\ufffc\ufffc", text.toString());
        f_2 image = text.getSpans(0, 1, f_2.class)[0], video = text.getSpans(1, 2, f_2.class)[0];
        assertTrue(image.c);
        assertFalse(video.c);
        assertEquals("a.png", image.b.getDestination());
        assertFalse(((MediaDrawable) image.b).isVideo());
        assertTrue(((MediaDrawable) video.b).isVideo());
        assertTrue(((MediaDrawable) video.b).getPlayButton() != null);
    }

    @Test
    public void loadsLocalImageThroughConfiguredLoader() {
        c5.f_2 renderer = renderer();
        String png = "file:" + new File("src/main/res/drawable/crisp_play_button.png").getAbsolutePath();
        MediaDrawable drawable = (MediaDrawable) render(renderer, root(new l(png, null))).getSpans(0, 1, f_2.class)[0].b;

        drawable.load();
        assertEquals(new Rect(0, 0, 48, 48), drawable.getBounds());
        renderer.b.c.b.cancel(drawable);
        assertNull(drawable.getResult());
    }

    @Test
    public void findsImagesInChildrenAndLaterSiblings() {
        r first = new r(), second = new r();
        r root = root(first, second);
        assertFalse(MarkdownSetup.containsLink(root));
        second.appendChild(new l());
        assertTrue(MarkdownSetup.containsLink(first));
    }

    @Test
    public void rendersColorNodeInItsColor() {
        ColorNode node = new ColorNode(0xFF1A2B3C);
        node.appendChild(new l("a.png", null));
        c5.s_2 text = render(renderer(), root(node));
        assertEquals(0xFF1A2B3C, text.getSpans(0, 1, ForegroundColorSpan.class)[0].getForegroundColor());

        Matcher matcher = ColorNode.colorPattern.matcher("${color}[#1a2B3c](text)");
        assertTrue(matcher.find());
        assertEquals("#1a2B3c", matcher.group(1));
        assertEquals("text", matcher.group(2));
        assertFalse(ColorNode.colorPattern.matcher("${color}[#1a2B3](text)").find());
    }
}
