// Stand-in for the markdown render prop key.
package c5;

public class n_2 {
    public n_2(String name) {}

    public Object a(o_2 props) {
        return ((i_2) props).a.get(this);
    }

    public void b(o_2 props, Object value) {
        ((i_2) props).b(this, value);
    }
}
