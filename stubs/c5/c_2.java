// Stand-in for the markdown renderer type.
package c5;

public abstract class c_2 {}
