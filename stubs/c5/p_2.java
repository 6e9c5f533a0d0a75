// Stand-in for the markdown span factory.
package c5;

public interface p_2 {
    Object getSpans(e_2 configuration, o_2 props);
}
