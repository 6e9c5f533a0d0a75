// Stand-in for a load callback type (kind 17's constructor).
package extraction;

public class LoadCallback {}
