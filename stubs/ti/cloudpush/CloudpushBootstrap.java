// Stand-in for the bootstrap class that Titanium generates for the push notification module; the app
// registers it with the runtime.
package ti.cloudpush;

public final class CloudpushBootstrap
{
}
