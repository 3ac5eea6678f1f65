// Stand-in for the bootstrap class that Titanium generates for the fh.imagefactory module; the app
// registers it with the runtime.
package fh.imagefactory;

public final class ImagefactoryBootstrap
{
}
