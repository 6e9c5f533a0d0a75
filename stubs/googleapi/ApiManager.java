// Stand-in for the API client manager type (kind 17's constructor).
package googleapi;

public class ApiManager {}
