// Stand-in for the markdown render props type.
package c5;

public interface o_2 {}
