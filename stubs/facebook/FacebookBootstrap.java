// Stand-in for the bootstrap class that Titanium generates for the Facebook module; the app
// registers it with the runtime.
package facebook;

public final class FacebookBootstrap
{
}
