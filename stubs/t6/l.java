// Stand-in for the markdown image node.
package t6;

public class l extends r {
    private String destination, title;

    public l() {}

    public l(String destination, String title) {
        this.destination = destination;
        this.title = title;
    }

    public String getDestination() {
        return destination;
    }

    public String getTitle() {
        return title;
    }

    @Override
    protected String toStringAttributes() {
        return "destination=" + destination + ", title=" + title;
    }
}
