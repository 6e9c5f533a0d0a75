// Stand-in for the image loader's preconditions.
package I2;

public final class f_2 {
    public static void c(Object obj, String message) {
        if (obj == null) throw new NullPointerException(message);
    }
}
