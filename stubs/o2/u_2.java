// Stand-in for the image loader's load failure.
package o2;

public class u_2 extends Exception {
    public u_2(String message) {
        super(message);
    }
}
