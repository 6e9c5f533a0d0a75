// Stand-in for the markdown node visitor type.
package c5;

public interface m_2 {}
