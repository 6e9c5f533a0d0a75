// Stand-in for the image loader's animated drawable: b tells whether it runs.
package z2;

public class b_2 {
    public boolean b;

    public void start() {
        b = true;
    }
}
