// Stand-in for the image loader's target: gets the resource, null when failed or cleared.
package F2;

public interface f_2 {
    void a(Object resource);
}
