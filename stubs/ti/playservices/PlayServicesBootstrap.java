// Stand-in for the bootstrap class that Titanium generates for the Play services module; the app
// registers it with the runtime.
package ti.playservices;

public final class PlayServicesBootstrap
{
}
