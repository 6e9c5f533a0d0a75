// Stand-in for the media player's progressive media period: its sample queues and extractor holder.
package media;

public class MediaPeriod {
    public final SampleQueue[] sampleQueues;
    public final ExtractorHolder extractorHolder = new ExtractorHolder();

    public MediaPeriod(SampleQueue... sampleQueues) { this.sampleQueues = sampleQueues; }

    public interface Session { void release(Object eventDispatcher); }

    public static class SampleQueue {
        public Session session;
        public Object eventDispatcher, upstreamFormat;
        public void reset(boolean resetUpstreamFormat) {}
    }

    public static class ExtractorHolder { public Object extractor, input; }
}
