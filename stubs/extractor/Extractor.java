// Stand-in for the media player's extractor.
package extractor;

public interface Extractor { void release(); }
