// Stand-in for an API client connection: resumes, and its client disconnects.
package googleapi;

public class ApiConnection {
    public interface Client { void disconnect(String reason); }

    public final Client client;

    public ApiConnection(Client client) { this.client = client; }

    public void resume() {}
}
