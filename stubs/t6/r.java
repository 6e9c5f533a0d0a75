// Stand-in for the markdown node tree: a node linked to its parent, children and siblings.
package t6;

public class r {
    private r parent, firstChild, lastChild, prev, next;

    public r getFirstChild() {
        return firstChild;
    }

    public r getNext() {
        return next;
    }

    public r getPrevious() {
        return prev;
    }

    public r getParent() {
        return parent;
    }

    public void appendChild(r child) {
        child.unlink();
        child.parent = this;
        if (lastChild != null) {
            lastChild.next = child;
            child.prev = lastChild;
        } else {
            firstChild = child;
        }
        lastChild = child;
    }

    public void insertAfter(r sibling) {
        sibling.unlink();
        sibling.parent = parent;
        sibling.prev = this;
        sibling.next = next;
        if (next != null) next.prev = sibling;
        else if (parent != null) parent.lastChild = sibling;
        next = sibling;
    }

    public void insertBefore(r sibling) {
        sibling.unlink();
        sibling.parent = parent;
        sibling.next = this;
        sibling.prev = prev;
        if (prev != null) prev.next = sibling;
        else if (parent != null) parent.firstChild = sibling;
        prev = sibling;
    }

    private void unlink() {
        if (prev != null) prev.next = next;
        else if (parent != null) parent.firstChild = next;
        if (next != null) next.prev = prev;
        else if (parent != null) parent.lastChild = prev;
        parent = prev = next = null;
    }

    protected String toStringAttributes() {
        return "";
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{" + toStringAttributes() + "}";
    }
}
