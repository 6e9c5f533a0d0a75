// Stand-in for the image loader's data source.
package m2;

public enum a_2 { LOCAL }
