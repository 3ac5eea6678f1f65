// Stand-in for the bootstrap class that Titanium generates for the log catcher module; the app
// registers it with the runtime.
package yy.logcatcher;

public final class TilogcatcherBootstrap
{
}
