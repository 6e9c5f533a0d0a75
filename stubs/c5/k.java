// Stand-in for the markdown visitor registry type.
package c5;

public interface k {}
