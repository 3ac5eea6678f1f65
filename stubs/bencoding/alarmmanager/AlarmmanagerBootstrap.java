// Stand-in for the bootstrap class that Titanium generates for the alarm manager module; the app
// registers it with the runtime.
package bencoding.alarmmanager;

public final class AlarmmanagerBootstrap
{
}
