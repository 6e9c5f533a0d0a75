package im.crisp.client.internal.media;

import androidx.annotation.NonNull;

import c5.i_2;
import c5.l;
import c5.m_2;
import c5.p_2;

import com.google.firebase.messaging.s_2;

import t6.n_2;
import t6.r;

/**
 * Visitor for image nodes. It sets the image render properties, including the video flag read by
 * {@link ImageSpanFactory}, and applies the resulting spans.
 */
public class ImageNodeVisitor implements l {
    public void visitLink(@NonNull m_2 visitor, @NonNull t6.l node) {
        s_2 markwonVisitor = (s_2) visitor;
        // Without a factory for video links the node's children are rendered with no image span.
        p_2 factory = (p_2) ((c5.e_2) markwonVisitor.b).g.a.get(VideoLinkNode.class);
        if (factory == null) {
            markwonVisitor.F(node);
        } else {
            // Text length before the children render; spans start here.
            int len = markwonVisitor.v();
            markwonVisitor.F(node);
            // Nothing was rendered for the node: insert an object replacement character
            if (len == markwonVisitor.v()) {
                final c5.s_2 builder = (c5.s_2) markwonVisitor.d;
                // Ensures a non-empty range, since spans cannot cover zero characters.
                builder.a('\ufffc');
            }
            c5.e_2 configuration = (c5.e_2) markwonVisitor.b;
            final boolean inParagraph = node.getParent() instanceof n_2;
            final String destination = node.getDestination();
            i_2 properties = (i_2) markwonVisitor.c;
            io.noties.markwon.image.g_2.a.b(properties, destination);
            io.noties.markwon.image.g_2.b.b(properties, inParagraph);
            io.noties.markwon.image.g_2.c.b(properties, null);
            boolean isVideo = node instanceof VideoLinkNode && ((VideoLinkNode) node).isVideo();
            MediaKeys.imageIsVideoKey.b(properties, isVideo);
            markwonVisitor.B(len, factory.getSpans(configuration, properties));
        }
    }

    @Override
    public void visit(@NonNull m_2 visitor, @NonNull r node) {
        visitLink(visitor, (t6.l) node);
    }
}
