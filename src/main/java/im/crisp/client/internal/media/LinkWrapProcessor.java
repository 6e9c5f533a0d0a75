package im.crisp.client.internal.media;

import t6.l;
import t6.n_2;
import t6.r;

/**
 * Wraps every image node that is not already inside a link into a link node
 * ({@link n_2}) with the same destination and title.
 */
public final class LinkWrapProcessor {

    /**
     * Walks depth-first, children before the node, then later siblings; recursion depth grows with
     * sibling count. Returns the wrapper when the node itself was wrapped.
     */
    public r process(r node) {
        r firstChild = node.getFirstChild();
        if (firstChild != null)
            process(firstChild);
        if (node instanceof l)
            node = wrapLink(node);
        // Read after wrapping: the sibling of the wrapper, which is the original node's former
        // sibling.
        r next    = node.getNext();
        if (next != null)
            process(next);
        return node;
    }

    private r wrapLink(r node) {
        r parent = node.getParent(), next = node.getNext(), prev = node.getPrevious();
        // Images already under a link node are left as they are.
        if (!(parent instanceof n_2)) {
            l image = (l) node;
            String destination = image.getDestination();
            String title = image.getTitle();
            r link = new n_2(destination, title);
            if (prev != null)
                prev.insertAfter(link);
            if (next != null)
                next.insertBefore(link);
            link.appendChild(node);
            // An only child was detached by appendChild, so the wrapper is attached to the former
            // parent.
            if (prev == null && next == null && parent != null)
                parent.appendChild(link);
            return link;
        }
        return node;
    }
}
