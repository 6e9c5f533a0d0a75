package im.crisp.client.internal.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import t6.l;
import t6.n_2;
import t6.r;

public class LinkWrapProcessorTest {

    private static String dump(r node) {
        StringBuilder out = new StringBuilder(node.getClass().getSimpleName());
        if (node.getFirstChild() != null) {
            out.append('[');
            for (r child = node.getFirstChild(); child != null; child = child.getNext()) out.append(dump(child));
            out.append(']');
        }
        return out.toString();
    }

    @Test
    public void wrapsImagesNotAlreadyInALink() {
        LinkWrapProcessor processor = new LinkWrapProcessor();
        l lone = new l("a.png", "A");
        r wrapper = processor.process(lone);
        assertEquals("n_2{destination=a.png, title=A}", wrapper.toString());
        assertSame(lone, wrapper.getFirstChild());

        // First, next to an image, only child, between siblings, already linked.
        r root = new r(), text = new r();
        n_2 link = new n_2("https://example.com", null);
        text.appendChild(new l());
        link.appendChild(new l());
        root.appendChild(new l());
        root.appendChild(new l());
        root.appendChild(text);
        root.appendChild(new l());
        root.appendChild(link);
        assertSame(root, processor.process(root));
        assertEquals("r[n_2[l]n_2[l]r[n_2[l]]n_2[l]n_2[l]]", dump(root));
    }
}
