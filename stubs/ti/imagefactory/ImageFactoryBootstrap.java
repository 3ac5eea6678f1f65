// Stand-in for the bootstrap class that Titanium generates for the ti.imagefactory module; the app
// registers it with the runtime.
package ti.imagefactory;

public final class ImageFactoryBootstrap
{
}
