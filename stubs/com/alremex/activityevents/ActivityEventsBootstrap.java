// Stand-in for the bootstrap class that Titanium generates for the activity events module; the app
// registers it with the runtime.
package com.alremex.activityevents;

public final class ActivityEventsBootstrap
{
}
