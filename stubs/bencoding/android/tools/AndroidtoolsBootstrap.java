// Stand-in for the bootstrap class that Titanium generates for the Android tools module; the app
// registers it with the runtime.
package bencoding.android.tools;

public final class AndroidtoolsBootstrap
{
}
