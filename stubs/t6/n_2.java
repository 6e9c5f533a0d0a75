// Stand-in for the markdown link node.
package t6;

/**
 * Lacks the library link node's getters.
 */
public class n_2 extends r {
    private final String destination, title;

    public n_2(String destination, String title) {
        this.destination = destination;
        this.title = title;
    }

    @Override
    protected String toStringAttributes() {
        return "destination=" + destination + ", title=" + title;
    }
}
