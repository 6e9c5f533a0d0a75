// Stand-in for the markdown plugin base: every step does nothing unless overridden.
package c5;

public abstract class a_2 {
    public void configureParser(u6.d_2 builder) {}
    public void configureTheme(d5.f_2 builder) {}
    public void configureConfiguration(d_2 builder) {}
    public void configureVisitor(k builder) {}
    public void configureSpansFactory(h_2 builder) {}
}
