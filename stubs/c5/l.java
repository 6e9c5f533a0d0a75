// Stand-in for the markdown node visitor callback.
package c5;

public interface l {
    void visit(m_2 visitor, t6.r node);
}
