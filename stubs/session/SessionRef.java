// Stand-in for a reference to the transport that owns a session.
package session;

public class SessionRef {
    public final Object owner;
    public SessionRef(Object owner) { this.owner = owner; }
}
