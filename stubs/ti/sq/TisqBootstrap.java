// Stand-in for the bootstrap class that Titanium generates for the date picker module; the app
// registers it with the runtime.
package ti.sq;

public final class TisqBootstrap
{
}
