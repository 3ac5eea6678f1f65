// Stand-in for the bootstrap class that Titanium generates for the map module; the app
// registers it with the runtime.
package ti.map;

public final class MapBootstrap
{
}
