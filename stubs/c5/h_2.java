// Stand-in for the markdown span factory registry type.
package c5;

public interface h_2 {}
